/*
 * Loads one page of a two-person chat by querying each sender direction separately, merging both
 * results, and trimming back to the page size in ascending message id order.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.CompareType;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.NoticeMessageChatContentDbto;
import com.braletor.trace.model.type.ChatContentStatusType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public interface NoticeMessageChatContentDao extends DefaultBaseDao<Integer, NoticeMessageChatContentDbto> {

    default List<NoticeMessageChatContentDbto> selectChatContent(int chater1, int chater2, String offsetMessageId, boolean before, int limit) {
        // When an offset id is given, before selects smaller message ids and otherwise larger
        // ones. The same flag is passed as the order direction.
        MapParams leftChatParam = MapParams.build()
                .limit(0, limit)
                .param("senderUserId", chater1)
                .param("acceptUserId", chater2)
                .orderBy("f_message_id", before)
                .runRequire(offsetMessageId,(mp)->mp.compare("f_message_id", offsetMessageId, before ? CompareType.less : CompareType.large));

        List<NoticeMessageChatContentDbto> contents1 = selectByMap(leftChatParam);
        // 同一参数对象改为反方向会话再查一次
        MapParams rightChatParam = leftChatParam
                .param("senderUserId", chater2)
                .param("acceptUserId", chater1);
        List<NoticeMessageChatContentDbto> contents2 = selectByMap(rightChatParam);
        List<NoticeMessageChatContentDbto> contents = new ArrayList<>();
        contents.addAll(contents1);
        contents.addAll(contents2);
        Comparator<NoticeMessageChatContentDbto> messageUpSorter = Comparator.comparing(NoticeMessageChatContentDbto::getMessageId);
        // Each direction can return up to limit rows, so the merge can hold twice that. Example
        // with limit 3 and before true: ids 1,4,6 and 2,5,7 sort to 1,2,4,5,6,7, reverse to
        // 7,6,5,4,2,1, keep 7,6,5 and are re-sorted to 5,6,7.
        contents.sort(messageUpSorter);
        if(before) Collections.reverse(contents);
        return contents.stream().limit(limit).sorted(messageUpSorter).collect(Collectors.toList());
    }

    int updateByStatusUserPair(int senderUserId, int acceptUserId, ChatContentStatusType noticeChatContentStatus);
}
