package com.brirara.study.dao;

import com.braletor.trace.model.dbto.TraceUserClientRecordDbto;

/**
 * The clients a user has used; every operation is inherited from DefaultBaseDao.
 */
public interface TraceUserClientRecordDao extends DefaultBaseDao<Integer, TraceUserClientRecordDbto> {
}
