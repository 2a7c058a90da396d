/*
 * Holds the topic ranking section as a list of articles, each with a title, counts and movie
 * entries that reuse VideoFilmBaseShowBean.MovieListBean, both as a single relatedMovie and as a
 * relatedMovies list.
 */
package com.dravenix.bussiness.videotab.film.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class VideoFilmTopicMovieRankingBean extends MBaseBean {
    public List<ArticleListBean> articleList;

    public static class ArticleListBean extends MBaseBean {
        public long articleId;
        public int movieCount;
        public int hasMore;
        public String title;
        public String dominantHue;
        public VideoFilmBaseShowBean.MovieListBean relatedMovie;
        public List<VideoFilmBaseShowBean.MovieListBean> relatedMovies;
    }
}
