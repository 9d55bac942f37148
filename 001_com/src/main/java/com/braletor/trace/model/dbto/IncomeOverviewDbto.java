package com.braletor.trace.model.dbto;

public class IncomeOverviewDbto extends DbtoEntity {

    private Integer userId;
    private Integer orderNum;
    private Integer incomeMoney;

    /**
     * The totals of a user who has none yet: all 0.
     */
    public IncomeOverviewDbto toInitValue() {
        orderNum = 0;
        incomeMoney = 0;
        return this;
    }

    /**
     * Adds the totals of the increment onto these; a null total of the increment adds nothing.
     */
    public IncomeOverviewDbto toIncrementChange(IncomeOverviewDbto increment) {
        orderNum = add(orderNum, increment.orderNum);
        incomeMoney = add(incomeMoney, increment.incomeMoney);
        return this;
    }

    private static Integer add(Integer total, Integer increment) {
        return increment == null ? total : (total == null ? 0 : total) + increment;
    }

    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }
    public Integer getOrderNum() { return orderNum; }
    public void setOrderNum(Integer orderNum) { this.orderNum = orderNum; }
    public Integer getIncomeMoney() { return incomeMoney; }
    public void setIncomeMoney(Integer incomeMoney) { this.incomeMoney = incomeMoney; }
}
