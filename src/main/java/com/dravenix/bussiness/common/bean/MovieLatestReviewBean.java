package com.dravenix.bussiness.common.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The user's latest review of a movie; attitude 0 means the user has given none yet.
 */
public class MovieLatestReviewBean extends MBaseBean {

    private int attitude;

    public int getAttitude() {
        return attitude;
    }
}
