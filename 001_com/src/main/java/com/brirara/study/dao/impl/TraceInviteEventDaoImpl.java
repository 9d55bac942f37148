/*
 * Data access for invite event records, running mapper statements through the SQL session.
 * Statement ids used more than once are held in final fields built by createStatement. It has
 * channel queries for a user, where a channelKey of 0 is sent as null. It also has a pair of
 * methods that find and assign invitee user ids by client id, and report queries filtered on
 * f_create_date or f_event_date.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.TraceInviteEventDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.dbto.TraceInviteEventDbto;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Component;

@Component
public class TraceInviteEventDaoImpl extends SiteDefaultBaseDaoImpl<TraceInviteEventDbto> implements TraceInviteEventDao {

    @Override
    public List<TraceInviteEventDbto> lastRecordByEvent(String inviteeClientId, TimeUnit timeUnit, int time) {
        // The time is negated before it is passed to timeAfter. With TimeUnit.HOURS and 2, the
        // offset given is -2 hours.
        return super.selectByMap(MapParams.build("inviteeClientId", inviteeClientId)
                .timeAfter(timeUnit, - time));
    }

    @Override
    protected String getNamespace() {
        // Returns a constant derived from the DAO interface, without reading any field.
        return TraceInviteEventDao.class.getName();
    }

    private final String selectMinChannelRecordDate = createStatement("selectMinChannelRecordDate");
    private final String selectChannelGroupByMap = createStatement("selectChannelGroupByMap");
    private final String updateIfAbsenseInviteeUserIdByClientId = createStatement("updateIfAbsenseInviteeUserIdByClientId");
    private final String selectEmptyInviteeUserIdByClientId = createStatement("selectEmptyInviteeUserIdByClientId");

    /**
     * 查询分组的第一次渠道事件
     */
    @Override
    public Date selectMinChannelRecord(int userId, int channelKey) {
        // A channelKey of 0 becomes null before it reaches paramIfAbsent. Any other value, such as
        // 3, is passed unchanged.
        return getSqlSession()
                .selectOne(selectMinChannelRecordDate, MapParams.buildUserId(userId)
                        .paramIfAbsent("channelKey", channelKey == 0 ? null : channelKey));
    }

    /**
     * 查询creater分组渠道查询
     */
    @Override
    public ReportTimeOverviewDbto selectConvergeByChannel(int userId, int channelKey, Date fromDate, Date toDate) {
        // Uses the same channelKey handling as selectMinChannelRecord, with the date range applied
        // to f_event_date.
        return getSqlSession()
                .selectOne(selectChannelGroupByMap, MapParams.buildUserId(userId)
                        .paramIfAbsent("channelKey", channelKey == 0 ? null : channelKey)
                        .dateRange("f_event_date", fromDate, toDate));
    }

    @Override
    public int updateIfAbsenseInviteeUserIdByClientId(String inviteeClientId, int userId) {
        // Only the invitee client id and user id are set. The mapper statement picks the rows to
        // update.
        TraceInviteEventDbto entity = new TraceInviteEventDbto();
        entity.setInviteeClientId(inviteeClientId);
        entity.setInviteeUserId(userId);
        return super.getSqlSession().update(updateIfAbsenseInviteeUserIdByClientId, entity);
    }

    @Override
    public List<TraceInviteEventDbto> selectEmptyInviteeUserIdByClientId(String inviteeClientId) {
        // The entity carries only inviteeClientId as the lookup parameter for the statement.
        TraceInviteEventDbto entity = new TraceInviteEventDbto();
        entity.setInviteeClientId(inviteeClientId);
        return super.getSqlSession().selectList(selectEmptyInviteeUserIdByClientId, entity);
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectTraceInviteReportOverviewTop(int top, Date fromDate, Date toDate) {
        // Unlike the action reports, invite rankings filter on f_create_date. At most top rows are
        // returned, from offset 0.
        return getSqlSession().selectList(super.createStatement("selectTraceInviteReportOverviewTop"),
                MapParams.build().limit(0, top).dateRange("f_create_date", fromDate, toDate));
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectTraceInviteCountReportOverviewTop(int top, Date fromDate, Date toDate) {
        // Same limit and f_create_date range as the invite ranking above, sent to the count
        // statement.
        return getSqlSession().selectList(super.createStatement("selectTraceInviteCountReportOverviewTop"),
                MapParams.build().limit(0, top).dateRange("f_create_date", fromDate, toDate));
    }

    @Override
    public ReportTimeOverviewDbto selectUserInviteActionOverview(Date fromDate, Date toDate) {
        MapParams mapParams = MapParams.build().dateRange("f_create_date", fromDate, toDate);
        return getSqlSession().selectOne(super.createStatement("selectUserInviteActionOverview"), mapParams);
    }

    @Override
    public ReportTimeOverviewDbto selectUserInviteUserOverview(Date fromDate, Date toDate) {
        // selectOne expects at most one overview row for the whole range.
        MapParams mapParams = MapParams.build().dateRange("f_create_date", fromDate, toDate);
        return getSqlSession().selectOne(super.createStatement("selectUserInviteUserOverview"), mapParams);
    }

    @Override
    public Date selectFirstCreateDateFilterNullUserId() {
        // Passes an empty MapParams, so the statement runs without any caller filter.
        return getSqlSession().selectOne(super.createStatement("selectFirstCreateDateFilterNullUserId"), MapParams.build());
    }
}
