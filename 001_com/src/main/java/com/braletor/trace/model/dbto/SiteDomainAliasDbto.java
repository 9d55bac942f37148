/*
 * Adds one String alias domain, null until set, to the inherited DbtoEntity members.
 */
package com.braletor.trace.model.dbto;

public class SiteDomainAliasDbto extends DbtoEntity {

    private String aliasDomain;

    public String getAliasDomain() { return aliasDomain; }
    public void setAliasDomain(String aliasDomain) { this.aliasDomain = aliasDomain; }
}
