package com.braletor.framework.third.weixin.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.function.Function;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Takes the head photos of WeChat users into the site's own storage.
 */
public class HeadResourseUtil {

    private static final Logger logger = LogManager.getLogger(HeadResourseUtil.class);

    /**
     * Fetches the photo at url and gives back the address the uploader stores it at; a photo that
     * cannot be fetched stays where it is, so url itself comes back.
     */
    public static String tryChangeWeixinPhoto(String url, Function<byte[], String> uploader) {
        byte[] photo;
        try (InputStream in = new URL(url).openStream()) {
            photo = in.readAllBytes();
        } catch (IOException e) {
            logger.warn("微信头像获取失败,保留原地址:{}", url, e);
            return url;
        }
        return uploader.apply(photo);
    }
}
