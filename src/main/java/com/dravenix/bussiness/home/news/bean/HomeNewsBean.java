/*
 * Holds one page of home news plus two client-side fields, seen and listBean. Both have setters
 * and are read by NewsListAdapter for the title colour and the comment count.
 */
package com.dravenix.bussiness.home.news.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.beans.ArticleInfoBean;

import java.util.List;

/** A page of the home news list: each article with its title and recommendation ids. */
public class HomeNewsBean extends MBaseBean {
    private List<NewsListBean> newsList;

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public static class NewsListBean extends MBaseBean {
        private long articleId;
        private String title;
        /**
         * recommendID and recommendType are kept as the strings received.
         */
        private String recommendID;
        private String recommendType;
        /**
         * Only this flag and listBean have setters in this class.
         */
        private boolean seen;
        /** The article's counts, attached after /article/info.api answers. */
        private ArticleInfoBean.ListBean listBean;

        public long getArticleId() {
            return articleId;
        }

        public String getTitle() {
            return title;
        }

        public String getRecommendID() {
            return recommendID;
        }

        public String getRecommendType() {
            return recommendType;
        }

        public boolean isSeen() {
            return seen;
        }

        public void setSeen(boolean seen) {
            this.seen = seen;
        }

        /**
         * Null until counts are attached; NewsListAdapter then shows an empty comment count.
         */
        public ArticleInfoBean.ListBean getListBean() {
            return listBean;
        }

        public void setListBean(ArticleInfoBean.ListBean listBean) {
            this.listBean = listBean;
        }
    }
}
