/*
 * Holds one topic post for a list: author, time, title, content, images, hot comments, opinions
 * and counts. Fields are public but also have getters and setters. Helper methods answer whether
 * the post has hot comments or images and how the current user voted. The voting helpers read the
 * opinions list directly and rely on it being set.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.helen.obfuscator.ObfuscateKeep;
import com.dravenix.bussiness.community.group.bean.GroupHotCommentBean;
import com.dravenix.bussiness.community.group.bean.GroupUserBean;
import com.dravenix.bussiness.community.group.bean.PostImageBean;

import java.util.List;

public class TopicPostBean implements ObfuscateKeep {

    public int commentCount;

    public List<GroupHotCommentBean> hotComment;

    public boolean isTop;

    public List<PostImageBean> imgList;

    public List<TopicOpinion> opinions;

    public String publishTime;

    public GroupUserBean publishUser;

    public String topicContent;

    public long topicId;

    public String topicTitle;

    /**
     * voteCount is stored on its own and is not computed from the opinions' opCount values.
     */
    public int topicType;
    /**
     * 投票
     */
    public int voteCount;

    public int getCommentCount() {
        return commentCount;
    }

    public List<GroupHotCommentBean> getHotComment() {
        return hotComment;
    }

    public List<PostImageBean> getImgList() {
        return imgList;
    }


    public List<TopicOpinion> getOpinions() {
        return opinions;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public GroupUserBean getPublishUser() {
        return publishUser;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public long getTopicId() {
        return topicId;
    }

    public String getTopicTitle() {
        // Returns an empty string for a null title, so callers never get null from this getter;
        // reading the public field directly can still yield null.
        return topicTitle == null ? "" : topicTitle;
    }


    public int getTopicType() {
        return topicType;
    }


    public int getVoteCount() {
        return voteCount;
    }

    public boolean hasHotComment() {
        // False for both a null list and an empty list, so callers need no null check of their
        // own.
        return hotComment != null && hotComment.size() > 0;
    }

    public boolean hasImg() {
        return imgList != null && imgList.size() > 0;
    }

    public boolean isVotePositive() {
        // Requires opinions to be non-null and non-empty, since get(0) on an empty list throws. It
        // reports only whether the current user picked the first opinion, and gives false when the
        // user picked another one or none.
        return opinions.get(0).opCurrentUser;
    }


    /**
     * Scans the opinions in order and returns true at the first one the current user joined. An
     * empty list gives false, while a null list throws on iteration.
     */
    public boolean isVoted() {
        for (TopicOpinion p : opinions) {
            if (p.opCurrentUser) {
                return true;
            }
        }
        return false;
    }


    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setHotComment(List<GroupHotCommentBean> hotComment) {
        this.hotComment = hotComment;
    }

    public void setImgList(List<PostImageBean> imgList) {
        this.imgList = imgList;
    }

    public void setOpinions(List<TopicOpinion> opinions) {
        this.opinions = opinions;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublishUser(GroupUserBean publishUser) {
        this.publishUser = publishUser;
    }


    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

}
