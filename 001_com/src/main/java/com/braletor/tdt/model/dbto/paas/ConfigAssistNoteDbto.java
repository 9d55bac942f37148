/*
 * Row type with no columns beyond the id it inherits.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.trace.model.dbto.DbtoEntity;

public class ConfigAssistNoteDbto extends DbtoEntity {
}
