/*
 * Declares no members; everything comes from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

public class TraceUserClientRecordDbto extends DbtoEntity {
}
