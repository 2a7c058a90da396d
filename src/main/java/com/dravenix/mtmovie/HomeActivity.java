/*
 * Runs the home screen, which switches between a gallery of movies now showing in the chosen city
 * and a list of upcoming movies with a web ad as its header. Loading starts in requestData, which
 * sends network requests through RemoteService. The callbacks built in onInitEvent fill the shared
 * HomeDataView, the gallery, the upcoming list and static lists in Constant, and each one closes
 * the shared loading dialog. On each tab switch, the navigation bar's view moves from one tab
 * container to the other. The same load path also sets up push registration, a background API
 * dialog stack and caching of a start-page ad image.
 */
package com.dravenix.mtmovie;

import android.annotation.SuppressLint;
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
import android.view.View.OnClickListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.frame.cache.BitmapCallback;
import com.frame.cache.ImageManager;
import com.frame.net.BaseRequest;
import com.frame.net.RequestCallback;
import com.frame.utils.DateUtil;
import com.frame.utils.FrameConstant;
import com.frame.utils.LogWriter;
import com.dravenix.R;
import com.dravenix.adapter.GalleryAdapter;
import com.dravenix.adapter.IncomingAdapter;
import com.dravenix.beans.AdvRecommendBean;
import com.dravenix.beans.CinemaMovieJsonBean;
import com.dravenix.beans.GetRemindMoviesBean;
import com.dravenix.beans.IncomingListBean;
import com.dravenix.beans.LocationRawBean;
import com.dravenix.beans.MovieBean;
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
import com.dravenix.widgets.ScoreLabel;
import com.dravenix.widgets.SwitchClickListener;
import com.dravenix.widgets.SwitchView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class HomeActivity extends BaseActivity
{
	/*
	 * 侧边栏
	 * */
	public static final int HOME_SIDE_LEFT_SCREEN = 0;
	public static final int HOME_SCREEN = 1;

	public static final int HOME_SIDE_SCREEN = 2;
	private SwitchView switchView = null;
	private SwitchClickListener switchClick = null;
	private TextView citySwitchView = null;
	private OnClickListener citySwitchClick = null;
	private ImageView imageMore = null;
	private OnClickListener imgMoreClick = null;
	private TextView movieName = null;
	private ScoreLabel score = null;
	private List<MovieBean> listMovieData = null;
	private RequestCallback movieCallback = null;
	private HomeDataView data = null;
	private LinearLayout hotMovieView = null;
	public static final int TYPE_HOT_MOVIE = 0;
	public static final int TYPE_INCOMING_MOVIE = 1;
	/**
	 * Records which tab is showing. switchClick sets it, and movieCallback reads it so that a late
	 * hot-movie response does not show the gallery while the upcoming tab is up.
	 */
	private int main_view_type = TYPE_HOT_MOVIE;
	private RequestCallback incomingTopCallback = null;// 即将上映电影头部
	private RequestCallback incomingCallback = null;
	/**
	 * Holds the upcoming movies from the last successful list request. calcDate and the pre-sell
	 * marking update them before IncomingAdapter receives them.
	 */
	private List<IncomingListBean> incomingBean = null;
	private ListView incomingList = null;
	private IncomingAdapter incomingAdapter = null;
	/**
	 * ApiStackRunnable creates this on the main thread. onLoadData shows its dialogs again when it
	 * reports a pending call.
	 */
	private APIStack stack = null;
	private NavigationBar navigationBar = null;
	private LinearLayout incomingView = null;
	private TextView showDate = null;
	private TextView movieInfo = null;
	private TextView descText = null;
	private View descView = null;
	/**
	 * Gallery position last reported by onItemSelected. The go and ticket buttons both open the
	 * movie at this index.
	 */
	private int item = 0;
	/**
	 * Loading dialog shared by every request path. The success and failure callbacks close it.
	 */
	private TipsDlg dialog = null;
	private View hotMovieInfo = null;
	private LinearLayout cityswichLin = null;
	private Handler mHandler = null;
	/**
	 * Stays false until the first onLoadData, which always loads. After that, loads happen only on
	 * return from main navigation or when the stored city changes.
	 */
	private boolean noRefresh = false;
	private Button btnGoMovie = null;
	private Button btnGoTicket = null;
	private Gallery mGallery = null;
	private OnItemSelectedListener gallerySelectedListener = null;
	private AdapterView.OnItemClickListener galleryClickListener = null;
	private ImageView firstShowImg = null;
	private OnClickListener goTicketClick = null;
	private OnClickListener goMovieClick = null;
	private WebView adTopWebView = null;
	private LinearLayout adTopWebLayout = null;
	/**
	 * Year and day of the current date. initTime sets them once, and the gallery uses them to
	 * choose between short and long date labels.
	 */
	private String text_year = null;
	private String text_day = null;
	/**
	 * URL of the header ad loaded most recently. It is reused when a login result comes back in
	 * onActivityResult.
	 */
	private String adUrl;
	public JumpToAdv jumpToAdv;
	private boolean isHorizontalScreen = false;
	
	/**
	 * Bridge object exposed to the header ad page as shakeContract. The page's script can call
	 * only methods marked JavascriptInterface; this one passes the ad WebView to
	 * MtimeUtils.getWebShakeLisener.
	 */
	private final class ShakeContract{
		
		@JavascriptInterface
		public void notificationSupportShake(){
			MtimeUtils.getWebShakeLisener(adTopWebView);
		}
		
	}

	@Override
	protected void onInitVariable() { }

	@Override
	protected void onInitView(Bundle paramBundle)
	{
		jumpToAdv = new JumpToAdv();
		setContentView(R.layout.act_home);
		mHandler = new Handler();
		dialog = new TipsDlg(this);
		// Consuming the back key while the loading dialog is showing keeps it up until a callback
		// closes it. All other keys pass through.
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener()
		{

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
			{
				if(keyCode == KeyEvent.KEYCODE_BACK){
					return true;
				}
				return false;
			}
		});
		hotMovieView = (LinearLayout)findViewById(R.id.hot_movie);

		// The bar starts inside the hot-movie container. switchClick moves its single view between
		// this container and incomingView.
		navigationBar = new NavigationBar();
		navigationBar.onCreateView(this);
		hotMovieView.addView(navigationBar.getView());
		mGallery = (Gallery)hotMovieView.findViewById(R.id.gallery);
		incomingView = (LinearLayout)findViewById(R.id.incoming_view);

		incomingList = (ListView)findViewById(R.id.incoming_movie);
		movieName = (TextView)findViewById(R.id.movie_name);
		showDate = (TextView)findViewById(R.id.showDate);
		movieInfo = (TextView)findViewById(R.id.movie_info);
		descText = (TextView)findViewById(R.id.desc);
		descView = (View)findViewById(R.id.desc_view);
		score = (ScoreLabel)findViewById(R.id.score_view);
		switchView = (SwitchView)findViewById(R.id.title_Switch);
		citySwitchView = (TextView)findViewById(R.id.citySwitch);
		cityswichLin = (LinearLayout)findViewById(R.id.citySwitch_Lin);
		imageMore = (ImageView)findViewById(R.id.imageMore);
		btnGoMovie = (Button)findViewById(R.id.button1);
		btnGoTicket = (Button)findViewById(R.id.button2);
		hotMovieInfo = findViewById(R.id.hot_movie_info);
		// 广告
		firstShowImg = (ImageView)findViewById(R.id.home_first_show);
		// The ad WebView sits in a list header. It is added here, before remindMoviesCallback sets
		// any adapter, because older ListView versions reject headers added after setAdapter.
		adTopWebLayout = (LinearLayout)View.inflate(this, R.layout.incoming_listview_header_layout, null);
		adTopWebView = (WebView)adTopWebLayout.findViewById(R.id.webview);
		incomingList.addHeaderView(adTopWebLayout);
		// Movie details and buttons stay hidden until movieCallback succeeds and calls showView.
		hideView();
		
		initTime();
	}
	
	/**
	 * Uses the server's date when BaseRequest has one, so labels follow server time rather than
	 * the device clock. The year is the first four characters of the sdf9 string, and the day is
	 * everything from index 6 onward. The gallery takes the same slice of each movie's nearest day
	 * to compare against it.
	 */
	private void initTime()
	{
		if (BaseRequest.getServerDate() != null)
		{
			String date = DateUtil.getLongToDateForLocal(DateUtil.sdf9, BaseRequest.getServerDate().getTime());
			text_year = date.substring(0, 4);
			text_day = date.substring(6);
		}
		else
		{
			SimpleDateFormat sdfYearCurrent = new SimpleDateFormat("yyyy");
			text_year = sdfYearCurrent.format(new Date());
			SimpleDateFormat sdfDayCurrent = new SimpleDateFormat("dd");
			text_day = sdfDayCurrent.format(new Date());
		}
	}
	
	/**
	 * Never reassigned in this class, so every onLoadData passes the current intent through the
	 * push setup in onNewIntent.
	 */
	private boolean openPush = true;
	private void hideView()
	{
		hotMovieInfo.setVisibility(View.GONE);
		score.setVisibility(View.GONE);
		btnGoMovie.setVisibility(View.GONE);
		btnGoTicket.setVisibility(View.GONE);
		descView.setVisibility(View.GONE);
	}

	private void showView()
	{
		hotMovieInfo.setVisibility(View.VISIBLE);
		score.setVisibility(View.VISIBLE);
		btnGoMovie.setVisibility(View.VISIBLE);
		btnGoTicket.setVisibility(View.VISIBLE);
		descView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onInitEvent()
	{
		// Opens the detail screen for the tapped poster. Positions past the end of the current
		// movie list are ignored.
		galleryClickListener = new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			{
				List<MovieBean> listMovie = data.getMovieList();
				if (position < listMovie.size())
				{
					MovieBean m = listMovie.get(position);
					String movieId = String.valueOf(m.getId());
					Intent intent = new Intent();
					intent.putExtra("movie_id", movieId);
					intent.putExtra("movie_type", "hot_movie");
					startActivity("200008", intent);
				}
			}
		};

		gallerySelectedListener = new OnItemSelectedListener()
		{

			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
			{
				// Stored before any checks, so the buttons act on the most recently selected
				// position even when the list is missing.
				item = position;
				String typeString = null;
				List<MovieBean> listMovie = data.getMovieList();
				if (listMovie != null && position < listMovie.size())
				{
					MovieBean m = listMovie.get(position);
					// A ticketed movie gets a half-width go button with the ticket button beside
					// it. Otherwise the go button uses the full-width style and the ticket button
					// is hidden.
					if(m.isTicket()){
						btnGoMovie.setBackgroundResource(R.drawable.btn_half_green);
						btnGoTicket.setVisibility(View.VISIBLE);
					}else{
						btnGoMovie.setBackgroundResource(R.drawable.btn_green_selector);
						btnGoTicket.setVisibility(View.GONE);
					}
					if (m.getName() != null)
					{
						movieName.setText(m.getName());
					}
					if (m.getRatingScore()>0)
					{
						score.setVisibility(View.VISIBLE);
						score.setText(String.valueOf(m.getRatingScore()));
					}else
					{
						score.setVisibility(View.GONE);
					}
					if (m.getShowdate()>0)
					{
						// showdate is a yyyyMMdd number. The year appears in the label only when
						// it differs from text_year.
						Date date = DateUtil.stringToDate(String.valueOf(m.getShowdate()), "yyyyMMdd");
						SimpleDateFormat sdfCurrent = new SimpleDateFormat("yyyy");
						String year = sdfCurrent.format(date);
						SimpleDateFormat sdf;
						if (!text_year.equals(year))
						{
							sdf = new SimpleDateFormat("yyyy年M月d日");
						}
						else
						{
							sdf = new SimpleDateFormat("M月d日");
						}
						String d = sdf.format(date);
						StringBuffer bufText = new StringBuffer();
						bufText.append(d + "上映");
						// Appends nearest-showing details. With 12 cinemas and 30 showtimes on the
						// current day, the text ends in -今日12家影院上映30场. On another day, a leading
						// zero is dropped, so 05 becomes 5日.
						if (m.getNearestCinemaCount() > 0)
						{
							bufText.append("-");
							String dayString = DateUtil.getLongToDate(DateUtil.sdf9, m.getNearestDay()).substring(6);
							if (dayString.equals(text_day))
							{
								bufText.append("今日");
							}
							else
							{
								if (dayString.startsWith("0"))
								{
									dayString = dayString.substring(1);
								}
								bufText.append(dayString + "日");
							}
							bufText.append(m.getNearestCinemaCount() + "家影院上映");
						}
						if (m.getNearestShowtimeCount() > 0)
						{
							bufText.append(m.getNearestShowtimeCount() + "场");
						}
						showDate.setText(bufText.toString());
					}
					
					List<String> types = m.getType();
					StringBuffer buf = new StringBuffer();
					// Builds duration, dash, then up to two genres. For example, 120分钟 with genres
					// 剧情 and 爱情 gives 120分钟-剧情/爱情, and any genres beyond the second are left out.
					if(m.getDuration()!=null&&m.getDuration().length()>0){
						buf.append(m.getDuration());
						buf.append("-");
					}
					if(types!=null&&types.size()>0){
						if(types.size()<2){
							buf.append(types.get(0));
						}else if(types.size()>=2){
							buf.append(types.get(0));
							buf.append("/");
							buf.append(types.get(1));
						}
						if(buf.length()>0){
							if(buf.charAt(buf.length()-1)=='-'){
								buf.delete(buf.length()-1, buf.length());
							}
						}
					}
					// Removes the dash left behind when a duration exists but no genres were
					// added, so 120分钟- becomes 120分钟.
					if(buf.length()>0){
						if(buf.charAt(buf.length()-1)=='-'){
							buf.deleteCharAt(buf.length()-1);
						}
					}
					typeString = buf.toString();
					movieInfo.setText(typeString);
					// The description row shows only for a non-empty special note and is hidden
					// otherwise, so a previous movie's note never lingers.
					if(m.getCommonSpecial()!=null&&!m.getCommonSpecial().equals("")){
						descView.setVisibility(View.VISIBLE);
						descText.setText(m.getCommonSpecial());
					}else{
						descView.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{

			}

		};

		// Both buttons open the same target with the selected movie's id. The ticket button
		// differs only by adding the movie_isticket flag.
		goTicketClick = new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (data != null)
				{
					List<MovieBean> listMovie = data.getMovieList();
					if (listMovie != null)
					{
						MovieBean m = listMovie.get(item);
						String movieId = String.valueOf(m.getId());
						Intent intent = new Intent();
						intent.putExtra("movie_isticket", true);
						intent.putExtra("movie_id", movieId);
						startActivity("200013", intent);
					}
				}
			}
		};

		goMovieClick = new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (data != null)
				{
					List<MovieBean> listMovie = data.getMovieList();
					if (listMovie != null)
					{
						MovieBean m = listMovie.get(item);
						String movieId = String.valueOf(m.getId());
						Intent intent = new Intent();
						intent.putExtra("movie_id", movieId);
						startActivity("200013", intent);
					}
				}
			}
		};

		// Final step of the upcoming-tab load. The adapter is built only here: with the reminded
		// IDs split on commas, or with null when the request fails, so the list appears either
		// way. Both branches close the loading dialog.
		remindMoviesCallback = new RequestCallback()
		{
			@Override
			public void onSuccess(Object o)
			{
				GetRemindMoviesBean bean = (GetRemindMoviesBean)o;
				String[] remindMovieIDs = null;
				if (bean != null && bean.getRemindMovieIDs() != null)
				{
					remindMovieIDs = bean.getRemindMovieIDs().split(",");
				}
				incomingAdapter = new IncomingAdapter(HomeActivity.this, incomingBean, remindMovieIDs);
				incomingList.setAdapter(incomingAdapter);
				if (dialog != null && dialog.isShowing())
				{
					dialog.dismiss();
				}
			}

			@Override
			public void onFail(Exception e)
			{
				incomingAdapter = new IncomingAdapter(HomeActivity.this, incomingBean, null);
				incomingList.setAdapter(incomingAdapter);
				if (dialog != null && dialog.isShowing())
				{
					dialog.dismiss();
				}
			}
		};
		// A failed list request closes the dialog without building an adapter, so the list keeps
		// whatever it showed before.
		incomingCallback = new RequestCallback()
		{
			@Override
			public void onSuccess(Object o)
			{
				
				// Walks the list in order because calcDate passes the previous item's month along
				// through old. A movie is marked pre-sell when some hot movie has the same id and
				// is ticketed. The inner loop stops at the first such match.
				incomingBean = (List<IncomingListBean>)o;
				String old = null;
				for (IncomingListBean b : incomingBean)
				{
					old = calcDate(old, b);
					if(listMovieData!=null&&listMovieData.size()>0){
						for(MovieBean mBean:listMovieData){
							if(mBean.getStringID().equals(b.getId())){
								if(mBean.isTicket()){
									b.setPreSell(true);
									break;
								}
							}
						}
					}
				}
				// The reminder key is channel_id and user_id from default shared prefs, joined by
				// #. When neither is stored, the key is just #.
				final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(HomeActivity.this);
				String channelId = sp.getString("channel_id", "");
				String clientId = sp.getString("user_id", "");
				channelId += "#" + clientId ;
				RemoteService.getInstance().getRemindMovies(HomeActivity.this, remindMoviesCallback, channelId);
			}

			@Override
			public void onFail(Exception e)
			{
				dialog.dismiss();
			}
		};
		
		// Scans every ad entry and loads each type 11 entry into the header. With several such
		// entries, the last one sets adUrl and isHorizontalScreen. With none, the WebView is
		// hidden, but its header stays in the list.
		incomingTopCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object o) {
				List<AdvRecommendBean> advList = (List<AdvRecommendBean>) o;
				boolean hasHeader = false;
				for(int i=0;i<advList.size();i++){
					if(advList.get(i).getType() == 11){
						adTopWebView.setVisibility(View.VISIBLE);
						adTopWebView.loadUrl(advList.get(i).getUrl());
						adTopWebView.getSettings().setJavaScriptEnabled(true);
						isHorizontalScreen = advList.get(i).isHorizontalScreen();
						adTopWebView.addJavascriptInterface(new ShakeContract(), "shakeContract");
						adUrl = advList.get(i).getUrl();
						hasHeader = true;
					}
				}
				if(!hasHeader){
					if(incomingList.getHeaderViewsCount()>0){
						adTopWebView.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void onFail(Exception e) {
			}
			
		};
		citySwitchClick = new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivity("100002");
			}
		};

		imgMoreClick = new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				
			}
		};

		// true selects the hot tab and false the upcoming tab. Each branch shows the loading
		// dialog, sends that tab's requests and moves the navigation bar. The bar's view must be
		// removed from one container before it is added to the other, because addView throws when
		// a view already has a parent.
		switchClick = new SwitchClickListener()
		{

			@Override
			public void OnClick(boolean click)
			{
				if (click)
				{
					if (dialog != null)
					{
						dialog.show();
					}
					requestCityMovies();
					// 取消选中incoming
					incomingList.setVisibility(View.GONE);
					hotMovieView.setVisibility(View.VISIBLE);
					main_view_type = TYPE_HOT_MOVIE;
					imageMore.setVisibility(View.INVISIBLE);
					mGallery.setVisibility(View.VISIBLE);
					incomingView.removeView(navigationBar.getView());
					hotMovieView.addView(navigationBar.getView());
				}
				else
				{
					if (dialog != null)
					{
						dialog.show();
					}
					requestIncomingData();
					// 取消选中hot movie
					hotMovieView.setVisibility(View.GONE);
					mGallery.setVisibility(View.GONE);
					incomingList.setVisibility(View.VISIBLE);
					main_view_type = TYPE_INCOMING_MOVIE;
					imageMore.setVisibility(View.INVISIBLE);
					hotMovieView.removeView(navigationBar.getView());
					incomingView.addView(navigationBar.getView());
				}
			}

		};

		// When data is still null, this runs showView and nothing else. data is assigned from
		// dataView in requestData and in the city-change listener.
		movieCallback = new RequestCallback()
		{
			@Override
			public void onSuccess(Object o)
			{
				showView();
				if (data != null)
				{
					CinemaMovieJsonBean object = (CinemaMovieJsonBean)o;
					// The new-activity badge appears only when the server reports a nonzero time,
					// the tip has not been shown yet, and the server time is newer than the stored
					// one. For example, a stored 100 and a server value of 150 with the tip unseen
					// shows the badge.
					if (object.getNewActivitiesTime() != 0
							&& !FrameApplication.getInstance().getPrefsManager().getBoolean("new_activities_show")
							&& FrameApplication.getInstance().getPrefsManager().getLong("new_activities_time") < object
									.getNewActivitiesTime())
					{
						Constant.newActivitiesTime = object.getNewActivitiesTime();
						Constant.showNewTip = true;
						navigationBar.showNew();
					}
					data.setCinemaMovieJsonBean(object);
					listMovieData = data.getMovieList();
					// Constant.simpleMovieList is replaced on every success with one entry per
					// movie, each flagged hot. contains skips entries that SimpleMovieBean's
					// equals considers duplicates.
					Constant.simpleMovieList = new ArrayList<SimpleMovieBean>(listMovieData != null ? listMovieData.size() : 0);
					if (listMovieData != null && listMovieData.size() > 0)
					{
						if (main_view_type == TYPE_HOT_MOVIE)
						{
							hotMovieInfo.setVisibility(View.VISIBLE);
							mGallery.setVisibility(View.VISIBLE);
						}
						for (MovieBean m : listMovieData)
						{
							SimpleMovieBean smb = new SimpleMovieBean();
							smb.setDuration(m.getDuration());
							smb.setId(String.valueOf(m.getId()));
							smb.setIMax(m.isIMAX());
							smb.setIsTicket(m.isTicket());
							smb.setIsHot(true);
							smb.setIs3D(m.isIs3D());
							if (!Constant.simpleMovieList.contains(smb))
							{
								Constant.simpleMovieList.add(smb);
							}
						}

						// The adapter receives the gallery's current height, which is 0 if layout
						// has not run yet.
						mGallery.setAdapter(new GalleryAdapter(HomeActivity.this, listMovieData, mGallery.getHeight()));
					}
					else
					{
						mGallery.setVisibility(View.GONE);
						hotMovieInfo.setVisibility(View.GONE);
						Toast.makeText(HomeActivity.this, "暂无影片", Toast.LENGTH_LONG).show();
					}
					// Every successful hot-movie load also refreshes the cached start-page ad.
					saveAdvertPhoto();
					dialog.dismiss();
				}
			}

			@Override
			public void onFail(Exception e)
			{
				// On failure, the gallery gets an empty adapter and the shared simple list is
				// emptied, so no stale movies remain. The details are then hidden and the user is
				// told to switch tabs to retry.
				listMovieData = new ArrayList<MovieBean>();
				mGallery.setAdapter(new GalleryAdapter(HomeActivity.this, listMovieData, mGallery.getHeight()));
				if (Constant.simpleMovieList != null)
				{
					Constant.simpleMovieList.clear();
				}
				hideView();
				dialog.dismiss();
				Toast.makeText(HomeActivity.this, "首页数据下载失败，请切换正在热映和即将上映来刷新，重新获取数据!", Toast.LENGTH_SHORT).show();
			}
		};
		// Every link the ad page tries to open goes to jumpToAdv.Jump. Returning true stops the
		// WebView from loading it itself.
		adTopWebView.setWebViewClient(new WebViewClient() { 
            @Override 
            public boolean shouldOverrideUrlLoading(final WebView view, 
                    final String url) { 
            	jumpToAdv.Jump(HomeActivity.this, url, 11, adTopWebView, 11, false, isHorizontalScreen);
                return true; 
            } 

        });
		// Page alert, confirm and prompt calls become native dialogs. The script stays blocked
		// until result.confirm or result.cancel runs. That is why alert and confirm cannot be
		// cancelled, and why a back-cancel on the prompt is mapped to result.cancel.
		adTopWebView.setWebChromeClient(new WebChromeClient(){
			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					final JsResult result) {
				AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
				builder.setMessage(message);
				builder.setPositiveButton(android.R.string.ok,
				    new AlertDialog.OnClickListener() {
				        public void onClick(DialogInterface dialog, int which) {
				            result.confirm();
				        }
				    });
				builder.setCancelable(false);
				builder.create();
				builder.show();
				return true;
			}

			@Override
			public boolean onJsConfirm(WebView view, String url, String message,
					final JsResult result) {
				AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
				builder.setMessage(message);
				builder.setPositiveButton(android.R.string.ok,
						new AlertDialog.OnClickListener() {
						    public void onClick(DialogInterface dialog, int which) {
						        result.confirm();
						    }
				});
				builder.setNegativeButton(android.R.string.cancel,
						new AlertDialog.OnClickListener() {
						    public void onClick(DialogInterface dialog, int which) {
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
				LayoutInflater inflater = LayoutInflater.from(HomeActivity.this);
				final View dialogView = inflater.inflate(R.layout.web_prom_dialog, null);
				final TextView textView = (TextView)dialogView.findViewById(R.id.TextView_PROM);
				textView.setText(message);
				final EditText editText = (EditText)dialogView.findViewById(R.id.EditText_PROM);
				editText.setText(defaultValue);
				
				AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
				builder.setView(dialogView);
				builder.setPositiveButton(android.R.string.ok, 
					new AlertDialog.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							String value = editText.getText().toString();
							result.confirm(value);
						}
					});
				builder.setNegativeButton(android.R.string.cancel, 
					new AlertDialog.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							result.cancel();
						}
					});
				builder.setOnCancelListener(
					new AlertDialog.OnCancelListener() {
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
		imageMore.setOnClickListener(imgMoreClick);
		btnGoMovie.setOnClickListener(goMovieClick);
		btnGoTicket.setOnClickListener(goTicketClick);
		mGallery.setOnItemClickListener(galleryClickListener);
		mGallery.setOnItemSelectedListener(gallerySelectedListener);
	}

	/**
	 * After a result with request code 11 and result code 2, runs the login check again for the ad
	 * URL stored by incomingTopCallback.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 11 && resultCode == 2){
			jumpToAdv.requestIsLogin(this, adUrl, adTopWebView);
		}
	}

	@Override
	protected void onLoadData()
	{
		// The badge state comes from Constant.showNewTip, which movieCallback sets, so it persists
		// when the user returns to this screen.
		if (Constant.showNewTip)
		{
			navigationBar.showNew();
		}
		else
			navigationBar.hideNew();
		if (openPush)
			onNewIntent(getIntent());
		if (navigationBar != null)
		{
			Constant.menuTag = 1;
			navigationBar.changeBarBg(Constant.menuTag);
		}
		if (stack != null && stack.getDlgSize()>=0 && stack.isCallNext())
		{
			stack.showDlg();
		}

		String cityName = FrameApplication.getInstance().getPrefsManager().getString("loc_city_name");
		// The first call always loads and sets noRefresh. Later calls load only when
		// Constant.FROM_NAV_MAIN is set, and they clear that flag.
		if(!noRefresh)
		{
			requestData();
			noRefresh = true;
		}
		else if (Constant.FROM_NAV_MAIN)
		{
			requestData();
			Constant.FROM_NAV_MAIN = false;
		}
		if (cityName != null && !cityName.equals(""))
		{
			// Reloads when the stored city differs from the label. It skips the reload while the
			// label is still empty, because the first load fills it. With no stored name, the
			// label falls back to Constant.locationCity.
			if (!citySwitchView.getText().toString().equals(cityName) && !citySwitchView.getText().toString().equals(""))
			{
				requestData();
				citySwitchView.setText(cityName);
				MtimeUtils.changeCitySize(citySwitchView);
			}

		}
		else
		{
			if (Constant.locationCity != null && Constant.locationCity.getName() != null)
			{
				citySwitchView.setText(Constant.locationCity.getName());
				MtimeUtils.changeCitySize(citySwitchView);
			}
		}
	}

	@Override
	protected void onUnloadData()
	{

	}

	/**
	 * Sends the header ad and upcoming list requests together. Their callbacks are independent,
	 * and only the list chain closes the dialog.
	 */
	private void requestIncomingData()
	{
		RemoteService.getInstance().getAdvRecommend(this, incomingTopCallback);
		RemoteService.getInstance().getIncomingList(this, incomingCallback);
	}

	/**
	 * Does nothing when no location city is held, so no movie callback runs for that switch.
	 */
	private void requestCityMovies()
	{
		if (Constant.locationCity != null)
		{
			LogWriter.debugInfo("定位城市的ID =" + Constant.locationCity.getCityId());
			RemoteService.getInstance().getMoviesByCityId(this, movieCallback, Constant.locationCity.getCityId());
		}
	}

	@Override
	protected void onRequestData()
	{
	}

	/**
	 * On the very first run, this shows a placeholder image and defers all loading until it is
	 * tapped. Every other run loads at once.
	 */
	private void requestData()
	{
		if (!FrameApplication.getInstance().getPrefsManager().getBoolean("home_more_than_once"))
		{
			firstShowImg.setVisibility(View.VISIBLE);
			hotMovieView.setVisibility(View.VISIBLE);
			incomingView.setVisibility(View.GONE);
			firstShowImg.setOnClickListener(new OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					showApiStack();
					firstShowImg.setVisibility(View.GONE);
					hotMovieView.setVisibility(View.VISIBLE);
					incomingView.setVisibility(View.VISIBLE);
					dialog.show();
					dialog.getImg().setVisibility(View.GONE);
					dialog.getTextView().setText("正在加载数据，请稍候...");
					if (Constant.locationCity != null)
					{
						citySwitchView.setText(Constant.locationCity.getName());
						MtimeUtils.changeCitySize(citySwitchView);
					}
					data = (HomeDataView)dataView;
					requestCityMovies();
					requestIncomingData();
				}
			});
			// The flag is saved as soon as the placeholder appears, so every later call takes the
			// direct path even if the image is never tapped.
			FrameApplication.getInstance().getPrefsManager()
					.putBoolean("home_more_than_once", true);
		}
		else
		{
			showApiStack();
			dialog.show();
			dialog.getImg().setVisibility(View.GONE);
			dialog.getTextView().setText("正在加载数据，请稍候...");
			// Rebuilds the location from saved prefs when none is held. The request uses the saved
			// loc_city_id and falls back to the location's id only when that value is null or
			// empty.
			if(Constant.locationCity==null){
				Constant.locationCity = new LocationRawBean();
				Constant.locationCity.setName(FrameApplication.getInstance().getPrefsManager()
						.getString("loc_city_name"));
				Constant.locationCity.setCityId(FrameApplication.getInstance().getPrefsManager()
						.getString("loc_city_id"));
			}
			citySwitchView.setText(Constant.locationCity.getName());
			MtimeUtils.changeCitySize(citySwitchView);
			LogWriter.debugInfo("定位城市的ID =" + Constant.locationCity.getCityId());
			String cityId = FrameApplication.getInstance().getPrefsManager().getString("loc_city_id");
			if(cityId == null || cityId.equals("")){
				cityId = Constant.locationCity.getCityId();
			}
			RemoteService.getInstance().getMoviesByCityId(this, movieCallback, cityId);
			// Assigned after the request is sent. movieCallback fills the gallery only once this
			// is set.
			data = (HomeDataView)dataView;
			requestIncomingData();
		}
	}

	/**
	 * The thread only posts ApiStackRunnable to mHandler. Because mHandler was created on the main
	 * thread in onInitView, APIStack is built and used on that thread.
	 */
	private void showApiStack()
	{
		new Thread(new Runnable()
		{

			@Override
			public void run()
			{
				mHandler.post(new ApiStackRunnable());
			}
		}).start();
	}

	/**
	 * Replaces stack on each run. On a city change, it shows the loading dialog and reloads both
	 * tabs for Constant.locationCity. When its data arrives, dataLoaded shows its queued dialogs.
	 */
	public class ApiStackRunnable implements Runnable
	{

		@Override
		public void run()
		{
			stack = new APIStack(HomeActivity.this);
			stack.setOnChangeCityListener(new APIStack.OnChangeCityListener()
			{

				@Override
				public void onChange()
				{
					dialog.show();
					dialog.getImg().setVisibility(View.GONE);
					dialog.getTextView().setText("正在加载数据，请稍候...");
					if (Constant.locationCity != null)
					{
						citySwitchView.setText(Constant.locationCity.getName());
						MtimeUtils.changeCitySize(citySwitchView);
					}
					data = (HomeDataView)dataView;
					if (Constant.locationCity != null)
					{
						LogWriter.debugInfo("定位城市的ID =" + Constant.locationCity.getCityId());
						RemoteService.getInstance().getMoviesByCityId(HomeActivity.this, movieCallback,
								Constant.locationCity.getCityId());
					}
					RemoteService.getInstance().getAdvRecommend(HomeActivity.this, incomingTopCallback);
					RemoteService.getInstance().getIncomingList(HomeActivity.this, incomingCallback);
				}
			});
			DataLoadInterface dataLoadInterface = new DataLoadInterface()
			{
				
				@Override
				public void dialogShowFinish() { }
				
				@Override
				public void dataLoaded() {
					stack.showDlg();
				}
			};
			stack.getAPIData();
			stack.setOnLoaded(dataLoadInterface);
		}
	}

	/**
	 * Turns the release date into a timestamp at 09:00:00 local time. It sets the month header
	 * only on the first item of each run of equal months and returns that month for the next call.
	 * A release month below the zero-based Calendar month falls in next year: with m 5 and m1 3
	 * the year is y plus one, while with m1 5 it stays in the current year.
	 */
	private String calcDate(String old, IncomingListBean b)
	{
		String month = MtimeUtils.getSplitStr(b.getReleaseDate(), false);
		String day = MtimeUtils.getSplitStr(b.getReleaseDate(), true);
		int m1 = Integer.parseInt(month);
		int d1 = Integer.parseInt(day);
		Calendar cal = Calendar.getInstance();
		int y = cal.get(Calendar.YEAR) - 1900;
		int m = cal.get(Calendar.MONTH);
		Date d = new Date();
		// Moving to day 1 first stops setMonth from rolling over when today's day is past the end
		// of the target month.
		d.setDate(1);
		if (m1 < m)
		{
			d.setYear(y + 1);
			d.setMonth(m1 - 1);
			d.setDate(d1);
			d.setHours(9);
			d.setMinutes(0);
			d.setSeconds(0);
		}
		else
		{
			d.setYear(y);
			d.setMonth(m1 - 1);
			d.setDate(d1);
			d.setHours(9);
			d.setMinutes(0);
			d.setSeconds(0);
		}
		b.setDate(d.getTime());
		if (!month.equals(old))
		{
			old = month;
			b.setMonth(month);
		}
		else
			b.setMonth(null);
		b.setDay(day);
		return old;
	}

	/**
	 * Looks for type 7 ad entries and downloads each one at screen size. Its URL and start and end
	 * dates are written to prefs only after a bitmap actually loads, so a failed download keeps
	 * the previously saved ad. An entry with an empty URL ends the whole scan.
	 */
	private void saveAdvertPhoto()
	{
		RequestCallback advRecommendCallback = new RequestCallback()
		{
	
			@Override
			public void onSuccess(Object o)
			{
				List<AdvRecommendBean> advList = (List<AdvRecommendBean>)o;
				for (int i = 0; i < advList.size(); i++)
				{
					if (advList.get(i).getType() == 7){
						final String photoUrl = advList.get(i).getUrl();
						final long startDate = advList.get(i).getStartDate();
						final long endDate = advList.get(i).getEndDate();
						if (photoUrl == null || "".equals(photoUrl))
						{
							return;
						}
						BitmapCallback advertPhotoCallback = new BitmapCallback()
						{
	
							@Override
							public void loadFailed(String url, Exception ex) {}
	
							@Override
							public void bitmapLoaded(String url, Bitmap bmp)
							{
								if (bmp != null)
								{
									FrameApplication.getInstance().getPrefsManager().putString("KEY_ADVERT_PHOTO_URL_START_PAGE", photoUrl);
									FrameApplication.getInstance().getPrefsManager().putLong("KEY_ADVERT_PHOTO_URL_START_DATE", startDate);
									FrameApplication.getInstance().getPrefsManager().putLong("KEY_ADVERT_PHOTO_URL_END_DATE", endDate);
								}
							}
						};
						ImageManager.getInstance().getBitmapFromUrl(photoUrl, 5, FrameConstant.DISPLAY.widthPixels,
								FrameConstant.DISPLAY.heightPixels, advertPhotoCallback);
					}
				}
			}
	
			@Override
			public void onFail(Exception e)
			{
			}
		};
		RemoteService.getInstance().getAdvRecommend(this, advRecommendCallback);
	}

	@Override
	public void onBackPressed()
	{
		// Asks for confirmation before exiting. OK calls FrameApplication.exitApp and cancel
		// closes the dialog. The message text is set after show.
		final CustomAlertDlg exitDialog = new CustomAlertDlg(this, 3);
		exitDialog.setBtnOKListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				FrameApplication.exitApp();
			}
		});
		exitDialog.setBtnCancelListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				exitDialog.dismiss();
			}
		});
		exitDialog.show();
		exitDialog.setText(getResources().getString(R.string.upomp_bypay_utils_enterquit));
	}

	private RequestCallback remindMoviesCallback = null;

	/**
	 * Lets other code run requestData again from outside this activity.
	 */
	public void request()
	{
		requestData();
	}

	/**
	 * Stores the intent as the current one. While no channel_id is saved in default prefs, it
	 * starts push work with the api_key value from PushUtils.getMetaValue, passes the intent to
	 * PushUtils and sets the mtimepush tag. onLoadData calls this on every load, so these steps
	 * repeat until a channel_id is stored.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (openPush){
		    setIntent(intent);
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
			String channelId = sp.getString("channel_id", "");
			if(channelId == null || "".equals(channelId)){
				PushManager.startWork(getApplicationContext(),
			                0, 
			                PushUtils.getMetaValue(this, "api_key"));
				PushUtils.handleIntent(this, intent);
				List<String> tags = new ArrayList<String>();
				tags.add("mtimepush");
				PushManager.setTags(getApplicationContext(), tags);
			}
		}
	}
}
