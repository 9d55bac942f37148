/*
 * Declares reads of UserAllDbto rows: by an id array, the most recent users up to a limit, or all
 * rows. It also exposes a filter constant for list queries.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.UserAllDbto;
import com.braletor.trace.model.type.DaoSmartFilterType;

import java.util.List;

public interface UserAllDao extends DefaultBaseDao<Integer, UserAllDbto> {
    public static final DaoSmartFilterType listUserAllFilter = DaoSmartFilterType.listUserAllFilterByUser;

    public List<UserAllDbto> selectByIds(Integer[] ids);

    public List<UserAllDbto> selectRecentUser(int limit);

    List<UserAllDbto> selectAll();
}
