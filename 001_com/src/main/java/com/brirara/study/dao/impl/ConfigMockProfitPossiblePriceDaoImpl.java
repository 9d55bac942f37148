/*
 * Registers the data-access bean for mock-profit possible prices by binding the
 * ConfigMockProfitPossiblePriceDao mapper namespace to the inherited site base DAO, which supplies
 * every operation.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ConfigMockProfitPossiblePriceDao;
import com.braletor.trace.model.dbto.ConfigMockProfitPossiblePriceDbto;

import org.springframework.stereotype.Component;

@Component
public class ConfigMockProfitPossiblePriceDaoImpl extends SiteDefaultBaseDaoImpl<ConfigMockProfitPossiblePriceDbto> implements ConfigMockProfitPossiblePriceDao {
    @Override
    protected String getNamespace() {
        return ConfigMockProfitPossiblePriceDao.class.getName();
    }
}
