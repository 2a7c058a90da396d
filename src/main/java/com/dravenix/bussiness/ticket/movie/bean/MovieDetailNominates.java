package com.dravenix.bussiness.ticket.movie.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An award the movie was nominated for at a festival session: the session number and year, the award's name and
 * the people it names.
 */
public class MovieDetailNominates implements Serializable {

    private static final long serialVersionUID = 1L;

    private int sequenceNumber;
    private String festivalEventYear;
    private String awardName;
    private List<WinAwardsPerson> persons;

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public String getFestivalEventYear() {
        return festivalEventYear;
    }

    public String getAwardName() {
        return awardName;
    }

    public List<WinAwardsPerson> getPersons() {
        return persons;
    }
}
