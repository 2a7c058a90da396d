/*
 * Checks whether WeChat, Weibo or QQ is installed by asking the package manager for the app's
 * package info; a missing package counts as not installed.
 */
package com.dravenix.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 检测第三方客户端是否已安装
 */
public class AppUtils {
    private static final String PACKAGE_WECHAT = "com.tencent.mm";
    private static final String PACKAGE_WEIBO = "com.sina.weibo";
    private static final String PACKAGE_QQ = "com.tencent.mobileqq";

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, PACKAGE_WECHAT);
    }

    public static boolean isWeiboInstalled(Context context) {
        return isInstalled(context, PACKAGE_WEIBO);
    }

    public static boolean isQQINstalled(Context context) {
        return isInstalled(context, PACKAGE_QQ);
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, so reaching the return
     * means the package exists; flags 0 asks for no extra details.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
