package com.braletor.framework.third.weixin.notice.server.handler;

import com.brirara.study.model.type.WeixinNoticeType;
import com.brirara.study.model.wxntc.EventScanNotice;
import com.brirara.study.model.wxntc.EventSubscribeNotice;
import com.brirara.study.model.wxntc.EventUnSubscribeNotice;
import com.brirara.study.model.wxntc.EventViewNotice;
import com.brirara.study.model.wxntc.FileNotice;
import com.brirara.study.model.wxntc.LocationNotice;
import com.brirara.study.model.wxntc.TextNotice;
import com.brirara.study.model.wxntc.VoiceNotice;
import com.brirara.study.model.wxntc.WeixinAskMsg;
import com.brirara.study.model.wxntc.WeixinNotice;
import com.braletor.framework.core.exception.HandleStringException;
import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.util.log.MiniLogLevel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractWeixinServerNoticeHandler implements WeixinServerNoticeHandler {

	private Logger logger= LogManager.getLogger(AbstractWeixinServerNoticeHandler.class);

	@Override
	public WeixinAskMsg handle(WeixinNotice weixinNotice) {
		WeixinAskMsg weixinAskMsg=new WeixinAskMsg(weixinNotice.getEventOpenId(),weixinNotice.getAppId(), (int) (System.currentTimeMillis()/1000), WeixinNoticeType.text.getType());
		try{
			weixinAskMsg.setContent("已收到您的请求");
			WeixinNoticeType type = weixinNotice.getWeixinNoticeType();
			dispatcher(type, weixinNotice, weixinAskMsg);
		}catch (HandleStringException e){
			logger.log(MiniLogLevel.getKeyBizLog(),"发现一个weixin notice异常:{}",e.getMessage());
			weixinAskMsg.setContent("数据处理异常");
			logger.error("处理微信任务失败", e);
		}catch (CustomException e){
			logger.log(MiniLogLevel.getKeyBizLog(),"发现一个weixin notice异常:{}",e.getMessage());
			logger.error("处理微信任务失败", e);
			weixinAskMsg.setContent(e.getMessage());
		}catch (RuntimeException e){
			logger.log(MiniLogLevel.getKeyBizLog(),"发现一个weixin notice未知异常,具体见后面的日志");
			logger.error("处理微信任务失败", e);
			weixinAskMsg.setContent("系统繁忙...");
		}
		return weixinAskMsg;
	}

	/**
	 * Dispatcher.
	 *
	 * @param type           the type
	 * @param weixinNotice   the weixin notice
	 * @param weixinAskMsg the weixin ask msg
	 */
	private void dispatcher(WeixinNoticeType type,WeixinNotice weixinNotice,WeixinAskMsg weixinAskMsg) {
		logger.debug("收到 weixinNotice:{}",weixinNotice);
		switch(type){
			case file:
				handleFile((FileNotice) weixinNotice,weixinAskMsg);
				break;
			case text:
				handleText((TextNotice) weixinNotice,weixinAskMsg);
				break;
			case voice:
				handleVoice((VoiceNotice) weixinNotice,weixinAskMsg);
				break;
			case location:
				handleLocation((LocationNotice) weixinNotice,weixinAskMsg);
				break;
			case eventScancodeWaitmsg:
				handleEvent((EventScanNotice) weixinNotice,weixinAskMsg);
				break;
			case eventView:
				handleEvent((EventViewNotice) weixinNotice,weixinAskMsg);
				break;
			case eventUnsubscribe:
				handleEvent((EventUnSubscribeNotice) weixinNotice,weixinAskMsg);
				break;
			case eventSubscribe:
				handleEvent((EventSubscribeNotice) weixinNotice,weixinAskMsg);
				break;
			default:
				weixinAskMsg.setContent(String.format("收到%s消息",weixinNotice.getType()));
				break;
		}
		logger.debug("响应 weixinAskMsg:{}",weixinAskMsg);
	}
	/**
	 * Handle location.
	 *
	 * @param weixinNotice   the weixin notice
	 * @param weixinAskMsg the weixin ask msg
	 */
	protected abstract void handleLocation(LocationNotice weixinNotice, WeixinAskMsg weixinAskMsg);
	/**
	 * Handle file.
	 *
	 * @param weixinNotice   the weixin notice
	 * @param weixinAskMsg the weixin ask msg
	 */
	protected abstract void handleFile(FileNotice weixinNotice, WeixinAskMsg weixinAskMsg);
	/**
	 * Handle event.
	 *
	 * @param weixinNotice   the weixin notice
	 * @param weixinAskMsg the weixin ask msg
	 */
	protected abstract void handleEvent(EventUnSubscribeNotice weixinNotice, WeixinAskMsg weixinAskMsg);
	/**
	 * Handle event.
	 *
	 * @param weixinNotice   the weixin notice
	 * @param weixinAskMsg the weixin ask msg
	 */
	protected abstract void handleEvent(EventSubscribeNotice weixinNotice, WeixinAskMsg weixinAskMsg);
	/**
	 * Handle event.
	 *
	 * @param weixinNotice   the weixin notice
	 * @param weixinAskMsg the weixin ask msg
	 */
	protected abstract void handleEvent(EventViewNotice weixinNotice, WeixinAskMsg weixinAskMsg);
	/**
	 * Handle event.
	 *
	 * @param weixinNotice   the weixin notice
	 * @param weixinAskMsg the weixin ask msg
	 */
	protected abstract void handleEvent(EventScanNotice weixinNotice, WeixinAskMsg weixinAskMsg);
	/**
	 * Handle text.
	 *
	 * @param textNotice   the text notice
	 * @param weixinAskMsg the weixin ask msg
	 */
	protected abstract void handleText(TextNotice textNotice, WeixinAskMsg weixinAskMsg);
	/**
	 * Handle voice.
	 *
	 * @param voiceNotice  the voice notice
	 * @param weixinAskMsg the weixin ask msg
	 */
	protected abstract void handleVoice(VoiceNotice voiceNotice, WeixinAskMsg weixinAskMsg);
}
