/*
 * Builds the unified-order request from a user's pay request and is written as an <xml> element by
 * XStream. Its MD5 sign covers every non-empty field, its own and the inherited appid, mch_id and
 * nonce_str, under these aliases.
 */
package com.braletor.framework.third.weixin.pay.client;

import com.braletor.framework.third.weixin.pay.model.UserPublicPayRequest;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias(value = "xml")
public class PublicPrePayRequest extends ConnMessageRequest implements MessageMd5Signable {
	@XStreamAlias("body")
	private String body;
	@XStreamAlias("out_trade_no")
	private String outTradeNo;
	@XStreamAlias("total_fee")
	private Integer totalFee;
	@XStreamAlias("spbill_create_ip")
	private String spbillCreateIp;
	@XStreamAlias("trade_type")
	private String tradeType;
	@XStreamAlias("openid")
	private String openid;
	@XStreamAlias("notify_url")
	private String notifyUrl;

	/**
	 * notify_url is not taken from the user's request; setNotifyUrl has to be called before
	 * sign(), since sign reads the fields as they are at that moment.
	 */
	public PublicPrePayRequest(UserPublicPayRequest request) {
		body = request.getBody();
		outTradeNo = request.getOrderId();
		// A null amount is left out of the sign, as are other null or empty fields.
		totalFee = request.getTotalFee();
		spbillCreateIp = request.getIp();
		tradeType = request.getTradeType();
		openid = request.getOpenid();
	}

	public void setNotifyUrl(String notifyUrl) { this.notifyUrl = notifyUrl; }

	@Override
	public String messageType() {
		return "统一下单请求";
	}
}
