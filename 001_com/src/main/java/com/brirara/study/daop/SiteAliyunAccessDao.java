/*
 * Stores SiteAliyunAccessDbto rows by Integer id, adding nothing to DefaultBaseDao.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.SiteAliyunAccessDbto;

public interface SiteAliyunAccessDao extends DefaultBaseDao<Integer, SiteAliyunAccessDbto> {
}
