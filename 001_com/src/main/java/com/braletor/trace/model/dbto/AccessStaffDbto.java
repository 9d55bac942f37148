/*
 * Row type that adds a nullable user id to the inherited id.
 */
package com.braletor.trace.model.dbto;

public class AccessStaffDbto extends DbtoEntity {

    private Integer userId;

    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }
}
