/*
 * Provides data access for chat session rows under the NoticeMessageChatSessionDao namespace. It
 * defines no queries of its own, so every operation comes from the base class.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.NoticeMessageChatSessionDao;
import com.braletor.trace.model.dbto.NoticeMessageChatSessionDbto;

import org.springframework.stereotype.Component;

@Component
public class NoticeMessageChatSessionDaoImpl extends SiteDefaultBaseDaoImpl<NoticeMessageChatSessionDbto> implements NoticeMessageChatSessionDao {

    @Override
    protected String getNamespace() {
        return NoticeMessageChatSessionDao.class.getName();
    }
}
