/*
 * Reads agent–fans relation rows and report aggregates through MyBatis statements in the
 * RelationAgentFansDao namespace, building each query's parameters with MapParams. Simple lookups
 * go through the inherited selectByMap and selectOnlyOneByMap. Report queries call the SqlSession
 * directly with statement ids made by createStatement. The user-filter query also takes the search
 * keywords held by ThreadKeywordLikeFilter for the current thread and turns them into numeric and
 * text match conditions.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.RelationAgentFansDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.framework.util.params.ThreadKeywordLikeFilter;
import com.braletor.trace.model.dbto.RelationAgentFansDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RelationAgentFansDaoImpl extends SiteDefaultBaseDaoImpl<RelationAgentFansDbto> implements RelationAgentFansDao {

    /**
     * Column name used as the IN field by selectByFansIds.
     */
    private final String fansField = "f_fans_user_id";

    /**
     * Statement ids in these fields are built once per bean instance, while the report methods
     * lower down call createStatement on every invocation.
     */
    private final String SELECT_PNODE_GROUP = createStatement("selectPnodeGroupByMap");

    private final String sqlSelectMinRecordByIdol = createStatement("selectMinRecordByIdol");

    private final String sqlSelectConvergeByIdol = createStatement("selectConvergeByIdol");

    /**
     * 逻辑筛选业务实现
     */
    private String SQL_SELECT_BY_USER_FILTER = super.createStatement("selectByUserFilter");

    /**
     * 关键字模糊筛选器
     */
    @Autowired
    private ThreadKeywordLikeFilter threadKeywordLikeFilter;

    /**
     * 根据idol用户id查询粉丝关系，按创建时间排序
     */
    @Override
    public List<RelationAgentFansDbto> selectByIdolId(int idolId) {
        // Keys by idolUserId and leaves the row order to orderBy on f_create_date with its flag
        // set to true.
        return selectByMap(MapParams.build("idolUserId", idolId).orderBy("f_create_date", true));
    }


    @Override
    public RelationAgentFansDbto selectByFansId(int fansId) {
        // Uses selectOnlyOneByMap, so a fans user id is expected to match at most one relation
        // row.
        return selectOnlyOneByMap(MapParams.build("fansUserId", fansId));
    }

    @Override
    protected String getNamespace() {
        return RelationAgentFansDao.class.getName();
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectGroupByPnodeTop(int top, Date fromDate, Date toDate) {
        // The limit starts at offset 0 and takes top rows, within the f_create_date range given by
        // fromDate and toDate.
        List<ReportOverviewTopItemDbto> list = getSqlSession().selectList(SELECT_PNODE_GROUP,
                MapParams.build().limit(0, top).dateRange("f_create_date", fromDate, toDate));
        // Stamps each row with its position in the returned order, so with three rows the orders
        // are 0, 1 and 2; an empty list passes through unchanged.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setOrder(i);
        }
        return list;
    }

    @Override
    public List<RelationAgentFansDbto> selectByFansIds(Set<Integer> fansIds) {
        return super.selectByMap(MapParams.build().addInField(fansField, fansIds));
    }

    @Override
    public ReportTimeOverviewDbto selectConvergeByIdol(int idolId, Date fromDate, Date toDate) {
        return getSqlSession().selectOne(sqlSelectConvergeByIdol, MapParams.build("idolUserId", idolId).dateRange("f_create_date", fromDate, toDate));
    }

    @Override
    public Date selectMinRecordByIdol(int idolId) {
        // MyBatis selectOne yields null when the statement finds nothing, so callers can get a
        // null Date.
        return getSqlSession().selectOne(sqlSelectMinRecordByIdol, MapParams.build("idolUserId", idolId));
    }

    @Override
    public List<RelationAgentFansDbto> selectByUserSmart(Set<Integer> idolUserIds, Set<Integer> fansUserIds, Date fromDate, Date toDate) {
        // Keywords stored for the current thread under the name of listFansAllFilterByUser; they
        // drive the optional text filter below.
        String[] keywords = threadKeywordLikeFilter.getKeyword(listFansAllFilterByUser.name());
        // Newest rows come first by f_id. The column names carry the aliases raf, USER and ud,
        // which have to match the aliases in the selectByUserFilter statement. Each date bound is
        // handed to runRequire together with the lambda that adds it.
        MapParams params = MapParams.build().descBy("f_id")
                .addInFieldIfAbsent("raf.f_idol_user_Id", idolUserIds)
                .addInFieldIfAbsent("raf.f_fans_user_Id", fansUserIds)
                .runRequire(fromDate, mp -> mp.dateAfter("raf.f_create_date", fromDate))
                .runRequire(toDate, mp -> mp.dateBefore("raf.f_create_date", toDate))
                .addInFieldIfAbsent("raf.f_idol_user_Id", idolUserIds);
        // Keyword matching is attached through runRequire with the keywords array: USER.f_id and
        // USER.f_member_no are compared as numbers, and ud.f_nick, ud.f_sign and USER.f_phone as
        // strings.
        params.runRequire(keywords, p -> p.multiFilterNumeric(new String[]{
                "USER.f_id",
                "USER.f_member_no"
        }).multiFilterString(new String[]{
                "ud.f_nick",
                "ud.f_sign",
                "USER.f_phone"
        }).multiFilterMatch(keywords));

        return super.getSqlSession().selectList(SQL_SELECT_BY_USER_FILTER, params);
    }

    @Override
    public ReportTimeOverviewDbto selectFansRefererChannelTimeOverviewByChannelKey(Date fromDate, Date toDate) {
        // The statement id is built on each call rather than held in a field.
        return getSqlSession().selectOne(super.createStatement(
                "selectFansRefererChannelTimeOverviewByChannelKey"
        ), MapParams.build().dateRange("f_create_date", fromDate, toDate));
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectFansRefererChannelTopChannel(Integer top, Date fromDate, Date toDate) {
        return getSqlSession().selectList(super.createStatement(
                "selectFansRefererChannelTopChannel"
        ), MapParams.build().dateRange("f_create_date", fromDate, toDate).limit(0, top));
    }

    @Override
    public Date selectRecordMiniCreateTimeAndChannelKeyNotNull() {
        // Takes no filters; an empty MapParams is passed.
        return getSqlSession().selectOne(super.createStatement(
                "selectRecordMiniCreateTimeAndChannelKeyNotNull"
        ), MapParams.build());
    }

    @Override
    public ReportTimeOverviewDbto selectUserFansOverviewTime(Date fromDate, Date toDate) {
        return getSqlSession().selectOne(super.createStatement(
                "selectUserFansOverviewTime"
        ), MapParams.build().dateRange("f_create_date", fromDate, toDate));
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectUserFansOverviewTop(Integer top, Date fromDate, Date toDate) {
        return getSqlSession().selectList(super.createStatement(
                "selectUserFansOverviewTop"
        ), MapParams.build().dateRange("f_create_date", fromDate, toDate).limit(0, top));
    }
}
