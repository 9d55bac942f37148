/*
 * Tracks chat sessions between an initiating user and a passive user. The update helpers maintain
 * an unhandled-message counter, a last action date and a last handle date on each session.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.NoticeMessageChatSessionDbto;

import java.util.Date;
import java.util.List;

public interface NoticeMessageChatSessionDao extends DefaultBaseDao<Integer, NoticeMessageChatSessionDbto> {

    default List<NoticeMessageChatSessionDbto> selectByPassiveActionOrder(int passiveUserId) {
        return selectByMap(MapParams.build("passiveUserId", passiveUserId).descBy("f_last_action_date"));
    }

    default List<NoticeMessageChatSessionDbto> selectByInitiate(int initiateUserId) {
        return selectByMap(MapParams.build("initiateUserId", initiateUserId));
    }

    default NoticeMessageChatSessionDbto selectOneSession(int userId1, int userId2) {
        // Argument order matters: userId1 is matched as the passive user and userId2 as the
        // initiator, so swapping them looks for a different row.
        return selectOnlyOneByMap(MapParams.build("passiveUserId", userId1).param("initiateUserId", userId2));
    }

    default void updateAtomMessageAction(Integer sessionId, int unhandleAddNum) {
        // Changes f_unhandle_num through atomAdd within the same update that sets the last action
        // date to now.
        updateById(sessionId, MapParams.build().atomAdd("f_unhandle_num", unhandleAddNum, 1).param("lastActionDate", new Date()));
    }

    default void updateActionDateById(Integer sessionId, Date now) {
        updateById(sessionId, MapParams.build("lastActionDate", now));
    }

    default void updateHandleDateById(Integer sessionId, Date now) {
        NoticeMessageChatSessionDbto newSession=new NoticeMessageChatSessionDbto();
        newSession.setLastHandleDate(now);
        updateById(sessionId,newSession);
    }

    default void updateFinishHandleById(Integer sessionId) {
        // Resets the unhandled count to 0 and sets the handle date to the current time in a single
        // update.
        updateById(sessionId, MapParams.build("unhandleNum", 0).param("lastHandleDate", new Date()));
    }

    default List<NoticeMessageChatSessionDbto> selectLatelyUnhandleSession(Date startDate) {
        // Keeps sessions whose unhandled count has a lower bound of 1 with no upper bound given,
        // and whose last handle date is after startDate.
        return selectByMap(MapParams.build()
                .numberBetween("f_unhandle_num", 1,null)
                .dateAfter("f_last_handle_date", startDate));
    }

}
