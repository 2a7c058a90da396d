/*
 * Response model for the film channel request: five show sections share VideoFilmBaseShowBean,
 * while the trailer and topic ranking sections use their own list beans.
 */
package com.dravenix.bussiness.videotab.film.bean;

import com.dravenix.base.bean.MBaseBean;

public class VideoFilmBean extends MBaseBean {

    public VideoFilmBaseShowBean hotOnlinePlaying;
    public VideoFilmBaseShowBean freeOnlinePlaying;
    public VideoFilmBaseShowBean hotOnlineDramas;
    public VideoFilmBaseShowBean latestOnlinePlaying;
    public VideoFilmBaseShowBean scheduledOnlinePlaying;
    public VideoFilmNewMovieTrailerListBean newMovieTrailer;
    public VideoFilmTopicMovieRankingBean topicMovieRanking;
}
