/*
 * Data access for user WeChat info records. It supplies only the namespace taken from its DAO
 * interface, and all operations are inherited.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.UserWxInfoDao;
import com.braletor.trace.model.dbto.UserWxInfoDbto;

import org.springframework.stereotype.Component;

@Component
public class UserWxInfoDaoImpl extends SiteDefaultBaseDaoImpl<UserWxInfoDbto> implements UserWxInfoDao {

    @Override
    protected String getNamespace() {
        return UserWxInfoDao.class.getName();
    }

}
