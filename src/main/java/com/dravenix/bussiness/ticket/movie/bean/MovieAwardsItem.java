package com.dravenix.bussiness.ticket.movie.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A movie's awards: the totals of wins and nominations and the awards of each festival.
 */
public class MovieAwardsItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private int totalWinAward;
    private int totalNominateAward;
    private List<MovieDetailAwards> awardList;

    public int getTotalWinAward() {
        return totalWinAward;
    }

    public int getTotalNominateAward() {
        return totalNominateAward;
    }

    public List<MovieDetailAwards> getAwardList() {
        return awardList;
    }
}
