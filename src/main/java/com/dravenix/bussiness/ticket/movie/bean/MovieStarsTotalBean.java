package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * A movie's credits, one group a kind of work (director, actors...); the JSON names the groups "types".
 */
public class MovieStarsTotalBean extends MBaseBean {

    private List<MovieStarsType> types;

    public List<MovieStarsType> getMovieStarsTypes() {
        return types;
    }
}
