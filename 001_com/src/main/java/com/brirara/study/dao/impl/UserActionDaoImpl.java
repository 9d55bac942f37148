/*
 * Data access for per-user action records. Lookups by user id come first, and the two updates
 * build on them by resolving the record's own id and then delegating to the id-based base methods.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.UserActionDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.UserActionDbto;

import org.springframework.stereotype.Component;

@Component
public class UserActionDaoImpl extends SiteDefaultBaseDaoImpl<UserActionDbto> implements UserActionDao {

    @Override
    protected String getNamespace() {
        return UserActionDao.class.getName();
    }


    @Override
    public UserActionDbto selectByUserId(int userId) {
        // selectOnlyOneByMap is used, so each user id is expected to match at most one row.
        return super.selectOnlyOneByMap(MapParams.buildUserId(userId));
    }

    @Override
    public int updateByUserId(int userId, UserActionDbto userActionDbto) {
        UserActionDbto user = selectByUserId(userId);
        // When the user has no action record, 0 is returned and nothing is updated.
        if (user == null) {
            return 0;
        }
        // The update goes through the record's primary id, not through the user id.
        return updateById(user.getId(), userActionDbto);
    }

    @Override
    public int updateAttrNullByUserId(int userId, String... attrNames) {
        UserActionDbto user = selectByUserId(userId);
        if (user == null) {
            return 0;
        }
        // Clears the named attributes on the resolved row only. A missing user again gives 0.
        return updateAttrNullById(user.getId(), attrNames);
    }
}
