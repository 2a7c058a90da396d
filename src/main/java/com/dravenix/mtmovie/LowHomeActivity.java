/*
 * Runs the home screen, which switches between a paged list of movies now showing in the chosen
 * city and a list of upcoming movies, with an optional web ad above the upcoming list. Lifecycle
 * hooks call requestData, which sends RemoteService requests whose callbacks fill the views. Hot
 * movies are stored in a HomeDataView and shown 20 at a time through getMore and getPrev. Upcoming
 * data loads as a chain: ad list, then the upcoming list, then the reminded movie IDs. State is
 * shared through static Constant fields and the paging indices, and the loading dialog shown
 * before each request is dismissed by the callbacks.
 */
package com.dravenix.mtmovie;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.frame.cache.BitmapCallback;
import com.frame.cache.ImageManager;
import com.frame.net.RequestCallback;
import com.frame.utils.FrameConstant;
import com.frame.utils.LogWriter;
import com.dravenix.R;
import com.dravenix.adapter.IncomingAdapter;
import com.dravenix.adapter.LowHotMovieListViewAdapter;
import com.dravenix.beans.AdvRecommendBean;
import com.dravenix.beans.ChinaProvincesBean;
import com.dravenix.beans.CinemaMovieJsonBean;
import com.dravenix.beans.GetRemindMoviesBean;
import com.dravenix.beans.IncomingBean;
import com.dravenix.bussiness.location.bean.LocationRawBean;
import com.dravenix.beans.MovieBean;
import com.dravenix.bussiness.location.bean.ProvinceBean;
import com.dravenix.beans.SimpleMovieBean;
import com.dravenix.dataview.HomeDataView;
import com.dravenix.mtmovie.widgets.NavigationBar;
import com.dravenix.service.RemoteService;
import com.dravenix.util.APIStack;
import com.dravenix.util.Constant;
import com.dravenix.util.CustomAlertDlg;
import com.dravenix.util.DataLoadInterface;
import com.dravenix.util.JumpToAdv;
import com.dravenix.util.MtimeUtils;
import com.dravenix.util.TipsDlg;
import com.dravenix.util.push.PushUtils;
import com.dravenix.mtmovie.mall.MyListView;
import com.dravenix.widgets.SwitchClickListener;
import com.dravenix.widgets.SwitchView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressWarnings("deprecation")
public class LowHomeActivity extends BaseActivity {
	private SwitchView switchView = null;
	private SwitchClickListener switchClick = null;
	private TextView citySwitchView = null;
	private View.OnClickListener citySwitchClick = null;
	/**
	 * Shows only the current page, held in subListMovieData, never the whole hot list.
	 */
	private MyListView listView = null;
	private ScrollView scrollView = null;
	private View mHeaderView = null;
	private View mFooterView = null;
	private TextView footMoreBtn = null;
	private ProgressBar footProgressBar = null;
	private TextView footText = null;
	private TextView headMoreBtn = null;
	private ProgressBar headProgressBar = null;
	private TextView headText = null;
	private LowHotMovieListViewAdapter hotAdapter = null;
	/**
	 * Full hot list taken from data.getMovieList() on each successful movie response; getMore and
	 * getPrev copy windows of it into subListMovieData.
	 */
	private List<MovieBean> listMovieData = null;
	private List<MovieBean> subListMovieData = null;
	private RequestCallback movieCallback = null;
	/**
	 * Replaced with a new HomeDataView before each reload; movieCallback drops responses while
	 * this is null.
	 */
	private HomeDataView data = null;
	private LinearLayout hotMovieView = null;
	private ChinaProvincesBean chinaProvincesBean;
	private RequestCallback cityAllCallback;

	public final static int HOME_SCREEN = 1;// 首页
	public final static int HOME_SIDE_SCREEN = 2;// 侧边栏
	public final static int HOME_SIDE_LEFT_SCREEN = 0;// 侧边栏

	/**
	 * movieCallback checks this so a late hot-movie response does not show listView while the
	 * upcoming mode is active.
	 */
	private int main_view_type = TYPE_HOT_MOVIE;// 0 为热映影片 1为即将上映
	public final static int TYPE_HOT_MOVIE = 0;
	public final static int TYPE_INCOMING_MOVIE = 1;

