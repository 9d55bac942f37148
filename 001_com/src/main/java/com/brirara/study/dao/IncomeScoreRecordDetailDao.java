/*
 * Adds one report to DefaultBaseDao: score income grouped by user, as the top ranked items between
 * two dates, with order 0 for the first place.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.IncomeScoreRecordDetailDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;

import java.util.Date;
import java.util.List;

/**
 * Score income rows and their ranking.
 */
public interface IncomeScoreRecordDetailDao extends DefaultBaseDao<Integer, IncomeScoreRecordDetailDbto> {

    List<ReportOverviewTopItemDbto> selectGroupByUserTop(int top, Date fromDate, Date toDate);
}
