/*
 * Hosts the film screen, with a movie pane and a cinema pane that share one city id and switch
 * under a title bar. onInitVariable resolves the city id and builds the switch listener.
 * onInitView then builds the city title, a hidden search title and the movie pane, and passes that
 * listener to the city title. The listener shows one pane, sets the search hint and search type,
 * creates the cinema pane on first use, and loads data only when the pane needs it. needRequest is
 * cleared on setup and on a city change and set again in onStop, so onStart reloads cinema
 * favourites only on a return with the same city.
 */
package com.dravenix.mtmoviev2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.widgets.BaseTitleView.ActionType;
import com.dravenix.mtmovie.widgets.MovieAndCinemaSwitchView;
import com.dravenix.mtmovie.widgets.TicketCinemasView;
import com.dravenix.mtmovie.widgets.TicketMoviesView;
import com.dravenix.mtmovie.widgets.TitleOfHomeAndMovieView;
import com.dravenix.mtmovie.widgets.TitleOfSearchView;
import com.dravenix.util.Constant;
import com.dravenix.util.CustomAlertDlg;

public class FilmActivity extends BaseActivity {

	private TitleOfHomeAndMovieView titleCity;
	private TitleOfSearchView titleSearch;

	private TicketMoviesView ticketMovies;
	private TicketCinemasView ticketCinemas;

	private View rootCinema;
	private View rootMovie;

	private String cityId;

	private boolean needRequest = true;

	private MovieAndCinemaSwitchView.IMovieAndCinemaSwitchViewListener listener;

	/**
	 * Records the last pane the listener showed, so that onRequestData rebuilds the same pane.
	 */
	private boolean showCinemaView = false;

	/**
	 * 选中电影影片或者电影院
	 */
	public void setMovieAndCinemaPage(boolean showCinema) {
		if (listener != null) {
			// The listener's flag means movies, so it is inverted: showCinema true sends
			// onEvent(false), which runs the cinema branch.
			listener.onEvent(!showCinema);
		}
		
		if (titleCity != null) {
			titleCity.setCinemaViewOn(this, showCinema);
		}
		
	}
	
	@Override
	protected void onInitEvent() {
		ticketMovies.onInitEvent();
	}

	@Override
	protected void onInitVariable() {

		needRequest = false;

		// The city id comes from saved prefs first, then from the located city, and finally from a
		// literal fallback.
		cityId = FrameApplication.getInstance().getPrefsManager().getString(
				"loc_city_id");
		if (TextUtils.isEmpty(cityId)) {
			if (Constant.locationCity == null) {
				cityId = "290";
			} else {
				cityId = Constant.locationCity.getCityId();
			}
		}

		listener = new MovieAndCinemaSwitchView.IMovieAndCinemaSwitchViewListener() {

			@Override
			public void onEvent(boolean left) {
				// 左侧为影片，右侧为影院
				if (left) {

					showCinemaView = false;
					titleSearch.setEditHint(getResources().getString(
							R.string.str_title_search_hint_content));
					titleCity.setSearchType(false);
					rootCinema.setVisibility(View.INVISIBLE);
					rootMovie.setVisibility(View.VISIBLE);
					// Movies reload when the pane reports that the city needs a request, or when
					// its list is null or empty.
					if (ticketMovies.needRequest(cityId)) {
						ticketMovies.onLoadData();
					} else {
						if (null == ticketMovies.getListMovieData()
								|| 0 == ticketMovies.getListMovieData().size()) {
							ticketMovies.onLoadData();
						}
					}
				} else {
					showCinemaView = true;
					titleSearch.setEditHint(getResources().getString(
							R.string.str_title_search_hint_cinemacontent));
					titleCity.setSearchType(true);
					rootMovie.setVisibility(View.INVISIBLE);
					rootCinema.setVisibility(View.VISIBLE);

					// The cinema pane is built the first time it is shown, in this order:
					// variables, city id, events, then the request.
					if (ticketCinemas == null) {
						View cinemaRoot = FilmActivity.this
								.findViewById(R.id.cinema_view);
						ticketCinemas = new TicketCinemasView(
								FilmActivity.this, cinemaRoot, true);
						ticketCinemas.onInitVariable();
						ticketCinemas.setCityId(cityId);
						ticketCinemas.onInitEvent();
						ticketCinemas.onRequestData();
					} else if (ticketCinemas.needRequest(cityId)) {
						ticketCinemas.onRequestData();
					} else {
						// An existing pane with the same city only refreshes favourites, and only
						// after the activity has come back from a stop.
						if (needRequest) {
							ticketCinemas.requestFavtories();
						}
					}
				}

			}

		};

	}

