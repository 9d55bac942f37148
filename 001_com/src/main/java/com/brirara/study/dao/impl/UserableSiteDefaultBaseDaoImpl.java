/*
 * Abstract site DAO base with Integer keys that implements the user lookup by running the
 * single-row map query on parameters built by MapParams.buildUserId, returning the result
 * unwrapped.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.UserableDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;

public abstract class UserableSiteDefaultBaseDaoImpl<T> extends SiteDefaultBaseDaoImpl<T> implements UserableDefaultBaseDao<Integer, T> {

    @Override
    public T selectByUserId(Integer userId) {
        return selectOnlyOneByMap(MapParams.buildUserId(userId));
    }

}
