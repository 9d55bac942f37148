package com.brirara.study.model.wxntc;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * A subscribe; through a scene qrcode it also carries the code's Ticket.
 */
@XStreamAlias("xml")
public class EventSubscribeNotice extends WeixinNotice {
    @XStreamAlias("Ticket")
    private String ticket;
}
