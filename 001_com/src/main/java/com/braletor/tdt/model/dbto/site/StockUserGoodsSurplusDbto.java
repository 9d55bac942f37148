/*
 * Row type for a user's holding of one goods: the owner, the goods, the staff member who created
 * it, a use status flag, a link length limit, and two counts, the original number and the stock
 * number.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.trace.model.dbto.DbtoEntity;

public class StockUserGoodsSurplusDbto extends DbtoEntity {

    private Integer ownerUserId;
    private Integer goodsId;
    private Integer createStaffId;
    /**
     * Boolean, so null is possible beside true and false.
     */
    private Boolean useStatus;
    private Integer linkLengthLimit;
    /**
     * originalNum and stockNum are separate columns; no code here keeps stockNum at or below
     * originalNum, so any such rule lies with callers.
     */
    private Integer originalNum;
    private Integer stockNum;

    public Integer getOwnerUserId() { return ownerUserId; }
    public void setOwnerUserId(Integer ownerUserId) { this.ownerUserId = ownerUserId; }
    public Integer getGoodsId() { return goodsId; }
    public void setGoodsId(Integer goodsId) { this.goodsId = goodsId; }
    public Integer getCreateStaffId() { return createStaffId; }
    public void setCreateStaffId(Integer createStaffId) { this.createStaffId = createStaffId; }
    public Boolean getUseStatus() { return useStatus; }
    public void setUseStatus(Boolean useStatus) { this.useStatus = useStatus; }
    public Integer getLinkLengthLimit() { return linkLengthLimit; }
    public void setLinkLengthLimit(Integer linkLengthLimit) { this.linkLengthLimit = linkLengthLimit; }
    public Integer getOriginalNum() { return originalNum; }
    public void setOriginalNum(Integer originalNum) { this.originalNum = originalNum; }
    public Integer getStockNum() { return stockNum; }
    public void setStockNum(Integer stockNum) { this.stockNum = stockNum; }
}
