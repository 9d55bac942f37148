package com.braletor.framework.third.weixin.pay.model;

/**
 * What a user's pay asks for: the site's order, what it is, the amount in fen, the user's ip,
 * the trade type (JSAPI with the user's openid, or MWEB).
 */
public class UserPublicPayRequest {
	private String orderId;
	private String body;
	private Integer totalFee;
	private String ip;
	private String tradeType;
	private String openid;

	public String getOrderId() { return orderId; }
	public void setOrderId(String orderId) { this.orderId = orderId; }
	public String getBody() { return body; }
	public void setBody(String body) { this.body = body; }
	public Integer getTotalFee() { return totalFee; }
	public void setTotalFee(Integer totalFee) { this.totalFee = totalFee; }
	public String getIp() { return ip; }
	public void setIp(String ip) { this.ip = ip; }
	public String getTradeType() { return tradeType; }
	public void setTradeType(String tradeType) { this.tradeType = tradeType; }
	public String getOpenid() { return openid; }
	public void setOpenid(String openid) { this.openid = openid; }
}
