package com.dravenix.bussiness.home.hometab.bean;

import com.dravenix.base.bean.BaseBean;

public class HomeUserRelatedInfoBean extends BaseBean {
    //用户是否登录
    private boolean isLogin;
    //错误提示信息
    private String error;
    //打分提醒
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
