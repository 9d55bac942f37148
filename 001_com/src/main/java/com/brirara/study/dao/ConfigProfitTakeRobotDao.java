package com.brirara.study.dao;

import com.braletor.trace.model.dbto.ConfigProfitTakeRobotDbto;

/**
 * The robot settings of profit withdrawals; every operation is inherited from DefaultBaseDao.
 */
public interface ConfigProfitTakeRobotDao extends DefaultBaseDao<Integer, ConfigProfitTakeRobotDbto> {
}
