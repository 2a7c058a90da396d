package com.dravenix.beans;

/** A person of a top list (TopMovieDetailBean.persons); its id opens the person's page. */
public class TopParser {
    private int id;

    public int getId() {
        return id;
    }
}
