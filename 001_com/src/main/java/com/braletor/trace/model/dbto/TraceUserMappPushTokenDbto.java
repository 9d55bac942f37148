/*
 * An empty subclass; each of its members is inherited from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

public class TraceUserMappPushTokenDbto extends DbtoEntity {
}
