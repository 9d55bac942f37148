/*
 * Row type holding a site id and a server key string beside the inherited id; neither field has a
 * default, so unset ones read null.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.trace.model.dbto.DbtoEntity;

public class SiteWeixinServerMenuButtonDbto extends DbtoEntity {

    private Integer siteId;
    private String serverKey;

    public Integer getSiteId() { return siteId; }
    public void setSiteId(Integer siteId) { this.siteId = siteId; }
    public String getServerKey() { return serverKey; }
    public void setServerKey(String serverKey) { this.serverKey = serverKey; }
}
