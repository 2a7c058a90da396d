/*
 * Pairs a string resource, a drawable resource and an integer type code. ShareManager dispatches
 * on the type code, and ShareSdkListener maps SDK results back to the predefined constants, which
 * it compares by identity.
 */
package com.dravenix.base.share;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SharePlatform {

    /**
     * Source-retention marker on the type-code parameter and getter; it lists no values, so
     * nothing restricts the int at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Platform {
    }

    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_WECHAT = 1;
    public static final int TYPE_FRIEND_CIRCLE = 2;
    public static final int TYPE_WEIBO = 3;
    public static final int TYPE_QQ = 4;
    public static final int TYPE_QZONE = 5;
    public static final int TYPE_SMS = 6;
    public static final int TYPE_COPY = 7;

    public static final SharePlatform WECHAT = new SharePlatform(R.string.base_wechat, R.drawable.base_share_wechat, TYPE_WECHAT);
    public static final SharePlatform FRIEND_CIRCLE = new SharePlatform(R.string.base_friend_circle, R.drawable.base_share_friend_circle, TYPE_FRIEND_CIRCLE);
    public static final SharePlatform WEIBO = new SharePlatform(R.string.base_sina, R.drawable.base_share_sina, TYPE_WEIBO);
    public static final SharePlatform QQ = new SharePlatform(R.string.base_qq, R.drawable.base_share_qq, TYPE_QQ);
    public static final SharePlatform QZONE = new SharePlatform(R.string.base_qzone, R.drawable.base_share_qzone, TYPE_QZONE);
    public static final SharePlatform SMS = new SharePlatform(R.string.base_sms, R.drawable.base_share_sms, TYPE_SMS);
    public static final SharePlatform COPY = new SharePlatform(R.string.base_copy_link, R.drawable.base_share_copy_link, TYPE_COPY);
    /**
     * Both resource ids are 0 here, so UNKNOWN has no name or icon to display.
     */
    public static final SharePlatform UNKNOWN = new SharePlatform(0, 0, TYPE_UNKNOWN);
    private final int mPlatformNameId;
    private final int mPlatformIconId;
    private final int mPlatformType;

    private SharePlatform(@StringRes int nameId, @DrawableRes int iconId, @Platform int type) {
        mPlatformNameId = nameId;
        mPlatformIconId = iconId;
        mPlatformType = type;
    }

    /**
     * Makes a fresh instance that is never == to the constants. ShareManager still routes it by
     * type, so a custom code outside 0 to 7 reaches the default branch and, having no platform
     * name, shares nothing.
     */
    public static SharePlatform createPlatform(int nameId, int iconId, int platformType) {
        return new SharePlatform(nameId, iconId, platformType);
    }

    public int getIconId() {
        return mPlatformIconId;
    }

    public int getNameId() {
        return mPlatformNameId;
    }

    @Platform
    public int getType() {
        return mPlatformType;
    }
}
