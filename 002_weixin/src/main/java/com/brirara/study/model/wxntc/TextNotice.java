/*
 * A text message; its Content, the user's text, is the one field with a getter.
 */
package com.brirara.study.model.wxntc;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("xml")
public class TextNotice extends WeixinNotice {
    @XStreamAlias("Content")
    private String content;

    public String getContent() { return content; }
}
