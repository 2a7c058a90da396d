package com.dravenix.beans;

/** A cinema of a movie's showtime list (the cs items), the same item as MovieShowTimeCinemaBean. */
public class MovieCinemaBean extends MovieShowTimeCinemaBean {
}
