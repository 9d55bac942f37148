/*
 * Has no members of its own, so it carries only what DbtoEntity declares.
 */
package com.braletor.trace.model.dbto;

public class SiteWeixinWebAuthDomainDbto extends DbtoEntity {
}
