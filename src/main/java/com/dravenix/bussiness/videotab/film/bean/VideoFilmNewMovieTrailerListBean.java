/*
 * Holds the trailer section as a list of NewMovieTrailerBean entries, each describing one trailer
 * video and its movie. Counts and rating arrive as strings, while videoLength, videoSource and id
 * are numeric, and videoLengthShow is kept as a separate string beside videoLength.
 */
package com.dravenix.bussiness.videotab.film.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class VideoFilmNewMovieTrailerListBean extends MBaseBean {

    public List<NewMovieTrailerBean> trailers;

    public static class NewMovieTrailerBean extends MBaseBean {
        public String movieName;
        public List<String> type;
        public String videoTitle;
        public String movieId;
        public String summary;
        public String commentTotal;
        public String rating;
        public long videoLength;
        public String videoLengthShow;
        public int videoSource;
        public String coverImg;
        public String url;
        public String hightUrl;
        public long id;
        public String playCount;
    }
}
