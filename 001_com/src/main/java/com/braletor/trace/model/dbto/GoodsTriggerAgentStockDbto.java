/*
 * Row type that adds one nullable Integer, eventGoodsId, to the inherited id.
 */
package com.braletor.trace.model.dbto;

public class GoodsTriggerAgentStockDbto extends DbtoEntity {

    private Integer eventGoodsId;

    public Integer getEventGoodsId() { return eventGoodsId; }
    public void setEventGoodsId(Integer eventGoodsId) { this.eventGoodsId = eventGoodsId; }
}
