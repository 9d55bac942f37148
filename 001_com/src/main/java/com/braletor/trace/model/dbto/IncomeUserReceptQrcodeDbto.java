/*
 * Row type for a user's receipt QR code entry: the user id, a pay type kept as a free string, and
 * a Boolean delete flag that may also be null.
 */
package com.braletor.trace.model.dbto;

public class IncomeUserReceptQrcodeDbto extends DbtoEntity {

    private Integer userId;
    private String payType;
    private Boolean delete;

    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }
    public String getPayType() { return payType; }
    public void setPayType(String payType) { this.payType = payType; }
    public Boolean getDelete() { return delete; }
    public void setDelete(Boolean delete) { this.delete = delete; }
}
