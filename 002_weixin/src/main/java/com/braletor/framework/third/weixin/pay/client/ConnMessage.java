package com.braletor.framework.third.weixin.pay.client;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import org.simpleframework.xml.Element;

/**
 * The fields every pay API message carries; requests are written by XStream, the API's
 * responses read by Simple XML, so each field bears both names.
 */
public abstract class ConnMessage {
	@XStreamAlias("appid") @Element(name = "appid", required = false)
	private String appid;
	@XStreamAlias("mch_id") @Element(name = "mch_id", required = false)
	private String mchId;
	@XStreamAlias("nonce_str") @Element(name = "nonce_str", required = false)
	private String nonceStr;
	@XStreamAlias("sign") @Element(name = "sign", required = false)
	private String sign;

	public abstract String messageType();

	public String getAppid() { return appid; }
	public void setAppid(String appid) { this.appid = appid; }
	public void setMchId(String mchId) { this.mchId = mchId; }
	public void setNonceStr(String nonceStr) { this.nonceStr = nonceStr; }
	public void setSign(String sign) { this.sign = sign; }
}
