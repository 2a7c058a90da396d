/*
 * Groups share content by channel: one item object each for Weibo, WeChat, QQ, Mtime and email,
 * plus an SMS description and a URL, all set and read through plain accessors.
 * ShareWithOptionsActivity reads the weixin item for both WeChat and Moments, the weibo item for
 * Weibo and the qq item for QQ.
 */
package com.dravenix.share.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 可以分享到的类型，微博，微信朋友圈，微信好友，QQ，电子邮件，手机短信
 *
 */
public class ShareDataBean extends MBaseBean {
    private ShareWeiboItem weibo;
    private ShareWeiXinItem weixin;
    /**
     * Typed as ShareWeiXinItem, so QQ content carries the same fields as the WeChat entry.
     */
    private ShareWeiXinItem qq;
    private ShareMtimeItem mtime;
    private ShareEmailItem email;
    private String smsDesc;
    private String url;

    public ShareEmailItem getEmail() {
        return email;
    }

    public ShareMtimeItem getMtime() {
        return mtime;
    }

    public ShareWeiXinItem getQq() {
        return qq;
    }

    public String getSmsDesc() {
        return smsDesc;
    }

    public String getUrl() {
        return url;
    }

    public ShareWeiboItem getWeibo() {
        return weibo;
    }

    public ShareWeiXinItem getWeixin() {
        return weixin;
    }

    public void setEmail(ShareEmailItem email) {
        this.email = email;
    }

    public void setMtime(ShareMtimeItem mtime) {
        this.mtime = mtime;
    }

    public void setQq(ShareWeiXinItem qq) {
        this.qq = qq;
    }

    public void setSmsDesc(String smsDesc) {
        this.smsDesc = smsDesc;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeibo(ShareWeiboItem weibo) {
        this.weibo = weibo;
    }

    public void setWeixin(ShareWeiXinItem weixin) {
        this.weixin = weixin;
    }
}
