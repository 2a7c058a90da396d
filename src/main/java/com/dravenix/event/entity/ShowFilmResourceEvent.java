package com.dravenix.event.entity;

/** Posted when the film's online sources are to be shown on the movie page. */
public class ShowFilmResourceEvent {
}
