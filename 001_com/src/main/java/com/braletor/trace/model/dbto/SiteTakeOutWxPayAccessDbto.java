/*
 * Declares nothing of its own; every member is inherited from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

public class SiteTakeOutWxPayAccessDbto extends DbtoEntity {
}
