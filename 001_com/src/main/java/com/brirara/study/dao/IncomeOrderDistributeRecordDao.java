/*
 * Reads IncomeOrderDistributeRecordDbto rows by strategy, by single order id, by an order id array
 * or by a set of record ids.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeOrderDistributeRecordDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.LinkedHashSet;
import java.util.List;

public interface IncomeOrderDistributeRecordDao extends DefaultBaseDao<Integer, IncomeOrderDistributeRecordDbto> {


    List<IncomeOrderDistributeRecordDbto> selectByStrategy(ProfitStrategyType strategyType);

    /**
     * Redeclared as abstract, which replaces the base null-criteria default, so each
     * implementation must define it.
     */
    List<IncomeOrderDistributeRecordDbto> selectAll();

    IncomeOrderDistributeRecordDbto selectByOrder(int orderId);

    List<IncomeOrderDistributeRecordDbto> selectByOrderIds(int[] orderIds);

    default List<IncomeOrderDistributeRecordDbto> selectByRecordIds(LinkedHashSet<Integer> recordIds) {
        // Passes the set straight into an IN filter on f_id, with no null or empty check first.
        return selectByMap(MapParams.build().addInField("f_id",recordIds));
    }
}
