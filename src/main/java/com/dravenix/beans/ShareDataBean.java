/*
 * Groups share data per channel: an SMS string, typed items for email, weixin, mtime, weibo and
 * qq, plus a share link URL. Each value is stored as given and null until set. The qq field is
 * typed ShareWeiXinItem, the same type as weixin, so both channels carry the same shape of data.
 */
package com.dravenix.beans;

import com.dravenix.share.bean.ShareEmailItem;
import com.dravenix.share.bean.ShareWeiXinItem;
import com.dravenix.share.bean.ShareMtimeItem;
import com.dravenix.share.bean.ShareWeiboItem;

public class ShareDataBean {

	private String smsDesc;

	private ShareEmailItem email;

	private ShareWeiXinItem weixin;

	private ShareMtimeItem mtime;

	private ShareWeiboItem weibo;

	private ShareWeiXinItem qq;
	
	//分享链接url
	private String url;

	public ShareEmailItem getEmail() {
		return email;
	}

	public void setEmail(ShareEmailItem email) {
		this.email = email;
	}

	public ShareWeiXinItem getWeixin() {
		return weixin;
	}

	public void setWeixin(ShareWeiXinItem weixin) {
		this.weixin = weixin;
	}

	public String getSmsDesc() {
		return smsDesc;
	}

	public void setSmsDesc(String smsDesc) {
		this.smsDesc = smsDesc;
	}

	public ShareWeiXinItem getQq() {
		return qq;
	}

	public void setQq(ShareWeiXinItem qq) {
		this.qq = qq;
	}

	public ShareMtimeItem getMtime() {
		return mtime;
	}

	public void setMtime(ShareMtimeItem mtime) {
		this.mtime = mtime;
	}

	public ShareWeiboItem getWeibo() {
		return weibo;
	}

	public void setWeibo(ShareWeiboItem weibo) {
		this.weibo = weibo;
	}

	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @param url the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}

}
