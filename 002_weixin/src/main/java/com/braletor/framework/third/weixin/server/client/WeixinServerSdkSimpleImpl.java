/*
 * Calls the WeChat server API through a configured host to create scene QR codes and fetch access
 * tokens. Each URL is the server, then the "/cgi-bin" module, then an action path. Replies are
 * parsed with Gson and passed to handle() before they are returned. The QR call needs the current
 * site token, while the token call builds its query from the site's app id and secret. The
 * providers are Spring-injected, and setters let them and the server be replaced outside the
 * container.
 */
package com.braletor.framework.third.weixin.server.client;

import com.brirara.study.third.WeixinSiteAccessProvider;
import com.brirara.study.third.WeixinSiteTokenProvider;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.http.SimpleHttpUtil;
import com.google.gson.Gson;
import com.braletor.framework.third.weixin.server.comm.AccessTokenResponse;
import com.braletor.framework.third.weixin.server.comm.SceneQrcodeRequest;
import com.braletor.framework.third.weixin.server.comm.SceneQrcodeResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class WeixinServerSdkSimpleImpl implements WeixinServerAccountSdk {
	
	/**
	 * URLs are built on every call, so a setServer change affects all later requests.
	 */
	private String server = "https://wx-api-proxy.example";
	private String module = "/cgi-bin";
	
	@Autowired
	private WeixinSiteTokenProvider siteTokenProvider;
	
	@Autowired
	private WeixinSiteAccessProvider siteAccessProvider;
	
	
	public WeixinSiteTokenProvider getSiteTokenProvider() {
		return siteTokenProvider;
	}


	public void setSiteTokenProvider(WeixinSiteTokenProvider siteTokenProvider) {
		this.siteTokenProvider = siteTokenProvider;
	}

	

	public WeixinSiteAccessProvider getSiteAccessProvider() {
		return siteAccessProvider;
	}


	public void setSiteAccessProvider(WeixinSiteAccessProvider siteAccessProvider) {
		this.siteAccessProvider = siteAccessProvider;
	}


	public String getServer() {
		return server;
	}


	public void setServer(String server) {
		this.server = server;
	}


	@Override
	public SceneQrcodeResponse createSceneQrcode(SceneQrcodeRequest req) {
		String token = siteTokenProvider.currSiteToken();
		// A null token fails here, before any request is sent.
		AssertUtil.assertNotFatal(token != null, "微信token不能为空");
		String action = "/qrcode/create?access_token=" + token;
		// With token abc the URL is server plus "/cgi-bin/qrcode/create?access_token=abc".
		String url = server + module + action;
		String respStr = SimpleHttpUtil.simplePost(url, req.serialize());
		SceneQrcodeResponse resp = new Gson().fromJson(respStr, SceneQrcodeResponse.class);
		resp.handle();
		return resp;
	}


	@Override
	public AccessTokenResponse createAccessToken() {
		String action = "/token?grant_type=client_credential&appid=%s&secret=%s";
		String appid = siteAccessProvider.siteAppid();
		String secret = siteAccessProvider.siteSceret();
		// With app id wx1 and secret s1 this gives server plus
		// "/cgi-bin/token?grant_type=client_credential&appid=wx1&secret=s1".
		String url = server + module + String.format(action,appid,secret);
		String respStr = SimpleHttpUtil.simpleGet(url);
		AccessTokenResponse resp = new Gson().fromJson(respStr, AccessTokenResponse.class);
		resp.handle();
		return resp;
	}

}
