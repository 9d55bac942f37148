/*
 * Reads goods event-trigger rows, adding one lookup of the triggers whose eventGoodsId equals a
 * given goods id.
 */
package com.braletor.tdt.dao.site;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.StockUserGoodsTriggerDbto;

import java.util.List;

/**
 * 商品-事件触发器Dao
 */
public interface StockUserGoodsTriggerDao extends ValidateDefaultBaseDao<StockUserGoodsTriggerDbto> {


    default List<StockUserGoodsTriggerDbto> selectByGoodsId(int goodsId) {

        return selectByMap(MapParams.build("eventGoodsId", goodsId));
    }
}
