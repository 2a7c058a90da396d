package com.dravenix.bussiness.information.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The praise state of the objects asked for, one entry a review id, in the order asked.
 */
public class ArticlePraiseListBean extends MBaseBean {

    private boolean success;
    private List<ReviewParisesBean> reviewParises;

    public boolean isSuccess() {
        return success;
    }

    public List<ReviewParisesBean> getReviewParises() {
        return reviewParises;
    }

    public static class ReviewParisesBean extends MBaseBean {
        private long reviewId;
        private int totalPraise;
        private boolean isPraise;

        public long getReviewId() {
            return reviewId;
        }

        public int getTotalPraise() {
            return totalPraise;
        }

        public boolean isIsPraise() {
            return isPraise;
        }
    }
}
