/*
 * Ranks users by income score records created within a date window. The top rows of
 * selectUserGroupByMap are returned with each item's order set to its list index.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.IncomeScoreRecordDetailDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeScoreRecordDetailDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IncomeScoreRecordDetailDaoImpl extends SiteDefaultBaseDaoImpl<IncomeScoreRecordDetailDbto> implements IncomeScoreRecordDetailDao {


    @Override
    protected String getNamespace() {
        return IncomeScoreRecordDetailDao.class.getName();
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectGroupByUserTop(int top, Date fromDate, Date toDate) {
        List<ReportOverviewTopItemDbto> list = getSqlSession().selectList(super.createStatement("selectUserGroupByMap"),
                MapParams.build()
                        .limit(0, top)
                        .dateRange("f_create_date", fromDate, toDate));
        // Stamps ranks 0, 1, 2 and so on in the order the rows were returned. An empty result
        // leaves the loop unrun and returns the empty list.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setOrder(i);
        }
        return list;
    }
}
