/*
 * Base class for outgoing pay requests. Each new instance gets a fresh 16-digit numeric nonce, the
 * sign type defaults to MD5, and fillConfig copies the app id and merchant id from the site
 * config.
 */
package com.braletor.framework.third.weixin.pay.client;

import com.braletor.framework.third.weixin.pay.model.WxPublicPayConfig;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import org.apache.commons.lang3.RandomStringUtils;

public abstract class ConnMessageRequest extends ConnMessage{

	public ConnMessageRequest() {
		super();
		setNonceStr(RandomStringUtils.randomNumeric(16));
	}
	
	@XStreamAlias("sign_type")
	private String signType="MD5";

	public String getSignType() {
		return signType;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}
	
	public void fillConfig(WxPublicPayConfig config){
		setAppid(config.getAppId());
		setMchId(config.getMchId());
	}
}
