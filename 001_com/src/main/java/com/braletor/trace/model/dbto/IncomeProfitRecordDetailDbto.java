/*
 * Row type for one profit entry: the distribute record it belongs to, the user who earns, the user
 * who paid, the goods, the ProfitStrategyType pattern, the amount and the creation date.
 */
package com.braletor.trace.model.dbto;

import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Date;

public class IncomeProfitRecordDetailDbto extends DbtoEntity {

    /**
     * Links the entry to a distribute record by that record's id; nothing here makes the link
     * unique, so several entries may share one id.
     */
    private Integer distributeRecordId;
    private Integer incomeUserId;
    private Integer payUserId;
    private Integer goodsId;
    private ProfitStrategyType incomePattern;
    /**
     * A boxed Integer with no unit set in this class; null means the amount is unset, not that it
     * is 0.
     */
    private Integer incomeMoney;
    private Date createDate;

    public Integer getDistributeRecordId() { return distributeRecordId; }
    public void setDistributeRecordId(Integer distributeRecordId) { this.distributeRecordId = distributeRecordId; }
    public Integer getIncomeUserId() { return incomeUserId; }
    public void setIncomeUserId(Integer incomeUserId) { this.incomeUserId = incomeUserId; }
    public Integer getPayUserId() { return payUserId; }
    public void setPayUserId(Integer payUserId) { this.payUserId = payUserId; }
    public Integer getGoodsId() { return goodsId; }
    public void setGoodsId(Integer goodsId) { this.goodsId = goodsId; }
    public ProfitStrategyType getIncomePattern() { return incomePattern; }
    public void setIncomePattern(ProfitStrategyType incomePattern) { this.incomePattern = incomePattern; }
    public Integer getIncomeMoney() { return incomeMoney; }
    public void setIncomeMoney(Integer incomeMoney) { this.incomeMoney = incomeMoney; }
    public Date getCreateDate() { return createDate; }
    public void setCreateDate(Date createDate) { this.createDate = createDate; }
}
