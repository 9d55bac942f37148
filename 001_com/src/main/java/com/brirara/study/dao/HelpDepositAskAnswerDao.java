package com.brirara.study.dao;

import com.braletor.trace.model.dbto.HelpDepositAskAnswerDbto;

/**
 * The questions and answers on deposits of the help records; every operation is inherited from DefaultBaseDao.
 */
public interface HelpDepositAskAnswerDao extends DefaultBaseDao<Integer, HelpDepositAskAnswerDbto> {
}
