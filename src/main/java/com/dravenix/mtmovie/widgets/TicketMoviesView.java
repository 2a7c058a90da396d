package com.dravenix.mtmovie.widgets;

import android.view.View;

import com.frame.activity.BaseActivity;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendHotShowingBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendHotShowingFilmBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.util.HttpRequestUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The movie side of the old ticket page: loads the movies playing in a city.
 */
public class TicketMoviesView {
	/** Set by a movie page when its reminder is added or removed, for the list to pick up. */
	public static String addRemindMovieId;
	public static String removeRemindMovieId;

	private String cityId;
	/** The city the shown list belongs to; null before the first load. */
	private String loadedCityId;
	private List<HomeRecommendHotShowingFilmBean> listMovieData;
	private RequestCallback callback;
	private String movieType;
	/** Ids of the movies the user asked to be reminded of. */
	private final Set<String> remindMovieIds = new HashSet<String>();

	public TicketMoviesView(BaseActivity context, View root) {
	}

	/** "hot_movie" (playing now) or "incoming_movie" (coming soon): the list the page shows. */
	public void setMovieType(String movieType) {
		this.movieType = movieType;
	}

	/** Takes in the reminder a movie page added or removed since the list was shown. */
	public void updateRemindData() {
		if (addRemindMovieId != null) {
			remindMovieIds.add(addRemindMovieId);
			addRemindMovieId = null;
		}
		if (removeRemindMovieId != null) {
			remindMovieIds.remove(removeRemindMovieId);
			removeRemindMovieId = null;
		}
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public void onInitVariable() {
		callback = new RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				HomeRecommendHotShowingBean bean = (HomeRecommendHotShowingBean) data;
				listMovieData = bean == null ? null : bean.movies;
			}

			@Override
			public void onFail(Exception e) {
				loadedCityId = null;
			}
		};
	}

	public void onInitEvent() {
	}

	public void onLoadData() {
		loadedCityId = cityId;
		Map<String, String> params = new HashMap<String, String>(1);
		params.put("locationId", cityId);
		HttpRequestUtil.get("https://api-m.cinema-app.example/PageSubArea/HotPlayMovies.api?", params,
				HomeRecommendHotShowingBean.class, callback);
	}

	/** true when the list was not loaded for this city. */
	public boolean needRequest(String cityId) {
		return loadedCityId == null || !loadedCityId.equals(cityId);
	}

	public List<HomeRecommendHotShowingFilmBean> getListMovieData() {
		return listMovieData;
	}
}
