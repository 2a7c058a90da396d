package com.dravenix.bussiness.mine.bean;

import java.util.List;

/** A page of the collected articles, with the total and whether more pages follow. */
public class FavoriteArticleListBean {
    private List<FavoriteArticleBean> articleList;
    private int totalCount;
    private boolean hasMore;

    public List<FavoriteArticleBean> getArticleList() {
        return articleList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
