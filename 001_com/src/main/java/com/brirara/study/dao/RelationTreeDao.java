/*
 * Declares the data access for a tree of nodes. Each node is identified by a type string plus a
 * node id and linked to a parent node id, and it carries a tree level and son/sons count and
 * score-sum fields. Reads go by node id or by parent id, one at a time or in batches. Writes
 * either set these fields outright or apply increments, re-parent a node, stamp mark dates, or
 * delete it. A second group serves reporting: top lists and time overviews over a date window for
 * the Reg, Retail and Team categories, plus the earliest create date of each.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.RelationTreeDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;

import java.util.Date;
import java.util.List;

/**
 * Inherits the generic Integer-keyed access of DefaultBaseDao; every method added here is scoped
 * by a type string as well as an id.
 */
public interface RelationTreeDao extends DefaultBaseDao<Integer, RelationTreeDbto>
{
    /**
     * Creates a node under pnodeId at the tree level treeLevel; level is boxed and so may be passed
     * as null.
     */
    int insertRelation(String nodeType, int nodeId, int pnodeId, Integer level, int treeLevel);

    RelationTreeDbto selectRelationByNodeId(String relationType, int relationId);

    List<RelationTreeDbto> selectRelationByNodeIds(String relationType, int[] relationId);

    List<RelationTreeDbto> selectRelationByPnodeId(String relationType, int relationId);

    List<RelationTreeDbto> selectRelationByPnodeIds(String relationType, int[] relationIds);

    int updateCountAdd(String relationType, int nodeId, int sonCountAdd, int sonsCountAdd);

    int updateCount(String relationType, int nodeId, int sonCount, int sonsCount);

    /**
     * The sons' sum delta is a long while the son sum delta is an int, so the wider aggregate can
     * go past the int range.
     */
    int updateScoreSumAdd(String relationType, int nodeId, int sonScoreSumAdd, long sonsScoreSumAdd);

    int updateScoreSum(String relationType, int nodeId, int sonScoreSum, long sonsScoreSum);

    int updateScoreAdd(String relationType, int nodeId, int delta);

    int updatePnodeIdByNodeId(String relationType, int relationId, int pnodeId);

    int updateSureCountMarkDate(String relationType, int nodeId);

    int updateSureScoreMarkDate(String relationType, int nodeId);


    int updateTreeLevel(String relationType, int nodeId, int treeLevel);


    int updateTreeLevelAdd(String relationType, int nodeId, int treeLevel);


    int deleteNodeById(String relationType, int nodeId);


    List<Integer> selectAllNodeId(String relationType);


    /**
     * The limit is a boxed Integer here, while the two Dates bound the reporting window.
     */
    List<ReportOverviewTopItemDbto> selectRegRootDistanceOverviewTop(Integer limit, Date startDate, Date endDate);

    List<ReportOverviewTopItemDbto> selectRetailRootDistanceTopOverview(Integer limit, Date startDate, Date endDate);

    List<ReportOverviewTopItemDbto> selectTeamRootDistanceTopOverview(Integer limit, Date startDate, Date endDate);

    ReportTimeOverviewDbto selectRegRootDistanceTimeOverview(Date startDate, Date endDate);

    ReportTimeOverviewDbto selectRetailRootDistanceTimeOverview(Date startDate, Date endDate);

    ReportTimeOverviewDbto selectTeamRootDistanceTimeOverview(Date startDate, Date endDate);

    Date selectRegMiniCreateDate();

    Date selectTeamMiniCreateDate();

    Date selectRetailMiniCreateDate();
}
