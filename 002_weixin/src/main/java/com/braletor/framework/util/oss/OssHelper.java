package com.braletor.framework.util.oss;

import com.braletor.framework.core.exception.HandleIOException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.springframework.stereotype.Component;

/**
 * Stores resources in the object storage at the setting oss.url: an upload posts the bytes to
 * /oss and gets back the path the storage serves them at.
 */
@Component
public class OssHelper {

    /**
     * The path of the stored resource, e.g. /oss/3f2a.png; a failure is a HandleIOException.
     */
    public String uploadRes(byte[] res, String ext) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serverHome() + "/oss?ext=" + ext).openConnection();
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(res);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new HandleIOException(e, "上传资源失败");
        }
    }

    /**
     * The full address of a stored path.
     */
    public String assemServerHome(String path) {
        return serverHome() + path;
    }

    private static String serverHome() {
        return System.getProperty("oss.url", "https://oss.example");
    }
}
