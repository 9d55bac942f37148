/*
 * Drives a small notice controller end to end with signed, WeChat-style XML posts and checks the
 * XML reply it returns. Each test builds a fresh Controller and may swap its handler, so that the
 * signature check, the reading of each kind, the type lookup and the mapping of handler failures
 * to reply text are each tested on their own.
 */
package com.braletor.framework.third.weixin.notice.server.geteway;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.HandleStringException;
import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.third.weixin.notice.server.handler.SimpleWeixinServerNoticeHandler;
import com.braletor.framework.third.weixin.notice.server.handler.WeixinServerNoticeHandler;
import com.braletor.framework.third.weixin.notice.server.util.WeixinNoticeMsgFactory;
import com.brirara.study.model.type.WeixinNoticeType;
import com.brirara.study.model.wxntc.TextNotice;
import com.brirara.study.model.wxntc.WeixinAskMsg;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;

/**
 * Notices as WeChat posts them, answered through a caller's controller.
 */
class WeixinNoticeTest {

    /**
     * The ends are random for each test instance, so a reply that names them must have copied them
     * from the posted notice.
     */
    String openid = "o" + ThreadLocalRandom.current().nextInt(1_000_000);
    String account = "gh_" + ThreadLocalRandom.current().nextInt(1_000_000);

    /** The SHA-1 of "1700000000", "n" and "token", sorted and joined, as WeChat signs a call. */
    static final String SIGNATURE = "7d93e282c6883960fb2ef351a52790f7007fe79d";

    /**
     * The token "token" is the one SIGNATURE was made with; tests that need a failing handler, or
     * one that is never called, replace the handler field.
     */
    static class Controller extends AbstractWeixinNoticeController {
        WeixinServerNoticeHandler handler = new SimpleWeixinServerNoticeHandler();

        @Override
        protected String getNoticeToken() { return "token"; }

        @Override
        protected WeixinServerNoticeHandler getWeixinServerNoticeHandler() { return handler; }
        @Override
        protected Integer sureOpenid(String appid, String openid) { return 1; }
        @Override
        protected String handleWeixinAccount(String account) { return account; }
    }

    /**
     * Builds the common notice head, with CreateTime 1700000000 and the two ends in CDATA, then
     * appends the elements of the kind.
     */
    String notice(String type, String rest) {
        return "<xml><ToUserName><![CDATA[" + account + "]]></ToUserName><FromUserName><![CDATA[" + openid
                + "]]></FromUserName><CreateTime>1700000000</CreateTime><MsgType><![CDATA[" + type + "]]></MsgType>" + rest + "</xml>";
    }

    String event(String event, String rest) {
        return notice("event", "<Event><![CDATA[" + event + "]]></Event>" + rest);
    }

    String text() {
        return notice("text", "<Content><![CDATA[你好]]></Content><MsgId>1234567890123456</MsgId>");
    }

    /**
     * The reply swaps the ends: ToUserName carries the sender's openid and FromUserName the
     * account, and the content is the simple handler's fixed acknowledgement.
     */
    @Test
    void answersNotice() {
        String reply = new Controller().weixin(SIGNATURE, null, "1700000000", "n", text());
        assertTrue(reply.matches("<xml>\\s*<ToUserName>" + openid + "</ToUserName>\\s*<FromUserName>" + account
                + "</FromUserName>\\s*<CreateTime>\\d+</CreateTime>\\s*<MsgType>text</MsgType>\\s*<Content>已收到您的请求</Content>\\s*</xml>"), reply);
    }

    @Test
    void refusesNoticesNotSignedWithTheTokenAndEchoesASignedCheck() {
        Controller controller = new Controller();
        // A handler that fails the test when it is reached shows that a refused call stops before
        // any handling.
        controller.handler = notice -> { throw new AssertionError("handled " + notice); };
        // Three calls: one with no signature, one with a timestamp of 1700000001, which changes
        // the signed string from 1700000000ntoken, and one with each 7 in the signature turned to
        // 8; each must be refused.
        for (String[] call : new String[][] {{null, "1700000000", "n"}, {SIGNATURE, "1700000001", "n"}, {SIGNATURE.replace('7', '8'), "1700000000", "n"}}) {
            assertThrows(BadReqException.class, () -> controller.weixin(call[0], null, call[1], call[2], text()));
        }
        // A signed check that has an echostr and no body gets the echostr back unchanged.
        assertEquals("echo1", controller.weixin(SIGNATURE, "echo1", "1700000000", "n", null));
    }

    @Test
    void readsEachKind() {
        // Posts one notice of each non-text kind, including an empty EventKey and a nested
        // ScanCodeInfo; each must be read and acknowledged.
        for (String xml : List.of(notice("voice", "<MediaId>m1</MediaId><Format>amr</Format><Recognition>你好</Recognition><MsgId>2</MsgId>"),
                notice("location", "<Location_X>23.13</Location_X><Location_Y>113.26</Location_Y><Scale>20</Scale><Label>广州</Label><MsgId>3</MsgId>"),
                event("subscribe", "<EventKey>qrscene_7</EventKey><Ticket>t7</Ticket>"), event("unsubscribe", "<EventKey></EventKey>"),
                event("VIEW", "<EventKey>https://example.com/</EventKey><MenuId>4</MenuId>"),
                event("scancode_waitmsg", "<EventKey>k</EventKey><ScanCodeInfo><ScanType>qrcode</ScanType><ScanResult>r</ScanResult></ScanCodeInfo>"))) {
            assertTrue(new Controller().weixin(SIGNATURE, null, "1700000000", "n", xml).contains("<Content>已收到您的请求</Content>"), xml);
        }
    }

    @Test
    void looksUpTypes() {
        // Lookup keys must match exactly: an event's key is "event." followed by the Event with
        // its case kept, so a bare VIEW finds nothing.
        assertEquals(WeixinNoticeType.eventView, WeixinNoticeType.get("event.VIEW"));
        assertNull(WeixinNoticeType.get("VIEW"));
        // An image has no notice class, so reading it fails with a message that names the type;
        // XML with no MsgType fails as well.
        assertEquals("没有与image对应的实体类", assertThrows(BadReqException.class,
                () -> WeixinNoticeMsgFactory.readXmlNotice(notice("image", "<PicUrl>p</PicUrl>"))).getMessage());
        assertThrows(BadReqException.class, () -> WeixinNoticeMsgFactory.readXmlNotice("<xml><Content>x</Content></xml>"));
    }

    @Test
    void handlerFailuresBecomeReplies() {
        // A HandleStringException gets the generic data-error text, and a CustomException gets its
        // own formatted message, here with %s filled by 7; an IllegalStateException gets the busy
        // text.
        Map<RuntimeException, String> replies = Map.of(new HandleStringException("bad xml"), "数据处理异常",
                new CustomException("课程%s已下架", 7), "课程7已下架", new IllegalStateException("down"), "系统繁忙...");
        replies.forEach((failure, content) -> {
            // Each case uses a fresh controller, so the order in which Map.of iterates does not
            // matter.
            Controller controller = new Controller();
            controller.handler = new SimpleWeixinServerNoticeHandler() {
                @Override
                protected void handleText(TextNotice textNotice, WeixinAskMsg weixinAskMsg) {
                    throw failure;
                }
            };
            assertTrue(controller.weixin(SIGNATURE, null, "1700000000", "n", text()).contains("<Content>" + content + "</Content>"));
        });
    }
}
