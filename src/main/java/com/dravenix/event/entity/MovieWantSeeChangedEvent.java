package com.dravenix.event.entity;

/** The want-see state of a movie changed. */
public class MovieWantSeeChangedEvent {
    public String movieId;
    public boolean isWantSee;
}
