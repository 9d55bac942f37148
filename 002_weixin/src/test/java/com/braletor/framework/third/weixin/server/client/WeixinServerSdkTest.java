/*
 * Runs WeixinServerSdkSimpleImpl as a Spring bean beside Site, which supplies the appid, secret
 * and token. Both run against a StandIn server started once for the class. Before each test the
 * SDK is pointed at that server and Site is reset. The SDK reads Site's values on each call, so a
 * test switches the secret or token by assigning Site's fields.
 */
package com.braletor.framework.third.weixin.server.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braletor.framework.core.exception.ThirdException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.core.status.StatusCode;
import com.braletor.framework.third.weixin.server.comm.AccessTokenResponse;
import com.braletor.framework.third.weixin.server.comm.SceneQrcodeRequest;
import com.braletor.framework.third.weixin.server.comm.SceneQrcodeResponse;
import com.brirara.study.third.WeixinSiteAccessProvider;
import com.brirara.study.third.WeixinSiteTokenProvider;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

import stubs.StandIn;

/**
 * The SDK as a Spring bean beside a caller's providers, against the stand-in of the server API.
 */
@SpringJUnitConfig({WeixinServerSdkSimpleImpl.class, WeixinServerSdkTest.Site.class})
class WeixinServerSdkTest {

    static final String APPID = "wx" + ThreadLocalRandom.current().nextInt(1_000_000);
    static final String SECRET = "s" + ThreadLocalRandom.current().nextLong();
    // Set once by startStandIn and read by pointAtStandIn before each test.
    static int port;

    @Autowired WeixinServerSdkSimpleImpl sdk;
    @Autowired Site site;

    /** A caller's site: its account and the token it keeps. */
    static class Site implements WeixinSiteAccessProvider, WeixinSiteTokenProvider {
        /**
         * These are plain mutable fields. The test context, and this bean with it, is shared by
         * all tests, so pointAtStandIn resets both.
         */
        String secret;
        String token;

        @Override
        public String siteAppid() { return APPID; }
        @Override
        public String siteSceret() { return secret; }
        @Override
        public String currSiteToken() { return token; }
    }

    @BeforeAll
    static void startStandIn() throws IOException {
        port = StandIn.start(APPID, SECRET, "1", "key", 0).getAddress().getPort();
    }

    @BeforeEach
    void pointAtStandIn() {
        sdk.setServer("http://127.0.0.1:" + port);
        site.secret = SECRET;
        // With a null token, createSceneQrcode fails with IllegalStateException, as
        // refusalsFailThroughErrorHandler checks.
        site.token = null;
    }

    static SceneQrcodeRequest qrcode() {
        SceneQrcodeRequest req = new SceneQrcodeRequest();
        req.setActionName("QR_SCENE");
        req.setSceneId(ThreadLocalRandom.current().nextInt(1, 100_000));
        req.setExpireSeconds(600);
        return req;
    }

    @Test
    void createsTokenAndSceneQrcode() {
        AccessTokenResponse token = sdk.createAccessToken();
        assertEquals(7200, token.getExpiresIn());
        // The issued token must be placed in Site before the qrcode call, which reads it from
        // there.
        site.token = token.getAccessToken();
        SceneQrcodeResponse qrcode = sdk.createSceneQrcode(qrcode());
        assertEquals(600, qrcode.getExpireSeconds());
        assertTrue(qrcode.getUrl().endsWith(qrcode.getTicket()), qrcode.getUrl());
    }

    @Test
    void refusalsFailThroughErrorHandler() {
        site.secret = "wrong";
        // The errmsg of the refusal becomes the exception message, under Status.Third.weixin.
        ThirdException refusal = assertThrows(ThirdException.class, sdk::createAccessToken);
        assertEquals(Status.Third.weixin, refusal.getStatus());
        assertEquals("invalid appsecret", refusal.getMessage());
        assertEquals("微信token不能为空", assertThrows(IllegalStateException.class, () -> sdk.createSceneQrcode(qrcode())).getMessage());
        site.token = "not-issued";
        // A token the server never issued is refused by the server as a ThirdException, unlike the
        // null token above.
        assertTrue(assertThrows(ThirdException.class, () -> sdk.createSceneQrcode(qrcode())).getMessage().startsWith("invalid credential"));
    }

    @Test
    void errorMapChoosesStatus() {
        Map<Integer, StatusCode> errorMap = Map.of(0, Status.BadReq.def, 40125, Status.BadReq.illParam);
        AccessTokenResponse refused = new Gson().fromJson("{\"errcode\":40125,\"errmsg\":\"invalid appsecret\"}", AccessTokenResponse.class);
        // errcode 40125 picks Status.BadReq.illParam from the map. The response without an errcode
        // passes handle without throwing, although the map also holds an entry for 0.
        assertEquals(Status.BadReq.illParam, assertThrows(ThirdException.class, () -> refused.handle(errorMap)).getStatus());
        new Gson().fromJson("{\"access_token\":\"t\"}", AccessTokenResponse.class).handle(errorMap);
    }
}
