/*
 * Result of submitting an opinion: status code and text, whether the current user has joined the
 * topic, and the opinion list returned with it.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.helen.obfuscator.b_2;

import java.util.List;

public class SubmitOpinionResultBean implements b_2 {
    /**
     * 接口状态
     */
    public int status;
    /***
     * 状态显示文本
     */
    public String statusMsg;

    /***
     * 用户是否已参与话题
     */
    public boolean currentUserHasJoin;
    /**
     * 选项列表
     */
    public List<TopicOpinion> opinions;
}
