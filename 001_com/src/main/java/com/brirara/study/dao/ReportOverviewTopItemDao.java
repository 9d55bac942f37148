package com.brirara.study.dao;

import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.type.ReportType;

import java.util.Date;
import java.util.List;

/**
 * The stored rankings of the reports, one row per place of a time section.
 */
public interface ReportOverviewTopItemDao extends DefaultBaseDao<Integer, ReportOverviewTopItemDbto> {

    List<ReportOverviewTopItemDbto> selectByRange(ReportType reportType, String subType, TimeSectionType tst, Date fromDate, Date toDate);

    ReportOverviewTopItemDbto selectOneOverview(ReportType reportType, String subType, String convergeKey, TimeSectionType timeSectionType, Date datePoint);
}
