/*
 * Abstract base that fixes the id type to Integer for DefaultBaseDaoImpl subclasses.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.IntIdDefaultBaseDao;

public abstract class IntIdDefaultBaseDaoImpl<T> extends DefaultBaseDaoImpl<Integer, T> implements IntIdDefaultBaseDao<T>
{

}
