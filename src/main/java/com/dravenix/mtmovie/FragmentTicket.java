/*
 * Shows the ticket tab, where the user switches between a movie list and a cinema list, with a
 * city title bar and a search title bar sharing one slot. onActivityCreated runs init, initView,
 * onInitEvent and onRequestData in that order. init resolves the city id and builds the switch
 * listener, and initView hands that listener to the city title. initView finds its views through
 * the activity, builds the movie list and both title bars, and starts with the movie list and the
 * city bar showing. The cinema list is built only when the switch first selects it, so
 * ticketCinemas stays null until then.
 */
package com.dravenix.mtmovie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.MovieAndCinemaSwitchView;
import com.dravenix.mtmovie.widgets.TicketCinemasView;
import com.dravenix.mtmovie.widgets.TicketMoviesView;
import com.dravenix.mtmovie.widgets.TitleOfHomeAndMovieView;
import com.dravenix.mtmovie.widgets.TitleOfSearchView;
import com.dravenix.util.Constant;

public class FragmentTicket extends Fragment
{
	private TicketMoviesView ticketMovies;
	private TicketCinemasView ticketCinemas;

	private TitleOfSearchView titleSearch;
	private TitleOfHomeAndMovieView titleCity;

	private View rootMovie;
	private View rootCinema;

	/**
	 * Built in init() and passed to the city title in initView(). A true (left) event shows movies
	 * and any other event shows cinemas.
	 */
	private MovieAndCinemaSwitchView.IMovieAndCinemaSwitchViewListener listener;

