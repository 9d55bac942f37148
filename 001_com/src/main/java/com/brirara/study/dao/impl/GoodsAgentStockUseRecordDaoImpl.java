/*
 * Spring component that carries the stock use record DAO on the site base DAO.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.GoodsAgentStockUseRecordDao;
import com.braletor.trace.model.dbto.GoodsAgentStockUseRecordDbto;

import org.springframework.stereotype.Component;

@Component
public class GoodsAgentStockUseRecordDaoImpl extends SiteDefaultBaseDaoImpl<GoodsAgentStockUseRecordDbto> implements GoodsAgentStockUseRecordDao {

    @Override
    protected String getNamespace() {
        // The namespace comes from the interface's fully qualified class name, not from this
        // class.
        return GoodsAgentStockUseRecordDao.class.getName();
    }

}
