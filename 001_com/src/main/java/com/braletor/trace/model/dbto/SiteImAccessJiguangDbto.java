/*
 * Adds one nullable Integer site id to the members inherited from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

public class SiteImAccessJiguangDbto extends DbtoEntity {

    private Integer siteId;

    public Integer getSiteId() { return siteId; }
    public void setSiteId(Integer siteId) { this.siteId = siteId; }
}
