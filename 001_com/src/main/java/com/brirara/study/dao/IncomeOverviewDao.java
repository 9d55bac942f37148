package com.brirara.study.dao;

import com.braletor.trace.model.dbto.IncomeOverviewDbto;

/**
 * The income totals of each user, one row per user.
 */
public interface IncomeOverviewDao extends DefaultBaseDao<Integer, IncomeOverviewDbto> {

    /**
     * Adds the increment onto the user's stored totals; a user without an overview fails.
     */
    void updateIncrementByUser(int userId, IncomeOverviewDbto incrementIncome);
}
