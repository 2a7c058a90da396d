/*
 * Holds one hot topic on the topic home page: title, content, images, time, participant count,
 * recommendation text, opinions and an optional block of hottest comments. The topic type selects
 * a PK, discussion or vote form through the constants below. Each field is stored as set, and no
 * getter derives one field from another.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class TopicHomeHotBean extends MBaseBean {
    /**
     * Values for topicType, matching the field's own comment; setTopicType stores any int without
     * checking it against them.
     */
    public static final int TOPIC_TYPE_PK = 1;
    public static final int TOPIC_TYPE_DISCUSS = 2;
    public static final int TOPIC_TYPE_VOTE = 3;

    /**
     * Stored as an int, but getCommentCount returns it widened to long, so callers get a long
     * while setCommentCount accepts only an int.
     */
    private int commentCount;

    /**
     * Set on its own by setHasHotestComments and never derived from hotestComment, so the flag and
     * the object can disagree.
     */
    private boolean hasHotestComments;

    private TopicHomeCommentListBean hotestComment;

    private List<String> imageList;

    private List<TopicOpinion> opinions;
    /**
     * 参与的人数
     */
    private int participate;

    private String recommendWord;
    /**
     * 话题内容
     */
    private String topicContent;
    /**
     * 话题id
     */
    private long topicId;
    /**
     * 话题发布时间
     */
    private long topicTime;
    /**
     * 话题标题
     */
    private String topicTitle;
    /**
     * 话题类型 1：PK；2：讨论；3：投票
     */
    private int topicType;

    /**
     * Widens the stored int to long; the value never exceeds the int range because the setter
     * takes an int.
     */
    public long getCommentCount() {
        return commentCount;
    }

    public TopicHomeCommentListBean getHotestComment() {
        return hotestComment;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public List<TopicOpinion> getOpinions() {
        return opinions;
    }

    public int getParticipate() {
        return participate;
    }

    public String getRecommendWord() {
        return recommendWord;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public long getTopicId() {
        return topicId;
    }

    public long getTopicTime() {
        return topicTime;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public int getTopicType() {
        return topicType;
    }

    /**
     * Returns only the stored flag. Callers should still null-check getHotestComment, since the
     * flag may be true while the object is null.
     */
    public boolean isHasHotestComments() {
        return hasHotestComments;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setHasHotestComments(boolean hasHotestComments) {
        this.hasHotestComments = hasHotestComments;
    }

    public void setHotestComment(TopicHomeCommentListBean hotestComment) {
        this.hotestComment = hotestComment;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setOpinions(List<TopicOpinion> opinions) {
        this.opinions = opinions;
    }

    public void setParticipate(int participate) {
        this.participate = participate;
    }

    public void setRecommendWord(String recommendWord) {
        this.recommendWord = recommendWord;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void setTopicTime(long topicTime) {
        this.topicTime = topicTime;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }
}
