package com.dravenix.bussiness.information.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The signed-in user's relation to an article: whether the author is followed and the article
 * praised or favorited, with the article's praise and comment counts.
 */
public class ArticleDetailUserRelatedInfoBean extends MBaseBean {

    private boolean isAttention;
    private boolean isPraise;
    private boolean isFavorite;
    private int praiseCount;
    private int commentCount;

    public boolean isIsAttention() {
        return isAttention;
    }

    public boolean isIsPraise() {
        return isPraise;
    }

    public boolean isIsFavorite() {
        return isFavorite;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
