/*
 * Holds one node of a relation tree: its relationType, nodeId and pnodeId, two level figures, the
 * sonCount and sonsCount counts, the score figures, and the dates those figures were made sure.
 * setIntZore sets the four Integer figures to 0 and sonsScoreSum to 0L, so a new node's figures
 * can be added onto rather than start null. It leaves the ids, levels and dates as they were. Each
 * method of CorelessRelationTreeDao takes a relation type String to pick which tree it reads.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

public class RelationTreeDbto extends DbtoEntity {

    /**
     * Names the tree this node is in; the same nodeId can hold one row for each relation type.
     */
    private String relationType;
    private Integer nodeId;
    private Integer pnodeId;
    private Integer level;
    private Integer treeLevel;
    private Integer sonCount;
    private Integer sonsCount;
    private Integer sonScoreSum;
    /**
     * A Long where sonScoreSum is an Integer, so it can hold sums above 2,147,483,647.
     */
    private Long sonsScoreSum;
    private Integer score;
    /**
     * Both dates are held as given and stay null until set; setIntZore does not touch them.
     */
    private Date countSureDate;
    private Date scoreSumSureDate;

    /**
     * Zeroes the counts and score sums, so that a new node's statistics start at 0.
     */
    public void setIntZore() {
        // The chained assignment works because each step yields the boxed Integer 0, which is then
        // assigned to the next field to the left.
        sonCount = sonsCount = sonScoreSum = score = 0;
        // Needs its own line: an int 0 cannot be boxed to a Long, so it takes 0L.
        sonsScoreSum = 0L;
    }

    public String getRelationType() { return relationType; }
    public void setRelationType(String relationType) { this.relationType = relationType; }
    public Integer getNodeId() { return nodeId; }
    public void setNodeId(Integer nodeId) { this.nodeId = nodeId; }
    public Integer getPnodeId() { return pnodeId; }
    public void setPnodeId(Integer pnodeId) { this.pnodeId = pnodeId; }
    public Integer getLevel() { return level; }
    public void setLevel(Integer level) { this.level = level; }
    public Integer getTreeLevel() { return treeLevel; }
    public void setTreeLevel(Integer treeLevel) { this.treeLevel = treeLevel; }
    public Integer getSonCount() { return sonCount; }
    public void setSonCount(Integer sonCount) { this.sonCount = sonCount; }
    public Integer getSonsCount() { return sonsCount; }
    public void setSonsCount(Integer sonsCount) { this.sonsCount = sonsCount; }
    public Integer getSonScoreSum() { return sonScoreSum; }
    public void setSonScoreSum(Integer sonScoreSum) { this.sonScoreSum = sonScoreSum; }
    public Long getSonsScoreSum() { return sonsScoreSum; }
    public void setSonsScoreSum(Long sonsScoreSum) { this.sonsScoreSum = sonsScoreSum; }
    public Integer getScore() { return score; }
    public void setScore(Integer score) { this.score = score; }
    public Date getCountSureDate() { return countSureDate; }
    public void setCountSureDate(Date countSureDate) { this.countSureDate = countSureDate; }
    public Date getScoreSumSureDate() { return scoreSumSureDate; }
    public void setScoreSumSureDate(Date scoreSumSureDate) { this.scoreSumSureDate = scoreSumSureDate; }
}
