package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.dbto.TraceInviteEventDbto;

import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 用户 邀请事件表 dao层接口
 *
 */
public interface TraceInviteEventDao extends DefaultBaseDao<Integer, TraceInviteEventDbto> {

    /**
     * 查询指定被邀请者微信号最近一段时间内的记录
     * @param inviteeClientId 被邀请者微信号
     */
    List<TraceInviteEventDbto> lastRecordByEvent(String inviteeClientId, TimeUnit timeUnit, int interval);

    /**
     * 记录最近的由于用户id空未统计注册记录
     * @param latest 最新时间
     * @return 记录
     */
    default List<TraceInviteEventDbto> selectNullUserIdRecently(Date latest){
        // Picks invite events whose invitee user id is still empty and whose event date is after
        // the given time.
        MapParams params = MapParams.build();
        params.andAttrNull("f_invitee_user_id");
        params.dateAfter("f_event_date",latest);
        return selectByMap(params);
    }

    /**
     * 查询渠道事件最早记录时间
     * @param userId 邀请者用户id
     * @param channelKey 渠道, 0为所有渠道
     * @return 最早记录时间
     */
    Date selectMinChannelRecord(int userId,int channelKey);


    /**
     * 统计指定渠道信息
     * @param userId 邀请者用户id
     * @param channelKey 渠道, 0为所有渠道
     * @return 统计结果
     */
    ReportTimeOverviewDbto selectConvergeByChannel(int userId,int channelKey,Date startDate,Date endDate);

    /**
     * 替换被邀请者用户id
     * @param id 主键
     * @param userId 用户
     * @return 数量
     */
    default int updateInviteeUserIdById(int id, int userId)
    {
        // Only inviteeUserId is set on the entity, so the update touches just that column as long
        // as updateById skips null fields.
        TraceInviteEventDbto entity = new TraceInviteEventDbto();
        entity.setInviteeUserId(userId);
        return updateById(id, entity);
    }

    /**
     * 替换所有同一个被邀请者微信号的的未注册userId
     * @param inviteeClientId 被邀请用户微信号
     * @param userId 用户id
     * @return
     */
    int updateIfAbsenseInviteeUserIdByClientId(String inviteeClientId, int userId);

    /**
     * 查询空的被邀请用户userId
     * @param inviteeClientId
     * @return
     */
    List<TraceInviteEventDbto> selectEmptyInviteeUserIdByClientId(String inviteeClientId);


    /**
     * 查询指定被邀请者微信号的最新一条记录，根据更新时间降序
     * @param inviteeClientId 被邀请者微信号
     * @return 邀请事件
     */
    default TraceInviteEventDbto selectLastEventByClientId(String inviteeClientId){
        // Ordered by update date, newest first, and limited to one row, so selectOnlyOneByMap sees
        // at most one record.
        MapParams params = MapParams.build("inviteeClientId",inviteeClientId)
                .descBy("f_update_date").limit(0,1);
        return selectOnlyOneByMap(params);
    }

    /**
     * 符合条件的所有邀请事件
     * @param inviterUserIds 邀请者数组
     * @param inviteeUserIds 被邀请者数组
     * @param inviteeClientId 被邀请者微信号
     * @param inviteCode 邀请码
     * @param from 起始时间
     * @param to 结束时间
     * @param filterEmptyInvitee 是否只查询空注册id
     * @return 符合条件数据
     */
    default List<TraceInviteEventDbto> selectAllEventList(Set<Integer> inviterUserIds,
                                                          Set<Integer> inviteeUserIds,
                                                          String inviteeClientId,
                                                          String inviteCode,
                                                          Date from,
                                                          Date to,
                                                          boolean filterEmptyInvitee){
        // Column names are used for the IN, date and null conditions, while inviteCode and
        // inviteeClientId go through property names.
        String inviterUserIdField = "f_inviter_user_id";
        String inviteeUserIdField = "f_invitee_user_id";
        String eventDateField = "f_event_date";

        // Each IfAbsent or runRequire step is skipped when its argument is missing, so calling
        // with all nulls and false returns every event, newest id first.
        MapParams params = MapParams
                .build()
                .addInFieldIfAbsent(inviterUserIdField,inviterUserIds)
                .addInFieldIfAbsent(inviteeUserIdField,inviteeUserIds)
                .paramIfAbsent("inviteCode",inviteCode)
                .paramIfAbsent("inviteeClientId",inviteeClientId)
                .runRequire(from,p->p.dateAfter(eventDateField,from))
                .runRequire(to,p->p.dateBefore(eventDateField,to))
                .runIf(filterEmptyInvitee,p->p.andAttrNull(inviteeUserIdField))
                .descBy("f_id")
                ;
        return selectByMap(params);
    }

    /**
     * 查询邀请请理top
     * @param limit 限制数量
     * @return 结果
     */
    List<ReportOverviewTopItemDbto> selectTraceInviteReportOverviewTop(int limit, Date from, Date end);

    /**
     * 查询邀请请理top
     * @param limit 限制数量
     * @return 结果
     */
    List<ReportOverviewTopItemDbto> selectTraceInviteCountReportOverviewTop(int limit, Date from, Date end);


    ReportTimeOverviewDbto selectUserInviteActionOverview(Date startDate, Date endDate);
    ReportTimeOverviewDbto selectUserInviteUserOverview(Date startDate, Date endDate);


    Date selectFirstCreateDateFilterNullUserId();

}
