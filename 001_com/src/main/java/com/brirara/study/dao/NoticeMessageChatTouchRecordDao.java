package com.brirara.study.dao;

import com.braletor.trace.model.dbto.NoticeMessageChatTouchRecordDbto;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * The pushes that reached a user from a chat.
 */
public interface NoticeMessageChatTouchRecordDao extends DefaultBaseDao<Integer, NoticeMessageChatTouchRecordDbto> {

    List<NoticeMessageChatTouchRecordDbto> selectByNewDistinctInUser(Date fromDate, Set<Integer> inUserIds);
}
