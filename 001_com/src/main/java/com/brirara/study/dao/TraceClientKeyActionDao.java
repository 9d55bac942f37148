package com.brirara.study.dao;

import com.braletor.trace.model.dbto.TraceClientKeyActionDbto;

/**
 * The key actions of a client, which get their user once it is known.
 */
public interface TraceClientKeyActionDao extends DefaultBaseDao<Integer, TraceClientKeyActionDbto> {

    int updateIfAbsenseExecuteUserIdByClientId(String clientId, int userId);
}
