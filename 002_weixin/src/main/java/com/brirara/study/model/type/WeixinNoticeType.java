package com.brirara.study.model.type;

import com.brirara.study.model.wxntc.EventScanNotice;
import com.brirara.study.model.wxntc.EventSubscribeNotice;
import com.brirara.study.model.wxntc.EventUnSubscribeNotice;
import com.brirara.study.model.wxntc.EventViewNotice;
import com.brirara.study.model.wxntc.FileNotice;
import com.brirara.study.model.wxntc.LocationNotice;
import com.brirara.study.model.wxntc.TextNotice;
import com.brirara.study.model.wxntc.VoiceNotice;
import com.brirara.study.model.wxntc.WeixinNotice;

/**
 * The kinds of notice and the class each is read into; type is the MsgType, for events
 * "event." and the Event.
 */
public enum WeixinNoticeType {
    text("text", TextNotice.class),
    file("file", FileNotice.class),
    voice("voice", VoiceNotice.class),
    location("location", LocationNotice.class),
    eventSubscribe("event.subscribe", EventSubscribeNotice.class),
    eventUnsubscribe("event.unsubscribe", EventUnSubscribeNotice.class),
    eventView("event.VIEW", EventViewNotice.class),
    eventScancodeWaitmsg("event.scancode_waitmsg", EventScanNotice.class);

    private final String type;
    private final Class<? extends WeixinNotice> clazz;

    WeixinNoticeType(String type, Class<? extends WeixinNotice> clazz) {
        this.type = type;
        this.clazz = clazz;
    }

    public String getType() { return type; }
    public Class<? extends WeixinNotice> getClazz() { return clazz; }

    /**
     * The kind of the type given, null for one that is not known.
     */
    public static WeixinNoticeType get(String type) {
        for (WeixinNoticeType value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return null;
    }
}
