/*
 * Adds nothing to DbtoEntity; all of its members are inherited.
 */
package com.braletor.trace.model.dbto;

public class SiteConfigWeixinWithdrawDbto extends DbtoEntity {
}
