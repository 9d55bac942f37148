/*
 * Reads and writes notice XML. The sender and recipient accounts are pulled out by regex node
 * lookup. readXmlNotice first resolves the notice type from MsgType, plus Event for events, then
 * binds the body with XStream to that type's class. toXmlAsk serializes a reply. The methods keep
 * no state, and each one builds its own XStream.
 */
package com.braletor.framework.third.weixin.notice.server.util;

import com.brirara.study.model.type.WeixinNoticeType;
import com.brirara.study.model.wxntc.ServerAndUserShower;
import com.brirara.study.model.wxntc.WeixinAskMsg;
import com.brirara.study.model.wxntc.WeixinNotice;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.string.RegexUtil;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

/**
 * @Title WeixinNoticeMsgFactory.java
 * @Description 微信通知消息工厂
 */
public class WeixinNoticeMsgFactory {
	private static final String msgTypeNodeKey = "MsgType"; // 节点key，通知类型
	private static final String eventNodeKey = "Event"; // 节点key，Event子类型
	private static final String fromNodeKey = "FromUserName"; // 节点key，消息来源用户
	private static final String toNodeKey = "ToUserName"; // 节点key，消息去向用户

	public static WeixinNotice readXmlNotice(String xmlNotice) {

		String type = RegexUtil.xmlRegexNodeValue(msgTypeNodeKey, xmlNotice);
		String subType = RegexUtil.xmlRegexNodeValue(eventNodeKey, xmlNotice);
		AssertUtil.assertNotNull(type,"没有解析到通知类型,xmlNotice:%s",xmlNotice);
		// All events share MsgType "event", so the lookup key is widened with the subtype; for
		// example, event plus subscribe gives "event.subscribe", while a non-event keeps its plain
		// type.
		if ("event".equals(type)) {
			type += "." + subType;
		}
		WeixinNoticeType noticeType = WeixinNoticeType.get(type);
		AssertUtil.assertNotNull(noticeType,"没有与%s对应的实体类",type);
		XStream xstream = new XStream(new DomDriver("utf-8"));
		// Clears all type permissions first, then allows only null, primitives, String and the
		// resolved notice class, so XStream refuses any other type named in the XML during
		// fromXML.
		xstream.addPermission(NoTypePermission.NONE);
		xstream.addPermission(NullPermission.NULL);
		xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xstream.allowTypes(new Class[]{String.class, noticeType.getClazz()});
		xstream.processAnnotations(noticeType.getClazz());
		xstream.autodetectAnnotations(true);
		WeixinNotice weixinNotice = (WeixinNotice) xstream.fromXML(xmlNotice);
		// servAcc and openId are set from the raw ToUserName and FromUserName nodes. The type is
		// set last because it comes from the lookup above, not from the XML.
		fillShower(xmlNotice, weixinNotice);
		weixinNotice.setWeixinNoticeType(noticeType);
		return weixinNotice;
	}

	/**
	 * @Title: fillShower
	 * Function: 填充 shower 信息，读取出Servser 和User
	 * @param xmlNotice
	 * @param info
	 */
	public static void fillShower(String xmlNotice,ServerAndUserShower info) {
		String to = RegexUtil.xmlRegexNodeValue(toNodeKey, xmlNotice);
		String from = RegexUtil.xmlRegexNodeValue(fromNodeKey, xmlNotice);
		info.setServAcc(to);
		info.setOpenId(from);
	}

	/**
	 * @Title: toXmlAsk Function:微信 返回 结构体 输出 序列化为xmlString
	 * @param weixinAskMsg
	 * @return
	 */
	public static String toXmlAsk(WeixinAskMsg weixinAskMsg){
		XStream xstream = new XStream(new DomDriver("utf-8"));
		// Element and class names come from the annotations on WeixinAskMsg, so changing those
		// annotations changes the reply XML.
		xstream.processAnnotations(WeixinAskMsg.class);
		xstream.autodetectAnnotations(true);
		return xstream.toXML(weixinAskMsg);
	}

	/**
	 * @Title: showAccount 展示 微信开发账号
	 * Function:
	 * @param body
	 * @return
	 */
	public static String showAccount(String body) {
		// Reads the recipient node; the controller passes this value on to be mapped to an appid.
		return RegexUtil.xmlRegexNodeValue(toNodeKey, body);
	}

	/**
	 * @Title: showOpenid 展示 消息来源用户的openid
	 * Function:
	 * @param body
	 * @return
	 */
	public static String showOpenid(String body) {
		// Reads the sender node, which the controller treats as the openid.
		return RegexUtil.xmlRegexNodeValue(fromNodeKey, body);
	}
}
