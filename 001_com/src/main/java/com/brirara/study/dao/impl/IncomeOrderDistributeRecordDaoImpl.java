/*
 * Reads income order distribution records by strategy flag, by single order, by a batch of orders,
 * or all at once. Every method except the batch lookup goes through the inherited map query.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.IncomeOrderDistributeRecordDao;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeOrderDistributeRecordDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * (IncomeOrderDistributeRecord)表数据库访问层扩展实现
 */
@Component
public class IncomeOrderDistributeRecordDaoImpl
      extends SiteDefaultBaseDaoImpl<IncomeOrderDistributeRecordDbto>
      implements IncomeOrderDistributeRecordDao {

   @Override
   protected String getNamespace() {     
      return IncomeOrderDistributeRecordDao.class.getName();
   }

   @Override
   public List<IncomeOrderDistributeRecordDbto> selectByStrategy(
         ProfitStrategyType strategyType) {
      String strategyKey = null;
      // team selects haveTeam=true and retail selects haveRetail=true, while any other constant
      // leaves the key null, and a null strategyType throws NullPointerException at the switch.
      switch (strategyType) {
         case team:
            strategyKey = "haveTeam";
            break;
         case retail:
            strategyKey = "haveRetail";
      }
      return selectByMap(MapParams.build(strategyKey, true)
            .descBy("f_create_date"));
   }

   @Override
   public IncomeOrderDistributeRecordDbto selectByOrder(int orderId) {
      // Returns null when the order has no record and throws when it has more than one.
      return selectOnlyOneByMap(MapParams.build("orderId", orderId));
   }

   @Override
   public List<IncomeOrderDistributeRecordDbto> selectByOrderIds(
         int[] orderIds) {
      // Null and empty arrays are both rejected as bad requests before the selectByOrderIds
      // statement runs.
      AssertUtil.assertNoBadReq(orderIds != null,
            Status.BadReq.illParam, "订单orderIds不能为空");
      AssertUtil.assertNoBadReq(orderIds.length > 0,
            Status.BadReq.illParam, "在批量查询的时候至少要查询一个订单");
      return getSqlSession().selectList(createStatement("selectByOrderIds"),
            MapParams.build("orderIds", orderIds));
   }

   @Override
   public List<IncomeOrderDistributeRecordDbto> selectAll() {
      // The query is unfiltered and ordered through descBy on f_create_date.
      return selectByMap(MapParams.build().descBy("f_create_date"));
   }
}
