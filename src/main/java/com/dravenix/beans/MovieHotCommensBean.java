/*
 * Pairs one mini and one plus hot-comments object with no logic between them; each getter returns
 * exactly what its setter stored, and either may be null until it is set.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.ticket.movie.bean.MovieHotCommentsPlus;
import com.dravenix.bussiness.ticket.movie.bean.MovieHotCommentsMini;

/**
 * 专业影评聚合，内含热门短影评实体和热门长影评实体
 */
public class MovieHotCommensBean {

    private MovieHotCommentsMini mini;
    private MovieHotCommentsPlus plus;

    public MovieHotCommentsMini getMini() {
        return mini;
    }

    public void setMini(MovieHotCommentsMini mini) {
        this.mini = mini;
    }

    public MovieHotCommentsPlus getPlus() {
        return plus;
    }

    public void setPlus(MovieHotCommentsPlus plus) {
        this.plus = plus;
    }
}
