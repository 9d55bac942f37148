/*
 * Sends one HTTP request per call through HttpURLConnection and reads the whole response body as
 * UTF-8 text. It is a GET when there is no body and a POST of the bytes otherwise. Every public
 * method goes through send, which turns an IOException into a HandleIOException.
 */
package com.braletor.framework.util.http;

import com.braletor.framework.core.exception.HandleIOException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Plain HTTP calls in UTF-8 that give back the response body; a failure is a HandleIOException.
 */
public class SimpleHttpUtil {

    public static String simpleGet(String url) {
        return send(url, null);
    }

    public static String simplePost(String url, String body) {
        return simplePost(url, body.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Posts the bytes as they are, e.g. a file.
     */
    public static String simplePost(String url, byte[] body) {
        return send(url, body);
    }

    private static String send(String url, byte[] body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // A null body leaves output off, so HttpURLConnection keeps its default GET; with
            // setDoOutput(true) it sends the written bytes as a POST.
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            // On an error status, getInputStream throws an IOException, so such a reply also ends
            // as a HandleIOException.
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new HandleIOException(e, "http请求失败");
        }
    }
}
