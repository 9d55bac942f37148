/*
 * Has no members of its own; DbtoEntity supplies all of them.
 */
package com.braletor.trace.model.dbto;

public class SiteAttachAppDbto extends DbtoEntity {
}
