/*
 * Keeps one summary row per user, holding the money and count columns named below, and changes it
 * only through atomAdd increments. Each update method first calls sureHaveRecordByUserId, which
 * inserts a row when the user has none. It then updates by that row's id and asserts that exactly
 * one row changed. A withdrawal goes through a freeze step, then either a success step, which
 * takes the amount out of frozen and surplus, or a failure step, which releases it from frozen
 * only.
 */
package com.braletor.tdt.dao.site;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.StockUserBackOverviewDbto;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

/**
 * 统计表dao
 */
public interface StockUserBackOverviewDao extends ValidateDefaultBaseDao<StockUserBackOverviewDbto> {

    /**
     * These are database column names passed to atomAdd, not Java property names, so they must
     * match the table's columns.
     */
    String backTimesField = "f_back_times";
    String historyMoneyField = "f_history_money";
    String frozenMoneyField = "f_frozen_money";
    String surplusMoneyField = "f_surplus_money";
    String tokeoutTimesField = "f_tokeout_times";


    /**
     * Records a payback: back times goes up by 1, and history and surplus each go up by
     * incrementMoney. With 500 on a row holding 0, 1000 and 200, the row becomes 1, 1500 and 700.
     * Zero is accepted; a negative amount fails the assertion.
     */
    default void updateIncrementSurplusByUserId(int userId,int incrementMoney){
        AssertUtil.assertSupport(incrementMoney >= 0,"操作的金额不能小于0");
        // Guarantees that a row and its id exist before the update, so a user with no row still
        // gets one updated.
        StockUserBackOverviewDbto record = sureHaveRecordByUserId(userId);
        MapParams params = MapParams.build()
                .atomAdd(backTimesField,1,4)
                .atomAdd(historyMoneyField,incrementMoney,4)
                .atomAdd(surplusMoneyField,incrementMoney,4);
        int success = updateById(record.getId(), params);
        // More than one affected row counts as a store failure, and zero rows as a noData bad
        // request; both checks run after the update has been issued.
        AssertUtil.assertStoreSuccess(success <= 1,"保存回款总览:[%s]可能修改多条数据失败params:%s",record.getId(),params);
        AssertUtil.assertNoBadReq(success == 1, Status.BadReq.noData,"保存回款总览:[%s]失败params:%s",record.getId(),params);
    }

    /**
     * Freeze step: frozen grows by the amount and tokeout times by 1, while surplus stays
     * unchanged.
     */
    default void updateTokeoutFrozenByUserId(int userId,int frozen){
        AssertUtil.assertSupport(frozen >= 0,"操作的金额不能小于0");
        StockUserBackOverviewDbto record = sureHaveRecordByUserId(userId);
        MapParams params = MapParams.build().atomAdd(frozenMoneyField,frozen,4)
                .atomAdd(tokeoutTimesField,1,4);
        int success = updateById(record.getId(), params);
        AssertUtil.assertStoreSuccess(success <= 1,"保存回款总览:[%s]可能修改多条数据失败params:%s",record.getId(),params);
        AssertUtil.assertNoBadReq(success == 1, Status.BadReq.noData,"保存回款总览:[%s]失败params:%s",record.getId(),params);
    }

    /**
     * Success step: the non-negative amount is negated, so 200 lowers both frozen and surplus by
     * 200.
     */
    default void updateSuccessFinishTokeoutByUserId(int userId,int surplusIncrement){
        AssertUtil.assertSupport(surplusIncrement >= 0,"操作的金额不能小于0");
        StockUserBackOverviewDbto record = sureHaveRecordByUserId(userId);
        MapParams params = MapParams.build().atomAdd(frozenMoneyField,-surplusIncrement,4)
                .atomAdd(surplusMoneyField,-surplusIncrement,4);
        int success = updateById(record.getId(), params);
        AssertUtil.assertStoreSuccess(success <= 1,"保存回款总览:[%s]可能修改多条数据失败params:%s",record.getId(),params);
        AssertUtil.assertNoBadReq(success == 1, Status.BadReq.noData,"保存回款总览:[%s]失败params:%s",record.getId(),params);
    }

    /**
     * Failure step: only frozen drops by the amount, so the money stays counted in surplus.
     */
    default void updateFailFinishTokeoutByUserId(int userId,int surplusIncrement){
        AssertUtil.assertSupport(surplusIncrement >= 0,"操作的金额不能小于0");
        StockUserBackOverviewDbto record = sureHaveRecordByUserId(userId);
        MapParams params = MapParams.build().atomAdd(frozenMoneyField,-surplusIncrement,4);
        int success = updateById(record.getId(), params);
        AssertUtil.assertStoreSuccess(success <= 1,"保存回款总览:[%s]可能修改多条数据失败params:%s",record.getId(),params);
        AssertUtil.assertNoBadReq(success == 1, Status.BadReq.noData,"保存回款总览:[%s]失败params:%s",record.getId(),params);
    }


    @Transactional
    default StockUserBackOverviewDbto sureHaveRecordByUserId(int userId){
        // When no row matches the user, it inserts one after initBasic and setUserId, then reads
        // it again so the returned object carries the stored id.
        StockUserBackOverviewDbto sumRecord = selectOnlyOneByMap(MapParams.buildUserId(userId));
        if(sumRecord == null){
            StockUserBackOverviewDbto newRecord = new StockUserBackOverviewDbto();
            newRecord.initBasic();
            newRecord.setUserId(userId);
            insert(newRecord);
            sumRecord = selectOnlyOneByMap(MapParams.buildUserId(userId));
        }
        return sumRecord;
    }

    default StockUserBackOverviewDbto selectByUserId(int userId){
        return selectOnlyOneByMap(MapParams.buildUserId(userId));
    }

    /**
     * A null set fails the assertion. An empty set returns a new empty list without querying, so
     * no empty IN condition is ever built.
     */
    default List<StockUserBackOverviewDbto> selectListByUserIds(Set<Integer> userIds){
        AssertUtil.assertMethodRequire(userIds,"userIds");
        if (userIds.isEmpty()) {
            return new ArrayList<>();
        }
        return selectByMap(MapParams.build().addInField("f_user_id",userIds));
    }
}
