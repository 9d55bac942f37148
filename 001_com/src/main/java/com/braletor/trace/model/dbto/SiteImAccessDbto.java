/*
 * Records which instant-messaging service a site uses: the site id and one of the two
 * ImServiceProviderType values. Both fields stay null until they are set.
 */
package com.braletor.trace.model.dbto;

import com.braletor.trace.model.type.ImServiceProviderType;

public class SiteImAccessDbto extends DbtoEntity {

    private Integer siteId;
    private ImServiceProviderType serviceProvider;

    public Integer getSiteId() { return siteId; }
    public void setSiteId(Integer siteId) { this.siteId = siteId; }
    public ImServiceProviderType getServiceProvider() { return serviceProvider; }
    public void setServiceProvider(ImServiceProviderType serviceProvider) { this.serviceProvider = serviceProvider; }
}
