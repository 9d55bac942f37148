/*
 * An entity row tying a site, by siteId, to an appid, beside the fields DbtoEntity carries.
 */
package com.braletor.school.model.dbto;

import com.braletor.trace.model.dbto.DbtoEntity;

public class SiteWxpayAccessDbto extends DbtoEntity {

    private Integer siteId;
    private String appid;

    public Integer getSiteId() { return siteId; }
    public void setSiteId(Integer siteId) { this.siteId = siteId; }
    public String getAppid() { return appid; }
    public void setAppid(String appid) { this.appid = appid; }
}
