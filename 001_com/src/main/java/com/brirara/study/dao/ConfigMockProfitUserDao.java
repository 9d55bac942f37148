package com.brirara.study.dao;

import com.braletor.trace.model.dbto.ConfigMockProfitUserDbto;

/**
 * The users that mock profits go to; every operation is inherited from DefaultBaseDao.
 */
public interface ConfigMockProfitUserDao extends DefaultBaseDao<Integer, ConfigMockProfitUserDbto> {
}
