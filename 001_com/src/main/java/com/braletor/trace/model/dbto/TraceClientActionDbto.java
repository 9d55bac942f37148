/*
 * Records one action of a client: the client id as a String, the Integer id of the executing user
 * and the action date. All three stay null until set.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

public class TraceClientActionDbto extends DbtoEntity {

    private String clientId;
    /**
     * A wrapper, so it can be null here, as can every other field.
     */
    private Integer executeUserId;
    private Date actionDate;

    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
    public Integer getExecuteUserId() { return executeUserId; }
    public void setExecuteUserId(Integer executeUserId) { this.executeUserId = executeUserId; }
    public Date getActionDate() { return actionDate; }
    public void setActionDate(Date actionDate) { this.actionDate = actionDate; }
}