	/**
	 * Resolved in init() from the saved id, then the current location, then a fixed default. It is
	 * given to each list when that list is created, and updateCity replaces it when the located
	 * city differs.
	 */
	private String cityId;


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The layout is this fragment's own view, added to the tab container. The ids below are
		// looked up through getActivity(), which finds them there once the view is attached.
		return inflater.inflate(R.layout.activity_film_main, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// init must come first: initView reads this.listener and this.cityId, and both stay null
		// until init sets them.
		init();
		initView();
		onInitEvent();
		onRequestData();
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		this.ticketCinemas = null;
		this.ticketMovies = null;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	private void initView() {

		//init loc info whit movie；
		View root = getActivity().findViewById(R.id.navigationbar);
		// Gets the switch listener and a title action listener; the starting name is replaced by
		// update() at the end of initView.
		this.titleCity = new TitleOfHomeAndMovieView((BaseActivity)getActivity(),root,"北京", BaseTitleView.StructType.TYPE_HOME_SHOW_MOVINGS,
				this.listener, new BaseTitleView.ITitleViewLActListener() {
			@Override
			public void onEvent(BaseTitleView.ActionType vactionType, String param) {
				// Every action from the city title, whatever its type, swaps it for the search bar
				// in the same place.
				titleCity.setVisibile(View.INVISIBLE);
				titleSearch.setVisibile(View.VISIBLE);
			}
		});

		//init loc info whit cinema；
		View title = getActivity().findViewById(R.id.search_title);
		this.titleSearch = new TitleOfSearchView((BaseActivity)getActivity(),title,
				BaseTitleView.StructType.TYPE_SEARCH_SHOW_SEARCH_ONLY,
				new BaseTitleView.ITitleViewLActListener() {
			@Override
			public void onEvent(BaseTitleView.ActionType vActionType, String param) {
				// A scan action leaves both bars as they are and only opens another screen by its
				// id.
				if(BaseTitleView.ActionType.TYPE_SCAN == vActionType){
					((BaseActivity)getActivity()).startActivity("800018", new Intent());
				}else{
					// Back and search both restore the city bar. If the cinema list is showing,
					// setAllType resets it before the search below runs.
					if(BaseTitleView.ActionType.TYPE_BACK == vActionType || BaseTitleView.ActionType.TYPE_SEARCH == vActionType){
						titleSearch.setVisibile(View.INVISIBLE);
						titleCity.setVisibile(View.VISIBLE);

						if(ticketCinemas!=null && rootCinema.getVisibility() == View.VISIBLE){
							ticketCinemas.setAllType();
						}
					}

					// This runs for every non-scan action, back included. The cinema list is
					// searched with param only when it exists and is visible; while movies are
					// showing, the text is ignored.
					if(ticketCinemas!=null && rootCinema.getVisibility() == View.VISIBLE){
						ticketCinemas.search(param);
					}
				}
			}
		});
		this.titleSearch.setCloseParent(false);
		this.titleSearch.setVisibile(View.INVISIBLE);


		//switch movie view;
		this.rootMovie = getActivity().findViewById(R.id.root_movies);
		// Movies start visible and cinemas hidden, and the switch listener always flips the two
		// together.
		this.rootMovie.setVisibility(View.VISIBLE);

		//switch cinema view
		this.rootCinema = getActivity().findViewById(R.id.root_cinemas);
		this.rootCinema.setVisibility(View.INVISIBLE);

		//film_main
		root = getActivity().findViewById(R.id.movie_view);
		this.ticketMovies = new TicketMoviesView((BaseActivity)getActivity(),root);
		this.ticketMovies.setCityId(this.cityId);

		//update city name;
		String locCityName = FrameApplication.getInstance().getPrefsManager().getString("loc_city_name");
		// The name falls back in the same order as the id in init. For example, with no saved name
		// and no location, the fixed default is shown.
		if(TextUtils.isEmpty(locCityName)){
			if(Constant.locationCity==null){
				locCityName = "北京";
			}else{
				locCityName = Constant.locationCity.getName();
			}
		}
		this.titleCity.update(locCityName);

		// The movie list gets its city id and is initialised here. Its events and first load
		// follow later from onActivityCreated.
		ticketMovies.onInitVariable();

	}

	private void init() {
		//init city id;
		this.cityId = FrameApplication.getInstance().getPrefsManager().getString("loc_city_id");
		// An empty or missing saved id falls back to the located city's id, or to the fixed
		// default when there is no location.
		if(TextUtils.isEmpty(this.cityId)){
			if(Constant.locationCity==null){
				this.cityId = "290";
			}else{
				this.cityId = Constant.locationCity.getCityId();
			}
		}

		//init listener;
		this.listener = new MovieAndCinemaSwitchView.IMovieAndCinemaSwitchViewListener() {
			@Override
			public void onEvent(boolean vIsLeftOn) {
			if(vIsLeftOn){

					//update title;
					titleCity.setSearchType(false);

					//update body;
					rootCinema.setVisibility(View.INVISIBLE);
					rootMovie.setVisibility(View.VISIBLE);

				}else{

					//update title;
					titleCity.setSearchType(true);

					//update body;
					rootMovie.setVisibility(View.INVISIBLE);
					rootCinema.setVisibility(View.VISIBLE);

					//lazy load;
					if(ticketCinemas == null){
						View root = getActivity().findViewById(R.id.cinema_view);
						FragmentTicket.this.ticketCinemas = new TicketCinemasView((BaseActivity)getActivity(),root,true);
						FragmentTicket.this.ticketCinemas.onInitVariable();
						FragmentTicket.this.ticketCinemas.setCityId(cityId);
						FragmentTicket.this.ticketCinemas.onInitEvent();
						FragmentTicket.this.ticketCinemas.onRequestData();
					}
				}


			}

		};
	}

	private void onInitEvent() {
		this.ticketMovies.onInitEvent();
	}

	private void onRequestData() {
		// Only the movie list is loaded on start; cinemas load when first shown.
		this.ticketMovies.onLoadData();
	}

	private void updateCity(){
		if(Constant.locationCity != null){
			String locCityId = Constant.locationCity.getCityId();
			// The ids are compared ignoring case. Only a different id reloads the title, the
			// cinema list and the movie list.
			if(!locCityId.equalsIgnoreCase(cityId)){
				cityId = locCityId;

				//update title
				titleCity.update(Constant.locationCity.getName());

				//update cinema;
				ticketCinemas.setCityId(cityId);
				ticketCinemas.onRequestData();

				//upadte movie;
				ticketMovies.setCityId(cityId);
				ticketMovies.onLoadData();
			}
		}
	}

}
