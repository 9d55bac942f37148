/*
 * Row type that adds one nullable Integer store key to the inherited id.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.trace.model.dbto.DbtoEntity;

public class SiteYouzanBindAccessDbto extends DbtoEntity {

    private Integer storeKey;

    public Integer getStoreKey() { return storeKey; }
    public void setStoreKey(Integer storeKey) { this.storeKey = storeKey; }
}
