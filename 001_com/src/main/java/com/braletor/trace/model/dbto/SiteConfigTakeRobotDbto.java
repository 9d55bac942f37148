/*
 * An empty subclass; everything it holds comes from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

public class SiteConfigTakeRobotDbto extends DbtoEntity {
}
