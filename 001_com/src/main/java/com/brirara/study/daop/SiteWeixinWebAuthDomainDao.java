/*
 * Stores SiteWeixinWebAuthDomainDbto rows by Integer id, adding nothing to DefaultBaseDao.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.SiteWeixinWebAuthDomainDbto;

public interface SiteWeixinWebAuthDomainDao extends DefaultBaseDao<Integer, SiteWeixinWebAuthDomainDbto> {
}
