package com.brirara.study.dao.impl;

import com.brirara.study.dao.ValidateDefaultBaseDao;

/**
 * The base of DAOs with Integer ids, as IntIdDefaultBaseDaoImpl.
 */
public abstract class ValidateDefaultBaseDaoImpl<T> extends IntIdDefaultBaseDaoImpl<T> implements ValidateDefaultBaseDao<T> {

}
