package com.dravenix.mtmovie.widgets;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.frame.activity.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.dravenix.beans.FavoriteCinemaListByCityIDBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.util.HttpRequestUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cinema side of the old ticket page: keeps the city it shows and the user's favorite
 * cinemas there, and the search word typed in the page's search bar.
 */
public class TicketCinemasView {
	/** Whether the favorite cinemas are asked for with the city's data. */
	private final boolean showFavorites;
	private String cityId;
	private String loadedCityId;
	private String searchContent;
	private List<FavoriteCinemaListByCityIDBean> favorites;
	private RequestCallback favoriteCallback;

	public TicketCinemasView(BaseActivity context, View root, boolean showFavorites) {
		this.showFavorites = showFavorites;
	}

	/** As above, for a tab page (the page is not needed by this view). */
	public TicketCinemasView(BaseActivity context, Fragment page, View root, boolean showFavorites) {
		this(context, root, showFavorites);
	}

	public void onInitVariable() {
		favoriteCallback = new RequestCallback() {
			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object data) {
				favorites = (List<FavoriteCinemaListByCityIDBean>) data;
			}

			@Override
			public void onFail(Exception e) {
			}
		};
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public void onInitEvent() {
	}

	public void onRequestData() {
		loadedCityId = cityId;
		if (showFavorites) {
			requestFavtories();
		}
	}

	/** true when the data was not asked for this city. */
	public boolean needRequest(String cityId) {
		return loadedCityId == null || !loadedCityId.equals(cityId);
	}

	public void requestFavtories() {
		Map<String, String> params = new HashMap<String, String>(1);
		params.put("cityID", cityId);
		HttpRequestUtil.getList("https://api.cinema-app.example/User/FavoriteCinemaListByCityID.api", params,
				FavoriteCinemaListByCityIDBean.class, favoriteCallback,
				new TypeToken<List<FavoriteCinemaListByCityIDBean>>() {
				}.getType());
	}

	/** Drops the search word: all cinemas again. */
	public void setAllType() {
		searchContent = null;
	}

	public void search(String content) {
		searchContent = content;
	}
}
