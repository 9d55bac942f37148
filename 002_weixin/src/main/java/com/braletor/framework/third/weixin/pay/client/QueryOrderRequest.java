/*
 * Order query request serialized under the "xml" root. The site's pay order number goes out as
 * out_trade_no, alongside the app id, merchant id, nonce and sign type set through
 * ConnMessageRequest.
 */
package com.braletor.framework.third.weixin.pay.client;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias(value = "xml")
public class QueryOrderRequest extends ConnMessageRequest implements MessageMd5Signable{
	@XStreamAlias(value = "out_trade_no")
	public String sitePayOrder;
	public String getSitePayOrder() {
		return sitePayOrder;
	}

	public void setSitePayOrder(String sitePayOrder) {
		this.sitePayOrder = sitePayOrder;
	}

	@Override
	public String messageType() {
		return "支付订单查询请求";
	}
}
