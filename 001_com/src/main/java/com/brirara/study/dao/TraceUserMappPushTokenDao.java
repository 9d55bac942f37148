package com.brirara.study.dao;

import com.braletor.trace.model.dbto.TraceUserMappPushTokenDbto;

/**
 * The push tokens of a user's app; every operation is inherited from DefaultBaseDao.
 */
public interface TraceUserMappPushTokenDao extends DefaultBaseDao<Integer, TraceUserMappPushTokenDbto> {
}
