/*
 * Defines the app-wide account API as a lazily created singleton: getInstance builds one
 * UserAccountImpl, then callers initialize it and log in, update, query or log out through the
 * abstract methods. UserAccountState carries the code and reason reported with each login change.
 */
package com.dravenix.base.user;

import android.content.Context;

import com.dravenix.base.cache.MCacheManager;
import com.dravenix.base.share.ShareManager;

public abstract class UserAccount
{
    /**
     * Declared volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile UserAccount sUserAccount;

    /**
     * Default code sent by the no-argument logout and the starting code of
     * UserAccountState.LOGOUT.
     */
    public static final int CODE_USER_LOGOUT = -2;

    protected UserAccount() {
    }

    public static UserAccount getInstance()
    {
        if (sUserAccount == null)
        {
            synchronized (UserAccount.class)
            {
                if (sUserAccount == null)
                {
                    sUserAccount = new UserAccountImpl();
                }
            }
        }
        return sUserAccount;
    }

    public abstract void initialize(Context context, Class<? extends UserInfo> userInfoClass);

    public abstract void loginWithUserInfo(UserInfo userInfo);

    public abstract void updateUserInfo(UserInfo userInfo);

    public abstract void logout(int code, String msg);

    public void logout()
    {
        logout(CODE_USER_LOGOUT, "logout");
    }

    public abstract UserInfo getCurrentUser();

    public abstract boolean isLogin();

    public abstract MCacheManager getCacheManager();

    public abstract ShareManager getShareManager(Context context);

    /**
     * 用户帐号状态
     */
    public enum UserAccountState
    {
        INIT(-1, "init"), LOGIN(0, "login"), LOGOUT(CODE_USER_LOGOUT, "logout");

        private int code;
        private String reason;

        UserAccountState(int code, String reason)
        {
            this.code = code;
            this.reason = reason;
        }

        public int getCode()
        {
            return code;
        }

        public String getReason()
        {
            return reason;
        }

        /**
         * Changes the single shared enum constant, so every reader of that state sees the values
         * set last; logout uses this to attach its code and message.
         */
        public void setCode(int code)
        {
            this.code = code;
        }

        public void setReason(String reason)
        {
            this.reason = reason;
        }

    }

    /**
     * 引导用户到登录界面
     */
    public abstract void gotoLogin(Context context);
}
