/*
 * Row type holding a user's surplus money total, with toInitValue to start that total from 0.
 */
package com.braletor.trace.model.dbto;

public class IncomeSurplusSumDbto extends DbtoEntity {

    private Integer userId;
    private Integer surplusMoney;

    /**
     * The balance of a user who has none yet: 0.
     */
    public IncomeSurplusSumDbto toInitValue() {
        // Only the total is reset; userId is left as it was set, and returning this lets a call
        // chain on.
        surplusMoney = 0;
        return this;
    }

    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }
    public Integer getSurplusMoney() { return surplusMoney; }
    public void setSurplusMoney(Integer surplusMoney) { this.surplusMoney = surplusMoney; }
}
