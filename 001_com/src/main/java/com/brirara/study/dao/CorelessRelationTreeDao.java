/*
 * Adds reads over relation tree nodes to DefaultBaseDao, which is keyed by Integer, and each
 * method takes a relation type String to pick the tree. Results come back as RelationTreeDbto
 * rows, as node ids, as a minimum create date, as one ReportTimeOverviewDbto for a date range, or
 * as ranked ReportOverviewTopItemDbto items.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.RelationTreeDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.DaoSmartFilterType;

import java.util.Date;
import java.util.List;

/**
 * Reads the nodes of the relation trees (the table of RelationTreeDao), each tree by its relation
 * type.
 */
public interface CorelessRelationTreeDao extends DefaultBaseDao<Integer, RelationTreeDbto> {

    /**
     * Interface fields are implicitly public static final, so this is a constant holding the
     * keyword filter key for relation searches.
     */
    DaoSmartFilterType listRelationFilterByUser = DaoSmartFilterType.listRelationFilterByUser;

    RelationTreeDbto selectByNodeId(String relationType, int nodeId);

    ReportTimeOverviewDbto selectOverview(String relationType, Date fromDate, Date toDate);

    Date selectMinCreateDate(String relationType);

    List<Integer> selectAllNodeId(String relationType);

    List<RelationTreeDbto> selectRecentNode(int head, String type);

    List<RelationTreeDbto> selectByNodeIds(String type, List<Integer> nodeIds);

    List<RelationTreeDbto> selectList(String type);

    /**
     * Here top is an Integer, so unlike the int top of IncomeScoreRecordDetailDao it can be passed
     * as null.
     */
    List<ReportOverviewTopItemDbto> selectUserRetailOverviewTopAndRelationTypeEqual(String relationType, Integer top, Date fromDate, Date toDate);

    List<RelationTreeDbto> selectAllNode(String relationType);
}
