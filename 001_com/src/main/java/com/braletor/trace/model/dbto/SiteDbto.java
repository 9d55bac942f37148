/*
 * An empty subclass that inherits all of its members from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

public class SiteDbto extends DbtoEntity {
}
