/*
 * Spring component backing the goods use record DAO; the queries come from the interface's default
 * methods.
 */
package com.braletor.tdt.dao.site.impl;

import com.brirara.study.dao.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.StockUserGoodsUseRecordDao;
import com.braletor.tdt.model.dbto.site.StockUserGoodsUseRecordDbto;

import org.springframework.stereotype.Component;

@Component
public class StockUserGoodsUseRecordDaoImpl extends SiteDefaultBaseDaoImpl<StockUserGoodsUseRecordDbto> implements StockUserGoodsUseRecordDao {

    /**
     * The namespace is StockUserGoodsUseRecordDao's fully qualified name, so it follows any rename
     * or move of it.
     */
    @Override
    public String getNamespace() {
        return StockUserGoodsUseRecordDao.class.getName();
    }
}
