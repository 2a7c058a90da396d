/*
 * One movie piece of a draft, holding the movie's id and name; getSubtitle shows the name.
 */
package com.dravenix.bussiness.draft.bean;

public class MovieDraftBean extends BaseDraftBean {

  public long movieId;
  public String movieName;

  public static MovieDraftBean movie(long movieId, String movieName) {
    return new MovieDraftBean(movieId, movieName);
  }

  private MovieDraftBean(long movieId, String movieName) {
    this();
    this.movieId = movieId;
    this.movieName = movieName;
  }

  /**
   * Chained from the private constructor, so the type code is TYPE_MOVIE.
   */
  public MovieDraftBean() {
    super(TYPE_MOVIE);
  }
}
