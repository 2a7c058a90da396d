package com.dravenix.beans;

import com.dravenix.bussiness.home.hometab.bean.MovieReviewGuideDataBean;

/**
 * Combines a login flag, an error string and a MovieReviewGuideDataBean; accessors are plain, so
 * the flag starts false and the other two start null.
 */
public class HomeUserRelatedInfoBean {
    private boolean isLogin;
    /**
     * The error is a String rather than a flag, so callers test it for null or content; it is
     * returned unchanged and may be null.
     */
    private String error;
    private MovieReviewGuideDataBean review;

    public boolean isLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public MovieReviewGuideDataBean getReview() {
        return review;
    }

    public void setReview(MovieReviewGuideDataBean review) {
        this.review = review;
    }
}
