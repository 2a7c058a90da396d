/*
 * Fixed values: three IM app keys that LPUrlConstants.getIMKey chooses between by environment, a
 * message send interval of 5000, a default live video address, and default playback domains.
 */
package com.dravenix.mlive.common;

public class LPConstants {
    public static final String PRODUCET_RONGYUN_APP_KEY = "YOUR_PRODUCT_RONGYUN_APP_KEY";
    public static final String DEBUG_RONGYUN_APP_KEY = "YOUR_DEBUG_RONGYUN_APP_KEY";
    public static final String BEAT_RONGYUN_APP_KEY = "YOUR_BETA_RONGYUN_APP_KEY";
    public static final long SEND_MESSAGE_INTERVAL = 5000;
    public static final String live_default_url = "http://video.example/Video/2016/09/06/mp4/160906092128393936_480.mp4";

    public static final String[] DEFAULT_PLAYBACK_DOMAIN_ARRAY = new String[]{
            "live.hkstv.hk.lxdns.com"
    };
}
