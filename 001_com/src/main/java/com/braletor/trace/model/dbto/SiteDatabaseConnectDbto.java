/*
 * Has no members of its own; each one comes from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

public class SiteDatabaseConnectDbto extends DbtoEntity {
}
