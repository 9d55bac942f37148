/*
 * Adds no methods; it uses only what DefaultBaseDao declares for Integer keys.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.ConfigTeamUpgradeConditionDbto;

public interface ConfigTeamUpgradeConditionDao extends DefaultBaseDao<Integer, ConfigTeamUpgradeConditionDbto> {
}
