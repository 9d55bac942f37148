/*
 * Records one action between two users, the initiating one and the passive one, together with the
 * action date. All three fields start null.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

public class TraceUserRelationActionDbto extends DbtoEntity {

    /**
     * The order matters: swapping initiateUserId and passiveUserId records the action in the other
     * direction.
     */
    private Integer initiateUserId;
    private Integer passiveUserId;
    private Date actionDate;

    public Integer getInitiateUserId() { return initiateUserId; }
    public void setInitiateUserId(Integer initiateUserId) { this.initiateUserId = initiateUserId; }
    public Integer getPassiveUserId() { return passiveUserId; }
    public void setPassiveUserId(Integer passiveUserId) { this.passiveUserId = passiveUserId; }
    public Date getActionDate() { return actionDate; }
    public void setActionDate(Date actionDate) { this.actionDate = actionDate; }
}
