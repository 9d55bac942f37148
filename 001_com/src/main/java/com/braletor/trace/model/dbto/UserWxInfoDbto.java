/*
 * Links an appid and openid pair to a user id, with a Boolean subStatus. All four fields start
 * null.
 */
package com.braletor.trace.model.dbto;

public class UserWxInfoDbto extends DbtoEntity {

    private String appid;
    private String openid;
    private Integer userId;
    /**
     * A Boolean wrapper: unboxing a null subStatus into a boolean throws NullPointerException.
     */
    private Boolean subStatus;

    public String getAppid() { return appid; }
    public void setAppid(String appid) { this.appid = appid; }
    public String getOpenid() { return openid; }
    public void setOpenid(String openid) { this.openid = openid; }
    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }
    public Boolean getSubStatus() { return subStatus; }
    public void setSubStatus(Boolean subStatus) { this.subStatus = subStatus; }
}
