/*
 * Carries the home page hot-showing block for one city: totals of showing films, upcoming films
 * and cinemas, a count, and the list of film beans, all readable through public fields or
 * accessors.
 */
package com.dravenix.bussiness.home1.recommend.bean;

import com.helen.obfuscator.ObfuscateKeep;

import java.util.List;

/**
 * 首页推荐热映电影。
 */
public class HomeRecommendHotShowingBean implements ObfuscateKeep {
    /**
     * cityName has no getter or setter, so it is read and written only through the public field.
     */
    public String cityName;      //城市
    public int totalHotMovie;//热映影片数量
    public int totalComingMovie;//待映影片数量
    public int totalCinemaCount;//影院数量
    /**
     * count is stored apart from movies, and nothing here keeps it equal to movies.size(); movies
     * may also stay null.
     */
    public int count;//影片数量
    public List<HomeRecommendHotShowingFilmBean> movies;

    public int getTotalHotMovie() {
        return totalHotMovie;
    }

    public void setTotalHotMovie(int totalHotMovie) {
        this.totalHotMovie = totalHotMovie;
    }

    public int getTotalComingMovie() {
        return totalComingMovie;
    }

    public void setTotalComingMovie(int totalComingMovie) {
        this.totalComingMovie = totalComingMovie;
    }

    public int getTotalCinemaCount() {
        return totalCinemaCount;
    }

    public void setTotalCinemaCount(int totalCinemaCount) {
        this.totalCinemaCount = totalCinemaCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<HomeRecommendHotShowingFilmBean> getMovies() {
        return movies;
    }

    public void setMovies(List<HomeRecommendHotShowingFilmBean> movies) {
        this.movies = movies;
    }
}
