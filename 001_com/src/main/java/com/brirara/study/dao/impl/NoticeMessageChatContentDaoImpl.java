/*
 * Sets the status of chat content rows for one sender and acceptor pair, and returns the affected
 * row count reported by the session's update call.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.NoticeMessageChatContentDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.NoticeMessageChatContentDbto;
import com.braletor.trace.model.type.ChatContentStatusType;

import org.springframework.stereotype.Component;

@Component
public class NoticeMessageChatContentDaoImpl extends SiteDefaultBaseDaoImpl<NoticeMessageChatContentDbto> implements NoticeMessageChatContentDao {

    @Override
    protected String getNamespace() {
        return NoticeMessageChatContentDao.class.getName();
    }

    @Override
    public int updateByStatusUserPair(int senderUserId, int acceptUserId, ChatContentStatusType status) {
        // Sender and acceptor are separate parameters, so swapping them targets messages sent the
        // other way.
        return getSqlSession().update("updateByStatusUserPair",
                MapParams.build("senderUserId", senderUserId)
                        .param("acceptUserId", acceptUserId)
                        .param("status", status));
    }
}
