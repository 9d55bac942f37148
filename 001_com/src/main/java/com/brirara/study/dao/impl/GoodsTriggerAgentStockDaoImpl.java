/*
 * Spring component that backs the trigger agent stock DAO and its goods id lookup.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.GoodsTriggerAgentStockDao;
import com.braletor.trace.model.dbto.GoodsTriggerAgentStockDbto;

import org.springframework.stereotype.Component;

@Component
public class GoodsTriggerAgentStockDaoImpl extends SiteDefaultBaseDaoImpl<GoodsTriggerAgentStockDbto> implements GoodsTriggerAgentStockDao {

    @Override
    protected String getNamespace() {
        // Returns the interface's fully qualified name as the namespace, matching the other DAO
        // implementations.
        return GoodsTriggerAgentStockDao.class.getName();
    }

}
