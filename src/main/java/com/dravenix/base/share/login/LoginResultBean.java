/*
 * Holds one third-party login result. parse copies the user id, token and expiry from a ShareSDK
 * PlatformDb, sets the platform from the type code, then copies the profile fields. The WeChat
 * code path fills only platform and wechatCode.
 */
package com.dravenix.base.share.login;

import cn.sharesdk.framework.PlatformDb;

import com.dravenix.base.share.SharePlatform;

public class LoginResultBean {
    public String uid;
    public SharePlatform platform;
    public String access_token;
    public String expires_in;
    public String headIcon;
    public String userName;
    public String gender;

    //微信独有
    public String wechatCode;
    public String unionid;

    /**
     * Type codes follow SharePlatform.getType(). Any code other than WeChat, Weibo and QQ
     * returns null, and the caller then sends no callback.
     */
    static LoginResultBean parse(PlatformDb db, int type) {
        LoginResultBean bean = new LoginResultBean();
        bean.uid = db.getUserId();//用户ID
        bean.access_token = db.getToken();
        // String.valueOf turns the numeric expiry into text, so an expiry of 7200 is stored as
        // "7200".
        bean.expires_in = String.valueOf(db.getExpiresIn());
        switch (type) {
            case SharePlatform.TYPE_WECHAT:
                // Only the WeChat branch reads unionid; for Weibo and QQ it stays null.
                bean.unionid = db.get("unionid");
                bean.platform = SharePlatform.WECHAT;
                break;
            case SharePlatform.TYPE_WEIBO:
                bean.platform = SharePlatform.WEIBO;
                break;
            case SharePlatform.TYPE_QQ:
                bean.platform = SharePlatform.QQ;
                break;
            default:
                return null;
        }
        bean.userName = db.getUserName();
        bean.headIcon = db.getUserIcon();
        bean.gender = db.getUserGender();
        return bean;
    }
}
