/*
 * Data access for user relation actions. It adds one ranking query over a date range to the
 * inherited operations, and gets its namespace from the DAO interface.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.TraceUserRelationActionDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.TraceUserRelationActionDbto;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class TraceUserRelationActionDaoImpl extends SiteDefaultBaseDaoImpl<TraceUserRelationActionDbto> implements TraceUserRelationActionDao {
    @Override
    protected String getNamespace() {
        // Returns a constant built from the interface class name.
        return TraceUserRelationActionDao.class.getName();
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectVisiterGroupByInitiate(int limit, Date fromDate, Date toDate) {
        // At most limit initiators, with f_action_date between fromDate and toDate; the grouping
        // is done in the mapper statement.
        return getSqlSession().selectList(createStatement("selectVisiterGroupByInitiate"),
                MapParams.build().limit(0, limit).dateRange("f_action_date", fromDate, toDate));
    }
}
