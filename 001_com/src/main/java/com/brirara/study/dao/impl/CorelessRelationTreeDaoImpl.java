/*
 * Queries relation-tree rows for one relation type string, which buildType places under the
 * relationType key before each method adds date ranges, limits, ordering or keyword filters. Most
 * methods run named statements from the CorelessRelationTreeDao namespace through the SQL session.
 * selectByNodeIds hands its lookup to the injected RelationTreeDao, and selectList adds keyword
 * filters taken from the per-thread ThreadKeywordLikeFilter.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.CorelessRelationTreeDao;
import com.brirara.study.dao.RelationTreeDao;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.framework.util.params.ThreadKeywordLikeFilter;
import com.braletor.trace.model.dbto.RelationTreeDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CorelessRelationTreeDaoImpl extends
        SiteDefaultBaseDaoImpl<RelationTreeDbto>
        implements CorelessRelationTreeDao {

    /**
     * This is the column that selectRecentNode sorts on, while other methods spell the same column
     * out literally.
     */
    private String CREATE_DATE_FIELD = "f_create_date";
    /**
     * The statement ids are resolved once during field initialization, which works because
     * getNamespace reads no instance state.
     */
    private String SQL_SELECT_ALL_NODE_ID =
            super.createStatement("selectAllNodeId");
    private String SQL_SELECT_BY_USER_FILTER =
            super.createStatement("selectByUserFilter");
    @Autowired
    private ThreadKeywordLikeFilter threadKeywordLikeFilter;
    @Autowired
    private RelationTreeDao relationTreeDao;

    /**
     * Every query starts from this map, so results stay within one relation type.
     */
    private MapParams buildType(String relationType) {
        return MapParams.build("relationType", relationType);
    }

    private final String SELECT_BY_NODE_ID = createStatement(
            "selectByNodeId");

    @Override
    protected String getNamespace() {
        return CorelessRelationTreeDao.class.getName();
    }

    @Override
    public RelationTreeDbto selectByNodeId(String relationType, int nodeId) {
        MapParams params =
                buildType(relationType)
                        .param("nodeId", nodeId);
        // MyBatis selectOne returns null when no row matches and throws when more than one row
        // matches.
        return getSqlSession().selectOne(SELECT_BY_NODE_ID, params);
    }

    @Override
    public ReportTimeOverviewDbto selectOverview(String relationType,
                                                 Date fromDate, Date toDate) {
        // Only rows whose f_create_date falls between fromDate and toDate feed the overview.
        MapParams mapParams =
                buildType(relationType)
                        .dateRange("f_create_date", fromDate, toDate);
        return getSqlSession().selectOne(
                super.createStatement("selectOverview"), mapParams);
    }

    @Override
    public Date selectMinCreateDate(String relationType) {
        return getSqlSession().selectOne(
                super.createStatement("selectMinCreateDate"),
                buildType(relationType));
    }

    @Override
    public List<Integer> selectAllNodeId(String relationType) {
        return getSqlSession().selectList(SQL_SELECT_ALL_NODE_ID,
                buildType(relationType));
    }

    @Override
    public List<RelationTreeDbto> selectRecentNode(
            int head, String type) {
        // Takes at most head rows from offset zero, sorted on the creation date column.
        return super.selectByMap(buildType(type)
                .limit(0, head)
                .orderBy(CREATE_DATE_FIELD, true));
    }

    @Override
    public List<RelationTreeDbto> selectByNodeIds(
            String type, List<Integer> nodeIds) {
        // A null list fails this assertion before any query runs.
        AssertUtil.assertSupport(
                nodeIds != null, "nodeIds参数不能为空");
        // An empty list returns a new empty list without touching the database.
        if (nodeIds.size() == 0) {
            return new ArrayList<>();
        }
        // The boxed list is turned into an int array for RelationTreeDao, and
        // ArrayUtils.toPrimitive throws NullPointerException if any element is null.
        return relationTreeDao
                .selectRelationByNodeIds(type, ArrayUtils
                        .toPrimitive(nodeIds.toArray(new Integer[nodeIds.size()])));
    }

    @Override
    public List<RelationTreeDbto> selectList(String type) {
        MapParams params = MapParams
                .build("relationType", type)
                .orderBy("f_create_date", true);
        // Keywords come from the current thread's filter under the name of
        // listRelationFilterByUser, and null means no filtering.
        String[] keywords =
                threadKeywordLikeFilter.getKeyword(
                        listRelationFilterByUser.name());
        // User id and member number are matched as numbers, and nickname, sign and phone as
        // strings, so the selectByUserFilter statement must expose the USER and ud aliases.
        if (keywords != null) {
            //命中关注的关键字，将对表中字段进行过滤
            params
                    .multiFilterNumeric("USER.f_id", "USER.f_member_no")
                    .multiFilterString(
                            "ud.f_nick", "ud.f_sign",
                            "USER.f_phone").multiFilterMatch(keywords);
        }
        return super.getSqlSession().selectList(SQL_SELECT_BY_USER_FILTER, params);
    }

    /**
     * At most top rows, largest first.
     */
    @Override
    public List<ReportOverviewTopItemDbto> selectUserRetailOverviewTopAndRelationTypeEqual(String relationType, Integer top, Date fromDate, Date toDate) {
        // Rows are restricted to the relation type and to an f_create_date between fromDate and
        // toDate.
        return getSqlSession().selectList(
                createStatement("selectUserRetailOverviewTopAndRelationTypeEqual"),
                MapParams.build("relationType", relationType).dateRange("f_create_date", fromDate, toDate).limit(0, top));
    }

    @Override
    public List<RelationTreeDbto> selectAllNode(String relationType) {
        // No ordering or limit is applied, so every row of the type comes back.
        return super.selectByMap(
                buildType(relationType));
    }

}
