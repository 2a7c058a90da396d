/*
 * Mutable holder for one comment entry: a text body plus three int fields, each read and written
 * through a plain getter and setter pair, and gathered into lists by CommentaryListBean.
 */
package com.dravenix.beans;

public class CommentaryBean {
	/**
	 * 内容
	 * */
    private String bodyMessage;
    /**
     * 消息类型
     * */
    private int messageType;
    /**
     * 相应时间
     * */
    private int responseTime;
    /**
     * 评论ID
     * */
    private int tweetId;
    public String getBodyMessage() {
        return bodyMessage;
    }
    public int getMessageType() {
        return messageType;
    }
    public int getResponseTime() {
        return responseTime;
    }
    public int getTweetId() {
        return tweetId;
    }
    /**
     * No setter validates its argument, so an unset body stays null and any unset int field stays
     * 0.
     */
    public void setBodyMessage(String bodyMessage) {
        this.bodyMessage = bodyMessage;
    }
    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
    public void setResponseTime(int responseTime) {
        this.responseTime = responseTime;
    }
    public void setTweetId(int tweetId) {
        this.tweetId = tweetId;
    }
}
