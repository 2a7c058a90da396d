package com.dravenix.rankgame.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.dravenix.base.share.SharePlatform;

/**
 * Helpers of the rank game.
 */
public class CommonUtils {

    private static final String PLATFORM_PARAM = "platform";

    /**
     * Marks a shared link with the platform it goes to (the platform's type as "platform"), so
     * visits can be told apart by channel; an empty url stays as it is.
     */
    public static String addPlatformParam(String url, SharePlatform platform) {
        if (TextUtils.isEmpty(url) || platform == null) {
            return url;
        }
        return Uri.parse(url).buildUpon()
                .appendQueryParameter(PLATFORM_PARAM, String.valueOf(platform.getType()))
                .build().toString();
    }
}
