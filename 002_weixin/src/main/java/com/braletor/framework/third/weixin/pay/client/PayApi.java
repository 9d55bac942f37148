/*
 * Retrofit endpoints for unified order and order query; both POST a raw XML body and receive XML
 * replies.
 */
package com.braletor.framework.third.weixin.pay.client;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PayApi {
	@POST("/pay/unifiedorder")
	Call<PublicPrePayResponse> publicPay(@Body RequestBody body);
	
	@POST("/pay/orderquery")
	Call<QueryOrderResponse> orderQuery(@Body RequestBody body);
}
