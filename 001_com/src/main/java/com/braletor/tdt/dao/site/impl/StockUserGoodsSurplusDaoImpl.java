/*
 * Spring component backing the goods surplus DAO, whose default methods supply its queries.
 */
package com.braletor.tdt.dao.site.impl;

import com.brirara.study.dao.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.StockUserGoodsSurplusDao;
import com.braletor.tdt.model.dbto.site.StockUserGoodsSurplusDbto;

import org.springframework.stereotype.Component;

@Component
public class StockUserGoodsSurplusDaoImpl extends SiteDefaultBaseDaoImpl<StockUserGoodsSurplusDbto> implements StockUserGoodsSurplusDao {

    /**
     * The namespace is StockUserGoodsSurplusDao's fully qualified name and changes if that
     * interface moves.
     */
    @Override
    public String getNamespace() {
        return StockUserGoodsSurplusDao.class.getName();
    }
}
