/*
 * Declares reads and updates of per-user action records keyed by user id, including setting named
 * attributes to null.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.UserActionDbto;

public interface UserActionDao extends DefaultBaseDao<Integer, UserActionDbto> {

    UserActionDbto selectByUserId(int userId);

    int updateByUserId(int userId,UserActionDbto dbto);

    int updateAttrNullByUserId(int userId,String... attrs);

}
