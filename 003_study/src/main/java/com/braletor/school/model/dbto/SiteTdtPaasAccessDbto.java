/*
 * An entity row with no fields beyond those of DbtoEntity.
 */
package com.braletor.school.model.dbto;

import com.braletor.trace.model.dbto.DbtoEntity;

public class SiteTdtPaasAccessDbto extends DbtoEntity {
}
