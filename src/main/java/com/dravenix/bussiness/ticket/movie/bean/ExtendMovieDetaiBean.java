/*
 * Groups extra movie-detail sections: news items, a data-bank entry, related-movie groups and an
 * events object. Every field starts null, and there is no logic beyond plain accessors.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

@Deprecated
public class ExtendMovieDetaiBean extends MBaseBean {
    private List<MovieNewsBean> news;
    private MovieDataBankEntryBean dataBankEntry;
    private List<MovieRelatedMoviesBean> relelatedMovielist;
    private MovieEventsBean events;


    /**
     * This class declares no setter for events, so the getter returns null unless the field is
     * assigned without one.
     */
    public MovieEventsBean getEvents() {
        return events;
    }

    /**
     * Returns dataBankEntry. Under JavaBeans naming the property is movieDataBankEntryBean, not
     * dataBankEntry, and there is no matching setter.
     */
    public MovieDataBankEntryBean getMovieDataBankEntryBean() {
        return dataBankEntry;
    }

    /**
     *
     *
     * @return the news
     */
    public List<MovieNewsBean> getNews() {
        return news;
    }

    /**
     *
     *
     * @return the relelatedMovielist
     */
    public List<MovieRelatedMoviesBean> getRelelatedMovielist() {
        return relelatedMovielist;
    }


    /**
     *
     *
     * @param news the news to set
     */
    public void setNews(List<MovieNewsBean> news) {
        this.news = news;
    }

    /**
     *
     *
     * @param relelatedMovielist the relelatedMovielist to set
     */
    public void setRelelatedMovielist(List<MovieRelatedMoviesBean> relelatedMovielist) {
        this.relelatedMovielist = relelatedMovielist;
    }

}
