/*
 * Adds mock profit reports to DefaultBaseDao: per-user top rankings filtered by profit strategies,
 * an overview of a date range, and a top list of mock profits.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.IncomeProfitMockRecordDetailDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Mock profit rows and their reports.
 */
public interface IncomeProfitMockRecordDetailDao extends DefaultBaseDao<Integer, IncomeProfitMockRecordDetailDbto> {

    /**
     * incomePatterns is a Set of ProfitStrategyType values, team or retail. top is an int here but
     * an Integer in selectMockProfitOverviewTop.
     */
    List<ReportOverviewTopItemDbto> selectGroupByUserTop(Set<ProfitStrategyType> incomePatterns, int top, Date fromDate, Date toDate);

    ReportTimeOverviewDbto selectOverview(Date fromDate, Date toDate);

    List<ReportOverviewTopItemDbto> selectMockProfitOverviewTop(Integer top, Date fromDate, Date toDate);
}
