/*
 * An empty subclass whose every member is inherited from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

public class SiteAppClientDomainDbto extends DbtoEntity {
}
