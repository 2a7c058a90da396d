package com.dravenix.bussiness.home.filmreview.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The object (movie, person ...) a film review is about.
 */
public class FilmReviewRelatedObjBean extends MBaseBean {
}
