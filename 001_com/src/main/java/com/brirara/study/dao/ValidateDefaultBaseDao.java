package com.brirara.study.dao;

/**
 * The DAOs with Integer ids, as IntIdDefaultBaseDao.
 */
public interface ValidateDefaultBaseDao<T> extends IntIdDefaultBaseDao<T> {

}
