/*
 * Spring component that carries the agent stock DAO on the site base DAO implementation.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.GoodsAgentStockDao;
import com.braletor.trace.model.dbto.GoodsAgentStockDbto;

import org.springframework.stereotype.Component;

@Component
public class GoodsAgentStockDaoImpl extends SiteDefaultBaseDaoImpl<GoodsAgentStockDbto> implements GoodsAgentStockDao {

    @Override
    protected String getNamespace() {
        // The namespace is the interface's fully qualified name.
        return GoodsAgentStockDao.class.getName();
    }

}
