/*
 * Row type for one mock profit entry: the earning user, the ProfitStrategyType pattern, the amount
 * and two dates. Unlike IncomeProfitRecordDetailDbto, it has no distribute record, payer or goods
 * link.
 */
package com.braletor.trace.model.dbto;

import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Date;

public class IncomeProfitMockRecordDetailDbto extends DbtoEntity {

    private Integer incomeUserId;
    private ProfitStrategyType incomePattern;
    private Integer incomeMoney;
    /**
     * recordDate and createDate are separate fields, and this class sets neither, so each one must
     * be filled in by the caller.
     */
    private Date recordDate;
    private Date createDate;

    public Integer getIncomeUserId() { return incomeUserId; }
    public void setIncomeUserId(Integer incomeUserId) { this.incomeUserId = incomeUserId; }
    public ProfitStrategyType getIncomePattern() { return incomePattern; }
    public void setIncomePattern(ProfitStrategyType incomePattern) { this.incomePattern = incomePattern; }
    public Integer getIncomeMoney() { return incomeMoney; }
    public void setIncomeMoney(Integer incomeMoney) { this.incomeMoney = incomeMoney; }
    public Date getRecordDate() { return recordDate; }
    public void setRecordDate(Date recordDate) { this.recordDate = recordDate; }
    public Date getCreateDate() { return createDate; }
    public void setCreateDate(Date createDate) { this.createDate = createDate; }
}
