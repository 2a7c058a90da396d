package com.dravenix.liveanswer;

/**
 * 直播答题的会话状态（一场答题共用一份）
 */
public class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    /**
     * 答题页以横屏方式打开
     */
    public boolean landscape;

    public static UserSession getInstance() {
        return INSTANCE;
    }
}
