/*
 * Row type for one order, identified by its id, carrying two flags, haveTeam and haveRetail; both
 * are Boolean, so null is possible beside true and false.
 */
package com.braletor.trace.model.dbto;

public class IncomeOrderDistributeRecordDbto extends DbtoEntity {

    private Integer orderId;
    private Boolean haveTeam;
    private Boolean haveRetail;

    public Integer getOrderId() { return orderId; }
    public void setOrderId(Integer orderId) { this.orderId = orderId; }
    public Boolean getHaveTeam() { return haveTeam; }
    public void setHaveTeam(Boolean haveTeam) { this.haveTeam = haveTeam; }
    public Boolean getHaveRetail() { return haveRetail; }
    public void setHaveRetail(Boolean haveRetail) { this.haveRetail = haveRetail; }
}
