/*
 * Row type that adds one site id, a boxed Integer that reads null until set.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.trace.model.dbto.DbtoEntity;

public class SiteConfigSpecialUserDbto extends DbtoEntity {

    private Integer siteId;

    public Integer getSiteId() { return siteId; }
    public void setSiteId(Integer siteId) { this.siteId = siteId; }
}
