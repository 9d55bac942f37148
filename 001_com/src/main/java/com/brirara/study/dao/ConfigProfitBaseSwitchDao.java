/*
 * Declares no methods; all of its operations come from DefaultBaseDao, keyed by Integer.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.ConfigProfitBaseSwitchDbto;

public interface ConfigProfitBaseSwitchDao extends DefaultBaseDao<Integer, ConfigProfitBaseSwitchDbto> {
}
