/*
 * Reads and adjusts per-user goods stock surplus rows through the inherited base DAO. Each default
 * method builds a MapParams condition and passes it to selectByMap or updateById. Lookups filter
 * by owner, goods, creating staff, use status and link length limit, with optional sorting. The
 * stock count changes only through a single-row increment whose affected-row count is checked
 * afterwards.
 */
package com.braletor.tdt.dao.site;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.page.QuerySorter;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.StockUserGoodsSurplusDbto;

import java.util.List;
import java.util.Set;
import java.util.function.Function;

import org.springframework.util.CollectionUtils;

public interface StockUserGoodsSurplusDao extends ValidateDefaultBaseDao<StockUserGoodsSurplusDbto> {

    /**
     * The set goes straight to addInField with no emptiness check, unlike the guarded filters in
     * selectListByFilter.
     */
    default List<StockUserGoodsSurplusDbto> selectByOwnerId(Set<Integer> owners) {
        return selectByMap(MapParams.build().addInField("f_owner_user_id", owners));
    }

    /**
     * Adds increment to f_stock_num of row id, then checks the affected-row count in two steps.
     * More than one row fails as a store error, and zero rows fails with Status.BadReq.noData. For
     * example, success 0 passes the first check and fails the second.
     */
    default void updateIncrementNumById(int id, int increment) {
        int success = updateById(id, MapParams.build().atomAdd("f_stock_num", increment, 1));
        AssertUtil.assertStoreSuccess(success <= 1, "修改库存剩余:[%s]可能修改多条数据失败increment:[%s]", id, increment);
        AssertUtil.assertNoBadReq(success == 1, Status.BadReq.noData, "修改库存剩余:[%s]失败数据不存在", id);
    }

    /**
     * querySorter must be non-null, because fillSorterProcess is called on it directly. The query
     * has no filter, only a sort whose keys originalNum and stockNum map to f_original_num and
     * f_stock_num.
     */
    default List<StockUserGoodsSurplusDbto> selectByFilter(QuerySorter querySorter) {
        // 原始数量/库存数量
        Function<String, String> fields = MapParams.build().param("originalNum", "f_original_num")
                .param("stockNum", "f_stock_num").asMapFunction();
        return selectByMap(MapParams.build().runIf(true, querySorter.fillSorterProcess(fields)));
    }

    /**
     * A null or empty set leaves its column unfiltered rather than matching nothing, since
     * CollectionUtils.isEmpty is true for both. A null querySorter skips sorting, and the ternary
     * keeps fillSorterProcess from being called on null.
     */
    default List<StockUserGoodsSurplusDbto> selectListByFilter(Set<Integer> goodsIds,
                                                               Set<Integer> ownerUserIds,
                                                               Set<Integer> createStaffIds,
                                                               Boolean useStatus,
                                                               QuerySorter querySorter,
                                                               Set<Integer> linkLengthLimits) {
        MapParams params = MapParams.build()
                .runIf(!CollectionUtils.isEmpty(goodsIds), mapParams -> mapParams.addInField("f_goods_id", goodsIds))
                .runIf(!CollectionUtils.isEmpty(ownerUserIds), mapParams -> mapParams.addInField("f_owner_user_id", ownerUserIds))
                .runIf(!CollectionUtils.isEmpty(createStaffIds), mapParams -> mapParams.addInField("f_create_staff_id", createStaffIds))
                .runIf(querySorter != null, querySorter == null ? null : querySorter.fillSorterProcess(MapParams.build()
                        .param("createDate", "f_create_date")
                        .param("stockNum", "f_stock_num").asMapFunction()))
                .paramIfAbsent("useStatus", useStatus)
                .runIf(!CollectionUtils.isEmpty(linkLengthLimits), mapParams -> mapParams.addInField("f_link_length_limit", linkLengthLimits));
        return selectByMap(params);
    }
}
