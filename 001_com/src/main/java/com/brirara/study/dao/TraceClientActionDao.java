/*
 * Stores client actions, gives them a user once the client's user is known, and counts and ranks
 * actions by user or by client over a date range for reports.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.dbto.TraceClientActionDbto;

import java.util.Date;
import java.util.List;

/**
 * The actions of a client (a device or browser), which get their user once it is known.
 */
public interface TraceClientActionDao extends DefaultBaseDao<Integer, TraceClientActionDbto> {

    /**
     * Sets userId on the client's rows made after effect, overwriting any user already there, and
     * returns the count changed.
     */
    int updateUserIdByClientId(String clientId, int userId, Date effect);

    /**
     * Fills the user only on the client's rows that still have none.
     */
    int updateIfAbsenseExecuteUserIdByClientId(String clientId, int userId);

    List<ReportOverviewTopItemDbto> selectUserActionReportOverviewTop(int top, Date fromDate, Date toDate);

    ReportTimeOverviewDbto selectApiActionOverview(Date fromDate, Date toDate);

    ReportTimeOverviewDbto selectUserActionOverview(Date fromDate, Date toDate);

    Date selectMinCreateDateFilterNullUserId();

    List<ReportOverviewTopItemDbto> selectUserActionOverviewTop(int top, Date fromDate, Date toDate);

    List<ReportOverviewTopItemDbto> selectApiActionOverviewTop(int top, Date fromDate, Date toDate);
}
