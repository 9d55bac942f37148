/*
 * Queries withdrawal tasks by applicant and status set, and builds a dynamic filter in which each
 * Optional argument takes part only as present. Date bounds apply to f_status_date, and the
 * filtered results list the newest first.
 */
package com.braletor.tdt.dao.site;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.page.QuerySorter;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.StockUserBackTokeoutTaskDbto;
import com.braletor.trace.model.type.TakeStatusType;

import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * 回款提现申请dao
 */
public interface StockUserBackTokeoutTaskDao extends ValidateDefaultBaseDao<StockUserBackTokeoutTaskDbto> {


    /**
     * A null or empty status set fails an assertion before any query runs; rows match applyUserId
     * and any listed f_take_status, newest created first.
     */
    default List<StockUserBackTokeoutTaskDbto> selectUserAllByStatus(int applyUserId, Set<TakeStatusType> status){
        AssertUtil.assertMethodRequire(status,"status");
        AssertUtil.assertSupport(status.size() > 0,"status的长度不能为0");
        return selectByMap(MapParams.build("applyUserId", applyUserId)
                .addInField("f_take_status",status)
                .descBy("f_create_date"));
    }

    List<StockUserBackTokeoutTaskDbto> selectByFilter(Set<Integer> userIds, Integer surplusMoneyFrom, Integer surplusMoneyTo, QuerySorter querySorter);

    default List<StockUserBackTokeoutTaskDbto> selectByOptionalFilter(Optional<Set<TakeStatusType>> status,
                                                                      Optional<Set<Integer>> applyUserIds,
                                                                      Optional<Date> fromDate,
                                                                      Optional<Date> toDate){
        // Absent status or user sets pass null into addInFieldIfAbsent, while date bounds are
        // added only when present through runIf. With only toDate set, the query keeps rows whose
        // f_status_date is before toDate.
        MapParams params = MapParams.build()
                .addInFieldIfAbsent("f_take_status", status.orElse(null))
                .addInFieldIfAbsent("f_apply_user_id", applyUserIds.orElse(null))
                .runIf(fromDate.isPresent(), mp -> mp.dateAfter("f_status_date",fromDate.orElse(null)))
                .runIf(toDate.isPresent(),mp -> mp.dateBefore("f_status_date",toDate.orElse(null)))
                .descBy("f_status_date");
        return selectByMap(params);
    }

}
