/*
 * Declares the site record DAO, taking all operations from the integer-id base DAO.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.IntIdDefaultBaseDao;
import com.braletor.trace.model.dbto.SiteDbto;

public interface SiteDao extends IntIdDefaultBaseDao<SiteDbto>{

	
}
