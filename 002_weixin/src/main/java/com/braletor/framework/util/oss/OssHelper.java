package com.braletor.framework.util.oss;

import com.braletor.framework.util.http.SimpleHttpUtil;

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
        return SimpleHttpUtil.simplePost(serverHome() + "/oss?ext=" + ext, res);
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
