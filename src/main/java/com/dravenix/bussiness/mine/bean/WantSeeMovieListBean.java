package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/** A page of the movies the user wants to see, and how many there are in all. */
public class WantSeeMovieListBean extends MBaseBean {

    private int count;
    private List<MovieItem> movies;

    public int getCount() {
        return count;
    }

    public List<MovieItem> getMovies() {
        return movies;
    }

    /** A movie of the user's lists: its id, names, director and rating. */
    public static class MovieItem {
        private int mId;
        private String name;
        private String director;
        private double ratingFinal;

        public int getMId() {
            return mId;
        }

        public String getName() {
            return name;
        }

        public String getDirector() {
            return director;
        }

        public double getRatingFinal() {
            return ratingFinal;
        }
    }
}
