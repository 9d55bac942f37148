/*
 * A reply that the notice handler fills: the constructor fixes both ends, the time and the type,
 * and setContent adds the text; XStream writes each field under its alias inside an xml root.
 */
package com.brirara.study.model.wxntc;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * The server's reply to a notice, written as WeChat's reply XML.
 */
@XStreamAlias("xml")
public class WeixinAskMsg {
    @XStreamAlias("ToUserName")
    private String toUserName;
    @XStreamAlias("FromUserName")
    private String fromUserName;
    @XStreamAlias("CreateTime")
    private int createTime;
    @XStreamAlias("MsgType")
    private String msgType;
    @XStreamAlias("Content")
    private String content;

    /**
     * In the test replies, the notice's sender is the toUserName and its account is the
     * fromUserName.
     */
    public WeixinAskMsg(String toUserName, String fromUserName, int createTime, String msgType) {
        this.toUserName = toUserName;
        this.fromUserName = fromUserName;
        this.createTime = createTime;
        this.msgType = msgType;
    }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
