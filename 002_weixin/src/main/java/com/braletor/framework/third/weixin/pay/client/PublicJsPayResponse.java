/*
 * Maps the asynchronous JS-pay notice XML read by publicJsPayNotice; the "xml" root and
 * out_trade_no aliases must match the notice's element names.
 */
package com.braletor.framework.third.weixin.pay.client;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias(value = "xml")
public class PublicJsPayResponse extends ConnMessageResponse {

	@XStreamAlias(value = "out_trade_no")
	private String outTradeNo;
	@Override
	public String messageType() {
		return "公众号js支付响应";
	}
	public String getOutTradeNo() {
		return outTradeNo;
	}
	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	
	
}
