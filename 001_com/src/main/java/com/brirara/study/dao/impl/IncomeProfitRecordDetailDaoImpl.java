/*
 * Reads income profit record details for reports: the rows of one distribute record or one income
 * user, time-window overviews, the earliest creation date, and per-user top lists. Each query
 * builds a MapParams filter, typically a date range on f_create_date plus an income pattern
 * condition, and runs a named statement in the namespace returned by getNamespace. Overview
 * results go through sureNotNullSumMaxMin before they are returned. The top list from
 * selectGroupByUserTop also has each item's order field set from its list position.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.IncomeProfitRecordDetailDao;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeProfitRecordDetailDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class IncomeProfitRecordDetailDaoImpl extends SiteDefaultBaseDaoImpl<IncomeProfitRecordDetailDbto> implements IncomeProfitRecordDetailDao {

    /**
     * Both statement ids are resolved once, when the object is built, and are reused on every call
     * instead of being rebuilt.
     */
    private final String sqlSelectOverview = createStatement("selectOverview");
    private final String sqlSelectMinCreateDate = createStatement("selectMinCreateDate");

    @Override
    protected String getNamespace() {
        return IncomeProfitRecordDetailDao.class.getName();
    }

    @Override
    public List<IncomeProfitRecordDetailDbto> selectByRecordId(int recordId) {
        // Matches detail rows whose distributeRecordId equals recordId, which may be several rows.
        return selectByMap(MapParams.build("distributeRecordId", recordId));
    }

    /**
     * 按收益类型查询时间段内的收益概览
     */
    @Override
    public ReportTimeOverviewDbto selectOverview(Set<String> incomePattern, Date fromDate, Date toDate) {
        MapParams params = MapParams.build()
                .dateRange("f_create_date", fromDate, toDate)
                .addInField("f_income_pattern", incomePattern);
        // selectOne yields one aggregate row. It is used with no null check, so the statement must
        // return a row even when the range holds no records.
        ReportTimeOverviewDbto overview = getSqlSession().selectOne(sqlSelectOverview, params);
        return overview.sureNotNullSumMaxMin();
    }

    /**
     * 按收益类型查询最小创建日期
     */
    @Override
    public Date selectMinCreateDate(Set<String> incomePattern) {
        return getSqlSession().selectOne(sqlSelectMinCreateDate,
                MapParams.build()
                        .addInField("f_income_pattern", incomePattern));
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectGroupByUserTop(Set<ProfitStrategyType> incomePatterns, int top, Date fromDate, Date toDate) {
        // Fails before any query is built when incomePatterns is not supplied.
        AssertUtil.assertMethodRequire(incomePatterns, "incomePatterns");
        List<ReportOverviewTopItemDbto> list = getSqlSession().selectList(super.createStatement("selectUserGroupByMap"),
                MapParams.build()
                        .addInField("f_income_pattern", incomePatterns)
                        .limit(0, top)
                        .dateRange("f_create_date", fromDate, toDate));
        // Writes a zero-based rank from list position, so the first three rows get 0, 1 and 2 in
        // the order the statement returned them. An empty list skips the loop.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setOrder(i);
        }
        return list;
    }

    /**
     * 收益人的收益列表
     */
    @Override
    public List<IncomeProfitRecordDetailDbto> selectByIncomeUserId(int incomeUserId, ProfitStrategyType incomePattern) {
        MapParams params = MapParams.build("incomeUserId", incomeUserId)
                .param("incomePattern", incomePattern);
        // The true flag sits where selectByFilter passes its desc flag to orderBy.
        params.orderBy("f_create_date", true);
        return selectByMap(params);
    }

    /**
     * 业务名称[查询用户的利润排行榜]
     *
     * @param incomePattern 收益类型
     * @param top           取前几名
     */
    @Override
    public List<ReportOverviewTopItemDbto> selectOverviewTopAndIncomePatternEqual(String incomePattern, Integer top, Date fromDate, Date toDate) {
        return getSqlSession().selectList(super.createStatement("selectOverviewTopAndIncomePatternEqual"),
                MapParams.build()
                        .paramIfAbsent("incomePattern", incomePattern)
                        .dateRange("f_create_date", fromDate, toDate)
                        .limit(0, top)
        );
    }

    @Override
    public ReportTimeOverviewDbto selectOverviewAndIncomePatternEqual(String incomePattern, Date fromDate, Date toDate) {
        // Filters on one pattern value instead of an IN list of patterns.
        MapParams params = MapParams.build("incomePattern", incomePattern)
                .dateRange("f_create_date", fromDate, toDate);
        ReportTimeOverviewDbto overview = getSqlSession().selectOne("selectOverviewAndIncomePatternEqual", params);
        return overview.sureNotNullSumMaxMin();
    }
}
