/*
 * Spring component implementing the back overview DAO on the site base implementation, adding only
 * a namespace.
 */
package com.braletor.tdt.dao.site.impl;

import com.brirara.study.dao.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.StockUserBackOverviewDao;
import com.braletor.tdt.model.dbto.site.StockUserBackOverviewDbto;

import org.springframework.stereotype.Component;

/**
 * 品牌-过往退回库存记录Dao
 */
@Component
public class StockUserBackOverviewDaoImpl extends SiteDefaultBaseDaoImpl<StockUserBackOverviewDbto> implements StockUserBackOverviewDao {

    /**
     * The namespace is taken from StockUserBackOverviewDao's fully qualified name, so it tracks
     * any rename or move.
     */
    @Override
    public String getNamespace() {
        return StockUserBackOverviewDao.class.getName();
    }
}
