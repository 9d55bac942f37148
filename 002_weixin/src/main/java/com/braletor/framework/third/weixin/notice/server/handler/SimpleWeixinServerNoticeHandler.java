/*
 * Implements every per-type hook of the abstract notice handler as an empty method. The reply that
 * the base handle method builds is therefore returned unchanged: a text reply addressed back to
 * the sender, carrying the base class's default acknowledgement content.
 */
package com.braletor.framework.third.weixin.notice.server.handler;

import com.brirara.study.model.wxntc.EventScanNotice;
import com.brirara.study.model.wxntc.EventSubscribeNotice;
import com.brirara.study.model.wxntc.EventUnSubscribeNotice;
import com.brirara.study.model.wxntc.EventViewNotice;
import com.brirara.study.model.wxntc.FileNotice;
import com.brirara.study.model.wxntc.LocationNotice;
import com.brirara.study.model.wxntc.TextNotice;
import com.brirara.study.model.wxntc.VoiceNotice;
import com.brirara.study.model.wxntc.WeixinAskMsg;

/**
 * A subclass can override only the hooks it needs. Any hook left as it is here adds nothing to the
 * reply, and these empty bodies never trigger the base class's error replies.
 */
public class SimpleWeixinServerNoticeHandler extends AbstractWeixinServerNoticeHandler{

	/**
	 * @Title: handleLocation
	 * @Description 地理位置处理
	 */
	@Override
	protected void handleLocation(LocationNotice weixinNotice,
			WeixinAskMsg weixinAskMsg) {
	}

	/**
	 * @Title: handleFile
	 * @Description 文件处理
	 */
	@Override
	protected void handleFile(FileNotice weixinNotice,
			WeixinAskMsg weixinAskMsg) {
	}

	/**
	 * @Title: handleEvent
	 * @Description 处理取消订阅事件
	 */
	@Override
	protected void handleEvent(EventUnSubscribeNotice weixinNotice,
			WeixinAskMsg weixinAskMsg) {
	}

	/**
	 * @Title: handleEvent
	 * @Description 处理订阅事件
	 */
	@Override
	protected void handleEvent(EventSubscribeNotice weixinNotice,
			WeixinAskMsg weixinAskMsg) {
	}

	/**
	 * @Title: handleEvent
	 * @Description 处理点击事件
	 */
	@Override
	protected void handleEvent(EventViewNotice weixinNotice,
			WeixinAskMsg weixinAskMsg) {
	}

	/**
	 * @Title: handleEvent
	 * @Description 处理扫描事件
	 */
	@Override
	protected void handleEvent(EventScanNotice weixinNotice,
			WeixinAskMsg weixinAskMsg) {
	}

	/**
	 * @Title: handleText
	 * @Description 处理文本标记
	 */
	@Override
	protected void handleText(TextNotice textNotice, WeixinAskMsg weixinAskMsg) {
	}

	/**
	 * @Title: handleVoice
	 * @Description 处理音频
	 */
	@Override
	protected void handleVoice(VoiceNotice voiceNotice,
			WeixinAskMsg weixinAskMsg) {
	}
}
