package com.brirara.study.model.wxntc;

import com.brirara.study.model.type.WeixinNoticeType;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * A notice WeChat posts to the server, read from its XML. ToUserName is the account it was sent
 * to (servAcc, read as appId), FromUserName the sender's openid (read as eventOpenId). Messages
 * carry a MsgId, events an Event and EventKey.
 */
public abstract class WeixinNotice implements ServerAndUserShower {
    @XStreamAlias("ToUserName")
    private String appId;
    @XStreamAlias("FromUserName")
    private String eventOpenId;
    @XStreamAlias("CreateTime")
    private Long createTime;
    @XStreamAlias("MsgType")
    private String type;
    @XStreamAlias("MsgId")
    private Long msgId;
    @XStreamAlias("Event")
    private String event;
    @XStreamAlias("EventKey")
    private String eventKey;
    private WeixinNoticeType weixinNoticeType;

    public String getAppId() { return appId; }
    @Override
    public void setServAcc(String servAcc) { this.appId = servAcc; }
    public String getEventOpenId() { return eventOpenId; }
    @Override
    public void setOpenId(String openId) { this.eventOpenId = openId; }
    public String getType() { return type; }
    public WeixinNoticeType getWeixinNoticeType() { return weixinNoticeType; }
    public void setWeixinNoticeType(WeixinNoticeType weixinNoticeType) { this.weixinNoticeType = weixinNoticeType; }
}
