/*
 * Declares the data-access contract for ConfigWeixinWithdrawDbto records keyed by Integer ids.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.ConfigWeixinWithdrawDbto;

public interface ConfigWeixinWithdrawDao extends DefaultBaseDao<Integer, ConfigWeixinWithdrawDbto> {
}
