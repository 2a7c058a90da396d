package com.dravenix.mtmovie.widgets;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.frame.activity.BaseActivity;

/**
 * The city title of the old movie/cinema page: shows the city name and, when clicked, tells its
 * listener (the page swaps in its search bar while the cinema side is on).
 */
public class TitleOfHomeAndMovieView extends BaseTitleView {
	private final View root;
	private String cityName;
	/** true while the page searches cinemas, false while it searches movies. */
	private boolean searchType;

	public TitleOfHomeAndMovieView(BaseActivity context, View root, String cityName, StructType type,
			MovieAndCinemaSwitchView.IMovieAndCinemaSwitchViewListener switchListener,
			final ITitleViewLActListener listener) {
		this.root = root;
		update(cityName);
		root.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onEvent(ActionType.TYPE_CITY_CLICK, TitleOfHomeAndMovieView.this.cityName);
				}
			}
		});
	}

	/** As above; a city click is also told to logListener. */
	public TitleOfHomeAndMovieView(BaseActivity context, View root, String cityName, StructType type,
			MovieAndCinemaSwitchView.IMovieAndCinemaSwitchViewListener switchListener,
			final ITitleViewLActListener listener, final ILogXListener logListener) {
		this(context, root, cityName, type, switchListener, new ITitleViewLActListener() {
			@Override
			public void onEvent(ActionType type, String content) {
				if (logListener != null) {
					logListener.onEvent(ILogXListener.ActionType.TYPE_CITY_CLICK);
				}
				if (listener != null) {
					listener.onEvent(type, content);
				}
			}
		});
	}

	/** Told of the title's clicks, for the page's statistics. */
	public interface ILogXListener {
		enum ActionType {
			TYPE_CITY_CLICK, TYPE_SEARCH_CLICK
		}

		void onEvent(ActionType atType);
	}

	/** Shows the cinema side (true) or the movie side; the search follows the side. */
	public void setCinemaViewOn(Activity activity, boolean on) {
		setSearchType(on);
	}

	public void setSearchType(boolean cinema) {
		searchType = cinema;
	}

	public boolean getSearchType() {
		return searchType;
	}

	public void setVisibile(int visibility) {
		root.setVisibility(visibility);
	}

	public void update(String cityName) {
		this.cityName = cityName;
		if (root instanceof TextView) {
			((TextView) root).setText(cityName);
		}
	}

	@Override
	public void setAlpha(float alpha) {
		root.setAlpha(alpha);
	}
}
