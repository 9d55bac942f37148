/*
 * Queries profit record detail rows and the report aggregates built from them. The two default
 * methods assemble MapParams criteria and pass them to selectByMap, ordered by create date as
 * their comments note. The abstract methods return overview totals, per-user top lists and
 * earliest create dates for given strategy symbols and time windows.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeProfitRecordDetailDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface IncomeProfitRecordDetailDao extends DefaultBaseDao<Integer, IncomeProfitRecordDetailDbto> {

    List<IncomeProfitRecordDetailDbto> selectByRecordId(int recordId);

    ReportTimeOverviewDbto selectOverview(Set<String> profitSymbols, Date fromDate, Date toDate);

    Date selectMinCreateDate(Set<String> profitSymbols);

    List<ReportOverviewTopItemDbto> selectGroupByUserTop(Set<ProfitStrategyType> profitSymbols, int userId, Date fromDate, Date toDate);


    List<IncomeProfitRecordDetailDbto> selectByIncomeUserId(int incomeUserId, ProfitStrategyType profitPattern);

    default List<IncomeProfitRecordDetailDbto> selectAllForPattern(ProfitStrategyType strategyType) {
        // Filters on the incomePattern property name, whereas selectByQueryer filters the same
        // kind of value by the f_income_pattern column name.
        MapParams params=MapParams.build()
                .paramIfAbsent("incomePattern", strategyType)
                /*倒序*/
                .descBy("f_create_date");
        return selectByMap(params);
    }

    default List<IncomeProfitRecordDetailDbto> selectByQueryer(Set<ProfitStrategyType> registerProfitStrategys, Date fromDate, Date toDate,Set<Integer> incomeUserIds,Set<Integer> payUserIds,Set<Integer> goodsIds) {
        // Each date bound is attached through runRequire keyed on that date, and each id set
        // through addInFieldIfAbsent, so every criterion is handled independently of the others.
        MapParams params = MapParams.build()
                /*时间区间*/
                .runRequire(fromDate,paramsObj -> paramsObj.dateAfter("f_create_date", fromDate))
                .runRequire(toDate,paramsObj -> paramsObj.dateBefore("f_create_date", toDate))
                /*各个表的字段过滤*/
                .addInFieldIfAbsent("f_income_pattern", registerProfitStrategys)
                .addInFieldIfAbsent("f_income_user_id", incomeUserIds)
                .addInFieldIfAbsent("f_pay_user_id", payUserIds)
                .addInFieldIfAbsent("f_goods_id", goodsIds)
                /*倒序*/
                .descBy("f_create_date");
        return selectByMap(params);
    }

    /**
     * Takes the income pattern as a single String and a boxed Integer goods id, unlike
     * selectGroupByUserTop, which takes a set of strategy types.
     */
    List<ReportOverviewTopItemDbto> selectOverviewTopAndIncomePatternEqual(String incomePattern, Integer goodsId, Date fromDate, Date toDate);

    ReportTimeOverviewDbto selectOverviewAndIncomePatternEqual(String incomePattern, Date fromDate, Date toDate);
}
