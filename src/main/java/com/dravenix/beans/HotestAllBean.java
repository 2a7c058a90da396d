/*
 * Holds a list of movies, each with an id, a title, an image and a rating, behind getters only.
 */
package com.dravenix.beans;

import java.util.List;

/** The hottest movies of a city (/Movie/hotest.api): the ranked movies. */
public class HotestAllBean {

    /**
     * Stays null until filled from outside, since no setter or initializer assigns it.
     */
    private List<Movie> list;

    public List<Movie> getList() {
        return list;
    }

    /** One ranked movie. */
    public static class Movie {
        private int movieId;
        private String title;
        private String image;
        private double rating;

        public int getMovieId() {
            return movieId;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public double getRating() {
            return rating;
        }
    }
}
