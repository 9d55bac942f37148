/*
 * Registers the data-access bean for mock-profit users by binding the ConfigMockProfitUserDao
 * mapper namespace to the inherited site base DAO, which supplies every operation.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ConfigMockProfitUserDao;
import com.braletor.trace.model.dbto.ConfigMockProfitUserDbto;

import org.springframework.stereotype.Component;

@Component
public class ConfigMockProfitUserDaoImpl extends SiteDefaultBaseDaoImpl<ConfigMockProfitUserDbto> implements ConfigMockProfitUserDao {
    @Override
    protected String getNamespace() {
        return ConfigMockProfitUserDao.class.getName();
    }
}
