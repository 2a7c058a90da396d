/*
 * Full detail of one topic: content, publisher, status, comment and vote counts, the current
 * user's follow, vote and comment state, related movies and persons, movie comments, opinions and
 * hot topics. Unlike most beans here, topicId is an int and the class extends MSyncBaseBean.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.helen.obfuscator.b_2;
import com.dravenix.base.bean.MSyncBaseBean;

import java.util.List;

public class TopicDetailBean extends MSyncBaseBean implements b_2 {
    /**
     * topicType takes these values, the same 1 and 2 numbering as HotTopicBean's PK and discuss
     * types.
     */
    public static final int TOPIC_TYPE_BATTLE = 1;
    public static final int TOPIC_TYPE_DISCUSS = 2;
    /***
     * 话题ID
     */
    public int topicId;
    /***
     * 话题类型 1-battle，2-dicuss
     */
    public int topicType;
    /***
     * 话题标题
     */
    public String topicTitle;
    /***
     * 推荐语
     */
    public String recommendWord;
    /***
     * 话题内容
     */
    public String topicContent;
    /***
     * 话题状态值
     */
    public int topicStatus;
    /***
     * 发布时间
     */
    public String publishTime;
    /**
     * 评论数
     */
    public int commentCount;
    /**
     * 投票数
     */
    public int voteCount;
    /***
     * 当前用户是否关注
     */
    public boolean hasFollowed;
    /***
     * 发布用户信息
     */
    public TopicUserInfo publishUser;
    /***
     * 关联电影
     */
    public List<RelatedMovies> relatedMovies;
    /***
     * 关联人物
     */
    public List<RelatedPersons> relatedPersons;
    /***
     * 评论数据
     */
    public List<MovieComments> movieComments;
    /**
     * 投票选项
     */
    public List<TopicOpinion> opinions;
    /***
     * 当前用户回复过的投票选项ID
     */
    public List<Integer> currentUserOpinionId;
    /***
     * 是否同步电影评分结果到电影讨论
     */
    public boolean syncMovieCommentFlag;

    /***
     * 热门Battle
     */
    public List<HotTopicBean> hotTopic;
    /***
     * 当前用户是否评论过该话题
     */
    public boolean hasCommented;
    /***
     * 当前用户评论ID
     */
    public long currentUserCommentId;

    /**
     * 话题审核状态 1.未审核 2.审核未通过 3.待上线 4.已上线 5.下线 6.删除
     */
    public static final int STATUS_NOT_REVIEW = 1;
    /**
     * Each status is a plain int, so code checking a topic's state compares against these
     * constants, numbered 1 to 6 in the listed order.
     */
    public static final int STATUS_REVIEW_NOT_PASS = 2;
    public static final int STATUS_READY_ONLINE = 3;
    public static final int STATUS_ALREADY_ONLINE = 4;
    public static final int STATUS_OFFLINE = 5;
    public static final int STATUS_DELETED = 6;

}
