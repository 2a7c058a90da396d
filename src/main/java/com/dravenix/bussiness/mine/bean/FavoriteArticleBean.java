package com.dravenix.bussiness.mine.bean;

/** One collected article of the favourites' article tab; articleType 3 is a video article, 2 a top-list article. */
public class FavoriteArticleBean {
    private long articleId;
    private int articleType;
    private String title;
    private String image;

    public long getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
