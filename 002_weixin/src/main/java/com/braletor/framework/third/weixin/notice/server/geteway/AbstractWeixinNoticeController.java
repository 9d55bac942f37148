package com.braletor.framework.third.weixin.notice.server.geteway;

import com.brirara.study.model.wxntc.WeixinAskMsg;
import com.brirara.study.model.wxntc.WeixinNotice;
import com.braletor.framework.third.weixin.notice.server.handler.WeixinServerNoticeHandler;
import com.braletor.framework.third.weixin.notice.server.util.WeixinNoticeMsgFactory;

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

	public String weixin(String signature, String echostr, String timestamp, String nonce, @RequestBody String body) {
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
		String response=WeixinNoticeMsgFactory.toXmlAsk(ask);
		return response;
	}
}
