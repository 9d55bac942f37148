/*
 * Reads top-item report rows by report type, sub type, time unit and date, and each query treats a
 * null subType as "0". Range reads number the returned rows by their position. Single reads also
 * match on a converge key.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ReportOverviewTopItemDao;
import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.type.ReportType;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Spring bean for top-item report rows, under the ReportOverviewTopItemDao namespace.
 */
@Component
public class ReportOverviewTopItemDaoImpl extends SiteDefaultBaseDaoImpl<ReportOverviewTopItemDbto>
        implements ReportOverviewTopItemDao {

    @Override
    protected String getNamespace() {
        return ReportOverviewTopItemDao.class.getName();
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectByRange(ReportType reportType, String subType, TimeSectionType tst, Date fromDate, Date toDate) {
        subType = (subType == null) ? "0" : subType;
        // Same filter as the time-overview reads: f_date_point within the range for the given
        // type, sub type and unit.
        List<ReportOverviewTopItemDbto> list = selectByMap(MapParams.build("reportType", reportType).param("subType", subType).param("timeUnit", tst)
                .dateRange("f_date_point", fromDate, toDate));
        // The order is the list position, so with two rows the first gets 0 and the second gets 1.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setOrder(i);
        }
        return list;
    }

    @Override
    public ReportOverviewTopItemDbto selectOneOverview(ReportType reportType, String subType, String convergeKey, TimeSectionType timeSectionType, Date datePoint) {
        subType = (subType == null) ? "0" : subType;
        // convergeKey narrows the match to one top item at the given datePoint.
        return selectOnlyOneByMap(
                MapParams.build("reportType", reportType).param("subType", subType)
                        .param("timeUnit", timeSectionType).param("convergeKey", convergeKey).param("datePoint", datePoint));
    }
}
