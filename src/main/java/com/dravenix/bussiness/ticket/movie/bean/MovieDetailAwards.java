/*
 * Groups a movie's wins and nominations at one festival under festivalId, the same key that
 * MovieDetailFestivals carries.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A movie's awards at one festival (festivalId): its wins and nominations with their counts.
 */
public class MovieDetailAwards implements Serializable {

    private static final long serialVersionUID = 1L;

    private int festivalId;
    /**
     * The counts are stored apart from the lists; this class does not compute them from the lists'
     * sizes.
     */
    private int winCount;
    private int nominateCount;
    private List<MovieDetailWinAwards> winAwards;
    private List<MovieDetailNominates> nominateAwards;

    public int getFestivalId() {
        return festivalId;
    }

    public int getWinCount() {
        return winCount;
    }

    public int getNominateCount() {
        return nominateCount;
    }

    public List<MovieDetailWinAwards> getWinAwards() {
        return winAwards;
    }

    public List<MovieDetailNominates> getNominateAwards() {
        return nominateAwards;
    }
}
