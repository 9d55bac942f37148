/*
 * Reads and deletes precomputed time-overview report rows, matched by report type, sub type, time
 * unit and date point. Every method maps a null subType to "0" before building the parameters. A
 * missing sub type and "0" therefore select the same rows.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ReportOverviewDao;
import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.ReportType;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ReportOverviewDaoImpl extends SiteDefaultBaseDaoImpl<ReportTimeOverviewDbto>
        implements ReportOverviewDao {

    @Override
    protected String getNamespace() {
        return ReportOverviewDao.class.getName();
    }

    @Override
    public List<ReportTimeOverviewDbto> selectByRange(ReportType reportType, String subType, TimeSectionType tst, Date fromDate, Date toDate) {
        subType = (subType == null) ? "0" : subType;
        // Returns rows whose f_date_point lies in the given range for one report type, sub type
        // and time unit.
        return selectByMap(MapParams.build("reportType", reportType).param("subType", subType).param("timeUnit", tst)
                .dateRange("f_date_point", fromDate, toDate));
    }

    @Override
    public ReportTimeOverviewDbto selectOneOverview(ReportType reportType, String subType, TimeSectionType timeSectionType, Date datePoint) {
        subType = (subType == null) ? "0" : subType;
        // Exact match on datePoint; selectOnlyOneByMap expects at most one row per type, sub type,
        // unit and point.
        return selectOnlyOneByMap(MapParams.build("reportType", reportType).param("subType", subType)
                .param("timeUnit", timeSectionType).param("datePoint", datePoint));
    }

    @Override
    public int deleteByReportType(ReportType reportType, String subType) {
        // This passes a bare statement id with no namespace prefix; a null subType means "0" here too.
        subType = (subType == null) ? "0" : subType;
        return getSqlSession().delete("deleteByReportType",
                MapParams.build("reportType", reportType).param("subType", subType));
    }

}
