/*
 * Shows the cinemas in the user's city that screen one movie on a chosen date, and a bottom dialog
 * with one cinema's showtimes. onRequestData starts a chain of requests: city filter data goes to
 * baseCityCallback, which then asks for the movie's show dates. showtimeDataCallback picks a date
 * tab, and showData and updataDate then ask for that date's cinemas. showTimeAllCallback narrows
 * the filter options and finds the nearest cinema, and favoritesCallback marks favorites, sorts
 * the list and builds the list adapter. mAllCinemaBeans holds every cinema for the date and
 * showsCinemas holds what the list shows; search, filter, distance and price actions rebuild
 * showsCinemas from mAllCinemaBeans. The callback fields are assigned in onInitEvent, so that must
 * run before any request passes them.
 */
package com.dravenix.mtmoviev2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.net.BaseRequest;
import com.frame.net.RequestCallback;
import com.frame.utils.DateUtil;
import com.frame.utils.FrameConstant;
import com.dravenix.R;
import com.dravenix.adapterv2.Movie_PlanList_Adapter;
import com.dravenix.adapterv2.Movie_ShowCinema_Adapter;
import com.dravenix.beans.BaseCityBean;
import com.dravenix.beans.BusinessAreaBean;
import com.dravenix.beans.BusinessBaseCinema;
import com.dravenix.beans.CinemaBaseBean;
import com.dravenix.beans.CinemaOffenGoBean;
import com.dravenix.beans.DistrictBaseBean;
import com.dravenix.beans.FavoriteCinemaListByCityIDBean;
import com.dravenix.beans.MovieDetail;
import com.dravenix.beans.MovieShowTimeCinemaBean;
import com.dravenix.beans.MovieShowTimeCinemaMainBean;
import com.dravenix.beans.ShowTimeDataMainBean;
import com.dravenix.beans.ShowtimeDate;
import com.dravenix.beans.SubwayBaseBean;
import com.dravenix.beans.SubwayCinemaBaseBean;
import com.dravenix.beansv2.ShowtimesByMovieCinemBean;
import com.dravenix.beansv2.V2_ShowTimesByDateBean;
import com.dravenix.beansv2.V2_ShowTimesDateBean;
import com.dravenix.beansv2.V2_ShowtimesCinemaInfoBean;
import com.dravenix.beansv2.V2_ShowtimesMovieInfoBean;
import com.dravenix.mtmovie.widgets.BaseTitleView.ActionType;
import com.dravenix.mtmovie.widgets.BaseTitleView.ITitleViewLActListener;
import com.dravenix.mtmovie.widgets.BaseTitleView.StructType;
import com.dravenix.mtmovie.widgets.CinemaFilterView;
import com.dravenix.mtmovie.widgets.CinemaFilterView.FilterEventType;
import com.dravenix.mtmovie.widgets.CinemaFilterView.ICinemaFilterViewClickListener;
import com.dravenix.mtmovie.widgets.TitleOfSearchView;
import com.dravenix.service.RemoteService;
import com.dravenix.util.Constant;
import com.dravenix.util.MtimeUtils;
import com.dravenix.util.SaveOffenGo;
import com.dravenix.util.UIUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 影片上映时间页面（页面名称为影片名称）
 */
