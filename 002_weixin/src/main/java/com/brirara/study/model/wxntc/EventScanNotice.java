/*
 * Reads the nested ScanCodeInfo element of a scancode_waitmsg event into an object that holds the
 * scan type and the scanned result.
 */
package com.brirara.study.model.wxntc;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * A menu's scancode_waitmsg: what the user scanned.
 */
@XStreamAlias("xml")
public class EventScanNotice extends WeixinNotice {
    @XStreamAlias("ScanCodeInfo")
    private ScanCodeInfo scanCodeInfo;

    public static class ScanCodeInfo {
        @XStreamAlias("ScanType")
        private String scanType;
        @XStreamAlias("ScanResult")
        private String scanResult;
    }
}
