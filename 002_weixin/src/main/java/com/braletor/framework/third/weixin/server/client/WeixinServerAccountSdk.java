package com.braletor.framework.third.weixin.server.client;

import com.braletor.framework.third.weixin.server.comm.AccessTokenResponse;
import com.braletor.framework.third.weixin.server.comm.SceneQrcodeRequest;
import com.braletor.framework.third.weixin.server.comm.SceneQrcodeResponse;

/**
 * The WeChat server API calls of a site's public account.
 */
public interface WeixinServerAccountSdk {

	SceneQrcodeResponse createSceneQrcode(SceneQrcodeRequest req);

	AccessTokenResponse createAccessToken();
}
