/*
 * Reads operation records of withdrawal tasks, either for one task id or for an optional set of
 * task ids; the filtered query lists the newest status date first.
 */
package com.braletor.tdt.dao.site;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.StockUserBackTokeoutRecordDbto;

import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * 回款提现申请操作记录Dao
 */
public interface StockUserBackTokeoutRecordDao extends ValidateDefaultBaseDao<StockUserBackTokeoutRecordDbto> {


    //查询具体操作
    default List<StockUserBackTokeoutRecordDbto> selectByOptionalFilter(Optional<Set<Integer>> taskIds){
        // The Optional itself must not be null. When it is empty, null is passed to
        // addInFieldIfAbsent.
        AssertUtil.assertMethodRequire(taskIds,"taskIds");
        return selectByMap(MapParams.build()
                .addInFieldIfAbsent("f_task_id",taskIds.orElse(null))
                .descBy("f_status_date"));
    }

    default List<StockUserBackTokeoutRecordDbto> selectByTaskId(int taskId){
        return selectByMap(MapParams.build("taskId",taskId));
    }
}
