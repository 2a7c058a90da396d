package com.dravenix.bussiness.ticket.movie.details.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * Entries of the movie's data bank (media reviews, behind the scenes, companies) and its classic
 * lines.
 */
public class MovieDetailsDataBank extends MBaseBean {
    public long movieId;
    public int mediaReviewCount;
    public boolean isBehind;
    public String behindUrl;
    public boolean isCompany;
    public int companyCount;

    public static class ClassicLines extends MBaseBean {
        public String classicLine;
        public String classicUrl;
    }
}
