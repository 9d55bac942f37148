package com.braletor.framework.third.weixin.notice.server.geteway;

import com.brirara.study.model.wxntc.WeixinAskMsg;
import com.brirara.study.model.wxntc.WeixinNotice;
import com.braletor.framework.third.weixin.notice.server.handler.WeixinServerNoticeHandler;
import com.braletor.framework.third.weixin.notice.server.util.WeixinNoticeMsgFactory;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HexFormat;

import org.springframework.web.bind.annotation.RequestBody;

public abstract class AbstractWeixinNoticeController {

	protected abstract WeixinServerNoticeHandler getWeixinServerNoticeHandler();
	protected abstract Integer sureOpenid(String appid,String openid);

	/**
	 * Handle weixin account string.
	 *
	 * @param account the account
	 * @return the string
	 */
	protected abstract String handleWeixinAccount(String account);

	/**
	 * The token set for the server notices of the current site's account.
	 */
	protected abstract String getNoticeToken();

	/**
	 * Refuses a call whose signature is not the SHA-1 of the token, timestamp and nonce, sorted
	 * and joined; answers the server's check with its echostr.
	 */
	public String weixin(String signature, String echostr, String timestamp, String nonce, @RequestBody String body) {
		AssertUtil.assertNoBadReq(signedWithToken(signature, timestamp, nonce), Status.BadReq.illParam, "微信通知签名错误");
		if (echostr != null) {
			return echostr;
		}
		//show the xmlNotice
		String account = WeixinNoticeMsgFactory.showAccount(body);
		//获取到的,可能是userName,可能是微信的appId
		String appid=handleWeixinAccount(account);

		String openid= WeixinNoticeMsgFactory.showOpenid(body);
		// fails when no id could be resolved for the openid
		sureOpenid(appid,openid).intValue();

		WeixinNotice weixinNotice = WeixinNoticeMsgFactory.readXmlNotice(body);

		//call handler
		WeixinAskMsg ask = getWeixinServerNoticeHandler().handle(weixinNotice);

		//call convert output weixinAskMsg
		return WeixinNoticeMsgFactory.toXmlAsk(ask);
	}

	private boolean signedWithToken(String signature, String timestamp, String nonce) {
		if (signature == null || timestamp == null || nonce == null) {
			return false;
		}
		String[] parts = {getNoticeToken(), timestamp, nonce};
		Arrays.sort(parts);
		try {
			byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(String.join("", parts).getBytes(StandardCharsets.UTF_8));
			return MessageDigest.isEqual(HexFormat.of().formatHex(sha1).getBytes(StandardCharsets.UTF_8), signature.getBytes(StandardCharsets.UTF_8));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
