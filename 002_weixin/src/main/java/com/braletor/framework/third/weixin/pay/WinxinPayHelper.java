/*
 * Builds and signs WeChat Pay requests from the current site's public-account pay config, sends
 * them through PayApiClient, and shapes the replies for callers. publicPrePay places a unified
 * order and returns a second signed payload that carries the prepay id, which the front-end JS SDK
 * uses to start payment. publicPayStatus queries the trade state of an order. publicJsPayNotice
 * parses the asynchronous notice XML. Every call reads the config from siteH5PayConfig.currBean()
 * when it runs and does not cache it.
 */
package com.braletor.framework.third.weixin.pay;

import com.braletor.framework.util.paas.MultiSiteConfig;
import com.braletor.framework.util.string.XStreamUtil;
import com.braletor.framework.third.weixin.pay.client.PayApiClient;
import com.braletor.framework.third.weixin.pay.client.PublicJsPayResponse;
import com.braletor.framework.third.weixin.pay.client.PublicPrePayRequest;
import com.braletor.framework.third.weixin.pay.client.PublicPrePayResponse;
import com.braletor.framework.third.weixin.pay.client.QueryOrderRequest;
import com.braletor.framework.third.weixin.pay.client.QueryOrderResponse;
import com.braletor.framework.third.weixin.pay.model.UserPublicPayRequest;
import com.braletor.framework.third.weixin.pay.model.UserPublicPayResponse;
import com.braletor.framework.third.weixin.pay.model.WxPublicPayConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * @Desc 微信支付辅助类
 * 支付调用顺序：
 * 1.创建短期支付订单· 获取经过签名的支付信息user pay request  2.利用js sdk 拉起前端支付 3.微信异步回调处理  4.对账任务查单
 * 
 */
public class WinxinPayHelper<S> {
	Logger logger = LogManager.getLogger(WinxinPayHelper.class);
	/**
	 * Per-site pay config keyed by the site type S; it supplies app id, merchant id, notify URL
	 * and merchant key for each call.
	 */
	private MultiSiteConfig<S, WxPublicPayConfig> siteH5PayConfig;

	public WinxinPayHelper( MultiSiteConfig<S, WxPublicPayConfig> siteH5PayConfig) {
		super();
		this.siteH5PayConfig = siteH5PayConfig;
	}

	/**
	 * 用户进行公众号支付
	 * @param request
	 * @return
	 */
	public UserPublicPayResponse publicPrePay(UserPublicPayRequest request){
		WxPublicPayConfig config = siteH5PayConfig.currBean();
		PublicPrePayRequest connRequest = new PublicPrePayRequest(request);
		connRequest.fillConfig(config);
		// fillConfig sets only the app id and merchant id, so the notify URL has to be set
		// separately.
		connRequest.setNotifyUrl(config.getNotifyUrl());
		// Signing runs after every field is filled; moving it earlier would sign a message that
		// lacks those fields.
		connRequest.sign(config.getMchKey());
		PublicPrePayResponse connresponse = PayApiClient.publicPay(connRequest);
		// Seconds, not milliseconds: 1700000000123 ms divided by 1000 gives "1700000000".
		String timeStamp = String.valueOf(System.currentTimeMillis()/1000);
		// A prepay id of wx123 gives the package string "prepay_id=wx123".
		String packAge = "prepay_id=" + connresponse.getPrepayId();
		UserPublicPayResponse response = new UserPublicPayResponse();
		response.setAppId(connresponse.getAppid());
		response.setTimeStamp(timeStamp);
		response.setPackAge(packAge);
		// The out trade number and mweb URL are set after this sign call.
		response.sign(config.getMchKey());
		response.setOutTradeNo(request.getOrderId());
		response.setMwebUrl(connresponse.getMwebUrl());
		return response;
	}
	
	/**
	 * miniapp公众号支付状态 异步通知时再次确认一下
	 * 
	 * @param sitePayOrder
	 * @return
	 */
	public String publicPayStatus(String sitePayOrder) {
		WxPublicPayConfig config = siteH5PayConfig.currBean();
		QueryOrderRequest connRequest = new QueryOrderRequest();
		connRequest.fillConfig(config);
		connRequest.setSitePayOrder(sitePayOrder);
		connRequest.sign(config.getMchKey());
		// queryOrder throws on a transport, communication or business failure, so this line only
		// returns a trade state from a successful query.
		QueryOrderResponse connResponse = PayApiClient.queryOrder(connRequest);
		return connResponse.getTradeState();
	}


	public PublicJsPayResponse publicJsPayNotice(String noticeResp) {
		// Only deserializes the notice body with XStream and sends no request; confirming the
		// payment is left to publicPayStatus.
		return XStreamUtil.fromXml(noticeResp, PublicJsPayResponse.class);
	}
	
}
