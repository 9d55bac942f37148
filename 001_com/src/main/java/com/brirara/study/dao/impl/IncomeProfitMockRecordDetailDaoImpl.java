/*
 * Reports on mock profit record details: a per-user top list limited to chosen income patterns, a
 * totals overview, and a top list of mock profit. The first two filter on f_record_date, while
 * selectMockProfitOverviewTop filters on f_create_date.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.IncomeProfitMockRecordDetailDao;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeProfitMockRecordDetailDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

/**
 * (IncomeProfitMockRecordDetail)表数据库访问层扩展实现
 */
@Component
public class IncomeProfitMockRecordDetailDaoImpl extends SiteDefaultBaseDaoImpl<IncomeProfitMockRecordDetailDbto>
        implements IncomeProfitMockRecordDetailDao {

    /**
     * This statement id is resolved once during field initialization, while the other statements
     * are built on each call.
     */
    private final String sqlSelectOverview =
            createStatement("selectOverview");

    @Override
    protected String getNamespace() {
        return IncomeProfitMockRecordDetailDao.class.getName();
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectGroupByUserTop(
            Set<ProfitStrategyType> incomePatterns, int top, Date fromDate, Date toDate) {
        // A null pattern set fails here, and the set feeds an IN filter on f_income_pattern.
        AssertUtil.assertMethodRequire(incomePatterns, "incomePatterns");
        List<ReportOverviewTopItemDbto> list =
                getSqlSession().selectList(super.createStatement("selectUserGroupByMap"),
                        MapParams
                                .build()
                                .addInField("f_income_pattern", incomePatterns)
                                .limit(0, top)
                                .dateRange("f_record_date", fromDate, toDate));
        // Each row's order is its zero-based position, so three returned rows get 0, 1 and 2.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setOrder(i);
        }
        return list;
    }

    @Override
    public ReportTimeOverviewDbto selectOverview(Date fromDate, Date toDate) {
        ReportTimeOverviewDbto overview = getSqlSession().selectOne(sqlSelectOverview, MapParams.build().dateRange("f_record_date", fromDate, toDate));
        // The single overview row passes through sureNotNullSumMaxMin before being returned.
        return overview.sureNotNullSumMaxMin();
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectMockProfitOverviewTop(
            Integer top, Date fromDate, Date toDate) {
        // Returns at most top rows from offset zero, within the f_create_date range.
        return getSqlSession().selectList(
                super.createStatement("selectMockProfitOverviewTop"),
                MapParams.build()
                        .limit(0, top)
                        .dateRange("f_create_date", fromDate, toDate));
    }

}
