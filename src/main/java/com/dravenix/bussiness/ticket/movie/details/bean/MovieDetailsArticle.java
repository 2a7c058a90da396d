package com.dravenix.bussiness.ticket.movie.details.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * An article item of the details list (original article or dialogue), titled by titleResId.
 */
public class MovieDetailsArticle extends MBaseBean {
    public int titleResId;
    public long movieId;
    public String movieName;
    public long relatedId;
    public String title;
    public String bodyText;
    public long publishTime;
    public int dataType;
    public List<String> images;
    public int timeOriginalTotalCount;

    /**
     * dataType 4 is a video article; its image gets the play mark.
     */
    public boolean isImgVideo() {
        return dataType == 4;
    }

    public String getImgUrl() {
        return images == null || images.isEmpty() ? null : images.get(0);
    }
}
