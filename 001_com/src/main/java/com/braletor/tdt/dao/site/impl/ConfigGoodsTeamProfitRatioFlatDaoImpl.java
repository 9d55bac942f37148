/*
 * Spring component backing the goods team profit ratio flat DAO with the site base implementation
 * and no extra queries.
 */
package com.braletor.tdt.dao.site.impl;

import com.brirara.study.dao.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.ConfigGoodsTeamProfitRatioFlatDao;
import com.braletor.tdt.model.dbto.site.ConfigGoodsTeamProfitRatioFlatDbto;

import org.springframework.stereotype.Component;

/**
 * Description:商品分佣比例扁平表
 */
@Component
public class ConfigGoodsTeamProfitRatioFlatDaoImpl extends SiteDefaultBaseDaoImpl<ConfigGoodsTeamProfitRatioFlatDbto> implements ConfigGoodsTeamProfitRatioFlatDao {
    /**
     * Equivalent to the implicit default constructor.
     */
    public ConfigGoodsTeamProfitRatioFlatDaoImpl() {
        super();
    }

    /**
     * The namespace follows the interface's fully qualified name, so it changes whenever
     * ConfigGoodsTeamProfitRatioFlatDao is renamed or moved.
     */
    @Override
    public String getNamespace() {
        return ConfigGoodsTeamProfitRatioFlatDao.class.getName();
    }
}
