/*
 * An empty subclass; every field and method it has is inherited from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

public class ProfitTakePayOutRecordDbto extends DbtoEntity {
}
