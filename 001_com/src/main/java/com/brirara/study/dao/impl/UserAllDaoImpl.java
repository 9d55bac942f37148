/*
 * Data access over a combined user view. It provides batch lookup by an id array, recent users
 * ordered by f_create_date, and a full listing. The full listing adds keyword matching only when
 * the thread-scoped ThreadKeywordLikeFilter holds keywords for listUserAllFilter.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.UserAllDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.framework.util.params.ThreadKeywordLikeFilter;
import com.braletor.trace.model.dbto.UserAllDbto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UserAllDaoImpl extends SiteDefaultBaseDaoImpl<UserAllDbto> implements UserAllDao {

    /**
     * The statement id is built once, at construction, and reused by each selectByIds call.
     */
    private String SQL_SELECT_BY_IDS = super.createStatement("selectByIds");

    @Override
    public List<UserAllDbto> selectByIds(Integer[] userIds) {
        // The array is passed whole under "ids". The statement decides how an empty array is
        // handled.
        return getSqlSession().selectList(SQL_SELECT_BY_IDS, MapParams.build("ids", userIds));
    }

    @Override
    protected String getNamespace() {
        return UserAllDao.class.getName();
    }

    private String createDateField = "f_create_date";

    /**
     * 最近注册的用户
     */
    @Override
    public List<UserAllDbto> selectRecentUser(int head) {
        // limit(0, head) keeps at most head rows from offset 0, ordered on f_create_date.
        return super.selectByMap(MapParams.build().limit(0, head).orderBy(createDateField, true));
    }

    @Autowired
    private ThreadKeywordLikeFilter threadKeywordLikeFilter;

    /**
     * 查询所有的用户
     */
    @Override
    public List<UserAllDbto> selectAll() {
        MapParams params = MapParams.build().orderBy("USER.f_id", true);
        // Keywords are read from the filter state kept for the current thread, under the key
        // listUserAllFilter.name().
        String[] keywords = threadKeywordLikeFilter.getKeyword(listUserAllFilter.name());
        // Null keywords mean no filter, and every user row is listed in f_id order.
        if (keywords != null) {
            // Numeric matching covers id and member number. String matching covers nick, sign and
            // phone, all against the same keywords.
            params.multiFilterNumeric("USER.f_id", "USER.f_member_no")
                    .multiFilterString("ud.f_nick", "ud.f_sign", "USER.f_phone")
                    .multiFilterMatch(keywords);
        }
        return super.selectByMap(params);
    }
}
