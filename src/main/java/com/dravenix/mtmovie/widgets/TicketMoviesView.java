package com.dravenix.mtmovie.widgets;

import android.view.View;

import com.frame.activity.BaseActivity;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendHotShowingBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendHotShowingFilmBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.util.HttpRequestUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

	public TicketMoviesView(BaseActivity context, View root) {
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
