/*
 * Stores TraceUserRelationHotScoreHistoryDbto rows by Integer id, adding nothing to
 * DefaultBaseDao.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.TraceUserRelationHotScoreHistoryDbto;

public interface TraceUserRelationHotScoreHistoryDao extends DefaultBaseDao<Integer, TraceUserRelationHotScoreHistoryDbto> {
}
