/*
 * Wraps a list of per-article entries. Each entry has the article id, two reader marks, and praise
 * and comment counts, each kept both as a number and as display text.
 */
package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/** The counts and the reader's marks (collected, praised) of articles, in the order asked. */
public class ArticleInfoBean extends MBaseBean {
    /**
     * Returned as stored, so it stays null when nothing filled it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends MBaseBean {
        private long articleId;
        private boolean hasFavorite;
        private boolean hasPraise;
        /**
         * Only the two marks and praiseCount have setters. After a local praise change,
         * praiseCountShow still holds the old text until the bean is filled again.
         */
        private long praiseCount;
        private String praiseCountShow;
        private long commentCount;
        private String commentCountShow;

        public long getArticleId() {
            return articleId;
        }

        public boolean isHasFavorite() {
            return hasFavorite;
        }

        public void setHasFavorite(boolean hasFavorite) {
            this.hasFavorite = hasFavorite;
        }

        public boolean isHasPraise() {
            return hasPraise;
        }

        public void setHasPraise(boolean hasPraise) {
            this.hasPraise = hasPraise;
        }

        public long getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(long praiseCount) {
            this.praiseCount = praiseCount;
        }

        public String getPraiseCountShow() {
            return praiseCountShow;
        }

        public long getCommentCount() {
            return commentCount;
        }

        public String getCommentCountShow() {
            return commentCountShow;
        }
    }
}
