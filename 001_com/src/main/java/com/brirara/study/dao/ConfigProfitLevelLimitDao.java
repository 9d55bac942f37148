/*
 * An empty DAO; it inherits every operation from DefaultBaseDao, with Integer keys.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.ConfigProfitLevelLimitDbto;

public interface ConfigProfitLevelLimitDao extends DefaultBaseDao<Integer, ConfigProfitLevelLimitDbto> {
}
