/*
 * Holds the home page's hot-showing summary: overall counts of hot movies, upcoming movies and
 * cinemas, a city name and the list of films. Every field is public, and all but cityName also
 * have a getter and setter, so both paths read and write the same value. cityName has no accessors
 * and is reached only through the field.
 */
package com.dravenix.bussiness.home.recommend.bean;

import com.helen.obfuscator.ObfuscateKeep;

import java.util.List;

/**
 * 首页影院热映列表
 *
 */
public class HomeRecommendHotShowingBean implements ObfuscateKeep {
    /**
     * The totals are stored as received and never computed from movies.
     */
    public int totalHotMovie;       // 全部热映影片
    public int totalComingMovie;    //全部即将上映影片
    public int totalCinemaCount;    //全部影院
    public int count;
    public String cityName;        // 城市
    public List<HomeRecommendHotShowingFilmBean> movies;   // 影片列表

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
