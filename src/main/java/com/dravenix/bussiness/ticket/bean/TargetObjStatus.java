package com.dravenix.bussiness.ticket.bean;

import com.dravenix.bussiness.ticket.movie.bean.RatingItemsBean;
import com.dravenix.base.bean.MBaseBean;

/**
 * The signed-in user's standing towards one target (a movie, a review...): the rating given, whether
 * it is marked want-to-see and whether it is a favourite (1 = yes).
 */
public class TargetObjStatus extends MBaseBean {

    private float rating;
    private boolean isWantSee;
    private int isFavorite;

    public float getRating() {
        return rating;
    }

    public boolean getIsWantSee() {
        return isWantSee;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    private RatingItemsBean ratingItems;

    /** The item scores of the rating given, or null. */
    public RatingItemsBean getRatingItems() {
        return ratingItems;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }
}
