/*
 * The unified-order reply adds prepay_id and mweb_url to the common status fields; either is null
 * when the reply lacks it.
 */
package com.braletor.framework.third.weixin.pay.client;

import org.simpleframework.xml.Element;

public class PublicPrePayResponse extends ConnMessageResponse {
	@Element(name = "prepay_id", required = false)
	private String prepayId;
	@Element(name = "mweb_url", required = false)
	private String mwebUrl;

	public String getPrepayId() { return prepayId; }
	public String getMwebUrl() { return mwebUrl; }

	@Override
	public String messageType() {
		return "统一下单响应";
	}
}
