package com.brirara.study.dao;

import com.braletor.trace.model.dbto.HelpDelayDepositDbto;

/**
 * The delayed deposits of the help records; every operation is inherited from DefaultBaseDao.
 */
public interface HelpDelayDepositDao extends DefaultBaseDao<Integer, HelpDelayDepositDbto> {
}
