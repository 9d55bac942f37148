/*
 * Records one invite event: the invitee's client id, the invite code, the inviter and invitee user
 * ids, a channel key and the event date. Every field is a nullable reference that is set through
 * its setter and read back unchanged.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

public class TraceInviteEventDbto extends DbtoEntity {

    /**
     * Held beside inviteeUserId. The two are set separately, and nothing here keeps them
     * consistent with each other.
     */
    private String inviteeClientId;
    private String inviteCode;
    private Integer inviterUserId;
    private Integer inviteeUserId;
    /**
     * An Integer key of the same type as refererChannelKey in RelationAgentFansDbto.
     */
    private Integer channelKey;
    private Date eventDate;

    public String getInviteeClientId() { return inviteeClientId; }
    public void setInviteeClientId(String inviteeClientId) { this.inviteeClientId = inviteeClientId; }
    public String getInviteCode() { return inviteCode; }
    public void setInviteCode(String inviteCode) { this.inviteCode = inviteCode; }
    public Integer getInviterUserId() { return inviterUserId; }
    public void setInviterUserId(Integer inviterUserId) { this.inviterUserId = inviterUserId; }
    public Integer getInviteeUserId() { return inviteeUserId; }
    public void setInviteeUserId(Integer inviteeUserId) { this.inviteeUserId = inviteeUserId; }
    public Integer getChannelKey() { return channelKey; }
    public void setChannelKey(Integer channelKey) { this.channelKey = channelKey; }
    public Date getEventDate() { return eventDate; }
    public void setEventDate(Date eventDate) { this.eventDate = eventDate; }
}
