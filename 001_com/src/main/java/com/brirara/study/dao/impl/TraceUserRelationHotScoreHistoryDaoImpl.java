/*
 * Data access for hot score history records. It only supplies a namespace from its DAO interface,
 * and everything else is inherited from the base DAO.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.TraceUserRelationHotScoreHistoryDao;
import com.braletor.trace.model.dbto.TraceUserRelationHotScoreHistoryDbto;

import org.springframework.stereotype.Component;

@Component
public class TraceUserRelationHotScoreHistoryDaoImpl extends SiteDefaultBaseDaoImpl<TraceUserRelationHotScoreHistoryDbto> implements TraceUserRelationHotScoreHistoryDao {

    @Override
    protected String getNamespace() {
        return TraceUserRelationHotScoreHistoryDao.class.getName();
    }
}
