/*
 * A file message: its title, description, key, MD5 and total length, each read from the element
 * its alias names, with the length held as a Long.
 */
package com.brirara.study.model.wxntc;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("xml")
public class FileNotice extends WeixinNotice {
    @XStreamAlias("Title")
    private String title;
    @XStreamAlias("Description")
    private String description;
    @XStreamAlias("FileKey")
    private String fileKey;
    @XStreamAlias("FileMd5")
    private String fileMd5;
    @XStreamAlias("FileTotalLen")
    private Long fileTotalLen;
}
