package com.dravenix.bussiness.videotab.film.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A section of online films of the video tab (hot, free, latest ...).
 */
public class VideoFilmBaseShowBean extends MBaseBean {

    /** A movie of a section or of a ranking article. */
    public static class MovieListBean extends MBaseBean {
    }
}
