/*
 * Reads records of actions one user performed on another, filtering by the initiating user, the
 * passive user or both. Each of the three default finders builds its filter with MapParams and
 * sorts newest f_action_date first. A ranked query of initiators, capped by limit within a date
 * window, is also declared.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.TraceUserRelationActionDbto;

import java.util.Date;
import java.util.List;

/**
 * 用户关系行为表 dao层接口
 *
 */
public interface TraceUserRelationActionDao extends DefaultBaseDao<Integer, TraceUserRelationActionDbto> {

    /**
     * 按照登录用户id查询的列表
     * @param loginUserId 登录用户id
     * @return
     */

    default List<TraceUserRelationActionDbto> selectByActionUser(int loginUserId,int actionUserId){
        // Both ids are matched, so only actions from loginUserId toward actionUserId come back,
        // not the reverse direction.
        MapParams params = MapParams.build("initiateUserId",loginUserId)
                .param("passiveUserId",actionUserId)
                .descBy("f_action_date");

        return selectByMap(params);
    }

    default List<TraceUserRelationActionDbto> selectByInitiateUser(int loginUserId){
        MapParams params = MapParams.build("initiateUserId",loginUserId)
                .descBy("f_action_date");

        return selectByMap(params);
    }

    default List<TraceUserRelationActionDbto> selectByPassiveUser(int actionUserId){
        MapParams params = MapParams.build("passiveUserId",actionUserId)
                .descBy("f_action_date");

        return selectByMap(params);
    }

    /**
     * 查询访问着排行
     * @param limit 限制数量
     * @return 结果
     */
    List<ReportOverviewTopItemDbto> selectVisiterGroupByInitiate(int limit, Date from, Date end);

}
