/*
 * Data access for trigger agent stock rows. It adds a lookup of every row whose eventGoodsId
 * equals the given goods id.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.GoodsTriggerAgentStockDbto;

import java.util.List;

public interface GoodsTriggerAgentStockDao extends ValidateDefaultBaseDao<GoodsTriggerAgentStockDbto> {

    default List<GoodsTriggerAgentStockDbto> selectByGoodsId(int eventGoodsId) {
        return selectByMap(MapParams.build("eventGoodsId", eventGoodsId));
    }

}
