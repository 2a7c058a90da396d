/*
 * Holds one page of an article's comments with a total count, plus nested types for a comment and
 * for its replies. ListBean carries the comment's author, text, counts and praise state, and its
 * replys list holds the replies that come with it. The counts are kept as set: nothing here keeps
 * replyCount equal to the size of replys, or totalCount equal to the page length. ListBean is also
 * the parent of the comment row bean in ArticleDetailListShowBean, which reuses its praise field.
 */
package com.dravenix.bussiness.information.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * One page of an article's comments, with the total count; each comment carries its replies.
 * Dates are seconds.
 */
public class ArticleCommentBean extends MBaseBean {

    /**
     * Kept apart from list; the class never compares the two.
     */
    private int totalCount;
    /**
     * There is no initializer, so this stays null until something fills the field.
     */
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Most fields have setters, so a comment can be changed in place, for example with setPraised
     * and setPraiseCount together.
     */
    public static class ListBean extends MBaseBean {
        private long commentId;
        private String content;
        private String headImg;
        private String nickname;
        private long commentDate;
        private long userId;
        private int userType;
        private int replyCount;
        private int praiseCount;
        /**
         * The field is named isPraised, with getter isPraised() and setter setPraised();
         * CommentBean's isPraise and setPraise reach this same field.
         */
        private boolean isPraised;
        /**
         * Replies that come with the comment; nothing here ties the size of this list to
         * replyCount.
         */
        private List<ReplysBean> replys;

        public long getCommentId() {
            return commentId;
        }

        public void setCommentId(long commentId) {
            this.commentId = commentId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getNickname() {
            return nickname;
        }

        public long getCommentDate() {
            return commentDate;
        }

        public long getUserId() {
            return userId;
        }

        public int getUserType() {
            return userType;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public boolean isPraised() {
            return isPraised;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setCommentDate(long commentDate) {
            this.commentDate = commentDate;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public void setPraised(boolean praised) {
            isPraised = praised;
        }

        public List<ReplysBean> getReplys() {
            return replys;
        }

        public void setReplys(List<ReplysBean> replys) {
            this.replys = replys;
        }

        /**
         * A lighter reply than ArticleCommentDetailBean.ReplysBean, with no reply id, time or
         * praise fields, only the text and who wrote to whom.
         */
        public static class ReplysBean extends MBaseBean {
            private String content;
            private String nickname;
            /**
             * Nickname of the user being answered, while nickname is the writer's.
             */
            private String targetNickname;
            private long userId;
            private int userType;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getNickname() {
                return nickname;
            }

            public String getTargetNickname() {
                return targetNickname;
            }

            public long getUserId() {
                return userId;
            }

            public int getUserType() {
                return userType;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setTargetNickname(String targetNickname) {
                this.targetNickname = targetNickname;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }
        }
    }
}
