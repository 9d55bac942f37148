/*
 * Gives profit ranking rows a data access component bound to the ProfitRankingDao namespace. All
 * operations are inherited.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ProfitRankingDao;
import com.braletor.trace.model.dbto.ProfitRankingDbto;

import org.springframework.stereotype.Component;

@Component
public class ProfitRankingDaoImpl extends SiteDefaultBaseDaoImpl<ProfitRankingDbto> implements ProfitRankingDao {

    @Override
    protected String getNamespace() {
        return ProfitRankingDao.class.getName();
    }
}
