/*
 * Data-access contract for SiteConfigWeixinWithdrawDbto records with Integer keys, inheriting its
 * operations from DefaultBaseDao unchanged.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.SiteConfigWeixinWithdrawDbto;

public interface SiteConfigWeixinWithdrawDao extends DefaultBaseDao<Integer, SiteConfigWeixinWithdrawDbto> {

}
