/*
 * Row type holding an owner user id and a stock number; both are boxed Integers, so unset values
 * read null rather than 0.
 */
package com.braletor.trace.model.dbto;

public class GoodsAgentStockDbto extends DbtoEntity {

    private Integer ownerUserId;
    private Integer stockNum;

    public Integer getOwnerUserId() { return ownerUserId; }
    public void setOwnerUserId(Integer ownerUserId) { this.ownerUserId = ownerUserId; }
    public Integer getStockNum() { return stockNum; }
    public void setStockNum(Integer stockNum) { this.stockNum = stockNum; }
}
