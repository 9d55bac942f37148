package com.braletor.trace.model.dbto;

public class UserActionDbto extends DbtoEntity {

    private Integer userId;

    /**
     * The actions of a new user: none yet, so nothing is set but what the caller sets.
     */
    public UserActionDbto toInitValue() {
        return this;
    }

    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }
}
