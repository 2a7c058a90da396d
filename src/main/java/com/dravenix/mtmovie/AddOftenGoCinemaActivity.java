/*
 * Lets the user choose favourite cinemas in the current city from a searchable cinema list, then
 * moves on to the favourite cinemas screen. onInitVariable picks the city id, and onInitView
 * builds the search title bar and the TicketCinemasView with that city before the list loads its
 * data. The title bar's listener forwards each query to the list, and the list's listener checks
 * AccountManager's favourites before leaving. onStop and onRefreshData share a flag, so favourites
 * are reloaded each time the user comes back from another screen.
 */
package com.dravenix.mtmovie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.CinemaOffenGoBean;
import com.dravenix.mtmovie.widgets.BaseTitleView.ActionType;
import com.dravenix.mtmovie.widgets.BaseTitleView.ITitleViewLActListener;
import com.dravenix.mtmovie.widgets.BaseTitleView.StructType;
import com.dravenix.mtmovie.widgets.TicketCinemasView;
import com.dravenix.mtmovie.widgets.TicketCinemasView.ITicketCinemasViewListener;
import com.dravenix.mtmovie.widgets.TitleOfSearchView;
import com.dravenix.util.AccountManager;

import java.util.List;

/**
 * @describe 说明：添加常去影院(set_cinemas_favorite.xml)
 */
public class AddOftenGoCinemaActivity extends BaseActivity {

	private String cityId;

	private TitleOfSearchView searchTitleView;

	private TicketCinemasView cinemasView;
	
	private boolean needRefreshFavorites = false;

	@Override
	protected void onInitEvent() {}

	@Override
	protected void onInitVariable() {
		cityId = FrameApplication.getInstance().getCache().getString("loc_city_id");
		// The cached city id comes first; when it is empty, the located city's id is used if a
		// located city exists.
		if (TextUtils.isEmpty(cityId)) {
			if(FrameApplication.getInstance().locationCity == null) {
				cityId = FrameApplication.getInstance().getCache().getString("loc_city_id");
			}else {
				cityId = FrameApplication.getInstance().locationCity.getCityId();
			}
		}

		// Cleared at start so the first onRefreshData after creation does not reload favourites;
		// only a later onStop sets it.
		needRefreshFavorites = false;

		pageLabel = "addFavoriteCinema";
	}

	@Override
	protected void onInitView(Bundle savedInstanceState) {
		setContentView(R.layout.set_cinemas_favorite);
		// 标题
		View titleView = this.findViewById(R.id.set_favorite_title);
		searchTitleView = new TitleOfSearchView(this, titleView,
				StructType.TYPE_SEARCH_SHOW_TITLE_ONLY,
				new ITitleViewLActListener() {
					@Override
					public void onEvent(ActionType actionType, String params) {
						// Back and search both switch the title to its plain form and reset the
						// list to all cinemas; search(params) is then called for every action
						// type, not only these two.
						if (ActionType.TYPE_BACK == actionType
								|| ActionType.TYPE_SEARCH == actionType) {
							searchTitleView
									.changeType(StructType.TYPE_NORMAL_SHOW_TITLE_ONLY);
							cinemasView.setAllType();
						}
						cinemasView.search(params);
					}
				});
		searchTitleView.setTitle("设置常去影院");
		searchTitleView.setSearchTitleChanged(true);
		searchTitleView.setEditHint(getResources().getString(
				R.string.str_title_search_hint_cinemacontent));

		// 内容
		View cinemasContainer = this.findViewById(R.id.set_favorite_view);
		cinemasView = new TicketCinemasView(this, cinemasContainer, false);
		cinemasView.onInitVariable();

		// 设置必须参数
		cinemasView.setCityId(cityId);

		cinemasView.onInitEvent();
		cinemasView.onRequestData();
		cinemasView.setListener(new ITicketCinemasViewListener() {
			@Override
			public void onEvent() {
				List<CinemaOffenGoBean> list = AccountManager.getInstance().getFavoriteCinemas();
				// A null or empty favourites list keeps the user here with a prompt; otherwise the
				// favourites screen is opened with CLEAR_TOP and this screen finishes.
				if (list == null || list.size() < 1) {
					Toast.makeText(AddOftenGoCinemaActivity.this, "请选择常去影院", Toast.LENGTH_SHORT).show();
				} else {
					Intent intent = new Intent();
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					openActivityWithIntent(OffenGoCinemaActivity.class, intent);
					finish();
				}
			}
		});
	}

	@Override
	protected void onRequestData() {

	}

	// 从其他界面返回时刷新常去影院
	@Override
	protected void onRefreshData() {
		// Favourites are reloaded only if the activity was stopped since the last refresh; the
		// flag is cleared either way, so each stop causes at most one reload.
		if (needRefreshFavorites && cinemasView!=null) {
			cinemasView.requestFavtories();
		}
		needRefreshFavorites = false;
	}
	
	@Override
	protected void onUnloadResources() {
	}

	/**
	 * Hides the soft keyboard using the focused view's window token, then drops focus from the
	 * search field; it does nothing if the title bar has not been built.
	 */
	public void hideKeyboard() {
		if (searchTitleView != null) {
			InputMethodManager imm = (InputMethodManager) this
					.getApplicationContext().getSystemService(
							Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(this.getCurrentFocus()
					.getApplicationWindowToken(), 0);
			searchTitleView.clearFoucus();
		}
	}
	
	@Override
	protected void onStop() {
		// Marks that the user left this screen, since favourites may change elsewhere before
		// onRefreshData runs on return.
		needRefreshFavorites = true;
		super.onStop();
	}
}
