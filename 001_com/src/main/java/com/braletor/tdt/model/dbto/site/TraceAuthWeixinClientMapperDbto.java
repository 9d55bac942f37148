/*
 * Row type that adds a client id string to the inherited id; unset, it reads null.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.trace.model.dbto.DbtoEntity;

public class TraceAuthWeixinClientMapperDbto extends DbtoEntity {

    private String clientId;

    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
}
