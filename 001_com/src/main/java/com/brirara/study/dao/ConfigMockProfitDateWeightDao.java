package com.brirara.study.dao;

import com.braletor.trace.model.dbto.ConfigMockProfitDateWeightDbto;

/**
 * The date weights of mock profits; every operation is inherited from DefaultBaseDao.
 */
public interface ConfigMockProfitDateWeightDao extends DefaultBaseDao<Integer, ConfigMockProfitDateWeightDbto> {
}
