/*
 * Holds the same twenty-two share strings as ShareBean, under the same property names, each
 * exposed through a plain getter and setter on top of MBaseBean. Unlike ShareBean, no getter here
 * changes its value: getWeixinFriendContent returns null or an empty string just as stored. Adding
 * or removing a property means editing both classes if they are to stay field-for-field alike.
 */
package com.dravenix.share.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * No constructor or defaults are declared, so every field starts null.
 */
public class ShareOriginDataBean extends MBaseBean {
	/**
	 * The first ten fields run alphabetically, then come the Android email, app Weibo and WeChat
	 * extras; the order differs from ShareBean but has no effect on behaviour.
	 */
	private String	emailContent;
	private String	emailTitle;
	private String	imageUrl;
	private String	mtimeContent;
	private String	mtimeImageUrl;
	private String	qqWeiboContent;
	private String	smsContent;
	private String	weiboContent;
	private String	weixinContent;
	private String	weixinFriendContent;
	private String	androidEmailContent;
	private String	androidEmailImageUrl;
	private String	appWeiboContent;
	private String	appWeiboImageUrl;
	/**
	 * Video URL, title and small image are three separate properties; none is derived from
	 * another.
	 */
	private String	appWeiboVideoUrl;
	private String	appWeiboVideoTitle;
	private String	appWeiboVideoSmallImage;
	/**
	 * The weixin and weixinFriend groups each keep their own URL and title, and weixinFriend also
	 * has its own image, so the two targets can point at different pages.
	 */
	private String	weixinUrl;
	private String	weixinTitle;
	private String	weixinFriendUrl;
	private String	weixinFriendTitle;
	private String	weixinFriendImage;

	public String getAndroidEmailContent() {
		return androidEmailContent;
	}

	public String getAndroidEmailImageUrl() {
		return androidEmailImageUrl;
	}

	public String getAppWeiboContent() {
		return appWeiboContent;
	}

	public String getAppWeiboImageUrl() {
		return appWeiboImageUrl;
	}

	public String getAppWeiboVideoSmallImage() {
		return appWeiboVideoSmallImage;
	}

	public String getAppWeiboVideoTitle() {
		return appWeiboVideoTitle;
	}

	public String getAppWeiboVideoUrl() {
		return appWeiboVideoUrl;
	}

	public String getEmailContent() {
		return emailContent;
	}

	public String getEmailTitle() {
		return emailTitle;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getMtimeContent() {
		return mtimeContent;
	}

	public String getMtimeImageUrl() {
		return mtimeImageUrl;
	}

	public String getQqWeiboContent() {
		return qqWeiboContent;
	}

	public String getSmsContent() {
		return smsContent;
	}

	public String getWeiboContent() {
		return weiboContent;
	}

	public String getWeixinContent() {
		return weixinContent;
	}

	/**
	 * Returns the raw field, so an unset value comes back as null here, whereas ShareBean's getter
	 * of the same name gives "".
	 */
	public String getWeixinFriendContent() {
		return weixinFriendContent;
	}

	public String getWeixinFriendImage() {
		return weixinFriendImage;
	}

	public String getWeixinFriendTitle() {
		return weixinFriendTitle;
	}

	public String getWeixinFriendUrl() {
		return weixinFriendUrl;
	}

	public String getWeixinTitle() {
		return weixinTitle;
	}

	public String getWeixinUrl() {
		return weixinUrl;
	}

	public void setAndroidEmailContent(String androidEmailContent) {
		this.androidEmailContent = androidEmailContent;
	}

	public void setAndroidEmailImageUrl(String androidEmailImageUrl) {
		this.androidEmailImageUrl = androidEmailImageUrl;
	}

	public void setAppWeiboContent(String appWeiboContent) {
		this.appWeiboContent = appWeiboContent;
	}

	public void setAppWeiboImageUrl(String appWeiboImageUrl) {
		this.appWeiboImageUrl = appWeiboImageUrl;
	}

	public void setAppWeiboVideoSmallImage(String appWeiboVideoSmallImage) {
		this.appWeiboVideoSmallImage = appWeiboVideoSmallImage;
	}

	public void setAppWeiboVideoTitle(String appWeiboVideoTitle) {
		this.appWeiboVideoTitle = appWeiboVideoTitle;
	}

	public void setAppWeiboVideoUrl(String appWeiboVideoUrl) {
		this.appWeiboVideoUrl = appWeiboVideoUrl;
	}

	public void setEmailContent(String emailContent) {
		this.emailContent = emailContent;
	}

	public void setEmailTitle(String emailTitle) {
		this.emailTitle = emailTitle;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setMtimeContent(String mtimeContent) {
		this.mtimeContent = mtimeContent;
	}

	public void setMtimeImageUrl(String mtimeImageUrl) {
		this.mtimeImageUrl = mtimeImageUrl;
	}

	public void setQqWeiboContent(String qqWeiboContent) {
		this.qqWeiboContent = qqWeiboContent;
	}

	public void setSmsContent(String smsContent) {
		this.smsContent = smsContent;
	}

	public void setWeiboContent(String weiboContent) {
		this.weiboContent = weiboContent;
	}

	public void setWeixinContent(String weixinContent) {
		this.weixinContent = weixinContent;
	}

	/**
	 * Stored as given, including null or empty, and read back unchanged by the getter above.
	 */
	public void setWeixinFriendContent(String weixinFriendContent) {
		this.weixinFriendContent = weixinFriendContent;
	}

	public void setWeixinFriendImage(String weixinFriendImage) {
		this.weixinFriendImage = weixinFriendImage;
	}

	public void setWeixinFriendTitle(String weixinFriendTitle) {
		this.weixinFriendTitle = weixinFriendTitle;
	}

	public void setWeixinFriendUrl(String weixinFriendUrl) {
		this.weixinFriendUrl = weixinFriendUrl;
	}

	public void setWeixinTitle(String weixinTitle) {
		this.weixinTitle = weixinTitle;
	}

	/**
	 * Like every setter here, it overwrites the previous value without validation.
	 */
	public void setWeixinUrl(String weixinUrl) {
		this.weixinUrl = weixinUrl;
	}
}
