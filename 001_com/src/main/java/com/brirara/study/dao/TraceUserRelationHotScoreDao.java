package com.brirara.study.dao;

import com.braletor.trace.model.dbto.TraceUserRelationHotScoreDbto;

/**
 * The hot score of one user's relation to another, keyed by the initiating and the passive user.
 */
public interface TraceUserRelationHotScoreDao extends DefaultBaseDao<Integer, TraceUserRelationHotScoreDbto> {

    /**
     * Adds the mark to the stored one.
     */
    int updateIncrementMark(TraceUserRelationHotScoreDbto increment);

    /**
     * Sets the stored mark anew.
     */
    int updateReflashMark(TraceUserRelationHotScoreDbto reflash);
}
