/*
 * Holds a String client id and an executing user's Integer id, both nullable, with no date field,
 * unlike TraceClientActionDbto.
 */
package com.braletor.trace.model.dbto;

public class TraceClientKeyActionDbto extends DbtoEntity {

    private String clientId;
    private Integer executeUserId;

    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
    public Integer getExecuteUserId() { return executeUserId; }
    public void setExecuteUserId(Integer executeUserId) { this.executeUserId = executeUserId; }
}
