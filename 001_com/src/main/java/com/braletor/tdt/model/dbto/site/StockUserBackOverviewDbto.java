/*
 * Row type holding one user's running figures: back times, history, frozen and surplus money, and
 * takeout times. initBasic sets those five to 0, so a new row starts from zeros rather than nulls.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.trace.model.dbto.DbtoEntity;

public class StockUserBackOverviewDbto extends DbtoEntity {

    private Integer userId;
    private Integer backTimes;
    private Integer historyMoney;
    private Integer frozenMoney;
    private Integer surplusMoney;
    private Integer tokeoutTimes;

    /**
     * Sets every figure to 0, as a user's overview starts.
     */
    public void initBasic() {
        // The chained assignment runs right to left and gives all five the same boxed 0; userId
        // and the inherited id are left for the caller to set.
        backTimes = historyMoney = frozenMoney = surplusMoney = tokeoutTimes = 0;
    }

    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }
    public Integer getBackTimes() { return backTimes; }
    public void setBackTimes(Integer backTimes) { this.backTimes = backTimes; }
    public Integer getHistoryMoney() { return historyMoney; }
    public void setHistoryMoney(Integer historyMoney) { this.historyMoney = historyMoney; }
    public Integer getFrozenMoney() { return frozenMoney; }
    public void setFrozenMoney(Integer frozenMoney) { this.frozenMoney = frozenMoney; }
    public Integer getSurplusMoney() { return surplusMoney; }
    public void setSurplusMoney(Integer surplusMoney) { this.surplusMoney = surplusMoney; }
    public Integer getTokeoutTimes() { return tokeoutTimes; }
    public void setTokeoutTimes(Integer tokeoutTimes) { this.tokeoutTimes = tokeoutTimes; }
}
