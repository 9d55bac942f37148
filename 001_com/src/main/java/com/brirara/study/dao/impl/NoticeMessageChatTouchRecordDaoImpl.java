/*
 * Reads chat touch records whose push date is after a given date and whose touched user is in a
 * given set. The distinct rows are produced by the selectByNewDistinctInUser statement.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.NoticeMessageChatTouchRecordDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.NoticeMessageChatTouchRecordDbto;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class NoticeMessageChatTouchRecordDaoImpl extends SiteDefaultBaseDaoImpl<NoticeMessageChatTouchRecordDbto> implements NoticeMessageChatTouchRecordDao {

    @Override
    protected String getNamespace() {
        return NoticeMessageChatTouchRecordDao.class.getName();
    }

    /**
     * 查询指定日期之后、指定触达用户的去重触达记录
     */
    @Override
    public List<NoticeMessageChatTouchRecordDbto> selectByNewDistinctInUser(Date fromDate, Set<Integer> inUserIds) {
        // Filters on f_push_date after fromDate and on f_touch_user_id within inUserIds. Both
        // conditions go into one parameter map.
        return getSqlSession().selectList("selectByNewDistinctInUser", MapParams.build()
                .dateAfter("f_push_date", fromDate)
                .addInField("f_touch_user_id", inUserIds))
                ;
    }
}
