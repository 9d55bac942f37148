/*
 * Adds no members, so DbtoEntity alone supplies everything it carries.
 */
package com.braletor.trace.model.dbto;

public class ProgramDbUniqueKeyDbto extends DbtoEntity {
}
