/*
 * Data access for client key action records. Besides the inherited operations, it has one mapper
 * update that assigns an executing user id by client id.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.TraceClientKeyActionDao;
import com.braletor.trace.model.dbto.TraceClientKeyActionDbto;

import org.springframework.stereotype.Component;

@Component
public class TraceClientKeyActionDaoImpl extends SiteDefaultBaseDaoImpl<TraceClientKeyActionDbto> implements TraceClientKeyActionDao {

    @Override
    protected String getNamespace() {
        return TraceClientKeyActionDao.class.getName();
    }

    //空用户id关联执行用户id
    private final String updateIfAbsenseExecuteUserIdByClientId = super.createStatement("updateIfAbsenseExecuteUserIdByClientId");

    /**
     * 修改空值执行用户id
     */
    @Override
    public int updateIfAbsenseExecuteUserIdByClientId(String clientId, int userId) {
        // Only clientId and executeUserId are set. The mapper statement decides which rows receive
        // the user id.
        TraceClientKeyActionDbto entity = new TraceClientKeyActionDbto();
        entity.setClientId(clientId);
        entity.setExecuteUserId(userId);
        return super.getSqlSession().update(updateIfAbsenseExecuteUserIdByClientId, entity);
    }
}
