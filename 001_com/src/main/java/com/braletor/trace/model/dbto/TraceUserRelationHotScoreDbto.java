/*
 * Holds a mark for an ordered pair of users, the initiating one and the passive one. Each of the
 * three values is a nullable Integer.
 */
package com.braletor.trace.model.dbto;

public class TraceUserRelationHotScoreDbto extends DbtoEntity {

    private Integer initiateUserId;
    private Integer passiveUserId;
    /**
     * An Integer wrapper that stays null until set, so adding to it needs a null check first.
     */
    private Integer mark;

    public Integer getInitiateUserId() { return initiateUserId; }
    public void setInitiateUserId(Integer initiateUserId) { this.initiateUserId = initiateUserId; }
    public Integer getPassiveUserId() { return passiveUserId; }
    public void setPassiveUserId(Integer passiveUserId) { this.passiveUserId = passiveUserId; }
    public Integer getMark() { return mark; }
    public void setMark(Integer mark) { this.mark = mark; }
}
