/*
 * The order-query reply adds only trade_state to the common status fields read from the XML.
 */
package com.braletor.framework.third.weixin.pay.client;

import org.simpleframework.xml.Element;

public class QueryOrderResponse extends ConnMessageResponse {
	@Element(name = "trade_state", required = false)
	private String tradeState;

	public String getTradeState() { return tradeState; }

	@Override
	public String messageType() {
		return "支付订单查询响应";
	}
}
