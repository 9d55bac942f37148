/*
 * Data access for initiate complex score records. It declares nothing but the namespace taken from
 * its DAO interface, and relies on the inherited operations.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.TraceUserRelationInitiateComplexScoreDao;
import com.braletor.trace.model.dbto.TraceUserRelationInitiateComplexScoreDbto;

import org.springframework.stereotype.Component;

@Component
public class TraceUserRelationInitiateComplexScoreDaoImpl extends SiteDefaultBaseDaoImpl<TraceUserRelationInitiateComplexScoreDbto> implements TraceUserRelationInitiateComplexScoreDao {
    @Override
    protected String getNamespace() {
        return TraceUserRelationInitiateComplexScoreDao.class.getName();
    }
}
