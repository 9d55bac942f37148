package com.braletor.tdt.dao.site;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.tdt.model.dbto.site.TraceUserWeixinMergeTodoTaskDbto;

/**
 * Declares no queries of its own; only inherited base operations apply.
 */
public interface TraceUserWeixinMergeTodoTaskDao extends ValidateDefaultBaseDao<TraceUserWeixinMergeTodoTaskDbto> {
}
