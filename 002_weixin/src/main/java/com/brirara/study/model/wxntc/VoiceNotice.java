/*
 * A voice message: the media ids, the audio format and the Recognition text; an element the XML
 * lacks leaves its field null.
 */
package com.brirara.study.model.wxntc;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("xml")
public class VoiceNotice extends WeixinNotice {
    @XStreamAlias("MediaId")
    private String mediaId;
    @XStreamAlias("MediaId16K")
    private String mediaId16K;
    @XStreamAlias("Format")
    private String format;
    @XStreamAlias("Recognition")
    private String recognition;
}
