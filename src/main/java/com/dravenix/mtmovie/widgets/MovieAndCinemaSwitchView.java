package com.dravenix.mtmovie.widgets;

/**
 * The movie/cinema switch of the old ticket pages; its callers hear it through
 * {@link IMovieAndCinemaSwitchViewListener}.
 */
public class MovieAndCinemaSwitchView {

	public interface IMovieAndCinemaSwitchViewListener {
		/** left is the movie side, right the cinema side. */
		void onEvent(boolean left);
	}
}
