package com.braletor.framework.third.weixin.pay.model;

/**
 * A site's public-account pay settings: the account's appid, the merchant, its key and where
 * WeChat posts the pay notices.
 */
public class WxPublicPayConfig {
	private String appId;
	private String mchId;
	private String mchKey;
	private String notifyUrl;

	public String getAppId() { return appId; }
	public void setAppId(String appId) { this.appId = appId; }
	public String getMchId() { return mchId; }
	public void setMchId(String mchId) { this.mchId = mchId; }
	public String getMchKey() { return mchKey; }
	public void setMchKey(String mchKey) { this.mchKey = mchKey; }
	public String getNotifyUrl() { return notifyUrl; }
	public void setNotifyUrl(String notifyUrl) { this.notifyUrl = notifyUrl; }
}
