/*
 * Spring component backing the goods trigger DAO; its one lookup comes from the interface's
 * default method.
 */
package com.braletor.tdt.dao.site.impl;

import com.brirara.study.dao.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.StockUserGoodsTriggerDao;
import com.braletor.tdt.model.dbto.site.StockUserGoodsTriggerDbto;

import org.springframework.stereotype.Component;

@Component
public class StockUserGoodsTriggerDaoImpl extends SiteDefaultBaseDaoImpl<StockUserGoodsTriggerDbto> implements StockUserGoodsTriggerDao {

    /**
     * Uses StockUserGoodsTriggerDao's fully qualified name, which changes if the interface is
     * renamed or moved.
     */
    @Override
    public String getNamespace() {
        return StockUserGoodsTriggerDao.class.getName();
    }
}
