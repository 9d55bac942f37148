/*
 * Holds a site id, three String keys (appidType, sceneKey and tempKey) and a Boolean weixinStatus,
 * each null until set. No check is made on the string values.
 */
package com.braletor.trace.model.dbto;

public class SiteNoticeWeixinTempIdDbto extends DbtoEntity {

    private Integer siteId;
    private String appidType;
    private String sceneKey;
    private String tempKey;
    /**
     * A Boolean wrapper, so a caller that reads it as a boolean must handle null first, because
     * unboxing null throws NullPointerException.
     */
    private Boolean weixinStatus;

    public Integer getSiteId() { return siteId; }
    public void setSiteId(Integer siteId) { this.siteId = siteId; }
    public String getAppidType() { return appidType; }
    public void setAppidType(String appidType) { this.appidType = appidType; }
    public String getSceneKey() { return sceneKey; }
    public void setSceneKey(String sceneKey) { this.sceneKey = sceneKey; }
    public String getTempKey() { return tempKey; }
    public void setTempKey(String tempKey) { this.tempKey = tempKey; }
    public Boolean getWeixinStatus() { return weixinStatus; }
    public void setWeixinStatus(Boolean weixinStatus) { this.weixinStatus = weixinStatus; }
}
