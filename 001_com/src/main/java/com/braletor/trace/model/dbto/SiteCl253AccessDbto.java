/*
 * Declares no members; each field and method is inherited from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

public class SiteCl253AccessDbto extends DbtoEntity {
}
