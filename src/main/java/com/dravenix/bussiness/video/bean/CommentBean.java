/*
 * Holds a parsed page of comments: a count plus the page's comments, each with its author, text,
 * time, praise state, praise count and a nested list of replies. getList never returns null, so
 * callers can loop over a page without a null check, but getReplys may return null. The setters
 * let a comment's praise, replies, text and author fields be changed in place on the client.
 */
package com.dravenix.bussiness.video.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the comments of a video topic or a video: the total count and the comments, each
 * with its replies.
 */
public class CommentBean extends MBaseBean {

    private int totalCount;
    private List<CommentItemeBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    /** The comments of the page (empty when the answer has none). */
    public List<CommentItemeBean> getList() {
        // When list is null, each call returns a new empty list, so items added to that returned
        // list are not kept in the bean.
        return list == null ? new ArrayList<CommentItemeBean>() : list;
    }

    /**
     * Also the base class of the list's title rows, so those rows can sit in the same list as real
     * comments.
     */
    public static class CommentItemeBean extends MBaseBean {
        private int commentId;
        private String vid;
        /**
         * pariseCount and praise are separate fields; setting one through its setter does not
         * change the other.
         */
        private int pariseCount;
        private boolean praise;
        private long userId;
        private int userType;
        private String nickname;
        private String headImg;
        private String content;
        private long enterTime;
        private int replyCount;
        /**
         * May be null; getReplys returns it as it is, without the empty-list fallback that getList
         * has.
         */
        private List<ReplysBean> replys;

        public String getVid() {
            return vid;
        }

        public int getPariseCount() {
            return pariseCount;
        }

        public void setPariseCount(int pariseCount) {
            this.pariseCount = pariseCount;
        }

        public boolean isPraise() {
            return praise;
        }

        public void setPraise(boolean praise) {
            this.praise = praise;
        }

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(long commentId) {
            this.commentId = (int) commentId;
        }

        public long getUserId() {
            return userId;
        }

        public int getUserType() {
            return userType;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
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

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public List<ReplysBean> getReplys() {
            return replys;
        }

        public void setReplys(List<ReplysBean> replys) {
            this.replys = replys;
        }

        /**
         * One reply under a comment. Unlike a comment, it has no id, time or praise fields, only
         * the two nicknames, the user id and type, and the text.
         */
        public static class ReplysBean extends MBaseBean {
            private String nickname;
            private String targetNickname;
            private long userId;
            private int userType;
            private String content;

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
