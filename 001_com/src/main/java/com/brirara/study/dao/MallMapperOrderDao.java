/*
 * Order data access for OrderDbto. It covers report overviews and earliest pay dates by goods,
 * lookups by pay date, mall order number, salesman and payer, and a filtered search. Each update
 * helper fills only the field it changes on a fresh OrderDbto and passes that to updateById. They
 * differ in how they treat the result: one asserts that the row exists first, one returns a
 * boolean, and one asserts on the affected-row count.
 */
package com.brirara.study.dao;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.OrderDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.OrderRebateStatusType;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface MallMapperOrderDao extends DefaultBaseDao<Integer, OrderDbto> {

    ReportTimeOverviewDbto selectOverview(int goodsId, Date fromDate, Date toDate);

    ReportTimeOverviewDbto selectOverview(Date fromDate, Date toDate);

    Date selectMinPayDateByGoods(int goodsId);

    Date selectMinPayDateByGoods();

    List<OrderDbto> selectByPayDate(Date startDate, Date overDate);

    List<ReportOverviewTopItemDbto> selectSalesmanUserGroupByMap(int topN, Date fromDate, Date toDate);

    OrderDbto selectByMallNo(String mapperNo);

    /**
     * 注意处理订单可能需要进行联合其他数据进行筛选再查询
     *
     * @param payDateFrom
     * @param payDateTo
     * @param goodsIds
     * @param salesmanUserIds
     * @param payUserIds
     * @param mallOrderNos
     * @return
     */
    default List<OrderDbto> selectByFilter(Date payDateFrom, Date payDateTo, Set<Integer> goodsIds, Set<Integer> salesmanUserIds, Set<Integer> payUserIds, Set<String> mallOrderNos) {
        // Orders are sorted by pay date descending. A null collection means no filter, but an empty
        // collection is a bad request, because it would otherwise match no rows.
        MapParams params = MapParams.build()
                //按支付时间排序
                .orderBy("f_pay_date", true);
        if (goodsIds != null) {
            AssertUtil.assertNoBadReq(goodsIds.size() > 0, Status.BadReq.noReq, "根据商品筛选时商品数不能为0");
            params.addInField("f_goods_id", goodsIds);
        }
        if (salesmanUserIds != null) {
            AssertUtil.assertNoBadReq(salesmanUserIds.size() > 0, Status.BadReq.noReq, "根据销售员筛选时销售员数不能为0");
            params.addInField("f_salesman_user_id", salesmanUserIds);
        }
        if (payUserIds != null) {
            AssertUtil.assertNoBadReq(payUserIds.size() > 0, Status.BadReq.noReq, "根据付款人筛选时付款人数不能为0");
            params.addInField("f_pay_user_id", payUserIds);
        }
        if (mallOrderNos != null) {
            AssertUtil.assertNoBadReq(mallOrderNos.size() > 0, Status.BadReq.noReq, "根据商家订单号筛选时商家订单号数不能为0");
            params.addInField("f_mall_order_no", mallOrderNos);
        }
        // The assertion's message requires both dates or neither, and the returned flag decides
        // whether the pay date range is added at all.
        boolean dateRangeFull=AssertUtil.assertSameStatus("起始时间和结束时间必须同时有或同时没有",payDateFrom,payDateTo);
        if(dateRangeFull)params.dateRange("f_pay_date", payDateFrom, payDateTo);
        return selectByMap(params);
    }

    default void updateFillUseStackUserIdById(int orderId, int stackUserId) {
        OrderDbto entity = new OrderDbto();
        entity.setUseStackUserId(stackUserId);
        // Goes through updateHaveDataById, so a missing order fails with the no-data status before
        // any update. Because selectHaveDataById prepends the id, for order 7 and stack user 3 the
        // pattern is filled with 7 and then 3.
        updateHaveDataById(orderId,entity,"修改订单:[%s]的使用库存用户id修改不成功:%s",stackUserId);
    }

    /**
     * Returns false instead of throwing whenever the affected-row count is anything but 1, for
     * example 0.
     */
    default boolean updateFillSalesmanById(int id, int salesmanId) {
        OrderDbto order = new OrderDbto();
        order.setSalesmanUserId(salesmanId);
        int success = updateById(id, order);
        if (success == 1) return true;
        return false;
    }

    default List<OrderDbto> selectByBySalesman(int userId) {
        return selectByMap(MapParams.build("salesmanUserId", userId));
    }

    default void updateRebateStatusById(int orderId, OrderRebateStatusType rebateStatus) {
        OrderDbto order = new OrderDbto();
        order.setRebateStatus(rebateStatus);
        // The null check comes after the entity is built but before updateById, so a null status
        // never reaches the store.
        AssertUtil.assertMethodRequire(rebateStatus,"rebateStatus");
        int item = updateById(orderId, order);
        AssertUtil.assertStoreSuccess(item == 1, "修改订单:[%s]返利状态:[%s]失败", orderId, rebateStatus);
    }

    default List<OrderDbto> selectByPayUser(int buyerUserId) {
        return selectByMap(MapParams.build("payUserId", buyerUserId));
    }

    List<ReportOverviewTopItemDbto> selectSalesmanGoodsIdTopByGoodsId(Integer goodsId,  int limit, Date fromDate,Date toDate);

    ReportTimeOverviewDbto selectGoodsIdTimeOverview(Date fromDate,Date toDate);
}
