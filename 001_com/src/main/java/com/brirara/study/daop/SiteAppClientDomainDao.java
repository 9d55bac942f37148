/*
 * Stores SiteAppClientDomainDbto rows by Integer id, adding nothing to DefaultBaseDao.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.SiteAppClientDomainDbto;

public interface SiteAppClientDomainDao extends DefaultBaseDao<Integer, SiteAppClientDomainDbto> {
}
