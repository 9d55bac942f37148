/*
 * Stores SiteWeixinAccessDbto rows by Integer id, adding nothing to DefaultBaseDao.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.SiteWeixinAccessDbto;

public interface SiteWeixinAccessDao extends DefaultBaseDao<Integer, SiteWeixinAccessDbto> {
}
