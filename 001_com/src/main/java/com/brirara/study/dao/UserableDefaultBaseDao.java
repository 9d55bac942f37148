package com.brirara.study.dao;

/**
 * A DAO whose table holds at most one row per user.
 */
public interface UserableDefaultBaseDao<K, T> {

    T selectByUserId(K userId);
}
