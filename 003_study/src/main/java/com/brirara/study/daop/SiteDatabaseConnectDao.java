/*
 * Declares the DAO for site database connection records keyed by Integer, adding nothing to the
 * base.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.SiteDatabaseConnectDbto;

public interface SiteDatabaseConnectDao extends DefaultBaseDao<Integer, SiteDatabaseConnectDbto>{
	
}
