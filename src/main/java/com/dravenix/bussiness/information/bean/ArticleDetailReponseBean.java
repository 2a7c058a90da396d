/*
 * Models the answer of the article detail request: a DetailBean with the article's or the top
 * list's content, and the publishing account's info. Most nested types extend the row beans in
 * ArticleDetailListShowBean without adding fields, so a value read here already has the fields a
 * row needs. DetailBean's type tells whether the article fields or the TopListBean with its movies
 * or persons apply. PublicInfoBean adds two description strings to the row's account bean.
 */
package com.dravenix.bussiness.information.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.home.original.bean.HomeOriginalFeedItemBean;

import java.util.List;

/**
 * Answer of the article detail request: the article (or top list) and the account that published it.
 */
public class ArticleDetailReponseBean extends MBaseBean {

    private DetailBean detail;
    private PublicInfoBean publicInfo;

    public DetailBean getDetail() {
        return detail;
    }

    public PublicInfoBean getPublicInfo() {
        return publicInfo;
    }

    public static class DetailBean extends MBaseBean {
        /** 1: an article; any other: a top list of movies or persons. */
        private int type;
        /**
         * Read through isIsDel; this class only reports it.
         */
        private boolean isDel;
        private String title;
        private String content;
        private List<ArticleDetailListShowBean.ImagesBean> images;
        private RelatedMovieBean relatedMovie;
        /**
         * One of two related-article fields: relatedArticles holds row beans and
         * relatedArticleList holds feed items, and nothing here links them.
         */
        private List<RelatedArticlesBean> relatedArticles;
        private TopListBean topList;
        private long articleId;
        /** false: the article takes no comments. */
        public boolean isAllowComment;
        private List<HomeOriginalFeedItemBean> relatedArticleList;
        /** The video of a video article, with its play count and publish time (seconds). */
        private VideoBean video;
        /**
         * Page views as a String, with no parsing here.
         */
        private String pageviews;
        private long publishTime;

        public VideoBean getVideo() {
            return video;
        }

        public String getPageviews() {
            return pageviews;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public static class VideoBean extends MBaseBean {
            /**
             * vId and videoSource can only be read; there are no setters.
             */
            private long vId;
            private int videoSource;

            public long getvId() {
                return vId;
            }

            public int getVideoSource() {
                return videoSource;
            }
        }

        public long getArticleId() {
            return articleId;
        }

        public List<HomeOriginalFeedItemBean> getRelatedArticleList() {
            return relatedArticleList;
        }

        public int getType() {
            return type;
        }

        public boolean isIsDel() {
            return isDel;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<ArticleDetailListShowBean.ImagesBean> getImages() {
            return images;
        }

        public RelatedMovieBean getRelatedMovie() {
            return relatedMovie;
        }

        public List<RelatedArticlesBean> getRelatedArticles() {
            return relatedArticles;
        }

        public TopListBean getTopList() {
            return topList;
        }

        /** The row bean's shape: the detail copies it into a row through JSON. */
        public static class RelatedMovieBean extends ArticleDetailListShowBean.RelatedMovieBean {
        }

        /**
         * Adds no fields, so a value still carries the row bean's relatedArticleList, which starts
         * empty.
         */
        public static class RelatedArticlesBean extends ArticleDetailListShowBean.RelatedArticlesBean {
        }

        public static class TopListBean extends MBaseBean {
            /** 1: movies, 2: persons. */
            private int type;
            /**
             * The list's own count, kept apart from the sizes of movies and persons.
             */
            private int totalCount;
            /**
             * Which of movies and persons applies follows type; this class does not check that the
             * other list is empty.
             */
            private List<MoviesBean> movies;
            private List<PersonsBean> persons;

            public int getType() {
                return type;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public List<MoviesBean> getMovies() {
                return movies;
            }

            public List<PersonsBean> getPersons() {
                return persons;
            }

            /**
             * Empty subclasses that type these lists within the response while keeping them the
             * row's MoviesBean and PersonsBean.
             */
            public static class MoviesBean extends ArticleDetailListShowBean.MoviesBean {
            }

            public static class PersonsBean extends ArticleDetailListShowBean.PersonsBean {
            }
        }
    }

    /**
     * Adds two counts held as strings, with no formatting here, to the row's account bean, which
     * lacks them.
     */
    public static class PublicInfoBean extends ArticleDetailListShowBean.PublicInfoBean {
        private String followCountDesc;
        private String articleCountDesc;

        public String getFollowCountDesc() {
            return followCountDesc;
        }

        public String getArticleCountDesc() {
            return articleCountDesc;
        }
    }
}
