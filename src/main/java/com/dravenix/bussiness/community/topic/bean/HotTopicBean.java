/*
 * Describes one topic in a hot list: id, type, title, content, participant count, heat index,
 * avatars, recommendation text, opinions and rank.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.helen.obfuscator.b_2;

import java.util.List;

public class HotTopicBean implements b_2 {

    /**
     * 1.battle 2.discuss 3.vote
     */
    public static final int TOPIC_TYPE_PK = 1;
    /**
     * topicType uses these values, the same 1, 2 and 3 numbering as TopicListActivity's TYPE_PK,
     * TYPE_DISCUSS and TYPE_VOTE.
     */
    public static final int TOPIC_TYPE_DISCUSS = 2;
    public static final int TOPIC_TYPE_VOTE = 3;

    /***
     * 话题ID
     */
    public long topicId;
    /**
     * 话题类型
     */
    public int topicType;
    /**
     * 话题标题
     */
    public String title;
    /**
     * 话题描述
     */
    public String topicContent;
    /**
     * 参与人数
     */
    public int participate;
    /**
     * 热门指数
     */
    public long hotRank;
    /**
     * 头像列表
     */
    public List<String> headImg;
    /***
     * 推荐语
     */
    public String recommendWord;
    /**
     * 参见选项列表
     */
    public List<TopicOpinion> opinions;
    /**
     * 排位
     */
    public int rank;
}
