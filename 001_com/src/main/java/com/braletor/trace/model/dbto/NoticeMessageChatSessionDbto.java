/*
 * Row type for a chat session between an initiating user and a passive user, with the date of the
 * last action, a count of unhandled items and the date of the last handling.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

public class NoticeMessageChatSessionDbto extends DbtoEntity {

    private Integer passiveUserId;
    private Integer initiateUserId;
    private Date lastActionDate;
    /**
     * A nullable Integer; this class never increments or resets it, so callers must keep it in
     * step with the two dates.
     */
    private Integer unhandleNum;
    private Date lastHandleDate;

    public Integer getPassiveUserId() { return passiveUserId; }
    public void setPassiveUserId(Integer passiveUserId) { this.passiveUserId = passiveUserId; }
    public Integer getInitiateUserId() { return initiateUserId; }
    public void setInitiateUserId(Integer initiateUserId) { this.initiateUserId = initiateUserId; }
    public Date getLastActionDate() { return lastActionDate; }
    public void setLastActionDate(Date lastActionDate) { this.lastActionDate = lastActionDate; }
    public Integer getUnhandleNum() { return unhandleNum; }
    public void setUnhandleNum(Integer unhandleNum) { this.unhandleNum = unhandleNum; }
    public Date getLastHandleDate() { return lastHandleDate; }
    public void setLastHandleDate(Date lastHandleDate) { this.lastHandleDate = lastHandleDate; }
}
