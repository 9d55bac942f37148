/*
 * Declares the data-access contract for SiteConfigTakeRobotDbto records keyed by Integer ids.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.SiteConfigTakeRobotDbto;

public interface SiteConfigTakeRobotDao extends DefaultBaseDao<Integer, SiteConfigTakeRobotDbto> {

}
