/*
 * Holds the text, titles, URLs and image links used when content is shared, with a separate field
 * per channel as named by its prefix: sms, weibo, weixin, weixin friend, mtime, email, qqWeibo,
 * androidEmail and appWeibo. Each field is plain storage set and read as a string. Only
 * getWeixinFriendContent maps a null or empty value to an empty string; every other getter returns
 * exactly what was stored, so unset fields come back null.
 */
package com.dravenix.beans;

public class ShareBean {
	/**
	 * Both content strings are separate from the appWeibo fields below, so each must be filled on
	 * its own.
	 */
	private String smsContent;
	private String weiboContent;
	private String weixinContent;
	/**
	 * The weixin URL and title live in their own fields, apart from imageUrl and the weixinFriend
	 * group.
	 */
	private String weixinUrl;
	private String weixinTitle;
	/**
	 * Keeps its own content string and, below, its own image URL, separate from the shared
	 * imageUrl field.
	 */
	private String mtimeContent;
	/**
	 * The email title and content are separate from the androidEmail fields further down.
	 */
	private String emailTitle;
	private String emailContent;
	/**
	 * A general image link; the mtime, androidEmail, appWeibo and weixinFriend groups each keep
	 * their own image field instead of reading this one.
	 */
	private String imageUrl;
	private String mtimeImageUrl;
	//微信好友分享内容
	private String weixinFriendImage;
	/**
	 * The weixinFriend group has title, content, URL and image fields of its own and does not fall
	 * back to the weixin fields when unset.
	 */
	private String weixinFriendTitle;
	private String weixinFriendContent;
	private String weixinFriendUrl;
	private String qqWeiboContent;
	/**
	 * The androidEmail pair stands apart from emailTitle and emailContent; setting one group
	 * leaves the other unchanged.
	 */
	private String androidEmailContent;
	private String androidEmailImageUrl;
	/**
	 * The appWeibo group adds video URL, small image and title on top of content and image, unlike
	 * the other channels here.
	 */
	private String appWeiboContent;
	private String appWeiboImageUrl;
	private String appWeiboVideoUrl;
	private String appWeiboVideoSmallImage;
	private String appWeiboVideoTitle;

	public String getSmsContent() {
		return smsContent;
	}

	public void setSmsContent(String smsContent) {
		this.smsContent = smsContent;
	}

	public String getEmailTitle() {
		return emailTitle;
	}

	public void setEmailTitle(String emailTitle) {
		this.emailTitle = emailTitle;
	}

	public String getEmailContent() {
		return emailContent;
	}

	public void setEmailContent(String emailContent) {
		this.emailContent = emailContent;
	}

	public String getWeiboContent() {
		return weiboContent;
	}

	public void setWeiboContent(String weiboContent) {
		this.weiboContent = weiboContent;
	}

	public String getWeixinContent() {
		return weixinContent;
	}

	public void setWeixinContent(String weixinContent) {
		this.weixinContent = weixinContent;
	}

	public String getWeixinUrl() {
		return weixinUrl;
	}

	public void setWeixinUrl(String weixinUrl) {
		this.weixinUrl = weixinUrl;
	}

	public String getWeixinTitle() {
		return weixinTitle;
	}

	public void setWeixinTitle(String weixinTitle) {
		this.weixinTitle = weixinTitle;
	}

	public String getMtimeContent() {
		return mtimeContent;
	}

	public void setMtimeContent(String mtimeContent) {
		this.mtimeContent = mtimeContent;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getMtimeImageUrl() {
		return mtimeImageUrl;
	}

	public void setMtimeImageUrl(String mtimeImageUrl) {
		this.mtimeImageUrl = mtimeImageUrl;
	}

	/**
	 * @return the weixinFriendImage
	 */
	public String getWeixinFriendImage() {
		return weixinFriendImage;
	}

	/**
	 * @param weixinFriendImage the weixinFriendImage to set
	 */
	public void setWeixinFriendImage(String weixinFriendImage) {
		this.weixinFriendImage = weixinFriendImage;
	}

	/**
	 * @return the weixinFriendTitle
	 */
	public String getWeixinFriendTitle() {
		return weixinFriendTitle;
	}

	/**
	 * @param weixinFriendTitle the weixinFriendTitle to set
	 */
	public void setWeixinFriendTitle(String weixinFriendTitle) {
		this.weixinFriendTitle = weixinFriendTitle;
	}

	/**
	 * @return the weixinFriendContent
	 */
	public String getWeixinFriendContent() {
		// Unlike the other getters in this class, turns a null or empty value into an empty
		// string, so callers may append to the result without a null check.
		return null == weixinFriendContent || "".equals(weixinFriendContent) ? ""
				: weixinFriendContent;
	}

	/**
	 * @param weixinFriendContent the weixinFriendContent to set
	 */
	public void setWeixinFriendContent(String weixinFriendContent) {
		this.weixinFriendContent = weixinFriendContent;
	}

	/**
	 * @return the weixinFriendUrl
	 */
	public String getWeixinFriendUrl() {
		return weixinFriendUrl;
	}

	/**
	 * @param weixinFriendUrl the weixinFriendUrl to set
	 */
	public void setWeixinFriendUrl(String weixinFriendUrl) {
		this.weixinFriendUrl = weixinFriendUrl;
	}

	public String getQqWeiboContent() {
		return qqWeiboContent;
	}

	public void setQqWeiboContent(String qqWeiboContent) {
		this.qqWeiboContent = qqWeiboContent;
	}

	public String getAndroidEmailContent() {
		return androidEmailContent;
	}

	public void setAndroidEmailContent(String androidEmailContent) {
		this.androidEmailContent = androidEmailContent;
	}

	public String getAndroidEmailImageUrl() {
		return androidEmailImageUrl;
	}

	public void setAndroidEmailImageUrl(String androidEmailImageUrl) {
		this.androidEmailImageUrl = androidEmailImageUrl;
	}

	public String getAppWeiboContent() {
		return appWeiboContent;
	}

	public void setAppWeiboContent(String appWeiboContent) {
		this.appWeiboContent = appWeiboContent;
	}

	public String getAppWeiboImageUrl() {
		return appWeiboImageUrl;
	}

	public void setAppWeiboImageUrl(String appWeiboImageUrl) {
		this.appWeiboImageUrl = appWeiboImageUrl;
	}

	public String getAppWeiboVideoUrl() {
		return appWeiboVideoUrl;
	}

	public void setAppWeiboVideoUrl(String appWeiboVideoUrl) {
		this.appWeiboVideoUrl = appWeiboVideoUrl;
	}

	public String getAppWeiboVideoSmallImage() {
		return appWeiboVideoSmallImage;
	}

	public void setAppWeiboVideoSmallImage(String appWeiboVideoSmallImage) {
		this.appWeiboVideoSmallImage = appWeiboVideoSmallImage;
	}

	public String getAppWeiboVideoTitle() {
		return appWeiboVideoTitle;
	}

	public void setAppWeiboVideoTitle(String appWeiboVideoTitle) {
		this.appWeiboVideoTitle = appWeiboVideoTitle;
	}

}
