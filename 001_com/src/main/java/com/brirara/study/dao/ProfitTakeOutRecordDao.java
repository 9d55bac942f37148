/*
 * Queries take-out records by payment status, optionally narrowed by user and create date, or by
 * how long a record has held its status. Three of the four queries reject a null or empty status
 * set before querying; selectBeforeLastStatus does no such check.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.ProfitTakeOutRecordDbto;
import com.braletor.trace.model.type.TakeStatusType;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.time.DateUtils;

public interface ProfitTakeOutRecordDao extends DefaultBaseDao<Integer, ProfitTakeOutRecordDbto> {


    default List<ProfitTakeOutRecordDbto> selectByStatus(Set<String> status, Set<Integer> userIds, Date fromDate, Date toDate) {
        AssertUtil.validateParams(status!=null&&status.size()!=0,"状态条件不能为空");
        // Status is always added as an IN filter, while userIds goes through addInFieldIfAbsent.
        // Results are sorted descending by status date.
        return selectByMap(MapParams.build()
                .descBy("f_status_date")
                .addInField("f_pay_status",status)
                .addInFieldIfAbsent("f_user_id", userIds)
                .dateRange("f_create_date", fromDate, toDate));
    }

    default List<ProfitTakeOutRecordDbto> selectByStatus(Set<String> status) {
        AssertUtil.validateParams(status!=null&&status.size()!=0,"状态条件不能为空");
        return selectByMap(MapParams.build()
                .addInField("f_pay_status",status));
    }

    default List<ProfitTakeOutRecordDbto> selectUserAllByStatus(int userId, Set<String> statusSet) {
        AssertUtil.validateParams(statusSet!=null&&statusSet.size()!=0,"状态条件不能为空");
        return selectByMap(MapParams.buildUserId(userId)
                .addInField("f_pay_status",statusSet)
                .descBy("f_id"));
    }

    default List<ProfitTakeOutRecordDbto> selectBeforeLastStatus(int sureSecondses,Set<TakeStatusType> statusSet) {
        // The cutoff is now minus sureSecondses seconds. With 300, only records whose status date
        // lies before the moment five minutes ago match.
        Date date = DateUtils.addSeconds(new Date(), -sureSecondses);
        return selectByMap(MapParams.build()
                .dateBefore("f_status_date", date)
                .addInField("f_pay_status",statusSet));
    }
}
