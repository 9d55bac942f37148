/*
 * Manages fan-to-idol relations. It creates a relation with a default loyalty, sets the referer
 * channel and user on an existing relation, and reads fans by idol, by fan ids, or as report
 * aggregates over time windows.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.RelationAgentFansDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.DaoSmartFilterType;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface RelationAgentFansDao extends DefaultBaseDao<Integer, RelationAgentFansDbto> {

    DaoSmartFilterType listFansAllFilterByUser = DaoSmartFilterType.listFansAllFilterByUser;

    /**
     * Every relation created by insertFans starts at this loyalty value.
     */
    Integer defaultLoyalty = 80;

    List<RelationAgentFansDbto> selectByIdolId(int idolUserId);

    RelationAgentFansDbto selectByFansId(int fansId);

    default int insertFans(int fansUserId, int idolUserId) {
        RelationAgentFansDbto fans = new RelationAgentFansDbto();
        fans.setIdolUserId(idolUserId);
        fans.setFansUserId(fansUserId);
        fans.setLoyalty(defaultLoyalty);
        // The count returned by insert is ignored, and the id is read back from the object, so it
        // is only set if insert writes the generated key into it.
        insert(fans);
        return fans.getId();
    }

    default boolean updateIfPresentRefererById(int fansId, Integer refererChannelKey, Integer refererUserId) {

        // When both referer values are null there is nothing to write, so no update runs and false
        // is returned.
        if (refererChannelKey == null && refererUserId == null) return false;
        RelationAgentFansDbto fans = new RelationAgentFansDbto();
        // If only one value is given, the other is still set to null on the entity; whether that
        // clears the stored column depends on how updateById treats null fields.
        fans.setRefererChannelKey(refererChannelKey);
        fans.setRefererUserId(refererUserId);
        int success = updateById(fansId, fans);
        if (success == 1) return true;
        return false;
    }

    List<ReportOverviewTopItemDbto> selectGroupByPnodeTop(int top, Date fromDate, Date toDate);

    List<RelationAgentFansDbto> selectByFansIds(Set<Integer> allUserIds);

    ReportTimeOverviewDbto selectConvergeByIdol(int idolUserId, Date fromDate, Date toDate);

    Date selectMinRecordByIdol(int userId);

    List<RelationAgentFansDbto> selectByUserSmart(Set<Integer> mayUserIds, Set<Integer> mayFansIds, Date fromDate, Date toDate);

    ReportTimeOverviewDbto selectFansRefererChannelTimeOverviewByChannelKey(Date fromDate, Date toDate);

    List<ReportOverviewTopItemDbto> selectFansRefererChannelTopChannel(Integer top,Date fromDate, Date toDate);

    Date selectRecordMiniCreateTimeAndChannelKeyNotNull();

    ReportTimeOverviewDbto selectUserFansOverviewTime(Date fromDate, Date toDate);

    List<ReportOverviewTopItemDbto> selectUserFansOverviewTop(Integer top,Date fromDate, Date toDate);
}
