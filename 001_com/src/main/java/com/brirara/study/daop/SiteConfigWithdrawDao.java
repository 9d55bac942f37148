/*
 * Stores SiteConfigWithdrawDbto rows by Integer id, adding nothing to DefaultBaseDao.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.SiteConfigWithdrawDbto;

public interface SiteConfigWithdrawDao extends DefaultBaseDao<Integer, SiteConfigWithdrawDbto> {
}
