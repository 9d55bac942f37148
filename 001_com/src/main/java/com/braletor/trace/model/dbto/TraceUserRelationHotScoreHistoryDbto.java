/*
 * Has no members of its own; all of them come from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

public class TraceUserRelationHotScoreHistoryDbto extends DbtoEntity {
}
