package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.school.model.dbto.SiteDatabaseConnectDbto;

/**
 * Per-site database connection records, keyed by Integer id.
 */
public interface SiteDatabaseConnectDao extends DefaultBaseDao<Integer, SiteDatabaseConnectDbto>{
	
}
