/*
 * Detailed view of one topic comment, with nested types for the opinion, supporters' avatars and
 * author. Helper methods report which optional parts are present, so callers can skip null or
 * empty fields before reading them.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.helen.obfuscator.b_2;

import java.util.List;

public class TopicCommentDetailBean implements b_2 {
    /**
     * 话题id
     */
    public long topicId;
    /**
     * 话题标题
     */
    public String topicTitle;
    /**
     * 选项
     */
    public Opinion opinion;
    /**
     * 点过赞的人
     */
    public List<SupportUser> supportUsers;
    /**
     * 是否点过赞
     */
    public boolean isSupported;
    /**
     * 评论的人
     */
    public CommentUser commentUser;
    /***
     * 评论ID
     */
    public long commentId;
    /***
     * 评论内容
     */
    public String commentContent;
    /**
     * 评论图片
     */
    public List<String> commentImgs;
    /**
     * 评论时间
     */
    public long commentTime;
    /**
     * 评论时间显示值
     */
    public String commentTimeShow;

    /**
     * 点赞数
     */
    public int supportCnt;
    /***
     * 评论回复数
     */
    public int commentReplyCnt;

    /**
     * Any topicId of zero or below counts as empty, so a bean left at the default topicId 0 is
     * reported empty.
     */
    public boolean isEmpty() {
        return topicId <= 0;
    }

    public boolean hasCommentUser() {
        return commentUser != null;
    }

    /**
     * True only for a non-null list with at least one image; null and empty lists both give false.
     */
    public boolean hasCommentImgs() {
        return commentImgs != null && !commentImgs.isEmpty();
    }

    /**
     * Same test as hasCommentImgs, applied to supportUsers.
     */
    public boolean hasSupportUsers() {
        return supportUsers != null && !supportUsers.isEmpty();
    }

    public boolean hasOpinion() {
        return opinion != null;
    }

    public static class Opinion implements b_2 {
        /**
         * 选项ID
         */
        public long opId;
        /**
         * 选项名称
         */
        public String opLabel;
    }

    public static class SupportUser implements b_2 {
        /**
         * 头像
         */
        public String supportImg;
    }

    /**
     * Also used by TopicCommentReplyBean for both the replier and the user replied to.
     */
    public static class CommentUser implements b_2 {
        /**
         * 用户ID
         */
        public long userId;
        /***
         * 用户名称
         */
        public String userName;
        /**
         * 头像
         */
        public String userImg;
    }
}