	@Override
	protected void onInitView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_film_main);

		String cityName = FrameApplication.getInstance().getPrefsManager()
				.getString("loc_city_name");
		// The city name follows the same fallback order as cityId.
		if (TextUtils.isEmpty(cityName)) {
			if (Constant.locationCity == null) {
				cityName = "北京";
			} else {
				cityName = Constant.locationCity.getName();
			}
		}

		View navBar = findViewById(R.id.navigationbar);
		// The switch listener is passed in here, so it must already have been built by
		// onInitVariable, or the title receives null.
		titleCity = new TitleOfHomeAndMovieView(this, navBar, cityName,
				BaseTitleView.StructType.TYPE_HOME_SHOW_MOVINGS, listener,
				new BaseTitleView.ITitleViewLActListener() {

					@Override
					public void onEvent(ActionType type, String content) {
						// Only in cinema search mode does a title tap swap in the search title and
						// focus it; in movie mode the tap does nothing.
						if (titleCity.getSearchType()) { // 影院页面，直接显示搜索页面
							titleCity.setVisibile(View.INVISIBLE);
							titleSearch.setVisibile(View.VISIBLE);
							titleSearch.setFocus();
						}
					}

				});

		View search = findViewById(R.id.search_title);
		titleSearch = new TitleOfSearchView(this, search,
				BaseTitleView.StructType.TYPE_SEARCH_SHOW_SEARCH_ONLY,
				new BaseTitleView.ITitleViewLActListener() {

					public void onEvent(ActionType type, String content) {
						if (ActionType.TYPE_SCAN == type) {
							Intent intent = new Intent();
							// The scan action starts the activity registered under this id string.
							startActivity("800018", intent);
						} else {
							// Both back and search close the search bar and restore the city
							// title; if the cinema pane is showing, its type filter is reset
							// first.
							if (ActionType.TYPE_BACK == type
									|| ActionType.TYPE_SEARCH == type) {
								titleSearch.setVisibile(View.INVISIBLE);
								titleCity.setVisibile(View.VISIBLE);
								if (ticketCinemas != null
										&& rootCinema.getVisibility() == View.VISIBLE)
									ticketCinemas.setAllType();
							}

							// With the cinema pane visible, every action other than scan passes
							// the text to the cinema search, back included.
							if (ticketCinemas != null
									&& rootCinema.getVisibility() == View.VISIBLE) {
								ticketCinemas.search(content);

							}
						}

					}
				});

		// The search title starts hidden and without the scan entry; it appears only through the
		// city title's tap handler.
		titleSearch.setCloseParent(false);

		titleSearch.setVisibile(View.INVISIBLE);

		titleSearch.removeScan();

		rootMovie = findViewById(R.id.root_movies);
		rootMovie.setVisibility(View.VISIBLE);
		rootCinema = findViewById(R.id.root_cinemas);
		rootCinema.setVisibility(View.INVISIBLE);

		View movieRoot = findViewById(R.id.movie_view);
		// The movie pane is built at once with the resolved city, while the cinema pane waits
		// until it is first shown.
		ticketMovies = new TicketMoviesView(this, movieRoot);
		ticketMovies.setCityId(cityId);
		ticketMovies.onInitVariable();
		
	}

	@Override
	protected void onLoadData() {
		
	}

	@Override
	protected void onRequestData() {

		// This repeats the listener's cinema branch without calling the listener, so the hint,
		// search type and visibility are set again here.
		if (showCinemaView) { // 影院

			titleSearch.setEditHint(getResources().getString(
					R.string.str_title_search_hint_cinemacontent));
			titleCity.setSearchType(true);
			rootMovie.setVisibility(View.INVISIBLE);
			rootCinema.setVisibility(View.VISIBLE);

			if (ticketCinemas == null) {
				View cinemaRoot = FilmActivity.this
						.findViewById(R.id.cinema_view);
				ticketCinemas = new TicketCinemasView(FilmActivity.this,
						cinemaRoot, true);
				ticketCinemas.onInitVariable();
				ticketCinemas.setCityId(cityId);
				ticketCinemas.onInitEvent();
				ticketCinemas.onRequestData();
			} else if (ticketCinemas.needRequest(cityId)) {
				ticketCinemas.onRequestData();
			} else {
				if (needRequest) {
					ticketCinemas.requestFavtories();
				}
			}
		} else { // 影片

			// Unlike the listener, this branch always reloads the movie pane.
			ticketMovies.onLoadData();
		}
	}

	@Override
	protected void onUnloadData() {

	}

	@Override
	protected void onDestroy() {

		// The pane references are dropped before the base class tears down.
		ticketCinemas = null;
		ticketMovies = null;

		super.onDestroy();
	}

	@Override
	protected void onStart() {
		if (Constant.locationCity != null) {
			String id = Constant.locationCity.getCityId();
			// The ids are compared case-insensitively. On a change, only the visible pane gets the
			// new city and reloads, and needRequest is cleared so that the favourites request
			// below is skipped.
			if (!id.equalsIgnoreCase(cityId)) {
				needRequest = false;
				cityId = id;
				titleCity.update(Constant.locationCity.getName());
				if (ticketCinemas != null
						&& rootCinema.getVisibility() == View.VISIBLE) {

					ticketCinemas.setCityId(cityId);
					ticketCinemas.onRequestData();
				}

				if (ticketMovies != null
						&& rootMovie.getVisibility() == View.VISIBLE) {
					ticketMovies.setCityId(cityId);
					ticketMovies.onLoadData();
				}
			}

		}

		if (needRequest) {
			if (ticketCinemas != null
					&& rootCinema.getVisibility() == View.VISIBLE) {

				ticketCinemas.requestFavtories();
			}

		}

		super.onStart();
	}

	@Override
	protected void onStop() {

		super.onStop();

		// This marks that the activity was stopped, so the next onStart with the same city
		// refreshes cinema favourites.
		needRequest = true;
	}

	/**
	 * 按下返回键弹出退出确认框
	 */
	@Override
	public void onBackPressed() {
		// The back key does not close the screen directly; it asks for confirmation first.
		final CustomAlertDlg exitDialog = new CustomAlertDlg(this, 3);
		exitDialog.setBtnOKListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The app is exited, then the tab host is finished if its static reference is set.
				FrameApplication.exitApp();
				if (MainTabActivity.tabActivity != null) {
					MainTabActivity.tabActivity.finish();
				}

			}
		});
		exitDialog.setBtnCancelListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				exitDialog.dismiss();
			}
		});
		exitDialog.show();
		exitDialog.setText(getResources().getString(
				R.string.upomp_bypay_utils_enterquit));
	}

	public void hideSoftkeyBoard() {
		if (titleSearch != null) {
			try {
				InputMethodManager im = (InputMethodManager) this
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// getCurrentFocus returns null when no view has focus; the resulting exception is
				// caught and printed, so the search focus is still cleared below.
				im.hideSoftInputFromWindow(this.getCurrentFocus()
						.getApplicationWindowToken(), 0);
			} catch (Exception e) {
				e.printStackTrace();
			}
			titleSearch.clearFoucus();
		}
	}

}
