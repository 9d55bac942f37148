package com.brirara.study.dao;

import com.braletor.trace.model.dbto.ProfitRankingDbto;

/**
 * The stored profit rankings; every operation is inherited from DefaultBaseDao.
 */
public interface ProfitRankingDao extends DefaultBaseDao<Integer, ProfitRankingDbto> {
}
