/*
 * Registers the data-access bean for mock-profit date weights by binding the
 * ConfigMockProfitDateWeightDao mapper namespace to the inherited site base DAO, which supplies
 * every operation.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ConfigMockProfitDateWeightDao;
import com.braletor.trace.model.dbto.ConfigMockProfitDateWeightDbto;

import org.springframework.stereotype.Component;

@Component
public class ConfigMockProfitDateWeightDaoImpl extends SiteDefaultBaseDaoImpl<ConfigMockProfitDateWeightDbto> implements ConfigMockProfitDateWeightDao {
    @Override
    protected String getNamespace() {
        return ConfigMockProfitDateWeightDao.class.getName();
    }
}
