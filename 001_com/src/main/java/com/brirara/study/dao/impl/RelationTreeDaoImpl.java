/*
 * Stores relation-tree nodes, keyed by a relation type and a node id, and reads them back singly,
 * by parent, or in batches. Writes go through two private helpers: one runs an absolute-value
 * update and the other an increment update. Both add the type and node id to the caller's
 * parameters and require exactly one changed row. Counts, score sums, personal score, parent link,
 * tree level and completion dates are each updated through one of these helpers. The report
 * methods at the end run date-bounded Reg, Retail and Team aggregate statements.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.RelationTreeDao;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.RelationTreeDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RelationTreeDaoImpl extends SiteDefaultBaseDaoImpl<RelationTreeDbto> implements RelationTreeDao {

    /**
     * Starts a parameter map keyed by relationType, the filter that every node query shares.
     */
    private MapParams buildType(String relationType) {
        return MapParams.build("relationType", relationType);
    }

    // 累加类
    private String SQL_NUMBER_ADD_BY_NODE_ID = super.createStatement("updateNumberAddByNodeId");
    // 直接修改类
    private String SQL_UPDATE_BY_NODE_ID = super.createStatement("updateByNodeId");

    /**
     * Shared by both batch lookups; the column to match against the ids is passed under the field
     * key.
     */
    private String SQL_SELECT_IN_ARRAY = super.createStatement("selectInArray");

    private String SQL_SELECT_ALL_NODE_ID = super.createStatement("selectAllNodeId");

    // 更新复用的参数key
    private String RELATION_TYPE_KEY = "relationType";

    /**
     * Also used as the lookup key in selectRelationByNodeId and deleteNodeById.
     */
    private String NODE_ID_KEY = "nodeId";

    private String PNODE_ID_KEY = "pnodeId";


    // 批量查询时使用的字段名
    private String NODE_ID_FIELD = "f_node_id";
    private String PNODE_ID_FIELD = "f_pnode_id";

    /**
     * Parameter key under which selectInArray receives NODE_ID_FIELD or PNODE_ID_FIELD.
     */
    private String SQL_FIELD = "field";

    // 需要绝对赋值为当前时间的日期key
    private String COUNT_SURE_DATE_KEY = "countSureDate";

    private String SCORE_SUM_SURE_DATE_KEY = "scoreSumSureDate";

    private String TREE_LEVEL_KEY = "treeLevel";

    /**
     * Sent to the increment statement, while TREE_LEVEL_KEY goes to the absolute-value statement.
     */
    private String TREE_LEVEL_KEY_ADD = "treeLevelAdd";



    /**
     * Absolute update. The passed MapParams is changed in place to carry relationType and nodeId.
     * Any result other than exactly one updated row is then reported through assertStoreSuccess,
     * with the type, the node and the full params in the message.
     */
    private int updateByNodeId(String relationType, int nodeId, MapParams mapParams) {
        mapParams.param(RELATION_TYPE_KEY, relationType).param(NODE_ID_KEY, nodeId);
        int success = getSqlSession().update(SQL_UPDATE_BY_NODE_ID, mapParams);
        AssertUtil.assertStoreSuccess((success == 1), "尝试修改%s类节点:[%s]失败参数：%s", relationType, nodeId, mapParams);
        return success;
    }

    /**
     * Same contract as updateByNodeId, but it runs the increment statement, so the values in
     * mapParams are deltas rather than new values.
     */
    private int updateNumberAddByNodeId(String relationType, int nodeId, MapParams mapParams) {
        mapParams.param(RELATION_TYPE_KEY, relationType).param(NODE_ID_KEY, nodeId);
        int success = getSqlSession().update(SQL_NUMBER_ADD_BY_NODE_ID, mapParams);
        AssertUtil.assertStoreSuccess((success == 1), "尝试增量修改%s类节点:[%s]失败参数：%s", relationType, nodeId, mapParams);
        return success;
    }
    /**
     * 新增关系节点，统计值初始化为0
     */
    @Override
    public int insertRelation(String relationType, int nodeId, int pnodeId, Integer level, int treeLevel) {
        // setIntZore is called before the other fields are set, so the counters start at zero.
        // level is an Integer and is passed along even when it is null.
        RelationTreeDbto relationTreeDbto = new RelationTreeDbto();
        relationTreeDbto.setIntZore();
        relationTreeDbto.setRelationType(relationType);
        relationTreeDbto.setNodeId(nodeId);
        relationTreeDbto.setPnodeId(pnodeId);
        relationTreeDbto.setLevel(level);
        relationTreeDbto.setTreeLevel(treeLevel);
        return insert(relationTreeDbto);
    }

    /**
     * 根据节点ID提取关系
     */
    @Override
    public RelationTreeDbto selectRelationByNodeId(String relationType, int nodeId) {
        return selectOnlyOneByMap(buildType(relationType).param(NODE_ID_KEY, nodeId));
    }


    @Override
    public List<RelationTreeDbto> selectRelationByNodeIds(String relationType, int[] nodeIds) {
        // An empty id array returns a new empty list without running the query.
        if (nodeIds.length == 0) {
            return new ArrayList<>();
        }
        // Example: ids {3, 8} with NODE_ID_FIELD ask selectInArray for rows of this relation type
        // whose f_node_id is 3 or 8.
        return getSqlSession().selectList(SQL_SELECT_IN_ARRAY, buildType(relationType).param("ids", nodeIds).param(SQL_FIELD, NODE_ID_FIELD));
    }

    /**
     * 根据上级节点id查询下级
     */
    @Override
    public List<RelationTreeDbto> selectRelationByPnodeId(String relationType, int pnodeId) {
        // Returns every node of this type whose pnodeId equals the given id.
        return selectByMap(buildType(relationType).param(PNODE_ID_KEY, pnodeId));
    }


    @Override
    public List<RelationTreeDbto> selectRelationByPnodeIds(String relationType, int[] pnodeIds) {
        if (pnodeIds.length == 0) {
            return new ArrayList<>();
        }
        return getSqlSession().selectList(SQL_SELECT_IN_ARRAY, buildType(relationType).param("ids", pnodeIds).param(SQL_FIELD, PNODE_ID_FIELD));
    }

    /**
     * 更新子类信息增量的接口
     */
    @Override
    public int updateCountAdd(String relationType, int nodeId, int sonCountAdd, int sonsCountAdd) {
        // Example: sonCountAdd 1 and sonsCountAdd 3 hand deltas of 1 and 3 to the increment
        // statement for this node.
        return updateNumberAddByNodeId(relationType, nodeId,
                MapParams.build("sonCountAdd", sonCountAdd)
                        .param("sonsCountAdd", sonsCountAdd));
    }

    /**
     * 更新子类信息绝值的接口
     */
    @Override
    public int updateCount(String relationType, int nodeId, int sonCount, int sonsCount) {
        // Overwrites rather than adds; the one-row check in updateByNodeId applies.
        return updateByNodeId(relationType, nodeId, MapParams.build("sonCount", sonCount)
                .param("sonsCount", sonsCount));
    }

    /**
     * 更新业绩信息增量的接口
     */
    @Override
    public int updateScoreSumAdd(String relationType, int nodeId, int sonScoreSumAdd, long sonsScoreSumAdd) {
        // sonsScoreSumAdd is a long while sonScoreSumAdd is an int.
        return updateNumberAddByNodeId(relationType, nodeId,
                MapParams.build("sonScoreSumAdd", sonScoreSumAdd)
                        .param("sonsScoreSumAdd", sonsScoreSumAdd));
    }

    /**
     * 更新业绩信息绝值的接口
     */
    @Override
    public int updateScoreSum(String relationType, int nodeId, int sonScoreSum, long sonsScoreSum) {
        return updateByNodeId(relationType, nodeId,
                MapParams.build("sonScoreSum", sonScoreSum)
                        .param("sonsScoreSum", sonsScoreSum));
    }

    /**
     * 更新用户个人业绩增量的接口
     */
    @Override
    public int updateScoreAdd(String relationType, int nodeId, int scoreAdd) {
        return updateNumberAddByNodeId(relationType, nodeId,
                MapParams.build("scoreAdd", scoreAdd));
    }

    /**
     * 更新节点的上级节点
     */
    @Override
    public int updatePnodeIdByNodeId(String relationType, int nodeId, int pnodeId) {
        // This method passes only pnodeId; no tree level or count of any parent is changed by it.
        return updateByNodeId(relationType, nodeId, MapParams.build(PNODE_ID_KEY, pnodeId));
    }

    /**
     * 更新人数统计完结时间。这里设置绝对值必须是当前时间
     */
    @Override
    public int updateSureCountMarkDate(String relationType, int nodeId) {
        // The Date is created in the application at call time and sent as the value.
        return updateByNodeId(relationType, nodeId, MapParams.build(COUNT_SURE_DATE_KEY, new Date()));
    }

    /**
     * 更新业绩统计完结时间。这里设置绝对值必须是当前时间
     */
    @Override
    public int updateSureScoreMarkDate(String relationType, int nodeId) {
        return updateByNodeId(relationType, nodeId, MapParams.build(SCORE_SUM_SURE_DATE_KEY, new Date()));
    }

    /**
     * 删除节点方法
     */
    @Override
    public int deleteNodeById(String relationType, int nodeId) {
        // The node is looked up first because deletion goes by the row's primary id, not by
        // nodeId. A missing node and a delete count of zero are each reported through
        // assertDelHaveData.
        RelationTreeDbto node = selectOnlyOneByMap(buildType(relationType).param(NODE_ID_KEY, nodeId));
        AssertUtil.assertDelHaveData(node != null, "删除%s类型的节点:[%s]失败找不到节点", relationType, nodeId);
        int success = deleteById(node.getId());
        AssertUtil.assertDelHaveData((success > 0), "删除%s类型的节点:[%s]失败,db删除没有成功", relationType, nodeId);
        return success;
    }

    /**
     * 查询当前树所有的节点id
     */
    @Override
    public List<Integer> selectAllNodeId(String relationType) {
        // Returns only the node ids of the given relation type.
        return getSqlSession().selectList(SQL_SELECT_ALL_NODE_ID, buildType(relationType));
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectRegRootDistanceOverviewTop(Integer top, Date fromDate, Date toDate) {
        // Report queries take no relation type; they filter only on f_create_date and take the
        // first top rows.
        return getSqlSession().selectList(super.createStatement("selectRegRootDistanceOverviewTop"),
                MapParams.build().dateRange("f_create_date", fromDate, toDate).limit(0, top));
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectRetailRootDistanceTopOverview(Integer top, Date fromDate, Date toDate) {
        return getSqlSession().selectList(super.createStatement("selectRetailRootDistanceTopOverview"),
                MapParams.build().dateRange("f_create_date", fromDate, toDate).limit(0, top));
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectTeamRootDistanceTopOverview(Integer top, Date fromDate, Date toDate) {
        return getSqlSession().selectList(super.createStatement("selectTeamRootDistanceTopOverview"),
                MapParams.build().dateRange("f_create_date", fromDate, toDate).limit(0, top));
    }

    @Override
    public ReportTimeOverviewDbto selectRegRootDistanceTimeOverview(Date fromDate, Date toDate) {
        return getSqlSession().selectOne(super.createStatement("selectRegRootDistanceTimeOverview"),
                MapParams.build().dateRange("f_create_date", fromDate, toDate));
    }

    @Override
    public ReportTimeOverviewDbto selectRetailRootDistanceTimeOverview(Date fromDate, Date toDate) {
        return getSqlSession().selectOne(super.createStatement("selectRetailRootDistanceTimeOverview"),
                MapParams.build().dateRange("f_create_date", fromDate, toDate));
    }

    @Override
    public ReportTimeOverviewDbto selectTeamRootDistanceTimeOverview(Date fromDate, Date toDate) {
        return getSqlSession().selectOne(super.createStatement("selectTeamRootDistanceTimeOverview"),
                MapParams.build().dateRange("f_create_date", fromDate, toDate));
    }

    @Override
    public Date selectRegMiniCreateDate() {
        // Passes an empty MapParams; MyBatis selectOne returns null when the statement finds
        // nothing.
        return getSqlSession().selectOne(super.createStatement("selectRegMiniCreateDate"),
                MapParams.build());
    }

    @Override
    public Date selectTeamMiniCreateDate() {
        return getSqlSession().selectOne(super.createStatement("selectTeamMiniCreateDate"),
                MapParams.build());
    }

    @Override
    public Date selectRetailMiniCreateDate() {
        return getSqlSession().selectOne(super.createStatement("selectRetailMiniCreateDate"),
                MapParams.build());
    }

    /**
     * 更新当前树的层级
     */
    @Override
    public int updateTreeLevel(String relationType, int nodeId, int treeLevel) {
        // Sets treeLevel absolutely; updateTreeLevelAdd shifts it by a delta instead.
        return updateByNodeId(relationType, nodeId, MapParams.build(TREE_LEVEL_KEY, treeLevel));
    }

    /**
     * 更新当前树的增量层级
     */
    @Override
    public int updateTreeLevelAdd(String relationType, int nodeId, int treeLevelAdd) {
        // Example: treeLevelAdd -1 sends a delta of -1 under the treeLevelAdd key to the increment
        // statement.
        return updateNumberAddByNodeId(relationType, nodeId, MapParams.build(TREE_LEVEL_KEY_ADD, treeLevelAdd));
    }

    @Override
    protected String getNamespace() {
        return RelationTreeDao.class.getName();
    }
}
