/*
 * Result of sending a reply: status code, display message and the reply returned with it.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.helen.obfuscator.b_2;

public class TopicCommentSendReplyResultBean implements b_2 {
    /**
     * 接口状态
     */
    public int status;
    /***
     * 状态显示文本
     */
    public String statusMsg;

    /**
     * 回复信息
     */
    public TopicCommentReplyBean reply;

}
