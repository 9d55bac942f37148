/*
 * Links an idol user id to a fans user id, with a loyalty figure, a referring channel key and a
 * referring user id. All five fields are nullable Integers, null until set.
 */
package com.braletor.trace.model.dbto;

public class RelationAgentFansDbto extends DbtoEntity {

    /**
     * Pairs with fansUserId: the two ids together name the link that this row holds.
     */
    private Integer idolUserId;
    private Integer fansUserId;
    private Integer loyalty;
    /**
     * Holds a channel key, not a user id; the referring user goes in refererUserId.
     */
    private Integer refererChannelKey;
    private Integer refererUserId;

    public Integer getIdolUserId() { return idolUserId; }
    public void setIdolUserId(Integer idolUserId) { this.idolUserId = idolUserId; }
    public Integer getFansUserId() { return fansUserId; }
    public void setFansUserId(Integer fansUserId) { this.fansUserId = fansUserId; }
    public Integer getLoyalty() { return loyalty; }
    public void setLoyalty(Integer loyalty) { this.loyalty = loyalty; }
    public Integer getRefererChannelKey() { return refererChannelKey; }
    public void setRefererChannelKey(Integer refererChannelKey) { this.refererChannelKey = refererChannelKey; }
    public Integer getRefererUserId() { return refererUserId; }
    public void setRefererUserId(Integer refererUserId) { this.refererUserId = refererUserId; }
}
