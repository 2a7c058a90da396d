/*
 * Keeps the process-wide session state for the current user in one lazily created shared instance.
 * That state covers cookies, name and avatar, the live, location, client and user ids, the room
 * joined and whether joining worked, a chat token object, and user-agent strings for web views and
 * HTTP. Callers reach it through getInstance() and plain setters. The client id, cookie, name and
 * avatar getters turn null or empty into "", while the other getters return exactly what was
 * stored.
 */
package com.dravenix.mlive.model;

import android.text.TextUtils;

import com.dravenix.mlive.model.response.LiveRongTokenModel;

public class LPUserAccount {
    private static volatile LPUserAccount sUserAccount;
    private String mCookies;
    private String mUserName;
    private String mUserAvatar;
    private int mLiveId;
    private int mLocationId;
    private String mClientId;
    private String roomNum;
    private boolean mIsJoinRoomSuccess;
    private LiveRongTokenModel model;
    private int userId;

    private String mWebviewUA;
    private String mHttpUA;

    /**
     * Protected rather than public, so code outside the package and its subclasses must go through
     * getInstance().
     */
    protected LPUserAccount() {

    }

    /**
     * Double-checked locking. The unsynchronized null test skips the lock once the instance
     * exists. The second test inside the lock stops two threads that both saw null from each
     * creating one. The volatile field makes the finished object visible to other threads.
     */
    public static LPUserAccount getInstance() {
        if (sUserAccount == null) {
            synchronized (LPUserAccount.class) {
                if (sUserAccount == null) {
                    sUserAccount = new LPUserAccount();
                }
            }
        }
        return sUserAccount;
    }

    public boolean isLogin() {
        // The user counts as logged in only when cookies are non-empty and contain the marker
        // "_mi_". The emptiness check runs first so a null cookie string never reaches contains().
        return !TextUtils.isEmpty(mCookies) && mCookies.contains("_mi_");
    }

    public boolean IsJoinRoomSuccess() {
        return mIsJoinRoomSuccess;
    }

    public void setIsJoinRoomSuccess(boolean isSuc) {
        this.mIsJoinRoomSuccess = isSuc;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public int getLiveId() {
        return mLiveId;
    }

    public void setLiveId(int liveId) {
        this.mLiveId = liveId;
    }

    public int getLocationId() {
        return mLocationId;
    }

    public void setLocationId(int mLocationId) {
        this.mLocationId = mLocationId;
    }

    public String getClientId() {
        // Null and empty both come back as "", so callers can concatenate or compare without a
        // null check. The cookie, name and avatar getters follow the same pattern.
        return TextUtils.isEmpty(mClientId) ? "" : mClientId;
    }

    public void setClientId(String mClientId) {
        this.mClientId = mClientId;
    }

    public String getCookies() {
        return TextUtils.isEmpty(mCookies) ? "" : mCookies;
    }

    public void setCookies(String mCookie) {
        this.mCookies = mCookie;
    }

    public String getUserName() {
        return TextUtils.isEmpty(mUserName) ? "" : mUserName;
    }

    public void setUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public String getUserAvatar() {
        return TextUtils.isEmpty(mUserAvatar) ? "" : mUserAvatar;
    }

    public void setUserAvatar(String mUserAvatar) {
        this.mUserAvatar = mUserAvatar;
    }

    public LiveRongTokenModel getChatTokenModel() {
        return model;
    }

    public void setChatTokenModel(LiveRongTokenModel model) {
        this.model = model;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int id) {
        userId = id;
    }

    public String getWebviewUA() {
        return mWebviewUA;
    }

    public void setWebviewUA(String mWebviewUA) {
        this.mWebviewUA = mWebviewUA;
    }

    public String getHttpUA() {
        return mHttpUA;
    }

    public void setHttpUA(String mHttpUA) {
        this.mHttpUA = mHttpUA;
    }
}
