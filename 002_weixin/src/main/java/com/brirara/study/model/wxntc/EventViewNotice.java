/*
 * A VIEW menu event, adding the MenuId to WeixinNotice's fields.
 */
package com.brirara.study.model.wxntc;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("xml")
public class EventViewNotice extends WeixinNotice {
    @XStreamAlias("MenuId")
    private String menuId;
}