public class MovieShowtimeActivity extends BaseActivity implements
		OnClickListener, ICinemaFilterViewClickListener {
	/**  更新 */
	public static final int STATUS_REFRESH = 100;

	/**
	 * Bottom dialog with one cinema's schedule; a new one is built on every successful
	 * showtimes-by-cinema response.
	 */
	private Dialog mDialog;
	private ListView planListView;
	/**
	 * Scroller that holds the dialog's date tabs; it is scrolled to the selected date 300 ms after
	 * the dialog is shown.
	 */
	HorizontalScrollView planDateScrollView;
	private String locationId;// 城市编号
	private String movieId; // 影片ID
	/**
	 * Date passed in the intent. onInitVariable turns an 8-character yyyyMMdd value into
	 * yyyy-MM-dd so it can match the show date values and preselect a tab.
	 */
	private String showDateString;
	private String date; // 现在选择的第index个日期下的期望时间 yyyy-MM-dd
	/**
	 * Same date as the date field with the dashes removed; this is the form sent to
	 * getLocMovieShowTime.
	 */
	private String newDate;
	/**
	 * Kept when updatePlanDate receives an empty id; setPlanDate does nothing while it is empty.
	 */
	private String planCinemaid; // 当前选择排期的影院的id
	/**
	 * Latitude and longitude come from Constant.locationCity and stay 0 when no location city is
	 * set, so every distance is then measured from 0,0.
	 */
	private double latitude;
	private double longitude;
	private TitleOfSearchView title;
	/**
	 * dayType is also read back in showTimeAllCallback and in the dialog callback to get the
	 * selected tab's date value.
	 */
	private int dayType = 0; // 具体为第index个日期切换
	/**
	 * The movie's list of show dates, which drives the top date tabs; it is set by
	 * showtimeDataCallback.
	 */
	private ShowTimeDataMainBean sDataMainBean;
	/**
	 * Set to null when the request fails, so setPlanList returns early until a new response
	 * arrives.
	 */
	private ShowtimesByMovieCinemBean showtimes; // 影院场次列表
	/**
	 * Replaced by each cinema response. An active search narrows it to the matching cinemas, so
	 * later All, Near, price and filter actions work only on those matches.
	 */
	private ArrayList<MovieShowTimeCinemaBean> mAllCinemaBeans = new ArrayList<MovieShowTimeCinemaBean>(); // 所有的影院
	ArrayList<MovieShowTimeCinemaBean> boughtTicketList;
	/** 筛选条件加载 */
	private BaseCityBean businessBean;
	/**
	 * getValidCityData hands businessBean narrowed lists built from businessAllBean, so the full
	 * lists stay here and the narrowing can be redone for every date.
	 */
	private BaseCityBean businessAllBean;// 保存初次请求到的所有成数据
	/**
	 * Date strings for the dialog tabs. Index i of this list matches tab i and is looked up in the
	 * schedule by date; it is set to null when the request fails.
	 */
	private List<String> planDate; // 排期日期
	/** 所有接口 */
	private RequestCallback baseCityCallback = null;
	private RequestCallback showtimeDataCallback = null;
	private RequestCallback showtimeDataByMovieCinemaCallback = null;
	private RequestCallback showTimeAllCallback = null;
	private RequestCallback movieDetailCallback = null;
	private RequestCallback favoritesCallback;
	/** UI */
	private View loading_failed_layout;
	private ListView cinemaList = null;
	/**
	 * Cover shown while the filter panel is open and hidden again by every filter event.
	 */
	private View scale_cover; // 透明
	private TextView map;
	private LinearLayout filterViewLayout = null;
	private RelativeLayout cinemaNear = null;
	private RelativeLayout cinemaAll = null;
	private RelativeLayout cinemaFilter = null;
	private RelativeLayout cinemaPrice = null;
	private TextView cinemaAllTxt = null;
	private TextView cinemaNearTxt = null;
	private TextView cinemaFilterTxt = null;
	private TextView cinemaPriceTxt = null;
	private ImageView cinemaPriceImg = null;
	private ImageView cinemaFilterImg = null;
	/** 过滤视图 */
	private CinemaFilterView viewFilter;
	private Movie_ShowCinema_Adapter mAdapter;
	private Movie_PlanList_Adapter mPlanAdapter;
	private ArrayList<MovieShowTimeCinemaBean> showsCinemas = new ArrayList<MovieShowTimeCinemaBean>(); // 当前显示的影院
	/**
	 * A non-empty snapshot means a search already took its base list. Both snapshots are set to
	 * null when a new cinema response arrives, because they would refer to another date's cinemas.
	 */
	private ArrayList<MovieShowTimeCinemaBean> saveShowsCinemas = new ArrayList<MovieShowTimeCinemaBean>(); // 搜索前保存的显示影院
	private ArrayList<MovieShowTimeCinemaBean> saveAllCinemas = new ArrayList<MovieShowTimeCinemaBean>(); // 搜索前保存的所有影院
	/**
	 * Filled once from mAllCinemaBeans and reused while it is non-empty.
	 */
	List<MovieShowTimeCinemaBean> mCanBuyCinemas;
	/** 头部日期、排期视图 */
	private LinearLayout headerViewDate;
	private LinearLayout planViewDate;
	private String searchContent; // 搜索影院

	/** 默认为点击--》有座位图 */
	private boolean isTicket = true;
	/** 当前的筛选类型 */
	private FilterEventType filtertype = FilterEventType.TYPE_UNKNOWN;
	private OnClickListener dateClick = null; // 顶部日期
	private OnClickListener planDateClick = null; // 排期日期
	/**
	 * Stays -1 until getNearestId runs; FavoriteSort always puts the cinema with this id first.
	 */
	public int nearestId = -1; // 离我最近的影院ID
	/** 价格排序 */
	private boolean sortAscending;
	private String movieName = "";

	/**
	 * 根据搜索的影院名字，取得过滤后的影院显示
	 * 
	 * @param strContent
	 */
	public void search(String strContent) {
		// Does nothing until favoritesCallback has created the adapter. Until then no list is
		// shown, so there is nothing to filter.
		if (mAdapter != null) {
			searchContent = strContent;
			// 当为第一次打开筛选时 将筛选对象进行保存 以便重新搜素时加载
			if (saveShowsCinemas == null || saveShowsCinemas.isEmpty()) {
				saveShowsCinemas = new ArrayList<MovieShowTimeCinemaBean>();
				saveShowsCinemas.addAll(showsCinemas);
			}
			if (saveAllCinemas == null || saveAllCinemas.isEmpty()) {
				saveAllCinemas = new ArrayList<MovieShowTimeCinemaBean>();
				saveAllCinemas.addAll(mAllCinemaBeans);
			}
			// A null text only redisplays the current list and changes neither list.
			if (strContent != null) {
				showsCinemas.clear();
				mAllCinemaBeans.clear();

				for (int i = 0; i < saveShowsCinemas.size(); i++) {
					// A cinema matches when its getCn() string contains the search text as a
					// case-sensitive substring.
					if (saveShowsCinemas.get(i).getCn().contains(strContent)) {
						showsCinemas.add(saveShowsCinemas.get(i));
					}
				}
				// mAllCinemaBeans is narrowed to the matches so that the filter bar actions stay
				// inside the search result; the cancel and search title actions restore it from
				// saveAllCinemas.
				mAllCinemaBeans.addAll(showsCinemas);
				mAdapter.setList(showsCinemas);
			} else {
				mAdapter.setList(showsCinemas);
			}
		}
	}

	/**
	 * 1.初始化View
	 * 
	 * @param savedInstanceState
	 */
	@Override
	protected void onInitView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_movie_showtime);
		loading_failed_layout = findViewById(R.id.loading_failed_layout);
		loading_failed_layout.setVisibility(View.GONE);
		// Tapping the failure view hides it and restarts the whole request chain from the city
		// data.
		loading_failed_layout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				loading_failed_layout.setVisibility(View.GONE);
				onRequestData();
			}
		});
		View titleView = findViewById(R.id.navigationbar);
		title = new TitleOfSearchView(this, titleView,
				StructType.TYPE_SEARCH_SHOW_TITLE_ONLY,
				new ITitleViewLActListener() {

					@Override
					public void onEvent(ActionType actionType, String strContent) {
						// The cancel and search actions restore both lists from the snapshots and
						// clear the search text. The snapshots are kept, so a later search filters
						// from them again. Any other action filters by the typed text.
						if (ActionType.TYPE_CANCEL == actionType ||
								ActionType.TYPE_SEARCH == actionType) {
							if (mAdapter != null) {
								searchContent = "";
								if (saveShowsCinemas != null && !saveShowsCinemas.isEmpty()) {
									showsCinemas.clear();
									showsCinemas.addAll(saveShowsCinemas);
								}
								if (saveAllCinemas != null && !saveAllCinemas.isEmpty()) {
									mAllCinemaBeans.clear();
									mAllCinemaBeans.addAll(saveAllCinemas);
								}
								mAdapter.setList(showsCinemas);
							}
						} else {
							search(strContent);
						}
					}
				});
		title.setEditHint(getResources().getString(
				R.string.str_title_search_hint_cinemacontent));

		map = (TextView) findViewById(R.id.map);
		map.setOnClickListener(this);
		map.setVisibility(View.GONE);

		// The intent's title is shown at first; movieDetailCallback replaces it when the detail
		// response has a non-empty title.
		movieName = getIntent().getStringExtra("movie_e_name");
		title.setTitle(movieName);
		title.showSearchIconButton(true);
		title.setSearchTitleChanged(true);
		title.removeScan();

		cinemaList = ((ListView) findViewById(R.id.cinema_list));
		cinemaList.setDivider(null);
		cinemaList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Clicks at positions beyond showsCinemas are ignored, because the cinema id is
				// read from that list.
				if (position < showsCinemas.size()) {
					// 进入影院信息页面
					Intent intent = new Intent();
					intent.putExtra("cinema_id",
							String.valueOf(showsCinemas.get(position).getCid()));
					intent.putExtra("movie_id", movieId);
					// The cinema page can return STATUS_REFRESH, which onActivityResult handles by
					// reloading favorites.
					startActivityForResult("200012", intent);
				}
			}
		});

		filterViewLayout = (LinearLayout) findViewById(R.id.movie_showtime_list_header_filterview_layout);
		cinemaNear = (RelativeLayout) findViewById(R.id.cinema_near);
		cinemaAll = (RelativeLayout) findViewById(R.id.cinema_all);
		cinemaFilter = (RelativeLayout) findViewById(R.id.cinema_filter);
		cinemaPrice = (RelativeLayout) findViewById(R.id.cinema_price);
		cinemaAllTxt = ((TextView) findViewById(R.id.cinema_all_txt));
		cinemaNearTxt = ((TextView) findViewById(R.id.cinema_near_txt));
		cinemaFilterTxt = ((TextView) findViewById(R.id.cinema_filter_txt));
		cinemaPriceTxt = ((TextView) findViewById(R.id.cinema_price_txt));
		cinemaPriceImg = ((ImageView) findViewById(R.id.cinema_price_img));
		cinemaFilterImg = ((ImageView) findViewById(R.id.cinema_filter_img));
		headerViewDate = (LinearLayout) findViewById(R.id.movie_showtime_list_header_date_layout);
		// The filter bar stays invisible until show dates or cinema data arrive; showData and
		// showTimeAllCallback make it visible.
		filterViewLayout.setVisibility(View.INVISIBLE);

		// 更新FilterView标签
		upDateFilterView(R.id.cinema_all);
		// The filter panel starts invisible. CinemaFilterView reports its selections back to
		// onEvent in this class.
		View hideFilter = findViewById(R.id.cinema_filter_layout);
		hideFilter.setVisibility(View.INVISIBLE);

		viewFilter = new CinemaFilterView(this, hideFilter, this);
		scale_cover = findViewById(R.id.scale_cover);

	}

	/**
	 * 更新背景
	 * 
	 * @param id
	 */
	public void updataDate(int id) {
		// Highlights the tab at index id and greys out the others. Only the selected tab sends a
		// cinema request, so an index past the last tab sends nothing.
		for (int i = 0; i < headerViewDate.getChildCount(); i++) {
			LinearLayout layout = (LinearLayout) headerViewDate.getChildAt(i);
			TextView tv = (TextView) layout.getChildAt(0);
			ImageView iv = (ImageView) layout.getChildAt(1);
			if (i == id) {
				dayType = i;
				tv.setTextColor(getResources().getColor(
						R.color.color_movie_main_0075C4));
				iv.setVisibility(View.VISIBLE);
				// The tab's date is read in yyyy-MM-dd form and the request uses it without
				// dashes. The loading dialog shown here is dismissed by favoritesCallback, by a
				// failure callback, or by the empty-result branch in showTimeAllCallback.
				date = sDataMainBean.getShowtimeDate().get(dayType)
						.getDateValue();
				newDate = date.replace("-", "");
				UIUtil.showLoadingDialog(this);
				RemoteService.getInstance().getLocMovieShowTime(this, showTimeAllCallback,
						locationId, movieId, newDate);
			} else {
				tv.setTextColor(getResources().getColor(R.color.color_333333));
				iv.setVisibility(View.INVISIBLE);

			}
		}
	}

	/**
	 * 2.初始化事件
	 */
	@Override
	protected void onInitEvent() {
		// Top date tab click: the filter label goes back to its default, and the tab index comes
		// from the tag that showData set.
		dateClick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					if (cinemaFilterTxt != null) {
						cinemaFilterTxt.setText("筛选");
					}
					// If the tag is not an Integer, the exception is swallowed and the tap changes
					// nothing.
					int id = (Integer) v.getTag();
					updataDate(id);

				} catch (Exception ee) {
				}
			}
		};
		planDateClick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					int id = (Integer) v.getTag();
					// Dialog date tab click; the index comes from the tag set in showDialogDate.
					setPlanDate(id);

				} catch (Exception ee) {
				}
			}
		};
		showTimeAllCallback = new RequestCallback() {
			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object obj) {
				// The displayed list is emptied first, so a response that is not a
				// MovieShowTimeCinemaMainBean leaves the list empty.
				showsCinemas.clear();

				if (obj instanceof MovieShowTimeCinemaMainBean) {

				MovieShowTimeCinemaMainBean cinemaMainBean = (MovieShowTimeCinemaMainBean) obj;
				// mAllCinemaBeans now refers to the response's list. It can be null here, and
				// onClick replaces null with an empty list.
				mAllCinemaBeans = (ArrayList<MovieShowTimeCinemaBean>) cinemaMainBean
						.getCs();
				filterViewLayout.setVisibility(View.VISIBLE);
				// The filter options are narrowed to the districts, business areas and subway
				// lines of this date's cinemas before they are handed to the filter panel.
				getValidCityData();
				viewFilter.setData(businessBean);
				if (mAllCinemaBeans != null && mAllCinemaBeans.size() != 0) {
					// getNearestId reads index 0, so it runs only for a non-empty list.
					getNearestId();
					showsCinemas.addAll(mAllCinemaBeans);
				}

				// 清空搜索前保存的影院
				if (saveShowsCinemas != null) {
					saveShowsCinemas = null;
				}
				if (saveAllCinemas != null) {
					saveAllCinemas = null;
				}
				// An active search is reapplied to the new date's cinemas. Because the snapshots
				// were just dropped, the search takes fresh ones from this response.
				if (!TextUtils.isEmpty(searchContent)) {
					search(searchContent);
				}

				upDateFilterView(R.id.cinema_all);

				 // 收藏影院列表数据
				 if (showsCinemas == null
							|| showsCinemas.size() == 0) {
						
						// 当请求的该城市下的数据都为空后 再次请求新的时间数据
						if (!date.equals(sDataMainBean.getShowtimeDate()
								.get(dayType).getDateValue())) {

							date = sDataMainBean.getShowtimeDate()
									.get(dayType).getDateValue();
							newDate = date.replace("-", "");
							RemoteService.getInstance().getLocMovieShowTime(
									MovieShowtimeActivity.this, showTimeAllCallback,
									locationId, movieId, newDate);
						} else {
							UIUtil.dismissLoadingDialog();
							Toast.makeText(MovieShowtimeActivity.this, "当日无剩余场次", Toast.LENGTH_SHORT).show();
						}
					} else {
						// A non-empty result goes on to the favorites request; the adapter is only
						// created in favoritesCallback.
						RemoteService.getInstance().PostFavoriteCinemaListByCityID(
								MovieShowtimeActivity.this, favoritesCallback, locationId);
					}					
				}
			}

			@Override
			public void onFail(Exception exception) {
				UIUtil.dismissLoadingDialog();
				loading_failed_layout.setVisibility(View.VISIBLE);
			}
		};
		baseCityCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object obj) {
				// A response that is not a BaseCityBean ends the chain here, and the show dates
				// are never requested.
				if (obj instanceof BaseCityBean) {
					businessBean = (BaseCityBean) obj;
				if (businessBean != null) {
					// 将全量数据保存 以免在校验数据时不准

					businessAllBean = new BaseCityBean();
					businessAllBean.setBusinessAreas(businessBean
							.getBusinessAreas());
					businessAllBean.setBusinessCinemas(businessBean
							.getBusinessCinemas());
					businessAllBean.setCinemas(businessBean.getCinemas());
					businessAllBean.setDistricts(businessBean.getDistricts());
					businessAllBean.setSubwayCinemas(businessBean
							.getSubwayCinemas());
					businessAllBean.setSubways(businessBean.getSubways());
					// Show dates are requested only after the city data has arrived, because
					// getValidCityData later needs businessAllBean.
					RemoteService.getInstance().getMovieShowTimeDateInfo(
							MovieShowtimeActivity.this, showtimeDataCallback,
							locationId, movieId);
				}
				}
			}

			@Override
			public void onFail(Exception exception) {
				UIUtil.dismissLoadingDialog();
				loading_failed_layout.setVisibility(View.VISIBLE);
			}
		};
		showtimeDataCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object obj) {
				UIUtil.dismissLoadingDialog();
				if (obj instanceof ShowTimeDataMainBean) {
					sDataMainBean = (ShowTimeDataMainBean) obj;
					if (sDataMainBean != null) {
						if (sDataMainBean.getShowtimeDate() == null
								|| sDataMainBean.getShowtimeDate().size() <= 0) {
							Toast.makeText(MovieShowtimeActivity.this, "该影片无上映日期数据", Toast.LENGTH_SHORT).show();
						} else {
							// The first tab is the default. It is replaced by the tab whose date
							// equals the intent's date, and only in that case are date and newDate
							// moved to it here.
							dayType = 0;
							for (int i = 0; i < sDataMainBean.getShowtimeDate()
									.size(); i++) {
								if (sDataMainBean.getShowtimeDate().get(i)
										.getDateValue()
										.equals(showDateString)) {
									dayType = i;
									date = sDataMainBean.getShowtimeDate()
											.get(dayType).getDateValue();
									newDate = date.replace("-", "");

									break;
								}
							}
							// showData builds the tabs and selects dayType, and that selection
							// sends the cinema request for the chosen date.
							showData();
						}
					}
				}

			}

			@Override
			public void onFail(Exception exception) {
				loading_failed_layout.setVisibility(View.VISIBLE);
				Toast.makeText(MovieShowtimeActivity.this, "获取影片无上映日期失败",
						Toast.LENGTH_SHORT).show();
				UIUtil.dismissLoadingDialog();
			}
		};
		movieDetailCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object obj) {
				// Only the title is taken from the detail response. A failure is ignored and the
				// intent's title stays.
				if (obj instanceof MovieDetail) {
					MovieDetail movieDetailsBean = (MovieDetail) obj;
					if (!TextUtils.isEmpty(movieDetailsBean.getTitle())) {
						title.setTitle(movieDetailsBean.getTitle());
					}
				}

			}

			@Override
			public void onFail(Exception exception) {
			}
		};
		// 根据已有的收藏影院的ID串来进行当前地区的过滤 以便获得准确的ID
		favoritesCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object obj) {
				UIUtil.dismissLoadingDialog();
				showsCinemas.clear();
				// The response is cast to a list of favorites without a type check.
				List<FavoriteCinemaListByCityIDBean> favoritesCinamaList = (List<FavoriteCinemaListByCityIDBean>) obj;
				List<CinemaOffenGoBean> ids = SaveOffenGo.getInstance()
						.getAll();
				// When logged in, every flag is cleared and server favorites set it on matching
				// cinema ids. When not logged in, the locally stored often-go list decides.
				if (Constant.isLogin) {
					// Example: favorites with ids "12" and "40" and cinemas with ids 12 and 33
					// leave only cinema 12 flagged, because each id is compared as text, ignoring
					// case, with String.valueOf of the cinema id.
					for (int cinemaId = 0; cinemaId < mAllCinemaBeans.size(); cinemaId++) {
						mAllCinemaBeans.get(cinemaId).setFavorited(false);
					}
					for (int favCinemaId = 0; favCinemaId < favoritesCinamaList
							.size(); favCinemaId++) {
						for (int cinemaId = 0; cinemaId < mAllCinemaBeans.size(); cinemaId++) {
							if (favoritesCinamaList.get(favCinemaId).getId()
									.equalsIgnoreCase(
											String.valueOf(mAllCinemaBeans.get(
													cinemaId).getCid()))) {
								mAllCinemaBeans.get(cinemaId).setFavorited(true);
							}
						}
					}
					if (favoritesCinamaList.size() == 0) {
						for (int cinemaId = 0; cinemaId < mAllCinemaBeans.size(); cinemaId++) {
							mAllCinemaBeans.get(cinemaId).setFavorited(false);
						}
					}
				}else {
					mergeLocalFavorites(ids, mAllCinemaBeans);
				}
				
				// FavoriteSort puts the nearest cinema first and favorites before the rest. The
				// list shown is the whole sorted mAllCinemaBeans, which drops any narrowing by the
				// filter bar.
				FavoriteSort favoriteSort = new FavoriteSort();
				Collections.sort(mAllCinemaBeans, favoriteSort);
				showsCinemas.addAll(mAllCinemaBeans);
				// A new adapter is built on every favorites response and gets the current date and
				// the ticket flag from the intent.
				mAdapter = new Movie_ShowCinema_Adapter(
						MovieShowtimeActivity.this, movieId, date, isTicket);
				mAdapter.setList(showsCinemas);
				cinemaList.setAdapter(mAdapter);
				UIUtil.dismissLoadingDialog();
			}

			@Override
			public void onFail(Exception exception) {
				// On failure, local often-go ids mark favorites on the list currently shown rather
				// than on mAllCinemaBeans, and that list is sorted and displayed.
				UIUtil.dismissLoadingDialog();
				List<CinemaOffenGoBean> ids = SaveOffenGo.getInstance().getAll();
				mergeLocalFavorites(ids, showsCinemas);
				FavoriteSort favoriteSort = new FavoriteSort();
				Collections.sort(showsCinemas, favoriteSort);
				mAdapter = new Movie_ShowCinema_Adapter(
						MovieShowtimeActivity.this, movieId, date, isTicket);
				mAdapter.setLists(showsCinemas);
				cinemaList.setAdapter(mAdapter);
			}
		};
		showtimeDataByMovieCinemaCallback = new RequestCallback() {

			@Override
			public void onFail(Exception exception) {
				UIUtil.dismissLoadingDialog();
				// Both are cleared so that updatePlanDate shows a toast and setPlanList returns
				// early, instead of working with the previous cinema's data.
				planDate = null;
				showtimes = null;
				Toast.makeText(MovieShowtimeActivity.this, "获取影院上映日期失败",
						Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(Object obj) {
				UIUtil.dismissLoadingDialog();
				showtimes = (ShowtimesByMovieCinemBean) obj;
				// 取cinema 设置影院名称
				V2_ShowtimesCinemaInfoBean cinema = showtimes.getCinema();
				V2_ShowtimesMovieInfoBean movie = showtimes.getMovie();
				planDate = showtimes.getShowDates();

				mDialog = null;
				mDialog = new Dialog(MovieShowtimeActivity.this,
						R.style.transparentFrameStyle);
				View layout = LayoutInflater.from(MovieShowtimeActivity.this)
						.inflate(R.layout.dialog_movie_plan_list, null);
				planListView = (ListView) layout.findViewById(R.id.plan_list);
				planListView.setDivider(null);
				// The list height is half the screen height (the shift right by 1 halves it); for
				// example, 1920 px gives 960 px.
				planListView.setMinimumHeight(FrameConstant.SCREEN_HEIGHT >> 1);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						FrameConstant.SCREEN_HEIGHT >> 1);
				planListView.setLayoutParams(lp);

				ImageView imgClose = (ImageView) layout
						.findViewById(R.id.img_close);
				// This local TextView named title hides the title-bar field inside this method.
				TextView title = (TextView) layout
						.findViewById(R.id.tv_moviename);
				planDateScrollView = (HorizontalScrollView) layout
						.findViewById(R.id.plan_date_scrollView);
				title.setText(cinema.getName());

				planViewDate = (LinearLayout) layout
						.findViewById(R.id.dialog_date_layout);
				showDialogDate(planViewDate, planDate);

				mDialog.setContentView(layout);

				imgClose.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mDialog != null) {
							mDialog.dismiss();
						}
					}
				});

				DisplayMetrics mtrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(mtrics);
				Window window = mDialog.getWindow();
				window.setWindowAnimations(R.style.main_menu_animstyle);
				WindowManager.LayoutParams wl = window.getAttributes();
				// x is 0, y is the full display height and the width is the full screen width,
				// with the window animation style applied. The dialog closes on outside touches.
				wl.x = 0;
				wl.y = mtrics.heightPixels;
				wl.width = FrameConstant.SCREEN_WIDTH;
				mDialog.onWindowAttributesChanged(wl);
				mDialog.setCanceledOnTouchOutside(true);
				mDialog.show();
				
				// Finds the dialog date whose parsed time equals the selected top tab's date; when
				// there is none, the first dialog date is used.
				int id = 0;
				Date selectDate = DateUtil.getDateFromStr(sDataMainBean
						.getShowtimeDate().get(dayType).getDateValue());
				for (int i = 0; i < planDate.size(); i++) {
					Date scheduleDate = DateUtil.getDateFromStr(planDate.get(i));
					if (scheduleDate.getTime() == selectDate.getTime()) {
						id = i;
						break;
					}
				}
				final int tId = id ;
				// The scroll waits 300 ms so that the tabs have been measured. The offset is the
				// average tab width times the index; for example, width 1000 with 5 dates and
				// index 3 scrolls to 600.
				planDateScrollView.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						planDateScrollView.scrollTo((planViewDate.getMeasuredWidth()/planDate.size())* tId, 0);
					}
				}, 300);
				// The selected tab is highlighted and the list is filled for that date and cinema.
				updatePlanDate(String.valueOf(cinema.getId()),
						String.valueOf(movie.getId()), id);

			}
		};

		cinemaNear.setOnClickListener(this);
		cinemaAll.setOnClickListener(this);
		cinemaFilter.setOnClickListener(this);
		cinemaPrice.setOnClickListener(this);
	}

	/**
	 * 获取离我最近的影院
	 * 
	 * @return
	 */
	public int getNearestId() {
		// Starts with the first cinema, which needs a non-empty list. A later cinema wins only
		// when it is strictly closer, so on ties the earlier one stays.
		nearestId = mAllCinemaBeans.get(0).getCid();
		try {
			double nearestValue = MtimeUtils.gps2m(latitude, longitude,
					mAllCinemaBeans.get(0).getLatitude(), mAllCinemaBeans.get(0)
							.getLongitude());
			for (int i = 0; i < mAllCinemaBeans.size(); i++) {
				double current = MtimeUtils.gps2m(latitude, longitude,
						mAllCinemaBeans.get(i).getLatitude(), mAllCinemaBeans
								.get(i).getLongitude());
				if (nearestValue > current) {
					nearestValue = current;
					nearestId = mAllCinemaBeans.get(i).getCid();
				}
			}
		} catch (Exception e) {
		}
		return nearestId;

	}

	// 显示排期顶部日期
	private void showDialogDate(LinearLayout dateLayout,
			List<String> datelist) {

		dateLayout.removeAllViews();
		for (int i = 0; i < datelist.size(); i++) {
			View view = LayoutInflater.from(this).inflate(
					R.layout.movie_showtime_list_header_date_item, null);
			// The tag holds the tab index that planDateClick reads back.
			view.setTag(i);
			view.setOnClickListener(planDateClick);
			TextView text = (TextView) view.findViewById(R.id.date_name);
			// The label comes from the planDate field rather than from datelist; the one caller
			// passes planDate for both.
			text.setText(getStringDateByPlan(i));

			// A single date is given the full screen width so that it fills the row.
			if (datelist.size() == 1) {
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						FrameConstant.SCREEN_WIDTH,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				view.setLayoutParams(lp);
			}
			dateLayout.addView(view);
		}
	}

	// 可购票的影院
	public List<MovieShowTimeCinemaBean> getCanBuyCinema() {
		// Rebuilt only while the cache is null or empty, keeping the cinemas whose getIsTicket()
		// is true.
		if (mCanBuyCinemas == null || mCanBuyCinemas.size() == 0) {
			mCanBuyCinemas = new ArrayList<MovieShowTimeCinemaBean>();
			for (int i = 0; i < mAllCinemaBeans.size(); i++) {
				if (mAllCinemaBeans.get(i).getIsTicket()) {
					mCanBuyCinemas.add(mAllCinemaBeans.get(i));
				}
			}
		}

		return mCanBuyCinemas;
	}

	/* 拼装筛选参数 */
	private void getValidCityData() {
		// Nothing is narrowed until the city data has arrived.
		if (null == businessBean) {
			return;
		}
		ArrayList<Double> districtIds = new ArrayList<Double>();
		ArrayList<Integer> businessAreas = new ArrayList<Integer>();
		ArrayList<Integer> subWayStationIds = new ArrayList<Integer>();
		ArrayList<Integer> subWayIds = new ArrayList<Integer>();

		List<CinemaBaseBean> cinamaBeans = businessAllBean.getCinemas();
		List<BusinessBaseCinema> businessBeans = businessAllBean
				.getBusinessCinemas();
		List<SubwayCinemaBaseBean> subwayCinemaBaseBeans = businessAllBean
				.getSubwayCinemas();
		// 筛选合法的districtid
		for (int i = 0; i < mAllCinemaBeans.size(); i++) {
			for (int k = 0; k < cinamaBeans.size(); k++) {
				if (mAllCinemaBeans.get(i).getCid() == cinamaBeans.get(k)
						.getId()) {
					if (!districtIds.contains(cinamaBeans.get(k)
							.getDistrictId())) {
						districtIds.add(cinamaBeans.get(k).getDistrictId());
					}
				}
			}
		}

		// 影院所属商圈信息
		for (int i = 0; i < mAllCinemaBeans.size(); i++) {
			for (int k = 0; k < businessBeans.size(); k++) {
				if (mAllCinemaBeans.get(i).getCid() == businessBeans.get(k)
						.getCId()) {
					if (!businessAreas
							.contains(businessBeans.get(k).getBusId())) {
						businessAreas.add(businessBeans.get(k).getBusId());
					}
				}
			}
		}

		// 影院所属线路的地铁信息
		for (int i = 0; i < mAllCinemaBeans.size(); i++) {
			for (int k = 0; k < subwayCinemaBaseBeans.size(); k++) {
				if (mAllCinemaBeans.get(i).getCid() == subwayCinemaBaseBeans
						.get(k).getCId()) {
					// Station ids are gathered alongside the line ids.
					if (!subWayIds.contains(subwayCinemaBaseBeans.get(k)
							.getSubwayId())) {
						subWayIds.add(subwayCinemaBaseBeans.get(k)
								.getSubwayId());
					}
					if (!subWayStationIds.contains(subwayCinemaBaseBeans.get(k)
							.getStationId())) {
						subWayStationIds.add(subwayCinemaBaseBeans.get(k)
								.getStationId());
					}
				}
			}
		}

		ArrayList<DistrictBaseBean> districts = new ArrayList<DistrictBaseBean>();
		// Districts and areas keep the order of the full lists. For example, cinemas in districts
		// 5 and 7 reduce the district list to those two entries.
		for (int j = 0; j < businessAllBean.getDistricts().size(); j++) {
			for (int i = 0; i < districtIds.size(); i++) {
				if (businessAllBean.getDistricts().get(j).getId() == districtIds
						.get(i)) {
					districts.add(businessAllBean.getDistricts().get(j));
				}
			}
		}

		// Only the district, area and subway lists are replaced; the cinema link lists that
		// calBusinessCinemas and calStationCinemas read stay complete.
		businessBean.setDistricts(districts);

		ArrayList<BusinessAreaBean> business = new ArrayList<BusinessAreaBean>();
		for (int j = 0; j < businessAllBean.getBusinessAreas().size(); j++) {
			for (int i = 0; i < businessAreas.size(); i++) {
				if (businessAllBean.getBusinessAreas().get(j).getId() == businessAreas
						.get(i)) {
					business.add(businessAllBean.getBusinessAreas().get(j));
				}
			}
		}

		businessBean.setBusinessAreas(business);

		ArrayList<SubwayBaseBean> subways = new ArrayList<SubwayBaseBean>();
		// Here the loop over the gathered ids is the outer one, so subway lines come out in the
		// order they were first met among the cinemas.
		for (int i = 0; i < subWayIds.size(); i++) {
			for (int j = 0; j < businessAllBean.getSubways().size(); j++) {
				if (subWayIds.get(i) == businessAllBean.getSubways().get(j).getId()) {
					subways.add(businessAllBean.getSubways().get(j));
				}
			}
		}

		businessBean.setSubways(subways);

	}

	// 影院收藏信息 借数据类型（离我最近距离id升序，）

	private class FavoriteSort implements Comparator {

		@Override
		public int compare(Object obj1, Object obj2) {
			MovieShowTimeCinemaBean info1 = (MovieShowTimeCinemaBean) obj1;
			MovieShowTimeCinemaBean info2 = (MovieShowTimeCinemaBean) obj2;
			int finalSize = 1;
			int frist = info1.getFavorited() ? 1 : 0;
			int second = info2.getFavorited() ? 1 : 0;

			// 比较ID
			// 比较value
			if (info1.getCid() == nearestId) {
				finalSize = -1;
			} else if (info2.getCid() == nearestId) {
				finalSize = 1;
			} else if (frist > second) {
				finalSize = -1;
			} else if (frist == second) {
				finalSize = 0;
			}
			return finalSize;
		}
	}

	/**
	 * Marks favorites from the locally stored often-go list: every cinema is first unflagged and
	 * then flagged when its id equals any stored id.
	 */
	private void mergeLocalFavorites(List<CinemaOffenGoBean> ids,
			List<MovieShowTimeCinemaBean> allcinemas) {
		if (allcinemas == null || allcinemas.size() < 1) {
			return;
		}

		// With no stored ids, every flag is cleared; an empty cinema list returns at once.
		if (ids == null || ids.size() < 1) {
			for(int j = 0; j < allcinemas.size(); j++) {
				allcinemas.get(j).setFavorited(false);
			}
			return;
		}
		for (int i = 0; i < allcinemas.size(); i++) {
			allcinemas.get(i).setFavorited(false);
			for (int j = 0; j < ids.size(); j++) {
				if (allcinemas.get(i).getCid() == ids.get(j).getId()) {
					allcinemas.get(i).setFavorited(true);
				}
			}
		}

	}

	/**
	 * Builds a dialog tab label. An index past the end of a non-null planDate gives an empty
	 * label.
	 */
	public String getStringDateByPlan(int i) {
		if (planDate != null && planDate.size() <= i) {
			return "";
		}
		String initialDate = planDate.get(i);
		long dateLong = DateUtil.getDateToLong(DateUtil.sdf1, initialDate);
		// The day gap to the server date chooses the label: 0, 1 and 2 give the today, tomorrow
		// and day-after labels with the sdf4 text in parentheses, and any other gap, negative ones
		// included, gives the plain sdf11 text.
		int gapCount = DateUtil.getGapCount(BaseRequest.getServerDate(),
				DateUtil.getDateFromStr(initialDate));

		String dateString = "";

		if (gapCount == 0) {
			dateString = DateUtil.sdf4.format(new Date(dateLong));
			dateString = "今天" + "(" + dateString + ")";
		} else if (gapCount == 1) {
			dateString = DateUtil.sdf4.format(new Date(dateLong));
			dateString = "明天" + "(" + dateString + ")";
		} else if (gapCount == 2) {
			dateString = DateUtil.sdf4.format(new Date(dateLong));
			dateString = "后天" + "(" + dateString + ")";
		} else if (gapCount >= 3) {
			dateString = DateUtil.sdf11.format(new Date(dateLong));
		} else {
			dateString = DateUtil.sdf11.format(new Date(dateLong));
		}

		return dateString;

	}

	/**
	 * Same labelling as getStringDateByPlan, but for the top tabs; it reads sDataMainBean and has
	 * no index check.
	 */
	public String getStringDate(int i) {
		String initialDate = sDataMainBean.getShowtimeDate().get(i)
				.getDateValue();
		long dateLong = DateUtil.getDateToLong(DateUtil.sdf1, initialDate);
		
		
		int gapCount = DateUtil.getGapCount(BaseRequest.getServerDate(), DateUtil
				.getDateFromStr(initialDate));

		String dateString = "";

		if (gapCount == 0) {
			dateString = DateUtil.sdf4.format(new Date(dateLong));
			dateString = "今天" + "(" + dateString + ")";
		} else if (gapCount == 1) {
			dateString = DateUtil.sdf4.format(new Date(dateLong));
			dateString = "明天" + "(" + dateString + ")";
		} else if (gapCount == 2) {
			dateString = DateUtil.sdf4.format(new Date(dateLong));
			dateString = "后天" + "(" + dateString + ")";
		} else if (gapCount >= 3) {
			dateString = DateUtil.sdf11.format(new Date(dateLong));
		} else {
			dateString = DateUtil.sdf11.format(new Date(dateLong));
		}

		return dateString;

	}

	/**
	 * 显示顶部日期
	 */
	private void showData() {
		// This repeats the empty check from showtimeDataCallback, so no tab is built from missing
		// dates.
		if (sDataMainBean == null || sDataMainBean.getShowtimeDate() == null
				|| sDataMainBean.getShowtimeDate().size() == 0) {
			Toast.makeText(this, "该影片无上映日期数据", Toast.LENGTH_SHORT).show();
			return;
		}
		filterViewLayout.setVisibility(View.VISIBLE);
		headerViewDate.removeAllViews();

		for (int i = 0; i < sDataMainBean.getShowtimeDate().size(); i++) {
			View view = LayoutInflater.from(this).inflate(
					R.layout.movie_showtime_list_header_date_item, null);
			// The tag holds the tab index that dateClick reads back.
			view.setTag(i);
			view.setOnClickListener(dateClick);
			TextView text = (TextView) view.findViewById(R.id.date_name);

			text.setText(getStringDate(i));
			if (sDataMainBean.getShowtimeDate().size() == 1) {
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						FrameConstant.SCREEN_WIDTH,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				view.setLayoutParams(lp);
			}
			headerViewDate.addView(view);
		}
		// Selecting dayType here also sends the cinema request for that date.
		updataDate(dayType);
	}

	/**
	 * 3.初始化变量
	 */
	@Override
	protected void onInitVariable() {
		movieId = getIntent().getStringExtra("movie_id");
		showDateString = getIntent().getStringExtra("key_movie_showtime_date");
		// Only an 8-character value is changed. The dash at index 4 follows the year, and after
		// that insert, index 7 falls after the month, so yyyyMMdd becomes yyyy-MM-dd.
		if (showDateString != null && !"".equals(showDateString)
				&& showDateString.length() == 8) {
			showDateString = new StringBuffer(showDateString).insert(4, "-")
					.insert(7, "-").toString();
		}
		// The server date is preferred, with the device date as fallback; it sets the initial date
		// and newDate.
		Date date1 = BaseRequest.getServerDate();

		SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd");
		if (date1 == null) {
			date1 = new Date();
		}
		date = sFormat.format(date1);
		newDate = date.replace("-", "");

		// A missing extra gives false, which replaces the field's default of true.
		isTicket = getIntent().getBooleanExtra("movie_isticket", false);

		if (Constant.locationCity != null) {
			this.latitude = Constant.locationCity.getLatitude();
			this.longitude = Constant.locationCity.getLongitude();
			this.locationId = Constant.locationCity.getCityId();
		} else {
			// Without a location city, a fixed city id is used and latitude and longitude stay 0.
			this.locationId = "290";
		}
	}

	/**
	 * 获取数据
	 */
	@Override
	protected void onLoadData() {

	}

	/**
	 * 请求影片影院场次数据
	 */
	@Override
	protected void onRequestData() {
		// Two independent requests: the city data starts the chain, and the movie detail only
		// updates the title.
		UIUtil.showLoadingDialog(this);
		RemoteService.getInstance().getBaseCityData(this, baseCityCallback,
				locationId);
		RemoteService.getInstance().getMovieDetail(this, movieDetailCallback,
				movieId);
	}

	/**
	 * Only cinemaid and movieId go into the request; the dialog, its dates and its title are set
	 * up in showtimeDataByMovieCinemaCallback.
	 */
	public void showPlanlist(String cinemaid, String movieId,
			String cinemaName, String date) {
		RemoteService.getInstance().getShowtimesByMovieCinema(this,
				showtimeDataByMovieCinemaCallback, cinemaid, movieId);
	}

	/**
	 * date is a tab index here. An index past the tabs or the dates falls back to 0 before the tab
	 * is highlighted and its list is filled.
	 */
	public void updatePlanDate(String cinemaId, String movieId, int date) {
		if (planDate == null) {
			Toast.makeText(MovieShowtimeActivity.this, "没有获取到影片排片日期", Toast.LENGTH_LONG).show();
			return;
		}
		// An empty id keeps the previous cinema, which setPlanDate later needs.
		planCinemaid = TextUtils.isEmpty(cinemaId) ? planCinemaid : cinemaId;
		if (date >= planViewDate.getChildCount()
				|| date >= planDate.size()) {
			date = 0;
		}
		for (int i = 0; i < planViewDate.getChildCount(); i++) {
			LinearLayout layout = (LinearLayout) planViewDate.getChildAt(i);
			TextView tv = (TextView) layout.getChildAt(0);
			ImageView iv = (ImageView) layout.getChildAt(1);
			if (i == date) {
				tv.setTextColor(getResources().getColor(
						R.color.color_movie_main_0075C4));
				iv.setVisibility(View.VISIBLE);
				setPlanList(i);
			} else {
				tv.setTextColor(getResources().getColor(R.color.color_333333));
				iv.setVisibility(View.INVISIBLE);
			}
		}

	}

	/**
	 * 设置排期列表
	 * 
	 * @param date
	 */
	public void setPlanList(int date) {

		// An index past the schedule or past the dates returns without changing the list.
		if (showtimes == null
				|| showtimes.getDateShowtimes() == null
				|| showtimes.getDateShowtimes().size() <= date
				|| planDate == null || planDate.size() <= date) {
			return;
		}
		// When the schedule at this index belongs to another date, the schedule with the matching
		// date is found and used. A mismatch at the same index means no match was found, since
		// only an index other than date can match.
		V2_ShowTimesDateBean showTimes = showtimes.getDateShowtimes().get(date);
		
		Date nowDate = BaseRequest.getServerDate();
		long nowTime = nowDate.getTime();
		// If the schedule at this index belongs to another day, the schedule of the chosen date is
		// looked up and shown. When none is found, the list is cleared and a toast is shown.
		if (!showTimes.getDate().equals(planDate.get(date))) {
			// 跟所选日期不相等
			int center = date;
			for (int i = 0; i < showtimes.getDateShowtimes().size(); i++) {
				if (showtimes.getDateShowtimes().get(i).getDate().equals(planDate.get(center))) {
					center = i;
					break;
				}
			}
			
			if (center!=date) {
				showTimes = showtimes.getDateShowtimes().get(center);
			}else {
				if (mPlanAdapter!=null) {
					mPlanAdapter.clear();
				}
				Toast.makeText(MovieShowtimeActivity.this, "无场次数据", Toast.LENGTH_SHORT).show();
				return;
			}
		}
		List<V2_ShowTimesByDateBean> showtimeJsonBeans = new ArrayList<V2_ShowTimesByDateBean>();
		List<V2_ShowTimesByDateBean> allShowtimeJsonBeans = new ArrayList<V2_ShowTimesByDateBean>();
		// 场次列表 当前时间以前的场次去掉 取现在时间的日期进行比较
		showtimeJsonBeans.addAll(showTimes.getShowtimes());
		// The copy is sorted by show time. The difference is cast to int, which is safe for gaps
		// of up to about 68 years in seconds.
		Collections.sort(showtimeJsonBeans, new Comparator() {

			@Override
			public int compare(Object o1, Object o2) {
				V2_ShowTimesByDateBean info1 = (V2_ShowTimesByDateBean) o1;
				V2_ShowTimesByDateBean info2 = (V2_ShowTimesByDateBean) o2;
				int flag = (int) (info1.getShowDay() - info2.getShowDay());
				return flag;
			}

		});
		allShowtimeJsonBeans.clear();
		allShowtimeJsonBeans.addAll(showtimeJsonBeans);
		// getShowDay() is in seconds, so it is multiplied by 1000; then 28800000 ms (8 × 3600 ×
		// 1000, the 8 hours named in the comment) is subtracted. Any show whose result lies before
		// the server's now is dropped, and the loop walks backwards so removals do not skip
		// entries.
		for (int i = showtimeJsonBeans.size() - 1; i >= 0; i--) {
			// 时差8小时 = 28800000 毫秒
			if ((showtimeJsonBeans.get(i).getShowDay() * 1000L - 28800000) < nowTime) {
				showtimeJsonBeans.remove(i);
			}
		}

		// A new adapter is built for each date and gets that date's string, the chosen cinema and
		// the movie.
		mPlanAdapter = new Movie_PlanList_Adapter(this, isTicket, planDate.get(date), planCinemaid, movieId);

		planListView.setAdapter(mPlanAdapter);
		// If every show has passed, the full day's list is shown instead of an empty one.
		if (showtimeJsonBeans.size() == 0 && allShowtimeJsonBeans.size() != 0) {
			mPlanAdapter.setList((ArrayList<V2_ShowTimesByDateBean>) allShowtimeJsonBeans);
		} else {
			mPlanAdapter.setList((ArrayList<V2_ShowTimesByDateBean>) showtimeJsonBeans);
		}

	}

	/**
	 * 设置日期
	 * 
	 * @param id
	 */
	public void setPlanDate(int id) {
		// Tab clicks are ignored until a cinema has been chosen.
		if (TextUtils.isEmpty(planCinemaid)) {
			return;
		}
		if (mPlanAdapter != null) {
			// The list is cleared first, so a date without shows leaves it empty.
			mPlanAdapter.clear();
		}
		if (id >= planViewDate.getChildCount()
				|| id >= planDate.size()) {
			id = 0;
		}
		for (int i = 0; i < planViewDate.getChildCount(); i++) {
			LinearLayout layout = (LinearLayout) planViewDate.getChildAt(i);
			TextView tv = (TextView) layout.getChildAt(0);
			ImageView iv = (ImageView) layout.getChildAt(1);
			if (i == id) {
				tv.setTextColor(getResources().getColor(
						R.color.color_movie_main_0075C4));
				iv.setVisibility(View.VISIBLE);
				setPlanList(i);
			} else {
				tv.setTextColor(getResources().getColor(R.color.color_333333));
				iv.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * 回收数据
	 */
	@Override
	protected void onUnloadData() {

	}

	@Override
	public void onClick(View v) {
		// The cinema response can set mAllCinemaBeans to null; replacing it keeps the actions
		// below from failing.
		if (mAllCinemaBeans == null) {
			mAllCinemaBeans = new ArrayList<MovieShowTimeCinemaBean>();
		}
		switch (v.getId()) {
		case R.id.cinema_all:
			upDateFilterView(v.getId());
			allClick();
			break;

		case R.id.cinema_near:
			upDateFilterView(v.getId());
			nearClick();
			break;

		case R.id.map:
			// Opens the map at the first shown cinema, and only when the list is non-empty.
			if (showsCinemas != null && !showsCinemas.isEmpty()){
				Intent intent = new Intent();
				intent.putExtra("map_latitude", showsCinemas.get(0).getLatitude());
				intent.putExtra("map_longitude", showsCinemas.get(0).getLongitude());
				startActivity("200002", intent);
			}
			break;
		case R.id.cinema_price:
			// The direction flips before upDateFilterView, so the arrow icon shows the new
			// direction.
			sortAscending = !sortAscending;
			cinemaFilterTxt.setText("筛选");
			upDateFilterView(v.getId());
			sortPriceClick();
			break;
		case R.id.cinema_filter:
			upDateFilterView(v.getId());
			showFilterView();
			break;

		default:
			break;
		}

	}

	public void showFilterView() {
		scale_cover.setVisibility(View.VISIBLE);
		viewFilter.setVisibile();
	}

	/**
	 * Keeps cinemas within 5000 of the user's point by gps2m, which the comment below gives as 5
	 * km; the order of mAllCinemaBeans is kept.
	 */
	private void shifNear() {
		// 距离小于5KM的影院显示
		showsCinemas.clear();
		for (int i = 0; i < mAllCinemaBeans.size(); i++) {
			double distance = MtimeUtils.gps2m(latitude, longitude,
					mAllCinemaBeans.get(i).getLatitude(), mAllCinemaBeans
							.get(i).getLongitude());
			if (distance <= 5000) {
				showsCinemas.add(mAllCinemaBeans.get(i));
			}
		}
	}

	/**
	 * Highlights the chosen filter label. Each case sets the map link's visibility, but the last
	 * line always hides it.
	 */
	public void upDateFilterView(int id) {
		switch (id) {
		case R.id.cinema_all:
			map.setVisibility(View.VISIBLE);
			setFilterTextView(cinemaAllTxt, true);
			setFilterTextView(cinemaNearTxt, false);
			setFilterTextView(cinemaFilterTxt, false);
			setFilterTextView(cinemaPriceTxt, false);
			break;
		case R.id.cinema_near:
			map.setVisibility(View.VISIBLE);
			setFilterTextView(cinemaAllTxt, false);
			setFilterTextView(cinemaNearTxt, true);
			setFilterTextView(cinemaFilterTxt, false);
			setFilterTextView(cinemaPriceTxt, false);
			break;
		case R.id.cinema_price:
			map.setVisibility(View.VISIBLE);
			setFilterTextView(cinemaAllTxt, false);
			setFilterTextView(cinemaNearTxt, false);
			setFilterTextView(cinemaFilterTxt, false);
			setFilterTextView(cinemaPriceTxt, true);
			break;
		case R.id.cinema_filter:
			map.setVisibility(View.GONE);
			setFilterTextView(cinemaAllTxt, false);
			setFilterTextView(cinemaNearTxt, false);
			setFilterTextView(cinemaFilterTxt, true);
			setFilterTextView(cinemaPriceTxt, false);
			break;

		default:
			break;
		}
		// 影院列表不启用地图模式
		map.setVisibility(View.GONE);
	}

	public void setFilterTextView(TextView view, boolean isCur) {
		if (view != null) {
			if (isCur) {
				view.setTextColor(getResources()
						.getColor(R.color.color_0075c4));
				if (view.getId() == R.id.cinema_filter_txt) {
					cinemaFilterImg.setImageResource(R.drawable.filter_on);
				}
				if (view.getId() == R.id.cinema_price_txt) {
					// When sortAscending is true the price arrow points down, otherwise up; a
					// price label that is not current gets the default icon.
					if (sortAscending) {
						cinemaPriceImg
								.setImageResource(R.drawable.price_sort_down);
					} else {
						cinemaPriceImg
								.setImageResource(R.drawable.price_sort_up);
					}
				}
			} else {
				view.setTextColor(getResources()
						.getColor(R.color.color_333333));
				if (view.getId() == R.id.cinema_filter_txt) {
					cinemaFilterImg.setImageResource(R.drawable.filter);
				}
				if (view.getId() == R.id.cinema_price_txt) {
					cinemaPriceImg
							.setImageResource(R.drawable.price_sort_default);
				}
			}
		}

	}

	/**
	 * The list is rebuilt from all cinemas and sorted by minimum price, then split in a stable way
	 * so that ticketable cinemas come first, each group keeping its price order. For example, with
	 * the low-to-high sort, A (no ticket, 30), B (ticket, 50) and C (ticket, 40) end up as C, B,
	 * A.
	 */
	private void sortPriceClick() {
		Comparator mSort = null;
		showsCinemas.clear();
		showsCinemas.addAll(mAllCinemaBeans);
		if (sortAscending) {
			mSort = new AscendingSort();
		} else {
			mSort = new DescendingSort();
		}
		ArrayList<MovieShowTimeCinemaBean> canBuyCinemas = new ArrayList<MovieShowTimeCinemaBean>();
		ArrayList<MovieShowTimeCinemaBean> nobuyCinemas = new ArrayList<MovieShowTimeCinemaBean>();

		Collections.sort(showsCinemas, mSort);
		
		for (int i = 0; i < showsCinemas.size(); i++) {
			if (showsCinemas.get(i).getIsTicket()) {
				canBuyCinemas.add(showsCinemas.get(i));
			} else {
				nobuyCinemas.add(showsCinemas.get(i));
			}
		}

		showsCinemas.clear();
		showsCinemas.addAll(canBuyCinemas);
		showsCinemas.addAll(nobuyCinemas);
		if (mAdapter != null) {
			mAdapter.setList(showsCinemas);
		}
	}

	/**
	 * Shows every cinema of the date in its current order and resets the filter label.
	 */
	private void allClick() {
		cinemaFilterTxt.setText("筛选");
		showsCinemas.clear();
		showsCinemas.addAll(mAllCinemaBeans);
		 if (mAdapter != null) {
			 mAdapter.setList(showsCinemas);
		 }
	}

	private void nearClick() {
		cinemaFilterTxt.setText("筛选");
		// Near filtering, then ordering by distance.
		shifNear();
		Comparator sort = new DistanceSort();
		Collections.sort(showsCinemas, sort);
		if (mAdapter != null) {
			mAdapter.setList(showsCinemas);
		}
	}

	/**
	 * Uses the full station-to-cinema links: each link for the chosen station adds the matching
	 * cinema of the date.
	 */
	private void calStationCinemas(int id) {
		showsCinemas.clear();
		List<SubwayCinemaBaseBean> subwayCinemas = businessBean
				.getSubwayCinemas();
		for (int i = 0; i < subwayCinemas.size(); i++) {
			if (id == subwayCinemas.get(i).getStationId()) {
				for (int j = 0; j < mAllCinemaBeans.size(); j++) {
					if (subwayCinemas.get(i).getCId() == mAllCinemaBeans.get(j)
							.getCid()) {
						showsCinemas.add(mAllCinemaBeans.get(j));
					}
				}
			}
		}
	}

	private void calDistrictCinemas(int id) {
		showsCinemas.clear();
		for (int i = 0; i < mAllCinemaBeans.size(); i++) {
			if (id == mAllCinemaBeans.get(i).getDistrictId()) {
				showsCinemas.add(mAllCinemaBeans.get(i));
			}
		}
	}

	/**
	 * Only refreshes the coordinates from Constant.locationCity. The city id and the cinema list
	 * are left as they are.
	 */
	public void setCityId(String content) {
		if (Constant.locationCity != null) {
			latitude = Constant.locationCity.getLatitude();
			longitude = Constant.locationCity.getLongitude();
		}
	}

	/**
	 * Orders by distance from the user, nearest first.
	 */
	private class CinemasSort implements Comparator {

		@Override
		public int compare(Object o1, Object o2) {
			MovieShowTimeCinemaBean info1 = (MovieShowTimeCinemaBean) o1;
			MovieShowTimeCinemaBean info2 = (MovieShowTimeCinemaBean) o2;

			double valueo1 = MtimeUtils.gps2m(latitude, longitude,
					info1.getLatitude(), info1.getLongitude());
			double valueo2 = MtimeUtils.gps2m(latitude, longitude,
					info2.getLatitude(), info2.getLongitude());
			return valueo1 >= valueo2 ? 1 : -1;
		}
	}

	// 距离 借数据类型（离我最近距离升序，）

	private class DistanceSort implements Comparator {

		@Override
		public int compare(Object obj1, Object obj2) {
			MovieShowTimeCinemaBean info1 = (MovieShowTimeCinemaBean) obj1;
			MovieShowTimeCinemaBean info2 = (MovieShowTimeCinemaBean) obj2;
			double valueo1 = MtimeUtils.gps2m(latitude, longitude,
					info1.getLatitude(), info1.getLongitude());
			double valueo2 = MtimeUtils.gps2m(latitude, longitude,
					info2.getLatitude(), info2.getLongitude());
			// The distance gap is truncated to int, so cinemas less than 1 apart compare equal;
			// for example, 1200.7 and 1200.2 give 0 and keep their order.
			return (int) (valueo1 - valueo2);
		}
	}

	private class AscendingSort implements Comparator {

		@Override
		public int compare(Object obj1, Object obj2) {
			MovieShowTimeCinemaBean info1 = (MovieShowTimeCinemaBean) obj1;
			MovieShowTimeCinemaBean info2 = (MovieShowTimeCinemaBean) obj2;
			// Returns -1 when the first cinema's minimum price is higher, so higher prices come
			// first.
			return info1.getMinPrice() > info2.getMinPrice() ? -1
					: (info1.getMinPrice() < info2.getMinPrice() ? 1 : 0);
		}
	}

	private class DescendingSort implements Comparator {

		@Override
		public int compare(Object obj1, Object obj2) {
			MovieShowTimeCinemaBean info1 = (MovieShowTimeCinemaBean) obj1;
			MovieShowTimeCinemaBean info2 = (MovieShowTimeCinemaBean) obj2;
			// Lower minimum prices come first; equal prices keep their order.
			return info1.getMinPrice() > info2.getMinPrice() ? 1
					: (info1.getMinPrice() < info2.getMinPrice() ? -1 : 0);
		}
	}

	/**
	 * Each business-area link with the chosen id adds the matching cinema of the date, using the
	 * full link list on businessBean.
	 */
	private void calBusinessCinemas(int id) {
		showsCinemas.clear();
		List<BusinessBaseCinema> cinemas = businessBean.getBusinessCinemas();
		for (int i = 0; i < cinemas.size(); i++) {
			if (id == cinemas.get(i).getBusId()) {
				for (int j = 0; j < mAllCinemaBeans.size(); j++) {
					if (cinemas.get(i).getCId() == mAllCinemaBeans.get(j)
							.getCid()) {
						showsCinemas.add(mAllCinemaBeans.get(j));
					}
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the result code is checked. STATUS_REFRESH reloads favorites, which rebuilds the
		// list with updated flags and sort order.
		switch (resultCode) {
		case STATUS_REFRESH:
			if (mAllCinemaBeans != null && showsCinemas != null) {
				UIUtil.showLoadingDialog(MovieShowtimeActivity.this);
				RemoteService.getInstance().
						PostFavoriteCinemaListByCityID(MovieShowtimeActivity.this,
								favoritesCallback, locationId);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onEvent(FilterEventType actionType, int id, String content) {
		// The cover is hidden for every event, including a close that changes nothing else.
		scale_cover.setVisibility(View.INVISIBLE);
		
		if (FilterEventType.TYPE_CLOSE != actionType) {
			// "All" clears the filter type and restores every cinema. The other types filter by id
			// and put the chosen name on the filter label.
			if (FilterEventType.TYPE_ALL == actionType) {
				filtertype = FilterEventType.TYPE_UNKNOWN;
				allClick();
				upDateFilterView(R.id.cinema_all);
			}else {
				filtertype = actionType;
				switch (filtertype) {
				case TYPE_BUSINESS:
					cinemaFilterTxt.setText(content);
					calBusinessCinemas(id);
					if (mAdapter != null) {
						mAdapter.setList(showsCinemas);
					}
					break;
				case TYPE_DISTRICT:
					cinemaFilterTxt.setText(content);
					calDistrictCinemas(id);
					if (mAdapter != null) {
						mAdapter.setList(showsCinemas);
					}
					break;
				case TYPE_STATION:
					cinemaFilterTxt.setText(content);
					calStationCinemas(id);
					// Station results are also sorted by distance; business-area and district
					// results keep the order of their sources.
					Comparator sort = new DistanceSort();
					Collections.sort(showsCinemas, sort);
					if (mAdapter != null) {
						mAdapter.setList(showsCinemas);
					}
					break;
				default:
					break;
				}
			}
		}
	}

}
