package com.dravenix.bussiness.information.bean;

import com.dravenix.base.bean.MBaseBean;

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
        private boolean isDel;
        private String title;
        private String content;
        private List<ArticleDetailListShowBean.ImagesBean> images;
        private RelatedMovieBean relatedMovie;
        private List<RelatedArticlesBean> relatedArticles;
        private TopListBean topList;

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

        public static class RelatedMovieBean extends MBaseBean {
            private long movieId;
            private String name;
            private String img;

            public long getMovieId() {
                return movieId;
            }
        }

        public static class RelatedArticlesBean extends MBaseBean {
            private long id;
            private String title;
            private String img;
        }

        public static class TopListBean extends MBaseBean {
            /** 1: movies, 2: persons. */
            private int type;
            private int totalCount;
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

            public static class MoviesBean extends MBaseBean {
                private long movieId;
                private String name;
                private String img;
            }

            public static class PersonsBean extends MBaseBean {
                private long personId;
                private String name;
                private String img;
            }
        }
    }

    public static class PublicInfoBean extends MBaseBean {
        private long publicId;
        private String name;
        private String avatar;

        public long getPublicId() {
            return publicId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
