package com.dravenix.account;

import com.kotlin.android.user.UserManager;

/**
 * Login state for the Java screens: the app's one login, kept by the Kotlin
 * {@link UserManager} (logged in = a user and the session cookie).
 */
public class LoginManager {

    private static UserManager users() {
        return UserManager.getInstanceLazy();
    }

    public static boolean isLogin() {
        return users().isLoggedIn();
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    /** The user's id, 0 when logged out. */
    public static long getUserId() {
        return users().getUserId();
    }

    public static String getNickname() {
        return users().getNickname();
    }

    public static String getUserNickname() {
        return getNickname();
    }

    /** Address of the user's head picture (null when there is none). */
    public static String getHeadUrl() {
        return users().getHeadPic();
    }

    public static String getHeadImage() {
        return getHeadUrl();
    }

    public static String getHeadImg() {
        return getHeadUrl();
    }

    public static String getUserHeadImg() {
        return getHeadUrl();
    }

    public static String getUserHeadUrl() {
        return getHeadUrl();
    }

    public static String getUserImage() {
        return getHeadUrl();
    }
}
