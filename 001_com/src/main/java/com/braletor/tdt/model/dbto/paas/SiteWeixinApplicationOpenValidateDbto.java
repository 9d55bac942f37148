/*
 * Row type pairing a site id with an application appid string; both start null, and nothing here
 * checks the appid's format.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.trace.model.dbto.DbtoEntity;

public class SiteWeixinApplicationOpenValidateDbto extends DbtoEntity {

    private Integer siteId;
    private String applicationAppid;

    public Integer getSiteId() { return siteId; }
    public void setSiteId(Integer siteId) { this.siteId = siteId; }
    public String getApplicationAppid() { return applicationAppid; }
    public void setApplicationAppid(String applicationAppid) { this.applicationAppid = applicationAppid; }
}
