/*
 * Row type recording one use of held stock: who owns it, whom it was used for, the goods and stock
 * ids, and three money figures, namely back money, invite cost and sales money.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.trace.model.dbto.DbtoEntity;

public class StockUserGoodsUseRecordDbto extends DbtoEntity {

    private Integer ownerUserId;
    private Integer useForUserId;
    private Integer goodsId;
    /**
     * Refers to a stock row by its id; nothing here checks that goodsId matches that row's goods.
     */
    private Integer stockId;
    /**
     * Each of the three money fields is a nullable Integer, and this class sets no unit for them
     * and no relation between them.
     */
    private Integer backMoney;
    private Integer inviteCost;
    private Integer salesMoney;

    public Integer getOwnerUserId() { return ownerUserId; }
    public void setOwnerUserId(Integer ownerUserId) { this.ownerUserId = ownerUserId; }
    public Integer getUseForUserId() { return useForUserId; }
    public void setUseForUserId(Integer useForUserId) { this.useForUserId = useForUserId; }
    public Integer getGoodsId() { return goodsId; }
    public void setGoodsId(Integer goodsId) { this.goodsId = goodsId; }
    public Integer getStockId() { return stockId; }
    public void setStockId(Integer stockId) { this.stockId = stockId; }
    public Integer getBackMoney() { return backMoney; }
    public void setBackMoney(Integer backMoney) { this.backMoney = backMoney; }
    public Integer getInviteCost() { return inviteCost; }
    public void setInviteCost(Integer inviteCost) { this.inviteCost = inviteCost; }
    public Integer getSalesMoney() { return salesMoney; }
    public void setSalesMoney(Integer salesMoney) { this.salesMoney = salesMoney; }
}
