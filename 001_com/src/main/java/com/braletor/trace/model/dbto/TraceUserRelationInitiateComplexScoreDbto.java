/*
 * Declares nothing itself; every member is inherited from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

public class TraceUserRelationInitiateComplexScoreDbto extends DbtoEntity {
}
