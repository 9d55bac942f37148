/*
 * Turns one parsed notice into the reply message that the controller serializes back.
 */
package com.braletor.framework.third.weixin.notice.server.handler;

import com.brirara.study.model.wxntc.WeixinAskMsg;
import com.brirara.study.model.wxntc.WeixinNotice;

public interface WeixinServerNoticeHandler {
	WeixinAskMsg handle(WeixinNotice weixinNotice);
}
