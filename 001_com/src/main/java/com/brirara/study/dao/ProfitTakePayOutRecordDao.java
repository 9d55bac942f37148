package com.brirara.study.dao;

import com.braletor.trace.model.dbto.ProfitTakePayOutRecordDbto;

/**
 * The pay-outs of profit withdrawals; every operation is inherited from DefaultBaseDao.
 */
public interface ProfitTakePayOutRecordDao extends DefaultBaseDao<Integer, ProfitTakePayOutRecordDbto> {
}