	private RequestCallback incomingTopCallback = null;
	private RequestCallback incomingCallback = null;
	private List<IncomingBean> incomingBean = null;
	private ListView incomingList = null;
	private IncomingAdapter incomingAdapter = null;
	/**
	 * Created in ApiStackRunnable; onLoadData shows its dialogs again when stack.isCallNext()
	 * allows it.
	 */
	private APIStack stack = null;
	private NavigationBar navigationBar = null;
	private LinearLayout incomingView = null;
	/**
	 * Loading dialog; its key listener swallows the back key, so only the callbacks close it.
	 */
	private TipsDlg dialog = null;
	private LinearLayout cityswichLin = null;
	private Handler mHandler = null;
	/**
	 * False until the first onLoadData has requested data; after that, onLoadData reloads only
	 * when Constant.FROM_NAV_MAIN is set or the stored city name changes.
	 */
	private boolean noRefresh = false;
	/**
	 * Start index of the page the footer button loads next; set by getMore and getPrev.
	 */
	private int startDataIndex = 0;
	/**
	 * Start index of the page the header button loads; set only when the header button is visible.
	 */
	private int startPrevIndex = 0;
	/**
	 * Page size; the paging code in getMore and getPrev also uses the literals 19, 20 and 40,
	 * which match a page of 20.
	 */
	private final int numPerPage = 20;
	private ImageView firstShowImg;
	private View mainLayout = null;
	private WebView adTopWebView = null;
	private LinearLayout adTopWebLayout = null;
	public JumpToAdv jumpToAdv;
	/**
	 * onLoadData and onNewIntent do their push handling only while this is true.
	 */
	private boolean openPush = false;
	/**
	 * URL of the type-11 ad most recently loaded into the header web view; onActivityResult passes
	 * it to jumpToAdv.requestIsLogin.
	 */
	private String adUrl;
	private boolean isHorizontalScreen = false;
	private RequestCallback remindMoviesCallback = null;

	@Override
	protected void onInitVariable() {
		jumpToAdv = new JumpToAdv();
	}

