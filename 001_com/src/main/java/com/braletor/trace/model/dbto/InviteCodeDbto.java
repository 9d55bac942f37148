/*
 * Row type binding an invite code string to a user id and a channel key; all three start null, and
 * nothing here checks the code's form.
 */
package com.braletor.trace.model.dbto;

public class InviteCodeDbto extends DbtoEntity {

    private String code;
    private Integer userId;
    private Integer channelKey;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }
    public Integer getChannelKey() { return channelKey; }
    public void setChannelKey(Integer channelKey) { this.channelKey = channelKey; }
}
