package com.brirara.study.dao;

import com.braletor.trace.model.dbto.ConfigMockProfitPossiblePriceDbto;

/**
 * The possible prices of mock profits; every operation is inherited from DefaultBaseDao.
 */
public interface ConfigMockProfitPossiblePriceDao extends DefaultBaseDao<Integer, ConfigMockProfitPossiblePriceDbto> {
}