	@Override
	protected void onInitView(Bundle savedInstanceState) {
		setContentView(R.layout.act_low_home);
		mHandler = new Handler();
		dialog = new TipsDlg(this);
		// Returning true for KEYCODE_BACK consumes the key, so the loading dialog cannot be
		// dismissed by back; every other key is passed on.
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				} else
					return false;
			}

		});

		hotMovieView = (LinearLayout) findViewById(R.id.hot_movie);
		navigationBar = new NavigationBar();
		navigationBar.onCreateView(this);
		hotMovieView.addView(navigationBar.getView());
		incomingView = (LinearLayout) findViewById(R.id.incoming_view);
		incomingList = (ListView) findViewById(R.id.incoming_movie);
		switchView = (SwitchView) findViewById(R.id.title_Switch);
		listView = (MyListView) findViewById(R.id.lvhotmovie);
		// A transparent cache color hint keeps the list from drawing a solid color behind rows
		// while scrolling.
		listView.setCacheColorHint(0);
		// 底部加载更多
		mFooterView = findViewById(R.id.foot_view);
		footMoreBtn = (TextView) mFooterView.findViewById(R.id.tv_more);
		footProgressBar = (ProgressBar) mFooterView
				.findViewById(R.id.footview_progressbar);
		footText = (TextView) mFooterView.findViewById(R.id.tv);
		// Puts the footer into its progress state, then loads the page starting at startDataIndex
		// after a delay.
		footMoreBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				updateFooter(true);
				// 显示回到更多影片
				showMoreHot();
			}
		});
		scrollView = (ScrollView) findViewById(R.id.scrollview);
		// 顶部上一页
		mHeaderView = findViewById(R.id.head_view);
		headMoreBtn = (TextView) mHeaderView.findViewById(R.id.tv_more);
		headProgressBar = (ProgressBar) mHeaderView
				.findViewById(R.id.footview_progressbar);
		headText = (TextView) mHeaderView.findViewById(R.id.tv);
		headMoreBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				updateHeader(true);
				// 显示回到更多影片
				showPrevHot();
			}
		});

		findViewById(R.id.imageMore).setVisibility(View.INVISIBLE);
		citySwitchView = (TextView) findViewById(R.id.citySwitch);
		cityswichLin = (LinearLayout) findViewById(R.id.citySwitch_Lin);
		firstShowImg = (ImageView) findViewById(R.id.home_first_show);
		mainLayout = findViewById(R.id.home_mainlayout);
		// The ad layout is inflated once and added as a list header before any adapter is set;
		// older Android versions require addHeaderView to come before setAdapter.
		adTopWebLayout = (LinearLayout) View.inflate(this,
				R.layout.incoming_listview_header_layout, null);
		adTopWebView = (WebView) adTopWebLayout.findViewById(R.id.webview);
		incomingList.addHeaderView(adTopWebLayout);
		
		// The hot list stays hidden until movieCallback succeeds and calls showView.
		hideView();
	}
	
	private void hideView(){
		listView.setVisibility(View.GONE);
	}
	private void showView(){
		listView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onInitEvent() {
		// Last step of the upcoming chain: builds the adapter with the reminded IDs split on
		// commas, e.g. "12,34" becomes {"12","34"}. A null bean or ID string passes null.
		remindMoviesCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				GetRemindMoviesBean bean = (GetRemindMoviesBean) data;
				String[] remindMovieIDs = null;
				if(bean != null && bean.getRemindMovieIDs() != null){
					remindMovieIDs = bean.getRemindMovieIDs().split(",");
				}
				incomingAdapter = new IncomingAdapter(LowHomeActivity.this,
						incomingBean,remindMovieIDs);
				incomingList.setAdapter(incomingAdapter);
				if (dialog!=null && dialog.isShowing()) {
					dialog.dismiss();
				}
			}

			// On failure the adapter is still built, with no reminder IDs, so the upcoming list
			// shows even when the reminder lookup fails.
			@Override
			public void onFail(Exception e) {
				incomingAdapter = new IncomingAdapter(LowHomeActivity.this,
						incomingBean, null);
				incomingList.setAdapter(incomingAdapter);
				if (dialog!=null && dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		};
		// Receives the upcoming list, gives each item a release timestamp and month label, flags
		// presale, then asks for the reminded IDs.
		incomingCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				incomingBean = (List<IncomingBean>) data;
				String old = null;
				for (IncomingBean b : incomingBean) {
					old = calcDate(old, b);
					// If the hot list has not arrived or is empty, no item is flagged for presale.
					if (listMovieData != null && listMovieData.size() > 0) {
						for (MovieBean mBean : listMovieData) {
							// IDs are matched as strings; the inner loop stops at the first hot
							// movie with the same ID that sells tickets.
							if (mBean.getStringID().equals(b.getId())) {
								if (mBean.isTicket()) {
									b.setPreSell(true);
									break;
								}
							}
						}
					}
				}
				// 请求已设置提醒的影片
				SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(LowHomeActivity.this);
		    	// Missing preferences read as "", so the key sent is channelId#userId, e.g.
		    	// "c1#u9", or just "#" when neither value is stored.
		    	String channelId = sp.getString("channel_id", "");
		    	String clientId = sp.getString("user_id", "");
		        channelId = channelId + "#" + clientId;
            	RemoteService.getInstance().getRemindMovies(LowHomeActivity.this, remindMoviesCallback, channelId);
			}

			// Returns the month of this item so the next call can compare against it. Only the
			// first of a run of items sharing a month keeps its month label; for months A, A, B
			// the labels become A, null, B. Integer.parseInt throws NumberFormatException if
			// either part is not numeric.
			private String calcDate(String old, IncomingBean b) {
				String month = MtimeUtils.getSplitStr(b.getReleaseDate(), false);
				String day = MtimeUtils.getSplitStr(b.getReleaseDate(), true);
				int releaseMonth = Integer.parseInt(month);
				int releaseDay = Integer.parseInt(day);

				Calendar cal = Calendar.getInstance();
				// Date.setYear expects years since 1900, so the Calendar year is converted to that
				// base.
				int currentYear = cal.get(Calendar.YEAR)-1900;
				int currentMonth = cal.get(Calendar.MONTH);

				Date releaseDate = new Date();
				// Setting day 1 before the month keeps setMonth from rolling over; on the 31st,
				// moving to a 30-day month would otherwise spill into the next month.
				releaseDate.setDate(1);
				// A release month below Calendar.MONTH is placed in the following year; e.g. with
				// Calendar.MONTH at 11 and release month 3, the year becomes current + 1. setMonth
				// is zero-based, hence releaseMonth - 1, and the time is fixed at 09:00:00.
				if (releaseMonth < currentMonth) {
					releaseDate.setYear(currentYear + 1);
					releaseDate.setMonth(releaseMonth - 1);
					releaseDate.setDate(releaseDay);
					releaseDate.setHours(9);
					releaseDate.setMinutes(0);
					releaseDate.setSeconds(0);
				} else {
					releaseDate.setYear(currentYear);
					releaseDate.setMonth(releaseMonth - 1);
					releaseDate.setDate(releaseDay);
					releaseDate.setHours(9);
					releaseDate.setMinutes(0);
					releaseDate.setSeconds(0);
				}
				b.setDate(releaseDate.getTime());
				if (!month.equals(old)) {
					old = month;
					b.setMonth(month);
				} else {
					b.setMonth(null);
				}
				b.setDay(day);
				return old;
			}

			@Override
			public void onFail(Exception e) {
				dialog.dismiss();
			}
		};
		// Scans the ad list for type 11. Each match loads its URL into the header web view with
		// JavaScript and the shakeContract bridge enabled, so with several matches the last one
		// wins. The upcoming list is requested afterwards whether this step succeeds or fails.
		incomingTopCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				List<AdvRecommendBean> advList = (List<AdvRecommendBean>) data;
				boolean hasHeader = false;
				for (int i = 0; i < advList.size(); i++) {
					if (advList.get(i).getType() == 11) {
						adTopWebView.setVisibility(View.VISIBLE);
						adTopWebView.loadUrl(advList.get(i).getUrl());
						adTopWebView.getSettings().setJavaScriptEnabled(true);
						isHorizontalScreen = advList.get(i).isHorizontalScreen();
						adTopWebView.addJavascriptInterface(new ShakeContract(), "shakeContract");// 添加JS接口
						adUrl = advList.get(i).getUrl();
						hasHeader = true;
					}
				}
				// With no type-11 ad only the web view is hidden; the header layout stays attached
				// to the list.
				if(!hasHeader){
					if (incomingList.getHeaderViewsCount() > 0) {
						adTopWebView.setVisibility(View.GONE);
					}
				}
				// 请求即将上映数据
				RemoteService.getInstance().getIncomingList(
						LowHomeActivity.this, incomingCallback, Constant.locationCity.getCityId());
			}

			@Override
			public void onFail(Exception e) {
				// 请求即将上映数据
				RemoteService.getInstance().getIncomingList(
						LowHomeActivity.this, incomingCallback, Constant.locationCity.getCityId());
			}
		};

		citySwitchClick = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity("100002");
			}
		};
		// true selects the hot list and false the upcoming list. Each choice reloads its data and
		// moves the shared navigation bar view into the visible container. A view can have only
		// one parent, so it is removed from the old container before being added to the new one.
		switchClick = new SwitchClickListener() {

			@Override
			public void OnClick(boolean click) {
				if (click) {
					if(dialog != null){
						dialog.show();
					}
					requestCityMovies();

					incomingList.setVisibility(View.GONE);
					hotMovieView.setVisibility(View.VISIBLE);
					main_view_type = TYPE_HOT_MOVIE;
					listView.setVisibility(View.VISIBLE);
					incomingView.removeView(navigationBar.getView());
					hotMovieView.addView(navigationBar.getView());
				} else {
					if(dialog != null){
						dialog.show();
					}
					requestIncomingData();

					hotMovieView.setVisibility(View.GONE);
					listView.setVisibility(View.GONE);
					incomingList.setVisibility(View.VISIBLE);
					main_view_type = TYPE_INCOMING_MOVIE;
					hotMovieView.removeView(navigationBar.getView());
					incomingView.addView(navigationBar.getView());
				}
			}
		};

		movieCallback = new RequestCallback() {

			// Results are ignored unless data is set. The new-activity badge appears only when the
			// server time is nonzero, "new_activities_show" is false, and the stored time is
			// older. For example, stored 100 and server 150 shows it; server 100 does not.
			@Override
			public void onSuccess(Object data) {
				showView();
				if (LowHomeActivity.this.data != null) {
					CinemaMovieJsonBean object = (CinemaMovieJsonBean) data;
					if (object.getNewActivitiesTime() != 0
							&& !FrameApplication
									.getInstance()
									.getPrefsManager()
									.getBoolean(
											"new_activities_show")
							&& FrameApplication
									.getInstance()
									.getPrefsManager()
									.getLong("new_activities_time") < object
										.getNewActivitiesTime()) {
						// 最新活动时间
						Constant.newActivitiesTime = object.getNewActivitiesTime();
						Constant.showNewTip = true;
						navigationBar.showNew();
					}
					LowHomeActivity.this.data.setCinemaMovieJsonBean(object);
					listMovieData = LowHomeActivity.this.data.getMovieList();
					// The shared simple list is rebuilt with the hot list's size as its initial
					// capacity.
					Constant.simpleMovieList = new ArrayList<SimpleMovieBean>(
							listMovieData.size());
					if (listMovieData != null && listMovieData.size() > 0) {
						if (main_view_type == TYPE_HOT_MOVIE) {
							listView.setVisibility(View.VISIBLE);
						}

						// Each hot movie is copied to a SimpleMovieBean marked hot; contains()
						// skips any bean that equals one already added, by SimpleMovieBean.equals.
						for (MovieBean m : listMovieData) {
							SimpleMovieBean smb = new SimpleMovieBean();
							smb.setDuration(m.getDuration());
							smb.setId(String.valueOf(m.getId()));
							smb.setIMax(m.isIMAX());
							smb.setIsTicket(m.isTicket());
							smb.setIsHot(true);
							smb.setIs3D(m.isIs3D());
							if (!Constant.simpleMovieList.contains(smb)) {
								Constant.simpleMovieList.add(smb);
							}
						}

						// Each new hot list starts a fresh page buffer, with both paging bars
						// hidden, and shows the first page.
						subListMovieData = new ArrayList<MovieBean>();
						mHeaderView.setVisibility(View.GONE);
						mFooterView.setVisibility(View.GONE);
						getMore(0);
					} else {
						mHeaderView.setVisibility(View.GONE);
						mFooterView.setVisibility(View.GONE);
						listView.setVisibility(View.GONE);
						Toast.makeText(LowHomeActivity.this, "暂无影片", Toast.LENGTH_LONG)
								.show();
					}
					// After the hot list is handled, the start-page ad image is fetched and
					// cached.
					saveAdvertPhoto();
					dialog.dismiss();
				}
			}

			@Override
			public void onFail(Exception e) {
				// An empty adapter replaces the previous page, and the shared simple list is
				// cleared along with it.
				listMovieData = new ArrayList<MovieBean>();
				hotAdapter = null;
				hotAdapter = new LowHotMovieListViewAdapter(listMovieData, LowHomeActivity.this);
				listView.setAdapter(hotAdapter);
				if(Constant.simpleMovieList!=null){
					Constant.simpleMovieList.clear();
				}
				hideView();
				dialog.dismiss();
				Toast.makeText(
						LowHomeActivity.this,
						"首页数据下载失败，请切换正在热映和即将上映来刷新，重新获取数据!",
						Toast.LENGTH_SHORT).show();
			}
		};
		// Treats the first nine provinces as the hot list and stores the sorted result in
		// Constant.changeCitySortBeans. This requires at least nine provinces and a non-null data.
		cityAllCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				chinaProvincesBean = (ChinaProvincesBean) data;

				ArrayList<ProvinceBean> hotList = new ArrayList<ProvinceBean>();

				for (int i = 0; i < 9; i++) {
					hotList.add(chinaProvincesBean.getProvinces().get(i));
				}
				Constant.changeCitySortBeans = LowHomeActivity.this.data
						.changeCitySortBean(chinaProvincesBean, hotList);
			}

			@Override
			public void onFail(Exception e) {
			}
		};
		// Every link the ad page opens goes to jumpToAdv as type 11; returning true stops the web
		// view from loading the link itself.
		adTopWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				jumpToAdv.Jump(LowHomeActivity.this, url,
						11, adTopWebView,
						11, false,isHorizontalScreen);
				return true;
			}
		});

		// JavaScript alert, confirm and prompt are shown as native dialogs. The page's script
		// waits until each result is confirmed or cancelled, so every way out of a dialog must do
		// one of the two.
		adTopWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					final JsResult result) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						LowHomeActivity.this);
				builder.setMessage(message);
				builder.setPositiveButton(android.R.string.ok,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								result.confirm();
							}
						});
				// Not cancelable, so the alert can only close through OK, which confirms the
				// result.
				builder.setCancelable(false);
				builder.create();
				builder.show();
				return true;
			}

			@Override
			public boolean onJsConfirm(WebView view, String url,
					String message, final JsResult result) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						LowHomeActivity.this);
				builder.setMessage(message);
				builder.setPositiveButton(android.R.string.ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								result.confirm();
							}
						});
				builder.setNegativeButton(android.R.string.cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								result.cancel();
							}
						});
				builder.setCancelable(false);
				builder.create();
				builder.show();
				return true;
			}

			@Override
			public boolean onJsPrompt(WebView view, String url, String message,
					String defaultValue, final JsPromptResult result) {
				LayoutInflater factory = LayoutInflater
						.from(LowHomeActivity.this);
				final View dialogView = factory.inflate(R.layout.web_prom_dialog, null);
				((TextView) dialogView.findViewById(R.id.TextView_PROM))
						.setText(message);
				((EditText) dialogView.findViewById(R.id.EditText_PROM)).setText(defaultValue);
				AlertDialog.Builder builder = new AlertDialog.Builder(
						LowHomeActivity.this);
				builder.setView(dialogView);
				builder.setPositiveButton(android.R.string.ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								String value = ((EditText) dialogView
										.findViewById(R.id.EditText_PROM))
										.getText().toString();
								result.confirm(value);
							}
						});
				builder.setNegativeButton(android.R.string.cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								result.cancel();
							}
						});

				// The prompt dialog is cancelable, so cancelling it also has to resolve the
				// result.
				builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						result.cancel();
					}
				});
				builder.show();
				return true;
			}
		});
		switchView.setOnClickListener(switchClick);
		cityswichLin.setOnClickListener(citySwitchClick);
	}

	/**
	 * Example with 45 movies: getMore(0) shows 0-19, sets startDataIndex to 20 and the footer
	 * reads 21-40. getMore(20) shows 20-39, the header reads 1-20, startDataIndex becomes 40 and
	 * the footer reads 41-45. getMore(40) shows 40-44, hides the footer and leaves startDataIndex
	 * at 40.
	 */
	private void getMore(int startIndex) {
		// A start past the end leaves everything unchanged; a start equal to the size gets through
		// and produces an empty page.
		if (listMovieData.size() < startIndex) {
			return;
		}
		int endIndex = 0;
		if (listMovieData.size() > startIndex + numPerPage) {
			endIndex = startIndex + numPerPage;
			addFooter();
		} else {
			endIndex = listMovieData.size();
			mFooterView.setVisibility(View.GONE);
			// 隐藏加载更多
		}
		if (startIndex > 0) {
			addHeader();
			// 显示上一页
		} else {
			mHeaderView.setVisibility(View.GONE);
		}
		subListMovieData.clear();
		for (int i = startIndex; i < endIndex; i++) {
			subListMovieData.add(listMovieData.get(i));
		}
		// updateFooter(false) always makes the button visible, so the footer text below is updated
		// on every call; the visibility of the footer container decides whether it shows.
		updateFooter(false);
		hotAdapter = null;
		// A new adapter is built for each page instead of updating the old one.
		hotAdapter = new LowHotMovieListViewAdapter(subListMovieData, this);
		listView.setAdapter(hotAdapter);
		// Posted to the message queue, so the scroll to the top runs after the current view
		// changes are processed.
		scrollView.post(new Runnable() {
			@Override
			public void run() {
				scrollView.scrollTo(0, 0);
			}
		});
		if (startIndex + 20 >= listMovieData.size()) {
			startDataIndex = startIndex;
		} else {
			startDataIndex = startIndex + 20;
		}

		// 已加载更多，更新文本
		if (footMoreBtn.getVisibility() == View.VISIBLE) {
			int showEnd = 0;
			if (startDataIndex + numPerPage > listMovieData.size()) {// 总的数据条数不是整
																		// 页时显示到最后一条
				showEnd = listMovieData.size();
			} else {
				showEnd = startDataIndex + numPerPage;
			}
			footMoreBtn.setText("点击查看第" + (startDataIndex + 1) + "-" + showEnd
					+ "部影片");
		}
		if (headMoreBtn.getVisibility() == View.VISIBLE) {
			// For startIndex 20 the header reads 1-20 and startPrevIndex becomes 0.
			headMoreBtn.setText("点击查看第" + (startIndex - 19) + "-" + startIndex
					+ "部影片");
			startPrevIndex = startIndex - 20;
		}
	}
	

	/**
	 * Continuing the 45-movie example from page 40: getPrev(20) shows 20-39, the header reads 1-20
	 * with startPrevIndex 0, and the footer reads 41-45 with startDataIndex 40. getPrev(0) hides
	 * the header and shows 0-19.
	 */
	private void getPrev(int startIndex) {

		if (startIndex <= 0) {
			// 隐藏上一页
			mHeaderView.setVisibility(View.GONE);
		}
		int endIndex = 0;
		if ((startIndex + 20) < listMovieData.size()) {
			endIndex = startIndex + 20;
			addFooter();
		} else {
			endIndex = listMovieData.size();
			mFooterView.setVisibility(View.GONE);
			// 隐藏加载更多
		}
		subListMovieData.clear();
		for (int i = startIndex; i < endIndex; i++) {
			subListMovieData.add(listMovieData.get(i));
		}
		// Leaves the header's loading state. The header container's visibility is changed only by
		// the startIndex <= 0 check above.
		updateHeader(false);
		hotAdapter = null;
		hotAdapter = new LowHotMovieListViewAdapter(subListMovieData, this);
		listView.setAdapter(hotAdapter);
		scrollView.post(new Runnable() {
			@Override
			public void run() {
				scrollView.scrollTo(0, 0);
			}
		});
		if (startIndex <= 0) {
			startDataIndex = startIndex + 20;
		} else {
			startDataIndex = startIndex;
		}
		if (headMoreBtn.getVisibility() == View.VISIBLE) {
			headMoreBtn.setText("点击查看第" + (startDataIndex - 19) + "-"
					+ startDataIndex + "部影片");
			startPrevIndex = startDataIndex - 20;
		}
		if (footMoreBtn.getVisibility() == View.VISIBLE) {
			// 已加载更多，更新文本
			int showEnd = 0;
			if (startIndex + 40 > listMovieData.size()) {// 总的数据条数不是整
															// 页时显示到最后一条
				showEnd = listMovieData.size();
			} else {
				showEnd = startIndex + 40;
			}
			footMoreBtn
					.setText("点击查看第" + (startIndex + 21) + "-" + showEnd + "部影片");
			// Whenever the footer button is visible, this overrides the startDataIndex set above,
			// so the next footer load starts right after this page.
			startDataIndex = startIndex + 20;
		}
	}

	private void addFooter() {
		mFooterView.setVisibility(View.VISIBLE);
	}

	private void addHeader() {
		mHeaderView.setVisibility(View.VISIBLE);
	}

	/**
	 * Runs on each visit. It syncs the new badge, replays the push intent, marks menu 1 on the bar
	 * and reshows the API stack's dialogs. Data is requested on the first visit and later only
	 * when asked for.
	 */
	@Override
	protected void onLoadData() {
		if (Constant.showNewTip) {
			navigationBar.showNew();
		} else {
			navigationBar.hideNew();
		}
        
		if (openPush) {
			onNewIntent(getIntent());
		}

		if (navigationBar != null) {
			Constant.menuTag = 1;
			navigationBar.changeBarBg(Constant.menuTag);
		}
		if (stack != null && stack.getDlgSize() >= 0) {
			if (stack.isCallNext()) {// 如果能继续，就显示
				stack.showDlg();
			}
		}
		String cityName = FrameApplication.getInstance().getPrefsManager()
				.getString("loc_city_name");
		if (!noRefresh) {
			requestData();
			noRefresh = true;
		} else {
			if (Constant.FROM_NAV_MAIN) {
				requestData();
				Constant.FROM_NAV_MAIN = false;
			}
		}

		// Example: label "A" with stored name "B" reloads and relabels to "B". An empty label is
		// left for requestData to fill.
		if (cityName != null && !cityName.equals("")) {
			if (!citySwitchView.getText().toString().equals(cityName)) {
				if (!citySwitchView.getText().toString().equals("")) {
					requestData();
					citySwitchView.setText(cityName);
					MtimeUtils.changeCitySize(citySwitchView);
				}
			}

		} else {
			if (Constant.locationCity != null
					&& Constant.locationCity.getName() != null) {
				citySwitchView.setText(Constant.locationCity.getName());
				MtimeUtils.changeCitySize(citySwitchView);
			}
		}
	}

	@Override
	protected void onUnloadData() {
	}

	/**
	 * Starts the upcoming chain: ad list, then incomingCallback, then remindMoviesCallback.
	 */
	private void requestIncomingData() {
		RemoteService.getInstance().getAdvRecommend(this, incomingTopCallback);
	}

	/**
	 * Does nothing when no location city is set.
	 */
	private void requestCityMovies() {
		if (Constant.locationCity != null) {
			LogWriter.debugInfo("定位城市的ID =" + Constant.locationCity.getCityId());
			RemoteService
					.getInstance()
					.getMoviesByCityId(this, movieCallback,
							Constant.locationCity.getCityId());
		}
	}

	@Override
	protected void onRequestData() {
	}

	/**
	 * On the first run ever, it saves the flag and shows the intro image; the data requests wait
	 * until the image is tapped. On later runs the requests are sent at once.
	 */
	protected void requestData() {
		if (FrameApplication.getInstance().getPrefsManager()
				.getBoolean("home_more_than_once")) {
			mainLayout.setBackgroundColor(getResources()
					.getColor(R.color.white));
			showApiStack();

			dialog.show();
			dialog.getImg().setVisibility(View.GONE);
			dialog.getTextView().setText(
					"正在加载数据，请稍候...");

			if (Constant.locationCity != null) {
				citySwitchView.setText(Constant.locationCity.getName());
				MtimeUtils.changeCitySize(citySwitchView);
			}

			// data must be set before the movie response arrives, because movieCallback drops
			// results while it is null.
			data = new HomeDataView(this);

			// Builds the location city from stored preferences when none exists yet.
			if (Constant.locationCity == null) {
				Constant.locationCity = new LocationRawBean();
				Constant.locationCity.setName(FrameApplication.getInstance()
						.getPrefsManager().getString("loc_city_name"));
				Constant.locationCity.setCityId(FrameApplication.getInstance()
						.getPrefsManager().getString("loc_city_id"));
			}
			// A stored loc_city_id takes precedence over the location city's own ID.
			String cityId = FrameApplication.getInstance().getPrefsManager()
					.getString("loc_city_id");
			if (cityId == null || cityId.equals("")) {
				cityId = Constant.locationCity.getCityId();
			}
			RemoteService.getInstance().getMoviesByCityId(this, movieCallback,
					cityId);
			// 请求城市列表信息
			RemoteService.getInstance().getAllcity(this, cityAllCallback);

			// 请求即将上映数据
			requestIncomingData();
		} else {

			// The flag is saved immediately, so the intro image appears only on the first run.
			FrameApplication.getInstance().getPrefsManager()
					.putBoolean("home_more_than_once", true);
			hotMovieView.setVisibility(View.VISIBLE);
			incomingView.setVisibility(View.GONE);
			firstShowImg.setVisibility(View.VISIBLE);
			firstShowImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					mainLayout.setBackgroundColor(getResources().getColor(
							R.color.white));
					showApiStack();
					firstShowImg.setVisibility(View.GONE);
					hotMovieView.setVisibility(View.VISIBLE);
					incomingView.setVisibility(View.VISIBLE);

					dialog.show();
					dialog.getImg().setVisibility(View.GONE);
					dialog.getTextView()
							.setText(
									"正在加载数据，请稍候...");

					if (Constant.locationCity != null) {
						citySwitchView.setText(Constant.locationCity.getName());
						MtimeUtils.changeCitySize(citySwitchView);
					}

					data = new HomeDataView(LowHomeActivity.this);
					requestCityMovies();
					RemoteService.getInstance().getAllcity(LowHomeActivity.this,
							cityAllCallback);

					requestIncomingData();
				}
			});
		}
	}

	/**
	 * The worker thread only posts; mHandler was created on the main thread in onInitView, so
	 * ApiStackRunnable runs there.
	 */
	private void showApiStack() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				mHandler.post(new ApiStackRunnable());
			}
		}).start();
	}
	
	/**
	 * Builds the APIStack, reloads all home data when it reports a city change, and shows its
	 * dialog once its data has loaded.
	 */
	public class ApiStackRunnable implements Runnable {

		@Override
		public void run() {
			stack = new APIStack(LowHomeActivity.this);
			stack.setOnChangeCityListener(new APIStack.OnChangeCityListener() {
				@Override
				public void onChange() {
					dialog.show();
					dialog.getImg().setVisibility(View.GONE);
					dialog.getTextView().setText(
							"正在加载数据，请稍候...");

					if (Constant.locationCity == null) {
						Constant.locationCity = new LocationRawBean();
						Constant.locationCity.setName(FrameApplication
								.getInstance().getPrefsManager()
								.getString("loc_city_name"));
						Constant.locationCity.setCityId(FrameApplication
								.getInstance().getPrefsManager()
								.getString("loc_city_id"));
					}
					citySwitchView.setText(Constant.locationCity.getName());
					MtimeUtils.changeCitySize(citySwitchView);

					LogWriter.debugInfo("定位城市的ID ="
							+ Constant.locationCity.getCityId());
					RemoteService
							.getInstance()
							.getMoviesByCityId(LowHomeActivity.this,
									movieCallback,
									Constant.locationCity.getCityId());

					data = new HomeDataView(LowHomeActivity.this);

					// 请求城市列表信息
					RemoteService.getInstance().getAllcity(
							LowHomeActivity.this, cityAllCallback);
					// 请求即将上映数据
					RemoteService.getInstance().getAdvRecommend(
							LowHomeActivity.this, incomingTopCallback);
					RemoteService.getInstance().getIncomingList(
							LowHomeActivity.this, incomingCallback, Constant.locationCity.getCityId());
				}
			});
			DataLoadInterface dataLoadInterface = new DataLoadInterface() {

				@Override
				public void dataLoaded() {
					stack.showDlg();
				}

				@Override
				public void dialogShowFinish() {
				}
			};
			stack.getAPIData();
			stack.setOnLoaded(dataLoadInterface);
		}
	}

	/**
	 * startDataIndex is read when the runnable runs, not when it is posted.
	 */
	private class GetMoreRunnable implements Runnable {
		@Override
		public void run() {
			getMore(startDataIndex);
		}
	}

	/**
	 * Reads startPrevIndex at run time, like GetMoreRunnable.
	 */
	private class GetPrevRunnable implements Runnable {
		@Override
		public void run() {
			getPrev(startPrevIndex);
		}
	}

	/**
	 * The next page is loaded on the main thread 500 ms later, so the footer stays in its loading
	 * state at least that long.
	 */
	private void showMoreHot() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				mHandler.postDelayed(new GetMoreRunnable(), 500);
			}
		}).start();
	}

	private void showPrevHot() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				mHandler.postDelayed(new GetPrevRunnable(), 500);
			}
		}).start();
	}

	/**
	 * 保存广告页图片
	 */
	private void saveAdvertPhoto() {
		RequestCallback advRecommendCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				List<AdvRecommendBean> advList = (List<AdvRecommendBean>) data;
				for (int i = 0; i < advList.size(); i++) {
					if (advList.get(i).getType() == 7) {
						final String photoUrl = advList.get(i).getUrl();
						if(photoUrl == null || "".equals(photoUrl)){
							return;
						}
						BitmapCallback advertPhotoCallback = new BitmapCallback() {
							@Override
							public void loadFailed(String url, Exception e) {
							}

							@Override
							public void bitmapLoaded(String url, Bitmap bmp) {
								if(bmp != null){
									FrameApplication
											.getInstance()
											.getPrefsManager()
											.putString(
													"KEY_ADVERT_PHOTO_URL_START_PAGE",
													photoUrl);
								}
							}
						};
						ImageManager.getInstance().getBitmapFromUrl(photoUrl,
								5, FrameConstant.DISPLAY.widthPixels,
								FrameConstant.DISPLAY.heightPixels,  advertPhotoCallback);

					}
				}
			}

			@Override
			public void onFail(Exception e) {

			}
		};
		RemoteService.getInstance().getAdvRecommend(this, advRecommendCallback);
	}

	// 修改FootView布局
	private void updateFooter(boolean isLoading) {
		if (isLoading) {
			// 显示进度条和文本提示
			footProgressBar.setVisibility(View.VISIBLE);
			footText.setVisibility(View.VISIBLE);
			footMoreBtn.setVisibility(View.GONE);
		} else {
			// 隐藏进度条和文本提示
			footProgressBar.setVisibility(View.GONE);
			footText.setVisibility(View.GONE);
			footMoreBtn.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Same states as updateFooter, for the previous-page header.
	 */
	private void updateHeader(boolean isLoading) {
		if (isLoading) {
			// 显示进度条和文本提示
			headProgressBar.setVisibility(View.VISIBLE);
			headText.setVisibility(View.VISIBLE);
			headMoreBtn.setVisibility(View.GONE);
		} else {
			// 隐藏进度条和文本提示
			headProgressBar.setVisibility(View.GONE);
			headText.setVisibility(View.GONE);
			headMoreBtn.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onBackPressed() {
		final CustomAlertDlg exitDialog = new CustomAlertDlg(this, 3);
		exitDialog.setBtnOKListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LowHomeActivity.this.finish();
				FrameApplication.exitApp();
			}
		});
		exitDialog.setBtnCancelListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				exitDialog.dismiss();
			}
		});
		exitDialog.show();
		exitDialog
				.setText(getResources().getString(R.string.upomp_bypay_utils_enterquit));
	}

	public void request() {
		requestData();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 11 with result 2 makes jumpToAdv.requestIsLogin run again with the stored
		// ad URL and the header web view.
		if (requestCode == 11) {
			if (resultCode == 2) {
				jumpToAdv.requestIsLogin(this, adUrl, adTopWebView);
			}
		}
	}
	
	private final class ShakeContract {
		@JavascriptInterface
		public void notificationSupportShake() {
			MtimeUtils.getWebShakeLisener(adTopWebView);
		}
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (openPush) {
			setIntent(intent);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String channelId = sp.getString("channel_id", "");
        if (channelId == null || "".equals(channelId)) {
    		// 启动百度推送
    		PushManager.startWork(getApplicationContext(),
    				0,
    				PushUtils.getMetaValue(this, "api_key"));
    		PushUtils.handleIntent(this, intent);
    		//BPush绑定tag
    		List<String> tags = new ArrayList<String>();
        	tags.add("mtimepush");
            PushManager.setTags(getApplicationContext(), tags);
        }
		}
		
	}
}
