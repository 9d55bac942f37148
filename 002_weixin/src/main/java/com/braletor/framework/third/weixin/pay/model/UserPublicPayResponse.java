/*
 * Holds the values the front end's JS pay call gets. nonceStr and signType are set at
 * construction, so they are always signed. The sign runs over every non-static field holding a
 * non-empty value, so outTradeNo and mwebUrl are signed too when set before sign().
 */
package com.braletor.framework.third.weixin.pay.model;

import com.braletor.framework.third.weixin.pay.client.MessageMd5Signable;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import org.apache.commons.lang3.RandomStringUtils;

/**
 * What the front end's JS pay needs; sign() covers appId, timeStamp, nonceStr, package and
 * signType, the fields set before it.
 */
public class UserPublicPayResponse implements MessageMd5Signable {
	private String appId;
	private String timeStamp;
	/**
	 * A new instance gets 16 random decimal digits, so each pay response carries its own nonce.
	 */
	private String nonceStr = RandomStringUtils.randomNumeric(16);
	/**
	 * The alias gives the sign's key as "package", which cannot be a Java field name. The TreeMap
	 * then orders the keys appId, nonceStr, package, signType, timeStamp.
	 */
	@XStreamAlias("package")
	private String packAge;
	/**
	 * Always "MD5", and being non-empty it is itself part of the signed text.
	 */
	private String signType = "MD5";
	private String sign;
	/**
	 * These two have no role in the sign's field list, yet a value set before sign() is sorted in
	 * with the others, e.g. outTradeNo between nonceStr and package.
	 */
	private String outTradeNo;
	private String mwebUrl;

	public String getAppId() { return appId; }
	public void setAppId(String appId) { this.appId = appId; }
	public String getTimeStamp() { return timeStamp; }
	public void setTimeStamp(String timeStamp) { this.timeStamp = timeStamp; }
	public String getNonceStr() { return nonceStr; }
	public String getPackAge() { return packAge; }
	public void setPackAge(String packAge) { this.packAge = packAge; }
	public String getSignType() { return signType; }
	public String getSign() { return sign; }
	@Override
	public void setSign(String sign) { this.sign = sign; }
	public String getOutTradeNo() { return outTradeNo; }
	public void setOutTradeNo(String outTradeNo) { this.outTradeNo = outTradeNo; }
	public String getMwebUrl() { return mwebUrl; }
	public void setMwebUrl(String mwebUrl) { this.mwebUrl = mwebUrl; }
}
