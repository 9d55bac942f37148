/*
 * Stores TraceUserRelationInitiateComplexScoreDbto rows by Integer id, adding nothing to
 * DefaultBaseDao.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.TraceUserRelationInitiateComplexScoreDbto;

public interface TraceUserRelationInitiateComplexScoreDao extends DefaultBaseDao<Integer, TraceUserRelationInitiateComplexScoreDbto> {
}
