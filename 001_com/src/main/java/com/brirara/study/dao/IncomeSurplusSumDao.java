package com.brirara.study.dao;

import com.braletor.trace.model.dbto.IncomeSurplusSumDbto;

import java.util.List;
import java.util.Set;

/**
 * The balance of each user, one row per user.
 */
public interface IncomeSurplusSumDao extends DefaultBaseDao<Integer, IncomeSurplusSumDbto> {

    IncomeSurplusSumDbto selectByUserId(int userId);

    /**
     * Adds the increment's figures onto the stored ones of the row.
     */
    void updateIncrementNumberById(int id, IncomeSurplusSumDbto increment);

    /**
     * The users and the balance range are optional; sorter is a public sorter name ("surplusMoney")
     * or null for f_id.
     */
    List<IncomeSurplusSumDbto> selectByFilter(Set<Integer> userIds, Integer surplusMoneyFrom, Integer surplusMoneyTo, String sorter, boolean desc);

    List<IncomeSurplusSumDbto> selectByUserIds(Set<Integer> userIds);
}
