/*
 * Data access for client action records, issued through the SQL session with statement ids built
 * by createStatement. It offers two ways to assign an executing user id: a select-then-update by
 * collected ids, and a single mapper update that uses only the client id. The remaining methods
 * are report queries that share the same parameters: a row limit starting at offset 0, plus a date
 * range on f_action_date.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.TraceClientActionDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.dbto.TraceClientActionDbto;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

@Component
public class TraceClientActionDaoImpl extends SiteDefaultBaseDaoImpl<TraceClientActionDbto> implements TraceClientActionDao {

    @Override
    protected String getNamespace() {
        // Returns a constant derived from the DAO interface and reads no instance field.
        return TraceClientActionDao.class.getName();
    }


    //空用户id关联执行用户id
    private final String updateIfAbsenseExecuteUserIdByClientId = super.createStatement("updateIfAbsenseExecuteUserIdByClientId");

    //修改用户id
    private final String updateByIds = super.createStatement("updateByIds");

    /**
     * 修改查询条件clientId之后date更新了数据
     */
    @Override
    public int updateUserIdByClientId(String clientId, int userId, Date effect) {
      // Loads this client's records, narrowed by dateAfter(effect), only to learn their ids. The
      // actual change is made by a second statement.
      List<TraceClientActionDbto> records = super.selectByMap(MapParams.build("clientId", clientId).dateAfter(effect));
      // Ids are gathered into a Set, so repeated ids collapse. For example, rows with ids 7, 7 and
      // 9 give {7, 9}.
      Set<Integer> ids = records.stream().map(record -> record.getId()).collect(Collectors.toSet());
      // With no matching rows, 0 is returned and updateByIds is never run, so that statement never
      // receives an empty ids collection.
      if (ids.size() == 0) {
          return 0;
      } else {
          // The result is the count that SqlSession.update reports for setting executeUserId on
          // the collected ids.
          return super.getSqlSession().update(updateByIds, MapParams.build("executeUserId", userId).param("ids", ids));
      }
    }

    /**
     * 修改空值执行用户id
     */
    @Override
    public int updateIfAbsenseExecuteUserIdByClientId(String clientId, int userId) {
        // The entity carries only clientId and executeUserId. Which rows the update touches is
        // decided by the mapper statement.
        TraceClientActionDbto entity = new TraceClientActionDbto();
        entity.setClientId(clientId);
        entity.setExecuteUserId(userId);
        return super.getSqlSession().update(updateIfAbsenseExecuteUserIdByClientId, entity);
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectUserActionReportOverviewTop(int top, Date fromDate, Date toDate) {
        // limit(0, top) asks for at most top rows from offset 0. With top = 10, up to the first 10
        // rows are returned.
        return getSqlSession().selectList(super.createStatement("selectUserActionReportOverviewTop"),
                MapParams.build().limit(0, top).dateRange("f_action_date", fromDate, toDate));
    }

    @Override
    public ReportTimeOverviewDbto selectApiActionOverview(Date fromDate, Date toDate) {
        // selectOne expects at most one row, so the statement must reduce the whole date range to
        // a single overview.
        MapParams mapParams = MapParams.build().dateRange("f_action_date", fromDate, toDate);
        return getSqlSession().selectOne(super.createStatement("selectApiActionOverview"), mapParams);
    }

    @Override
    public ReportTimeOverviewDbto selectUserActionOverview(Date fromDate, Date toDate) {
        // Same date filter as the API overview, sent to the user-action statement.
        MapParams mapParams = MapParams.build().dateRange("f_action_date", fromDate, toDate);
        return getSqlSession().selectOne(super.createStatement("selectUserActionOverview"), mapParams);
    }

    @Override
    public Date selectMinCreateDateFilterNullUserId() {
        // An empty map is passed; the statement itself leaves out the rows with no user.
        return getSqlSession().selectOne(super.createStatement("selectMinCreateDate"), new HashMap<>());
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectUserActionOverviewTop(int top, Date fromDate, Date toDate) {
        // Same limit and date range as selectUserActionReportOverviewTop, sent to a different
        // statement.
        return getSqlSession().selectList(super.createStatement("selectUserActionOverviewTop"),
                MapParams.build().limit(0, top).dateRange("f_action_date", fromDate, toDate));
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectApiActionOverviewTop(int top, Date fromDate, Date toDate) {
        // Same parameters again, for the API-action ranking.
        return getSqlSession().selectList(super.createStatement("selectApiActionOverviewTop"),
                MapParams.build().limit(0, top).dateRange("f_action_date", fromDate, toDate));
    }
}
