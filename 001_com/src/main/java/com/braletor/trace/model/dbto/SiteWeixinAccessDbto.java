/*
 * An empty subclass; all of its fields and methods come from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

public class SiteWeixinAccessDbto extends DbtoEntity {
}
