package com.braletor.tdt.model.dbto.site;

import com.braletor.trace.model.dbto.DbtoEntity;

/**
 * Row type that adds one nullable Integer, eventGoodsId, to the inherited id; being boxed, an
 * unset value reads null.
 */
public class StockUserGoodsTriggerDbto extends DbtoEntity {

    private Integer eventGoodsId;

    public Integer getEventGoodsId() { return eventGoodsId; }
    public void setEventGoodsId(Integer eventGoodsId) { this.eventGoodsId = eventGoodsId; }
}
