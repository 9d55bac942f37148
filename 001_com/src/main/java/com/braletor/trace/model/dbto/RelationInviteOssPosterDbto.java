/*
 * Declares nothing of its own and inherits every member from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

public class RelationInviteOssPosterDbto extends DbtoEntity {
}
