/*
 * Adds no field or method of its own; every member is inherited from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

public class ProfitRankingDbto extends DbtoEntity {
}
