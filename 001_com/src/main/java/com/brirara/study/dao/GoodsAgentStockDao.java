/*
 * Data access for agent stock rows. It can load all rows owned by any user in a set of ids, and it
 * can add to one row's stock count in a single atomic update.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.GoodsAgentStockDbto;

import java.util.List;
import java.util.Set;

public interface GoodsAgentStockDao extends ValidateDefaultBaseDao<GoodsAgentStockDbto> {

    default List<GoodsAgentStockDbto> selectByOwnerId(Set<Integer> ownerIdSet) {
        return selectByMap(MapParams.build().addInField("f_owner_user_id", ownerIdSet));
    }

    /**
     * 根据当前库存数据, 增加库存
     */
    default void updateIncrementNumById(int stockId, int incrementStockNum) {
        int success = updateById(stockId, MapParams.build().atomAdd("f_stock_num", incrementStockNum, 1));
        // The check passes only when exactly one row changed; a zero count reports a failure that
        // names the stock id.
        AssertUtil.assertStoreSuccess(success == 1, "修改id为:[%s]的库存数据失败", stockId);
    }


}
