/*
 * Sends signed pay requests to the WeChat Pay API as XML and returns the parsed reply only when
 * the HTTP call, the communication code and the business result all succeed. Each public method
 * serializes the request with XStream, logs it, posts it through the shared Retrofit instance and
 * then runs checkStatus. Every failure becomes an exception instead of a null return, and an
 * IOException is wrapped in HandleIOException.
 */
package com.braletor.framework.third.weixin.pay.client;

import com.braletor.framework.core.exception.HandleIOException;
import com.braletor.framework.core.exception.ThirdException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.log.MiniLogLevel;
import com.braletor.framework.util.string.XStreamUtil;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class PayApiClient {
	private static Logger logger = LogManager.getLogger(PayApiClient.class);
	/**
	 * The base URL comes from the system property weixin.pay.url, read once at class load, with a
	 * fallback default. The non-strict SimpleXML converter ignores reply elements that the
	 * response classes do not map. The interceptor logs full request and response bodies.
	 */
	public static Retrofit wxPayServer = new Retrofit.Builder().baseUrl(System.getProperty("weixin.pay.url", "https://api.mch.weixin.qq.com/"))
			.addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
			.client(
					new OkHttpClient.Builder().addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)).build()
					)
			.build();
			
	public static PublicPrePayResponse publicPay(PublicPrePayRequest request){
		String xmlReq = XStreamUtil.toXml(request);
		logger.log(MiniLogLevel.getKeyBizLog(), "准备发到腾讯支付报文xml:{}",xmlReq);
		RequestBody body = RequestBody.create(MediaType.parse("application/xml; charset=utf-8"), xmlReq);
		Call<PublicPrePayResponse> call = wxPayServer.create(PayApi.class).publicPay(body);
		try {
			Response<PublicPrePayResponse> retrofitResponse = call.execute();
			// A non-2xx HTTP status fails this assertion before the body is read.
			AssertUtil.simpleAssertByStatus(retrofitResponse.isSuccessful(), Status.Third.weixin, "支付失败");
			PublicPrePayResponse response = retrofitResponse.body();
			checkStatus(response);
			return response;
		} catch (IOException e) {
			throw new HandleIOException(e, "微信支付网络异常");
		}
	}
	public static QueryOrderResponse queryOrder(QueryOrderRequest request){
		String xmlReq = XStreamUtil.toXml(request);
		logger.log(MiniLogLevel.getKeyBizLog(), "准备发到腾讯支付的{}报文xml:{}",request.messageType(),xmlReq);
		RequestBody body = RequestBody.create(MediaType.parse("application/xml; charset=utf-8"), xmlReq);
		Call<QueryOrderResponse> call = wxPayServer.create(PayApi.class).orderQuery(body);
		try {
			Response<QueryOrderResponse> retrofitResponse = call.execute();
			AssertUtil.simpleAssertByStatus(retrofitResponse.isSuccessful(), Status.Third.weixin, "支付失败");
			QueryOrderResponse response = retrofitResponse.body();
			checkStatus(response);
			return response ;
		} catch (IOException e) {
			throw new HandleIOException(e, "微信支付网络异常");
		}

	}
	private static void checkStatus(StatusAbleResponse response) {
		String bizType = response.bizType();
		// The communication code is checked first: anything other than exactly "SUCCESS",
		// including null, raises wxConn. Only after that is the business result checked, and a
		// failure there raises the weixin status.
		if (!"SUCCESS".equals(response.connCode())) {
			throw new ThirdException(Status.Third.wxConn, "%s通讯失败code:%s,msg:%s", bizType, response.connCode(), response.connDesc());
		}
		if (!response.success()) {
			throw new ThirdException(Status.Third.weixin, "%s业务错误code:%s,msg:%s", bizType, response.bizCode(), response.bizDesc());
		}
	}
}
