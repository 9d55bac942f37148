/*
 * Data access for user relation hot scores. Two mapper updates take the whole record as their
 * parameter: one for incremental marks and one for refreshed marks. How each changes the stored
 * score is defined in the mapper statements.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.TraceUserRelationHotScoreDao;
import com.braletor.trace.model.dbto.TraceUserRelationHotScoreDbto;

import org.springframework.stereotype.Component;

@Component
public class TraceUserRelationHotScoreDaoImpl extends SiteDefaultBaseDaoImpl<TraceUserRelationHotScoreDbto> implements TraceUserRelationHotScoreDao {


    @Override
    public int updateIncrementMark(TraceUserRelationHotScoreDbto increment) {
        // The full increment object is the parameter. The result is the affected-row count
        // reported by SqlSession.update.
        return this.getSqlSession().update(super.createStatement("updateIncrementMark"), increment);
    }

    @Override
    protected String getNamespace() {
        return TraceUserRelationHotScoreDao.class.getName();
    }

    @Override
    public int updateReflashMark(TraceUserRelationHotScoreDbto reflash) {
        // Same pattern as updateIncrementMark, using the refresh statement.
        return this.getSqlSession().update(super.createStatement("updateReflashMark"), reflash);
    }


}
