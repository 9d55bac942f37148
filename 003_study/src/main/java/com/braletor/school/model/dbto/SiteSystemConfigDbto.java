/*
 * An entity row that adds only a siteId to the fields DbtoEntity carries.
 */
package com.braletor.school.model.dbto;

import com.braletor.trace.model.dbto.DbtoEntity;

public class SiteSystemConfigDbto extends DbtoEntity {

    private Integer siteId;

    public Integer getSiteId() { return siteId; }
    public void setSiteId(Integer siteId) { this.siteId = siteId; }
}
