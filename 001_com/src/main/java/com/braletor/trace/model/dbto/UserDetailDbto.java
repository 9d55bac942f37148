package com.braletor.trace.model.dbto;

public class UserDetailDbto extends DbtoEntity {

    private Integer userId;
    private String nick;
    private String sign;

    /**
     * The detail of a new user: empty, so nothing is set but what the caller sets.
     */
    public UserDetailDbto toInitValue() {
        return this;
    }

    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
}
