/*
 * Declares no field or method; DbtoEntity provides every member.
 */
package com.braletor.trace.model.dbto;

public class SiteConfigWithdrawDbto extends DbtoEntity {
}
