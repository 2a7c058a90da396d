/*
 * Holds a list of per-movie summary entries, each with a movie id and integer codes for ticket
 * sale status and online playing status. The outer bean and the nested item both extend MBaseBean
 * and offer only plain getters and setters. No setter checks its value, and movieList stays null
 * until setMovieList is called.
 */
package com.dravenix.bussiness.videotab.videorecommend.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class MovieSummaryBean extends MBaseBean {
    private List<SummaryItem> movieList;

    public List<SummaryItem> getMovieList() {
        return movieList;
    }

    public void setMovieList(List<SummaryItem> movieList) {
        this.movieList = movieList;
    }

    public static class SummaryItem extends MBaseBean {
        /**
         * Play-state codes 0, 1 and 2; no setter here checks that a status field holds one of
         * them.
         */
        public static final int PLAY_STATE_NO_SALE = 0;
        public static final int PLAY_STATE_BUY_TICKET = 1;
        public static final int PLAY_STATE_PRE_SALE = 2;

        private int movieId;
        private int ticketSaleStatus;
        private int onlinePlayingStatus;

        public int getMovieId() {
            return movieId;
        }

        public int getOnlinePlayingStatus() {
            return onlinePlayingStatus;
        }

        public int getTicketSaleStatus() {
            return ticketSaleStatus;
        }

        public void setMovieId(int movieId) {
            this.movieId = movieId;
        }

        public void setOnlinePlayingStatus(int onlinePlayingStatus) {
            this.onlinePlayingStatus = onlinePlayingStatus;
        }

        public void setTicketSaleStatus(int ticketSaleStatus) {
            this.ticketSaleStatus = ticketSaleStatus;
        }
    }
}
