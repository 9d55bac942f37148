/*
 * Narrows DefaultBaseDao to Integer ids, so entity DAOs name only their entity type.
 */
package com.brirara.study.dao;

public interface IntIdDefaultBaseDao<T> extends DefaultBaseDao<Integer, T>
{

}
