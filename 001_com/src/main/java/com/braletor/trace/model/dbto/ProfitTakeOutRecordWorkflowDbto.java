/*
 * Declares nothing of its own; all its members come from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

public class ProfitTakeOutRecordWorkflowDbto extends DbtoEntity {
}
