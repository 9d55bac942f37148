/*
 * Holds report rows, read by report type, subtype, time unit and date, and deleted by type and
 * subtype.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.ReportType;

import java.util.Date;
import java.util.List;

/**
 * The stored figures of the reports, one row per time section.
 */
public interface ReportOverviewDao extends DefaultBaseDao<Integer, ReportTimeOverviewDbto> {

    /**
     * Both dates are inclusive, and a null subtype matches only rows stored without one.
     */
    List<ReportTimeOverviewDbto> selectByRange(ReportType reportType, String subType, TimeSectionType tst, Date fromDate, Date toDate);

    ReportTimeOverviewDbto selectOneOverview(ReportType reportType, String subType, TimeSectionType timeSectionType, Date datePoint);

    /**
     * Returns the count of rows deleted, across every date.
     */
    int deleteByReportType(ReportType reportType, String subType);
}
