/*
 * Tests WinxinPayHelper against a StandIn server that is started once with random app, merchant
 * and key values. Its port is written to the pay URL property before any helper call. The main
 * test takes one order through prepay, a status query and a payment notice. A second test checks
 * how a request object is signed and turned into XML. A third shows that the two kinds of refusal
 * end in different statuses.
 */
package com.braletor.framework.third.weixin.pay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braletor.framework.core.exception.ThirdException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.third.weixin.pay.client.PublicJsPayResponse;
import com.braletor.framework.third.weixin.pay.client.QueryOrderRequest;
import com.braletor.framework.third.weixin.pay.model.UserPublicPayRequest;
import com.braletor.framework.third.weixin.pay.model.UserPublicPayResponse;
import com.braletor.framework.third.weixin.pay.model.WxPublicPayConfig;
import com.braletor.framework.util.string.XStreamUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.StandIn;

/**
 * Public-account pay against the stand-in of the pay API, which PayApiClient reaches through the
 * setting weixin.pay.url.
 */
class WinxinPayHelperTest {

    /**
     * Random on each run and passed to StandIn.start below, so the server and the helper agree on
     * app id, merchant id and key without fixed values.
     */
    static final String APPID = "wx" + ThreadLocalRandom.current().nextInt(1_000_000);
    static final String MCH_ID = "19" + ThreadLocalRandom.current().nextInt(1_000_000);
    static final String KEY = "k" + ThreadLocalRandom.current().nextLong();

    /**
     * Built per test instance with the right merchant id and key. refusalsAreThirdExceptions
     * builds a second helper with a wrong key instead.
     */
    WinxinPayHelper<Integer> helper = helper(MCH_ID, KEY);

    @BeforeAll
    static void startStandIn() throws IOException {
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        // The property is set here, before any test, since the pay client reads its base URL from
        // it.
        int port = StandIn.start(APPID, "secret", MCH_ID, KEY, 0).getAddress().getPort();
        System.setProperty("weixin.pay.url", "http://127.0.0.1:" + port + "/");
    }

    static WinxinPayHelper<Integer> helper(String mchId, String mchKey) {
        WxPublicPayConfig config = new WxPublicPayConfig();
        config.setAppId(APPID);
        config.setMchId(mchId);
        config.setMchKey(mchKey);
        config.setNotifyUrl("https://shop.example.com/pay/notice");
        return new WinxinPayHelper<>(() -> config);
    }

    static UserPublicPayRequest order() {
        UserPublicPayRequest request = new UserPublicPayRequest();
        request.setOrderId("ZW" + ThreadLocalRandom.current().nextLong(Long.MAX_VALUE));
        // The body mixes an ampersand with non-ASCII text, so both XML escaping and UTF-8 signing
        // come into play.
        request.setBody("课程 & 资料");
        request.setTotalFee(990);
        request.setIp("127.0.0.1");
        request.setTradeType("MWEB");
        request.setOpenid("o" + ThreadLocalRandom.current().nextInt());
        return request;
    }

    static String md5(String text) throws Exception {
        // Gives the uppercase hex of the MD5 digest of the UTF-8 bytes, the form the signatures
        // asserted below take.
        return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void paysQueriesAndReadsNotice() throws Exception {
        UserPublicPayRequest request = order();
        UserPublicPayResponse pay = helper.publicPrePay(request);
        assertEquals(APPID, pay.getAppId());
        assertTrue(pay.getPackAge().matches("prepay_id=wx\\w+"), pay.getPackAge());
        // The expected sign is the MD5 of the fields in ASCII order of their names (appId,
        // nonceStr, package, signType, timeStamp). Each appears as name=value joined by &, with
        // &key= and the merchant key appended last.
        assertEquals(md5("appId=" + APPID + "&nonceStr=" + pay.getNonceStr() + "&package=" + pay.getPackAge()
                + "&signType=MD5&timeStamp=" + pay.getTimeStamp() + "&key=" + KEY), pay.getSign());
        assertEquals(request.getOrderId(), pay.getOutTradeNo());
        assertTrue(pay.getMwebUrl().startsWith("https://"));

        // A fresh prepay order reads back as NOTPAY.
        assertEquals("NOTPAY", helper.publicPayStatus(request.getOrderId()));

        PublicJsPayResponse notice = helper.publicJsPayNotice("<xml><appid>" + APPID + "</appid><bank_type>CFT</bank_type><out_trade_no><![CDATA["
                + request.getOrderId() + "]]></out_trade_no><result_code>SUCCESS</result_code><return_code>SUCCESS</return_code></xml>");
        assertEquals(request.getOrderId(), notice.getOutTradeNo());
        assertEquals("SUCCESS", notice.connCode());
        assertTrue(notice.success());
    }

    @Test
    void signsFieldsUnderTheirXmlNames() throws Exception {
        QueryOrderRequest request = new QueryOrderRequest();
        request.setAppid(APPID);
        request.setMchId(MCH_ID);
        request.setNonceStr("n1");
        // The ampersand is escaped as &amp; in the XML yet signed raw, and sign_type=MD5 enters
        // the signed string although the test never sets it.
        request.setSitePayOrder("A&B");
        request.sign(KEY);
        String xml = XStreamUtil.toXml(request);
        assertTrue(xml.contains("<out_trade_no>A&amp;B</out_trade_no>"), xml);
        assertTrue(xml.contains("<sign>" + md5("appid=" + APPID + "&mch_id=" + MCH_ID + "&nonce_str=n1&out_trade_no=A&B&sign_type=MD5&key=" + KEY) + "</sign>"), xml);
    }

    @Test
    void refusalsAreThirdExceptions() {
        // The wrong key gives code FAIL in the message and Status.Third.wxConn. The unknown order
        // id below gives code ORDERNOTEXIST and Status.Third.weixin.
        ThirdException refusal = assertThrows(ThirdException.class, () -> helper(MCH_ID, KEY + "x").publicPrePay(order()));
        assertEquals(Status.Third.wxConn, refusal.getStatus());
        assertEquals("统一下单响应通讯失败code:FAIL,msg:签名错误", refusal.getMessage());
        refusal = assertThrows(ThirdException.class, () -> helper.publicPayStatus("ZW" + ThreadLocalRandom.current().nextLong()));
        assertEquals(Status.Third.weixin, refusal.getStatus());
        assertEquals("支付订单查询响应业务错误code:ORDERNOTEXIST,msg:此交易订单号不存在", refusal.getMessage());
    }
}
