/*
 * Row type for an invite QR code: the user, a channel key and an InviteGuideType guide type.
 * Unlike InviteCodeDbto, it holds no code string of its own.
 */
package com.braletor.trace.model.dbto;

import com.braletor.trace.model.type.InviteGuideType;

public class InviteCodeQrcodeDbto extends DbtoEntity {

    private Integer userId;
    private Integer channelKey;
    private InviteGuideType guideType;

    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }
    public Integer getChannelKey() { return channelKey; }
    public void setChannelKey(Integer channelKey) { this.channelKey = channelKey; }
    public InviteGuideType getGuideType() { return guideType; }
    public void setGuideType(InviteGuideType guideType) { this.guideType = guideType; }
}
