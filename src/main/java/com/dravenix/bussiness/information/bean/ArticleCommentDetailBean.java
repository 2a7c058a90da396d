/*
 * Holds one page of a single comment's detail: the parent comment, the total reply count and this
 * page's replies. ParentCommentBean can only be read from outside and gives the avatar under both
 * getUserImage and getHeadImg. ReplysBean has a getter and setter for every field it carries, so a
 * reply can be received as well as built or changed in place.
 */
package com.dravenix.bussiness.information.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * One page of a comment's detail: the comment itself (the parent), the total number of replies
 * and the replies of this page.
 */
public class ArticleCommentDetailBean extends MBaseBean {

    private ParentCommentBean parentComment;
    /**
     * Not derived from replys; a caller that pages through the replies reads the total from here,
     * not from replys.size().
     */
    private int replyTotalCount;
    private List<ReplysBean> replys;

    public ParentCommentBean getParentComment() {
        return parentComment;
    }

    public int getReplyTotalCount() {
        return replyTotalCount;
    }

    public List<ReplysBean> getReplys() {
        return replys;
    }

    /**
     * No setters, so the parent comment is only read.
     */
    public static class ParentCommentBean extends MBaseBean {
        private long commentId;
        private String content;
        private int articleType;
        private String nickname;
        private String userImage;
        private long enterTime;

        public String getContent() {
            return content;
        }

        public int getArticleType() {
            return articleType;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserImage() {
            return userImage;
        }

        /**
         * Returns the same value as getUserImage, under the name that ArticleCommentBean.ListBean
         * uses for the avatar, so both comment types can be read alike.
         */
        public String getHeadImg() {
            return getUserImage();
        }

        public long getEnterTime() {
            return enterTime;
        }

        public long getCommentId() {
            return commentId;
        }
    }

    /**
     * One reply. first and last are not sent by the server: the list marks its first and last
     * reply so that they are drawn with the rounded top and bottom.
     */
    public static class ReplysBean extends MBaseBean {
        /**
         * Public, with no getters, and false by default; a list with a single reply sets both on
         * the same bean.
         */
        public boolean first;
        public boolean last;

        /**
         * Identifies the reply; the comment list's reply bean has no such id.
         */
        private long replyId;
        private String content;
        private long enterTime;
        private String nickname;
        private String targetNickname;
        private String userImage;
        private long userId;
        private int userType;
        /**
         * praiseCount and praised are separate fields; setting one does not change the other.
         */
        private int praiseCount;
        /**
         * Named praised here, where ArticleCommentBean.ListBean uses isPraised; both classes
         * expose isPraised().
         */
        private boolean praised;

        public long getReplyId() {
            return replyId;
        }

        public void setReplyId(long replyId) {
            this.replyId = replyId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getEnterTime() {
            return enterTime;
        }

        public void setEnterTime(long enterTime) {
            this.enterTime = enterTime;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTargetNickname() {
            return targetNickname;
        }

        public void setTargetNickname(String targetNickname) {
            this.targetNickname = targetNickname;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public boolean isPraised() {
            return praised;
        }

        public void setPraised(boolean praised) {
            this.praised = praised;
        }
    }
}
