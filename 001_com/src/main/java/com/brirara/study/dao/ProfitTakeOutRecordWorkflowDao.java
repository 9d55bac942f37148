package com.brirara.study.dao;

import com.braletor.trace.model.dbto.ProfitTakeOutRecordWorkflowDbto;

/**
 * The workflow steps of profit withdrawals; every operation is inherited from DefaultBaseDao.
 */
public interface ProfitTakeOutRecordWorkflowDao extends DefaultBaseDao<Integer, ProfitTakeOutRecordWorkflowDbto> {
}
