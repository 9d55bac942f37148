/*
 * Declares nothing itself; all of its members come from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

public class SiteAliyunAccessDbto extends DbtoEntity {
}
