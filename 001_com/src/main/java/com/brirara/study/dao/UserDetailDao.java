package com.brirara.study.dao;

import com.braletor.trace.model.dbto.UserDetailDbto;

import java.util.function.Function;

/**
 * The detail of each user, one row per user.
 */
public interface UserDetailDao extends DefaultBaseDao<Integer, UserDetailDbto> {

    /**
     * Turns a WeChat photo address into the address of a copy in the object storage.
     */
    Function<String, String> weixinPhotoChanger();

    /**
     * 0 when the user has no detail.
     */
    int updateByUserId(int userId, UserDetailDbto userDetailDbto);

    UserDetailDbto selectByUserId(int userId);
}
