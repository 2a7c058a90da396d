package com.dravenix.common.network;

import java.util.List;

/**
 * The Java layer's requests of the older screens: {@link com.dravenix.util.HttpUtil}, with a
 * URL's placeholders {0}, {1}, ... filled from a list (as the frame layer's ConnectionManager does).
 */
public class HttpUtil extends com.dravenix.util.HttpUtil {

    public static void get(String url, List<String> urlParams, Class<?> clazz, com.frame.net.RequestCallback callback) {
        for (int i = 0; urlParams != null && i < urlParams.size(); i++) {
            url = url.replace("{" + i + "}", urlParams.get(i));
        }
        get(url, clazz, callback);
    }
}
