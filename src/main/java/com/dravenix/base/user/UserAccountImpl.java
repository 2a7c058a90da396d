/*
 * Keeps the current user in memory and mirrors it to a disk cache under one key, so initialize can
 * restore the last login after a restart. loginWithUserInfo and logout change the user and then
 * post a LoginStateChangeEvent on the default EventBus, while updateUserInfo changes it without
 * posting. While logged out, the field holds a fixed placeholder user instead of null.
 */
package com.dravenix.base.user;

import android.content.Context;

import com.dravenix.base.bean.event.LoginStateChangeEvent;
import com.dravenix.base.cache.MCacheManager;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.share.ShareManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.common.cache.FileCache;

import org.greenrobot.eventbus.EventBus;

class UserAccountImpl extends UserAccount
{
    private static final String LAST_LOGIN_USER = "LAST_LOGIN_USER_ACCOUNT";
    private volatile MCacheManager mCacheManager;
    /**
     * Placeholder with id -9999 that stands for no user; isLogin compares against this exact
     * reference, and its reLogin does nothing.
     */
    private static final UserInfo UnknownUser = new UserInfo()
    {
        private String token = "";

        @Override
        public long getUserId()
        {
            return -9999;
        }

        @Override
        public void setToken(String token)
        {
            this.token = token;
        }

        @Override
        public String getToken()
        {
            return token;
        }

        @Override
        public String toString()
        {
            return "UnKnown User " + getUserId();
        }

        @Override
        public boolean equals(Object obj)
        {
            return obj != null && getUserId() == ((UserInfo) obj).getUserId();
        }

        @Override
        public void reLogin(Context context) {
        }

        @Override
        public boolean isVip() {
            return false;
        }

        @Override
        public long getVipExpireTime() {
            return 0;
        }

        @Override
        public int getVipRemainingDays() {
            return 0;
        }
    };

    private UserInfo mCurrentUserInfo = UnknownUser;

    protected UserAccountImpl()
    {

    }

    @Override
    public void initialize(Context context, Class<? extends UserInfo> userInfoClass)
    {
        MCacheManager.DEFAULT.initialize(context);
        MCacheManager.DEFAULT.setCacheDir(FileCache.CACHE_PATH);
        // The account's own cache uses a different directory from the default cache, so the saved
        // login is kept under its own path.
        getCacheManager().setCacheDir(FileCache.CACHE_PATH_NO_CLEAN);
        UserInfo info = getCacheManager().getModel(LAST_LOGIN_USER, userInfoClass);
        // A missing cache entry leaves the placeholder user in place, so isLogin stays false.
        if (info != null)
        {
            mCurrentUserInfo = info;
        }
    }

    @Override
    public void loginWithUserInfo(UserInfo userInfo)
    {
        updateUserInfo(userInfo);
        sendLoginState(UserAccountState.LOGIN);
    }

    @Override
    public void updateUserInfo(UserInfo userInfo)
    {
        // Persisting before assigning lets the next initialize restore this same user.
        getCacheManager().putModel(LAST_LOGIN_USER, userInfo);
        mCurrentUserInfo = userInfo;
    }

    @Override
    public void logout(int code, String msg)
    {
        mCurrentUserInfo = UnknownUser;
        getCacheManager().remove(LAST_LOGIN_USER);
        // LOGOUT is one shared enum constant, and this call overwrites its code and reason before
        // posting.
        UserAccountState state = UserAccountState.LOGOUT;
        state.setCode(code);
        state.setReason(msg);
        sendLoginState(state);
    }

    private void sendLoginState(UserAccountState state)
    {
        LoginStateChangeEvent event = new LoginStateChangeEvent();
        event.state = state;
        EventBus.getDefault().post(event);
    }

    @Override
    public UserInfo getCurrentUser()
    {
        return mCurrentUserInfo;
    }

    @Override
    public boolean isLogin()
    {
        // Both conditions must hold: a real user and at least one cookie in the network cookie
        // jar, so a restored user without cookies counts as logged out.
        return mCurrentUserInfo != UnknownUser && CollectionUtils.size(NetworkManager.getInstance().mCookieJarManager.getCookies()) > 0;
    }

    @Override
    public MCacheManager getCacheManager()
    {
        // Double-checked creation on the volatile field, locking on the class object.
        if (mCacheManager == null)
        {
            synchronized (UserAccountImpl.class)
            {
                if (mCacheManager == null)
                {
                    mCacheManager = new MCacheManager();

                }
            }
        }
        return mCacheManager;
    }

    @Override
    public ShareManager getShareManager(Context context)
    {
        return ShareManager.getInstance(context);
    }

    @Override
    public void gotoLogin(Context context)
    {
        // Delegates to the user object, so with no one logged in this runs the placeholder's empty
        // reLogin.
        getCurrentUser().reLogin(context);
    }
}
