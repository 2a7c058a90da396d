package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * One kind of relation and the movies related to the movie that way.
 */
public class RelatedTypeMoviesBean extends MBaseBean {
    private String typeName;
    private List<RelatedMovieBean> movies;

    public String getTypeName() {
        return typeName;
    }

    public List<RelatedMovieBean> getMovies() {
        return movies;
    }
}
