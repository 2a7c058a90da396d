/*
 * Shows a city's cinemas and lets the user narrow them to all, nearby, one district or business
 * area, one subway station, ticket-selling cinemas, or a name search; a right-hand sliding sidebar
 * holds the district, line and station pickers. Loading is a chain of callbacks started by
 * onRequestData: base city data, then the normal cinema list, then the day's prices, then bought
 * tickets, each step storing its result in a field before issuing the next request. The last step
 * builds allCinemaBeans with often-visited cinemas first, fills the sidebar grids through
 * shifHasCinema and installs one CinemaAdapter, which every shif* method later refills and
 * reattaches to the sticky-header list. showType records the active filter so that the back key,
 * search cancel and header taps can rebuild it through showtype(). A WebView on the screen shows a
 * recommended page and gives its script a shake hook.
 */
package com.dravenix.mtmovie;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.frame.cache.ImageManager;
import com.frame.cache.ImageManager.ImageStyle;
import com.frame.imageloader.core.assist.FailReason;
import com.frame.imageloader.core.assist.ImageLoadingListener;
import com.frame.net.BaseRequest;
import com.frame.net.RequestCallback;
import com.frame.utils.DateUtil;
import com.dravenix.common.utils.OnShakeListener;
import com.frame.utils.Utils;
import com.dravenix.R;
import com.dravenix.adapter.CinemaAdapter;
import com.dravenix.adapterv2.Movie_Showtime_CinemaBusiness_Adapter;
import com.dravenix.adapterv2.Movie_Showtime_CinemaDistrict_Adapter;
import com.dravenix.adapterv2.Movie_Showtime_Station_Adapter;
import com.dravenix.adapterv2.Movie_Showtime_Subway_Adapter;
import com.dravenix.beans.AdvRecommendBean;
import com.dravenix.beans.BaseCityBean;
import com.dravenix.beans.BoughtTicketListBean;
import com.dravenix.beans.BoughtTicketMainBean;
import com.dravenix.beans.BusinessAreaBean;
import com.dravenix.beans.BusinessBaseCinema;
import com.dravenix.beans.CinemaBaseBean;
import com.dravenix.beans.CinemaBaseInfo;
import com.dravenix.beans.CinemaNewListBean;
import com.dravenix.beans.CinemaNewMainBean;
import com.dravenix.beans.DistrictBaseBean;
import com.dravenix.beans.StationBaseBean;
import com.dravenix.beans.SubwayBaseBean;
import com.dravenix.beans.SubwayCinemaBaseBean;
import com.dravenix.mtmovie.widgets.NavigationBar;
import com.dravenix.widgets.PagerSlidingTabStrip;
import com.dravenix.mtmovie.widgets.headerListView.StickyListHeadersListView;
import com.dravenix.mtmovie.widgets.headerListView.StickyListHeadersListView.OnHeaderClickListener;
import com.dravenix.service.RemoteService;
import com.dravenix.util.Constant;
import com.dravenix.util.CustomAlertDlg;
import com.dravenix.util.JumpToAdv;
import com.dravenix.util.MtimeUtils;
import com.dravenix.util.SaveOffenGo;
import com.dravenix.util.UIUtil;
import com.dravenix.widgets.ScrollLayoutChangeListener;
import com.dravenix.widgets.SidebarLayout;
import com.dravenix.widgets.SidebarViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 影院购票activity
 */
public class CinemaActivity extends BaseActivity {

	/**
	 * Screen indices passed to snapToScreen: the scroll listener treats 0 as the cinema list and 1
	 * as the open right sidebar, matching the order given to setScrollLayout.
	 */
	public static final int CINEMA_MAIN = 0;
	public static final int CINEMA_SIDE_SCREEN = 1;

	/**
	 * Holds the main list screen and the right sidebar; onInitView starts it with scrolling off,
	 * and scrollListener turns scrolling on only while the sidebar is open.
	 */
	public SidebarViewGroup mSidebarViewGroup;
	/**
	 * Its single child is swapped between districeLayout, trainLayout and stationLayout, each time
	 * by removeAllViews followed by addView, so only one picker page is attached at a time.
	 */
	private SidebarLayout sidebarViewRight;
	/**
	 * Dimmed area that is visible only while the sidebar is open; tapping it runs closeSideClick
	 * to return to the list.
	 */
	private View mCloseSideBg = null;

	// 附近影院距离范围
	private final int[] distances = { 100, 200, 500, 1000, 2000, 5000 };
	/**
	 * Labels that pair index by index with distances; a cinema at 350 m fails the <100 and <200
	 * bands and lands in band 2, so it gets the third label.
	 */
	private final String[] showdistance = { "<100m", "<200m", "<500m", "<1km",
			"<2km", "<5km" };

	/**
	 * True while the search box is open; shifAll then leaves showType alone so that cancel or back
	 * can restore the filter that was active before the search.
	 */
	private boolean isSearch = false; // 是否搜索
	private NavigationBar navigationBar = null;
	private PagerSlidingTabStrip tabs;
	private ViewPager pagers;
	private LinearLayout cinemaView = null;
	private ImageView favorite;
	private TextView favoriteLabel;

	/**
	 * Same value as the platform's Activity.RESULT_OK; used as the case label in onActivityResult.
	 */
	private final int RESULT_OK = -1;

	// 购票布局
	private View districeLayout; // 地区1
	private View stationLayout; // 地铁1-1
	private View trainLayout; // 地铁1

	// 地铁图
	private ImageView trainImg;
	private ProgressBar trianDialog;
	private RelativeLayout trainRel;
	private TextView trainDialogText;

	/**
	 * Third step of the load chain: receives the day's prices and builds normalCinema.
	 */
	private RequestCallback callback;
	/**
	 * Receives ad recommendations; it runs apart from the cinema chain and its failure is ignored.
	 */
	private RequestCallback adTopCallback = null;
	/**
	 * Final step of the load chain: orders cinemas and installs the list adapter.
	 */
	private RequestCallback boughtTicketCallback;
	/**
	 * First step of the load chain: stores baseCityBean and requests the normal list.
	 */
	private RequestCallback baseCityCallback;
	/**
	 * Second step of the load chain: stores cinemaNormalListMains and requests prices for the
	 * server's date.
	 */
	private RequestCallback normalListCallback;

	private TextView citySwitchView;
	private StickyListHeadersListView cinemaListView;
	/**
	 * Price response whose entries are matched to cinemas by id to copy the minimum price.
	 */
	private CinemaNewMainBean cinemaListBean;
	/**
	 * Per-cinema e-ticket and ticket flags from the second request, matched to base-city cinemas
	 * by cinema id.
	 */
	private ArrayList<CinemaBaseInfo> cinemaNormalListMains;
	/**
	 * City reference data: cinemas, districts, business areas, subway lines and the links from
	 * cinemas to business areas and stations. shifBusiness, shifbyTrainId and shifHasCinema read
	 * it, so they need the chain to have completed its first step.
	 */
	private BaseCityBean baseCityBean;

	/**
	 * Distinct ids of stations that have at least one loaded cinema, filled by shifHasCinema; the
	 * line click uses it to hide stations that have no cinemas.
	 */
	private ArrayList<Integer> stationIds;

	private ArrayList<CinemaBaseBean> nearCinemaBeans;
	private ArrayList<CinemaBaseBean> districtBeans;
	private List<DistrictBaseBean> districts;
	private ArrayList<CinemaBaseBean> businessBeans;
	private List<BusinessAreaBean> businessAreaBeans;
	private List<SubwayBaseBean> subwayBaseBeans;
	private ArrayList<StationBaseBean> stationBaseBeans;
	private ArrayList<CinemaBaseBean> trainArrayList;
	private ArrayList<CinemaBaseBean> searchBeans;
	private ArrayList<CinemaBaseBean> boughtTicketList;
	private ArrayList<CinemaBaseBean> canBuyCinemaBeans;
	/**
	 * Stays null until the bought-ticket callback runs; most tab handlers test it, so taps made
	 * before loading finishes do nothing.
	 */
	private ArrayList<CinemaBaseBean> allCinemaBeans;
	/**
	 * Base-city cinemas that also appear in the normal list, with their ticket flags and prices;
	 * the bought-ticket callback moves often-visited entries out of it.
	 */
	private ArrayList<CinemaBaseBean> normalCinema; // 普通的ListBean
	private CinemaAdapter cinemaAdapter;
	private Movie_Showtime_CinemaDistrict_Adapter districtAdapter;
	private Movie_Showtime_CinemaBusiness_Adapter cinemaBusinessAdapter;
	private Movie_Showtime_Subway_Adapter cinemaTrainAdapter;
	private Movie_Showtime_Station_Adapter stationAdapter;

	private Button searchButton; // 搜索
	private Button searchCancal;// 取消搜索
	private ImageView mapButton;// 地图按钮
	private Button closeButton_1;
	private Button closeButton_2;
	private Button closeButton_3;
	private View noInfoView;
	private TextView noInfoText;
	private String inputInfo;

	private TextView stationChange; // 换地铁
	private TextView byDistriceText;
	private TextView byBusinessText;
	private LinearLayout byDistriceLin;
	private LinearLayout byBusinessLin;
	private TextView nodisInfo;
	private TextView notrianInfo;
	private View byBusinessLine;
	private View byDistriceLine;
	private TextView stationTitle;
	private GridView stationGridView;
	private GridView trainGridView;
	private GridView districeGridView;
	private GridView businessGridView;
	private LinearLayout cinematitle;
	private LinearLayout linCinemaMain;

	private RelativeLayout linAll;
	private LinearLayout linNear;
	private LinearLayout linDistrict;
	private LinearLayout linMetro;
	private RelativeLayout linCanbuy;
	private ImageButton buttonAll;
	private ImageButton buttonNear;
	private ImageButton buttonDistrict;
	private ImageButton buttonMetro;
	private ImageButton buttonCanbuy;
	private TextView textAll;
	private TextView textNear;
	private TextView textDistrict;
	private TextView textMetro;
	private TextView textCanbuy;

	private ImageView ivAddOftenCinemaLine;
	private LinearLayout lLayoutAddOftenCinema;

	/**
	 * Coordinates are copied once in onInitVariable from the located city and are used by
	 * shifNear; they stay 0 when no location was available.
	 */
	private double longitude;
	private double latitude;
	/**
	 * Selected station, district and business values are kept so that showtype can rebuild the
	 * same filter after a search or back press.
	 */
	private int stationId;
	private int districtId;
	private String districtName;
	private int businessId;
	private String businessName;
	private String trainName;
	private String childTrainName;

	private EditText editSearch;
	private ImageView iv_delete;

	/**
	 * Active filter as set by the shif* methods: 1 all, 2 nearby, 3 district, 4 business area, 5
	 * subway station, 6 ticket-selling. A name search does not change it.
	 */
	private int showType = 1;

	private OnItemClickListener listItemClickListener;
	private OnItemClickListener districtClickListener;
	private OnItemClickListener businessItemClickListener;
	private OnItemClickListener trainItemClickListener;
	private OnItemClickListener stationItemClickListener;
	private StickyListHeadersListView.OnHeaderClickListener headerClickListener;

	private View.OnClickListener onClickListener;
	private View.OnClickListener closeSideClick;
	private View.OnClickListener onDeleteListener;

	private LinearLayout fiveBallMain;
	/**
	 * Last bought-ticket response; both callback paths and shifcanBuy pass it to getAllofenGo to
	 * find often-visited cinemas.
	 */
	private BoughtTicketMainBean bMainBean;

	/**
	 * Page URL of the shown recommendation, passed to jumpToAdv.requestIsLogin when
	 * onActivityResult sees request and result code 2.
	 */
	private String advUrl;
	public JumpToAdv jumpToAdv;
	private WebView adWebView;

	private View.OnClickListener addOftenCinemaClick;
	
	private ScrollLayoutChangeListener scrollListener;
	
	/**
	 * Leaves the coordinates at their default 0 when no located city exists.
	 */
	@Override
	protected void onInitVariable() {
		if (Constant.locationCity != null) {
			latitude = Constant.locationCity.getLatitude();
			longitude = Constant.locationCity.getLongitude();

		}
	}

	/**
	 * Finds every view, inflates the three sidebar pages and fills in the layout's starting state;
	 * the listeners themselves are created and attached later in onInitEvent.
	 */
	@Override
	protected void onInitView(Bundle savedInstanceState) {
		// 加入收藏
		setContentView(R.layout.ticket_cinemas_view);
		tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		favorite = (ImageView) findViewById(R.id.favorite);
		favoriteLabel = (TextView) findViewById(R.id.favorite_label);

		// Every later findViewById call on the activity resolves against this layout.
		setContentView(R.layout.act_movie_buy);

		mSidebarViewGroup = (SidebarViewGroup) findViewById(R.id.cinema_view);
		// Registers the list as the first screen and the right sidebar as the second, giving the
		// indices CINEMA_MAIN and CINEMA_SIDE_SCREEN.
		mSidebarViewGroup.setScrollLayout(R.id.cinema_main,
				R.id.district_sidebarlayout_right);
		sidebarViewRight = (SidebarLayout) mSidebarViewGroup
				.findViewById(R.id.district_sidebarlayout_right);
		// 设置右侧滑出菜单的背景图
		sidebarViewRight.setBackgroundResource(R.drawable.pic_share_bg);

		mCloseSideBg = mSidebarViewGroup.findViewById(R.id.close_sidebar_bg);

		citySwitchView = (TextView) mSidebarViewGroup
				.findViewById(R.id.citySwitch);
		cinemaListView = (StickyListHeadersListView) mSidebarViewGroup
				.findViewById(R.id.districts_list);

		// Added as a list header and kept hidden until bought tickets load; because it is a
		// header, row positions in the list are shifted by one, which listItemClickListener
		// undoes.
		fiveBallMain = (LinearLayout) LinearLayout.inflate(this, R.layout.five_ball_view, null);
		fiveBallMain.setVisibility(View.GONE);
		cinemaListView.addHeaderView(fiveBallMain);

		buttonAll = (ImageButton) mSidebarViewGroup
				.findViewById(R.id.cinema_all);
		buttonNear = (ImageButton) mSidebarViewGroup
				.findViewById(R.id.cinema_near);
		buttonDistrict = (ImageButton) mSidebarViewGroup
				.findViewById(R.id.cinema_district);
		buttonMetro = (ImageButton) mSidebarViewGroup
				.findViewById(R.id.cinema_train);
		buttonCanbuy = (ImageButton) mSidebarViewGroup
				.findViewById(R.id.cinema_canbuy);
		linAll = (RelativeLayout) mSidebarViewGroup
				.findViewById(R.id.cinema_all_lin);
		linNear = (LinearLayout) mSidebarViewGroup
				.findViewById(R.id.cinema_near_lin);
		linDistrict = (LinearLayout) mSidebarViewGroup
				.findViewById(R.id.cinema_district_lin);
		linMetro = (LinearLayout) mSidebarViewGroup
				.findViewById(R.id.cinema_train_lin);
		linCanbuy = (RelativeLayout) mSidebarViewGroup
				.findViewById(R.id.cinema_canbuy_lin);
		textAll = (TextView) mSidebarViewGroup.findViewById(R.id.cinema_all_text);
		textNear = (TextView) mSidebarViewGroup
				.findViewById(R.id.cinema_near_text);
		textDistrict = (TextView) mSidebarViewGroup
				.findViewById(R.id.cinema_district_text);
		textMetro = (TextView) mSidebarViewGroup
				.findViewById(R.id.cinema_train_text);
		textCanbuy = (TextView) mSidebarViewGroup
				.findViewById(R.id.cinema_canbuy_text);

		adWebView = (WebView) mSidebarViewGroup.findViewById(R.id.adwebview);
		cinemaView = (LinearLayout) findViewById(R.id.layout_main);
		iv_delete = (ImageView) findViewById(R.id.iv_delete);
		ivAddOftenCinemaLine = (ImageView) findViewById(R.id.iv_addoftencinema_line);
		lLayoutAddOftenCinema = (LinearLayout) findViewById(R.id.llayout_addoftencinema);

		navigationBar = new NavigationBar();
		navigationBar.onCreateView(this);
		cinemaView.addView(navigationBar.getView());
		editSearch = (EditText) findViewById(R.id.edit_search);
		// Filters on every edit; empty text skips filtering, so clearing the box leaves the last
		// filtered list showing.
		editSearch.addTextChangedListener(new TextWatcher() {

			// The searchBeans field is passed in, but shifBySearch only assigns its own parameter,
			// so the field stays as it was and each keystroke starts from a fresh empty list.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				inputInfo = editSearch.getText().toString();
				if (inputInfo != null && !inputInfo.equals(""))
					shifBySearch(searchBeans, inputInfo);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			// Shows the clear icon only while the box holds text; INVISIBLE keeps its space in the
			// layout.
			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() > 0) {
					iv_delete.setVisibility(View.VISIBLE);
				} else {
					iv_delete.setVisibility(View.INVISIBLE);
				}
			}
		});

		districeLayout = getLayoutInflater().inflate(
				R.layout.cinema_district_sidebar_view, null);

		// Width of 280 dp converted to pixels and full height, shared by the district and line
		// sidebar pages.
		LayoutParams params = new LayoutParams(Utils.dip2px(this, 280),
				LayoutParams.MATCH_PARENT);
		trainLayout = getLayoutInflater().inflate(
				R.layout.cinema_train_sidebar_view, null);

		districeLayout.setLayoutParams(params);
		trainLayout.setLayoutParams(params);

		stationLayout = getLayoutInflater().inflate(
				R.layout.cinema_childtrain_sidebar_view, null);
		
		trainImg = (ImageView) stationLayout.findViewById(R.id.train_map);
		trianDialog = (ProgressBar) stationLayout.findViewById(R.id.train_dlg);
		trainRel = (RelativeLayout) stationLayout.findViewById(R.id.train_rel);
		trainDialogText = (TextView) stationLayout
				.findViewById(R.id.train_dlg_text);

		// The line page is the sidebar's first content, before any tab swaps it.
		sidebarViewRight.removeAllViews();
		sidebarViewRight.addView(trainLayout);

		closeButton_1 = (Button) districeLayout.findViewById(R.id.close_side_1);
		closeButton_2 = (Button) trainLayout.findViewById(R.id.close_side_2);
		closeButton_3 = (Button) stationLayout.findViewById(R.id.close_side_3);
		searchButton = (Button) findViewById(R.id.search);
		mapButton = (ImageView) findViewById(R.id.map_btn);
		cinematitle = (LinearLayout) findViewById(R.id.cinema_title);
		searchCancal = (Button) findViewById(R.id.btn_cancel);
		trainGridView = (GridView) trainLayout.findViewById(R.id.train_grid);
		stationGridView = (GridView) stationLayout
				.findViewById(R.id.child_train_grid);
		stationTitle = (TextView) stationLayout.findViewById(R.id.train_title);
		stationChange = (TextView) stationLayout
				.findViewById(R.id.change_train);

		districeGridView = (GridView) districeLayout
				.findViewById(R.id.district_grid);
		businessGridView = (GridView) districeLayout
				.findViewById(R.id.bussiness_grid);
		nodisInfo = (TextView) districeLayout.findViewById(R.id.no_dis_info);
		notrianInfo = (TextView) trainLayout.findViewById(R.id.no_train_info);
		// The district grid starts selected and the business grid hidden, matching the by-district
		// tab.
		districeGridView.setVisibility(View.VISIBLE);
		businessGridView.setVisibility(View.GONE);
		byDistriceText = (TextView) districeLayout
				.findViewById(R.id.by_district_text);
		byBusinessText = (TextView) districeLayout
				.findViewById(R.id.by_business_text);
		byDistriceLin = (LinearLayout) districeLayout
				.findViewById(R.id.by_district_lin);
		byBusinessLin = (LinearLayout) districeLayout
				.findViewById(R.id.by_business_lin);
		byBusinessLine = districeLayout
				.findViewById(R.id.by_business_line);
		byDistriceLine = districeLayout
				.findViewById(R.id.by_district_line);

		linCinemaMain = (LinearLayout) findViewById(R.id.lin_cinema_main);

		// Empty-state view placed in the main column and toggled by isNullList; its text is reset
		// by each filter.
		noInfoView = getLayoutInflater().inflate(R.layout.no_info, null);
		noInfoText = (TextView) noInfoView.findViewById(R.id.no_info_tv);
		linCinemaMain.addView(noInfoView);
		noInfoView.setVisibility(View.GONE);
		noInfoText.setText("暂无影院");

		// Highlights the All button as the starting tab.
		changeTitleBg(1);

		LinearLayout emptyLinearLayout = new LinearLayout(this);
		emptyLinearLayout.setLayoutParams(params);
		// Swiping is off on the main screen; scrollListener turns it on when the sidebar opens.
		mSidebarViewGroup.setScroll(false);
		
		MtimeUtils.formatLogo(this);
		
		// Shared by the ad WebView's link handling and onActivityResult.
		jumpToAdv = new JumpToAdv();
	}

	@Override
	protected void onInitEvent() {
		// Keeps the dimmed background and the swipe setting in step with the screen: moving to 1
		// shows the background and enables scrolling, and moving to 0 hides it and disables
		// scrolling.
		scrollListener = new ScrollLayoutChangeListener() {
			
			@Override
			public void doChange(int lastIndex, int currentIndex) {
				if (lastIndex == 0 && currentIndex == 1) {
					mCloseSideBg.setVisibility(View.VISIBLE);
					mSidebarViewGroup.setScroll(true);
				} else if (lastIndex == 1 && currentIndex == 0) {
					mCloseSideBg.setVisibility(View.GONE);
					mSidebarViewGroup.setScroll(false);
				} else if (lastIndex == 0 && currentIndex == 0) {
					mCloseSideBg.setVisibility(View.GONE);
					mSidebarViewGroup.setScroll(false);
				}
			}
		};
		
		// Third load step; the bought-ticket request is issued first, and its callback reads
		// normalCinema, which the rest of this method builds.
		callback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				RemoteService.getInstance().getBoughtTickets(CinemaActivity.this,
						boughtTicketCallback, cityId);

				// When getCinemas() is null, no prices are copied.
				cinemaListBean = (CinemaNewMainBean) data;
				List<CinemaNewListBean> cBeans;
					normalCinema = new ArrayList<CinemaBaseBean>();
					List<CinemaBaseBean> cinemas;
					cinemas = baseCityBean.getCinemas();
					CinemaBaseInfo cnlb;
					// Keeps base-city cinemas whose id is in the normal list, ordered by the
					// normal list, and stores its flags as 1 or 0. Example: normal ids [7, 3] and
					// base ids [3, 5, 7] give normalCinema [7, 3]; 5 is dropped.
					for (int j = 0; j < cinemaNormalListMains.size(); j++) {
						for (int i = 0; i < cinemas.size(); i++) {
							if (cinemas.get(i).getId() == cinemaNormalListMains
									.get(j).getCinemaId()) {
								cnlb = cinemaNormalListMains.get(j);

								cinemas.get(i)
										.setIsEticket(cnlb.isETicket() ? 1 : 0);

								cinemas.get(i)
										.setIsTicket(cnlb.isTicket() ? 1 : 0);
								normalCinema.add(cinemas.get(i));
							}
						}
					}

				if (cinemaListBean.getCinemas() != null) {
					// 再次遍历拿最低影票价格
					cBeans = cinemaListBean.getCinemas();
					// Each cinema takes the minimum price of the price entry with the same id; a
					// cinema without a matching entry keeps its previous value.
					for (int j = 0; j < normalCinema.size(); j++) {
						for (int i = 0; i < cBeans.size(); i++) {
							if (normalCinema.get(j).getId() == cBeans.get(i)
									.getCinemaId()) {
								normalCinema.get(j).setMinPrice(
										cBeans.get(i).getMinPrice());
							}

						}
					}
				}
			}

			@Override
			public void onFail(Exception e) {
				UIUtil.dismissLoadingDialog();
			}
		};

		// First load step; any failure in the chain only closes the loading dialog, leaving
		// whatever list was shown before.
		baseCityCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				baseCityBean = (BaseCityBean) data;
				RemoteService.getInstance().getCinemaNewAllNormal(
						CinemaActivity.this, normalListCallback, cityId);
			}

			@Override
			public void onFail(Exception e) {
				UIUtil.dismissLoadingDialog();
			}
		};

		// Second load step; the date sent is the server's current time formatted with sdf9, so
		// prices follow the server clock and not the device's.
		normalListCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				cinemaNormalListMains = (ArrayList<CinemaBaseInfo>) data;
				String date = DateUtil.getLongToDateForLocal(DateUtil.sdf9,
						BaseRequest.getServerDate().getTime());
				RemoteService.getInstance().getCinemaNewAll(
						CinemaActivity.this, callback, cityId, date);
			}

			@Override
			public void onFail(Exception e) {
				UIUtil.dismissLoadingDialog();
				Toast.makeText(CinemaActivity.this, "加载数据失败，请稍后重试",
						Toast.LENGTH_SHORT).show();
			}
		};

		// Last load step, which closes the dialog started in onRequestData and shows the five-ball
		// header.
		boughtTicketCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				UIUtil.dismissLoadingDialog();
				fiveBallMain.setVisibility(View.VISIBLE);
				bMainBean = (BoughtTicketMainBean) data;
				allCinemaBeans = new ArrayList<CinemaBaseBean>();
				boughtTicketList = new ArrayList<CinemaBaseBean>();
				ArrayList<BoughtTicketListBean> boughtTicketListBeans = MtimeUtils
						.getAllofenGo(bMainBean);
				// Cinemas that getAllofenGo returns are moved from normalCinema into
				// boughtTicketList, so allCinemaBeans lists them first and the rest after.
				for (int j = 0; j < boughtTicketListBeans.size(); j++) {
					for (int i = 0; i < normalCinema.size(); i++) {
						if (boughtTicketListBeans.get(j).getId() == normalCinema
								.get(i).getId()) {
							boughtTicketList.add(normalCinema.get(i));
							normalCinema.remove(i);
						}
					}
				}
				allCinemaBeans.addAll(boughtTicketList);
				allCinemaBeans.addAll(normalCinema);

				// Runs after allCinemaBeans exists because it derives the district, business and
				// line grids from the loaded cinemas.
				shifHasCinema();
				cinemaAdapter = new CinemaAdapter(CinemaActivity.this,
						allCinemaBeans);

				/**
				 * 添加常去字段
				 */
				for (int i = 0; i < allCinemaBeans.size(); i++) {
					if (i < boughtTicketList.size()) {
						allCinemaBeans.get(i).setShowOften("常去");
					} else {
						allCinemaBeans.get(i).setShowOften("");
					}
				}
				// Passes the size of that leading group to the adapter along with the row style.
				cinemaAdapter.setShowItem(boughtTicketList.size());
				cinemaAdapter.setShowType(2);
				changeTitleBg(1);
				noInfoText.setText("暂无影院");
				isNullList();
				cinemaAdapter.setHeaderResource(R.layout.cinema_head_line);
				cinemaAdapter.setViewStyle("全部");
				cinemaListView.setAdapter(cinemaAdapter);
				cinemaListView.setOnItemClickListener(listItemClickListener);

			}

			// Builds the same ordering from whatever bMainBean holds from an earlier success,
			// without showing the header or setting the header layout.
			@Override
			public void onFail(Exception e) {
				UIUtil.dismissLoadingDialog();
				allCinemaBeans = new ArrayList<CinemaBaseBean>();
				boughtTicketList = new ArrayList<CinemaBaseBean>();
				ArrayList<BoughtTicketListBean> boughtTicketListBeans = MtimeUtils
						.getAllofenGo(bMainBean);
				for (int j = 0; j < boughtTicketListBeans.size(); j++) {
					for (int i = 0; i < normalCinema.size(); i++) {
						if (boughtTicketListBeans.get(j).getId() == normalCinema
								.get(i).getId()) {
							boughtTicketList.add(normalCinema.get(i));
							normalCinema.remove(i);
						}
					}
				}
				allCinemaBeans.addAll(boughtTicketList);
				allCinemaBeans.addAll(normalCinema);

				shifHasCinema();
				cinemaAdapter = new CinemaAdapter(CinemaActivity.this,
						allCinemaBeans);

				/**
				 * 添加常去字段
				 */
				for (int i = 0; i < allCinemaBeans.size(); i++) {
					if (i < boughtTicketList.size()) {
						allCinemaBeans.get(i).setShowOften("常去");
					} else {
						allCinemaBeans.get(i).setShowOften("");
					}
				}
				cinemaAdapter.setShowItem(boughtTicketList.size());
				cinemaAdapter.setShowType(2);
				cinemaListView.setAdapter(cinemaAdapter);
				cinemaListView.setOnItemClickListener(listItemClickListener);
			}
		};

		// On a line tap, keeps that line's stations whose ids are in stationIds, switches the
		// sidebar to the station page and loads the line map.
		trainItemClickListener = new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				stationBaseBeans = new ArrayList<StationBaseBean>();

				for (int i = 0; i < subwayBaseBeans.get(position).getStations()
						.size(); i++) {
					for (int j = 0; j < stationIds.size(); j++) {
						if (stationIds.get(j) == subwayBaseBeans.get(position)
								.getStations().get(i).getStId()) {
							stationBaseBeans.add(subwayBaseBeans.get(position)
									.getStations().get(i));
						}

					}
				}
				// Clears the previous line's map so it is not shown while the new one loads.
				trainImg.setImageBitmap(null);
				sidebarViewRight.removeAllViews();
				sidebarViewRight.addView(stationLayout);

				trainRel.setVisibility(View.VISIBLE);
				trianDialog.setVisibility(View.VISIBLE);
				trainDialogText.setVisibility(View.VISIBLE);
				String url = subwayBaseBeans.get(position).getLineMap();
				url = ImageManager.getInstance().getRequestURL(url,
						ImageStyle.STANDARD);
				// A load failure hides the whole map area; a completed load with an empty URI also
				// hides it, and otherwise the bitmap is shown and the spinner removed.
				imageLoader.displayImage(url, trainImg, null,
						new ImageLoadingListener() {

							@Override
							public void onLoadingStarted(String imageUri, View imageView) {
							}

							@SuppressWarnings("deprecation")
							@Override
							public void onLoadingFailed(String imageUri,
									View imageView, FailReason failReason) {
								trainDialogText.setVisibility(View.GONE);
								trianDialog.setVisibility(View.GONE);
								trainImg.setVisibility(View.GONE);
								trainRel.setVisibility(View.GONE);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View imageView, Bitmap loadedImage) {
								if (imageUri.equals("")) {
									trainRel.setVisibility(View.GONE);
									trainImg.setVisibility(View.GONE);
								} else {
									trainImg.setVisibility(View.VISIBLE);
									trainImg.setImageBitmap(loadedImage);
								}
								trianDialog.setVisibility(View.GONE);
								trainDialogText.setVisibility(View.GONE);
							}

							@Override
							public void onLoadingCancelled(String imageUri,
									View imageView) {
							}
						});
				// The line name is kept for the station header and for shifbyTrainId's labels.
				trainName = subwayBaseBeans.get(position).getName();
				stationTitle.setText(trainName);
				stationAdapter = new Movie_Showtime_Station_Adapter(CinemaActivity.this);
				stationAdapter.setList(stationBaseBeans);

				stationGridView.setAdapter(stationAdapter);
				stationGridView.setOnItemClickListener(stationItemClickListener);
			}
		};

		// Saves the station id and name for showtype, closes the sidebar, then filters.
		stationItemClickListener = new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				stationId = stationBaseBeans.get(position).getStId();
				childTrainName = stationBaseBeans.get(position).getStName();

				mSidebarViewGroup.snapToScreen(CINEMA_MAIN);

				shifbyTrainId(trainArrayList, stationId);
			}
		};

		// Saves the district for shifDistrict and showtype; the grid position indexes districts
		// because that list backs the district adapter.
		districtClickListener = new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				districtName = districts.get(position).getName();
				districtId = districts.get(position).getId();

				mSidebarViewGroup.snapToScreen(CINEMA_MAIN);

				shifDistrict(districtBeans);
			}
		};

		// Same pattern for business areas, indexing businessAreaBeans, which backs the business
		// adapter.
		businessItemClickListener = new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				businessName = businessAreaBeans.get(position).getName();
				businessId = businessAreaBeans.get(position).getId();

				mSidebarViewGroup.snapToScreen(CINEMA_MAIN);

				shifBusiness(businessBeans);
			}
		};

		// Position 0 is the five-ball header, so it is ignored and other positions are shifted by
		// one: tapping position 3 opens the cinema at adapter index 2.
		listItemClickListener = new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (position < 1) {
					return;
				}
				Intent intent = new Intent();
				intent.putExtra(
						"cinema_id",
						String.valueOf(cinemaAdapter.getCinemaBeans()
								.get(position - 1).getId()));
				CinemaActivity.this.startActivity("200012", intent);
			}
		};

		mSidebarViewGroup.addChangeListener(scrollListener);

		// Uses request code 1, which onActivityResult answers by running onRequestData again.
		addOftenCinemaClick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("offengocinema", false);
				startActivityForResult("900002", intent, 1);
			}
		};

		// One handler serves every control, chosen by view id; each tab has three ids (container,
		// icon, label) that act the same.
		onClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.cinema_all_lin:
				case R.id.cinema_all:
				case R.id.cinema_all_text:
					if (allCinemaBeans != null) {
						shifAll();
					}
					break;
				case R.id.cinema_near_lin:
				case R.id.cinema_near:
				case R.id.cinema_near_text:
					nearClick();
					break;
				case R.id.cinema_district_lin:
				case R.id.cinema_district:
				case R.id.cinema_district_text:
					if (allCinemaBeans != null) {
						sidebarViewRight.removeAllViews();
						sidebarViewRight.addView(districeLayout);

						districeGridView.setVisibility(View.VISIBLE);
						businessGridView.setVisibility(View.GONE);
						byDistriceText.setTextColor(getResources().getColor(
								R.color.light_green));
						byBusinessText.setTextColor(getResources().getColor(
								R.color.dark_gray));
						byBusinessLine.setVisibility(View.GONE);
						byDistriceLine.setVisibility(View.VISIBLE);

						mSidebarViewGroup.snapToScreen(CINEMA_SIDE_SCREEN);
						// The grid adapters are created in shifHasCinema in the same callback that
						// sets allCinemaBeans, so under this branch's null check the adapter
						// exists.
						if (districeGridView.getAdapter().getCount() > 0) {
							nodisInfo.setVisibility(View.GONE);
						} else {
							nodisInfo.setVisibility(View.VISIBLE);
							nodisInfo.setText("暂无地区");
						}
					}
					break;
				case R.id.cinema_train_lin:
				case R.id.cinema_train:
				case R.id.cinema_train_text:
					if (allCinemaBeans != null) {
						sidebarViewRight.removeAllViews();
						sidebarViewRight.addView(trainLayout);
						mSidebarViewGroup.snapToScreen(CINEMA_SIDE_SCREEN);
					}
					break;
				// Opens search: hides the title bar, shows the input, shows every cinema and
				// raises the keyboard.
				case R.id.search:
					if (allCinemaBeans != null) {
						isSearch = true;
						cinematitle.setVisibility(View.GONE);

						editSearch.setVisibility(View.VISIBLE);
						searchCancal.setVisibility(View.VISIBLE);
						editSearch.setFocusable(true);
						editSearch.setFocusableInTouchMode(true);
						// isSearch is already true here, so shifAll keeps showType for restoring
						// later.
						shifAll();
						InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						inputManager.toggleSoftInput(0,
								InputMethodManager.HIDE_NOT_ALWAYS);
						editSearch.requestFocus();
					}
					break;

				case R.id.close_side_3:
					mSidebarViewGroup.snapToScreen(CINEMA_MAIN);
					break;
				case R.id.change_train:
					sidebarViewRight.removeAllViews();
					sidebarViewRight.addView(trainLayout);
					break;

				case R.id.close_side_1:
					mSidebarViewGroup.snapToScreen(CINEMA_MAIN);
					break;
				case R.id.by_district_lin:
					nodisInfo.setText("暂无地区");
					if (districeGridView.getAdapter().getCount() > 0) {
						nodisInfo.setVisibility(View.GONE);
					} else {
						nodisInfo.setVisibility(View.VISIBLE);
					}
					districeGridView.setVisibility(View.VISIBLE);
					businessGridView.setVisibility(View.GONE);
					byDistriceText.setTextColor(getResources().getColor(
							R.color.light_green));
					byBusinessText.setTextColor(getResources().getColor(
							R.color.dark_gray));
					byBusinessLine.setVisibility(View.GONE);
					byDistriceLine.setVisibility(View.VISIBLE);
					break;
				case R.id.by_business_lin:
					nodisInfo.setText("暂无商圈");
					if (businessGridView.getAdapter().getCount() > 0) {
						nodisInfo.setVisibility(View.GONE);
					} else {
						nodisInfo.setVisibility(View.VISIBLE);
					}
					districeGridView.setVisibility(View.GONE);
					businessGridView.setVisibility(View.VISIBLE);
					byDistriceText.setTextColor(getResources().getColor(
							R.color.dark_gray));
					byBusinessText.setTextColor(getResources().getColor(
							R.color.light_green));
					byBusinessLine.setVisibility(View.VISIBLE);
					byDistriceLine.setVisibility(View.GONE);
					break;
				// Sends the first cinema's coordinates only when it has a non-zero latitude;
				// otherwise the map opens without coordinates.
				case R.id.map_btn:
					Intent intent = new Intent();
					if (allCinemaBeans != null && !allCinemaBeans.isEmpty()
							&& allCinemaBeans.get(0).getLatitude() != 0) {
						intent.putExtra("map_latitude", allCinemaBeans.get(0)
								.getLatitude());
						intent.putExtra("map_longitude",
								allCinemaBeans.get(0).getLongitude());
					}
					CinemaActivity.this.startActivity("200002", intent);
					break;
				case R.id.close_side_2:
					mSidebarViewGroup.snapToScreen(CINEMA_MAIN);
					break;

				case R.id.cinema_canbuy_lin:
				case R.id.cinema_canbuy:
				case R.id.cinema_canbuy_text:
					if (allCinemaBeans != null) {
						shifcanBuy(canBuyCinemaBeans);
						changeTitleBg(5);
					}
					break;
				// Closes search and rebuilds the filter that was active before it through
				// showtype.
				case R.id.btn_cancel:
					isSearch = false;
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
					searchCancal.setVisibility(View.GONE);
					cinematitle.setVisibility(View.VISIBLE);
					editSearch.setVisibility(View.GONE);
					showtype();
					break;
				// Request code 0; a RESULT_OK reply reloads data for the newly chosen city.
				case R.id.citySwitch:
					CinemaActivity.this.startActivityForResult("100002", 0);
					break;
				}

			}
		};

		// Returns to the list only when the sidebar is showing.
		closeSideClick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 把tab换回默认
				if (mSidebarViewGroup.getCurrentScreen() != CINEMA_MAIN) {
					mSidebarViewGroup
							.moveToDefaultScreen();
					Constant.menuTag = 2;
				}
			}
		};
		onDeleteListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				editSearch.getText().clear();
				iv_delete.setVisibility(View.INVISIBLE);
			}
		};
		// Tapping a list header in the nearby view reruns the nearby filter under a dialog held
		// for 500 ms; in the district or business view it reopens the district page, and in the
		// station view the station page.
		headerClickListener = new OnHeaderClickListener() {

			@Override
			public void onHeaderClick(StickyListHeadersListView l, View header,
					int itemPosition, long headerId, boolean currentlySticky) {
				if (showType == 2) {
					UIUtil.showLoadingDialog(CinemaActivity.this);
					nearClick();
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							UIUtil.dismissLoadingDialog();
						}
					}, 500);
				} else if (showType == 3 || showType == 4) {
					sidebarViewRight.removeAllViews();
					sidebarViewRight.addView(districeLayout);
					mSidebarViewGroup.snapToScreen(CINEMA_SIDE_SCREEN);
				} else if (showType == 5) {
					sidebarViewRight.removeAllViews();
					sidebarViewRight.addView(stationLayout);
					mSidebarViewGroup.snapToScreen(CINEMA_SIDE_SCREEN);
				}

			}
		};
		
		// Each recommendation of type 15 is loaded into the WebView; when several match, the last
		// one's URL is the one that stays in advUrl.
		adTopCallback = new RequestCallback() {
			@SuppressLint("SetJavaScriptEnabled")
			@Override
			public void onSuccess(Object data) {
				List<AdvRecommendBean> advList = (List<AdvRecommendBean>) data;
				for (int i = 0; i < advList.size(); i++) {
					if (advList.get(i).getType() == 15) {
						adWebView.setVisibility(View.VISIBLE);
						MtimeUtils.changeWebViewUA(adWebView);// 修改webView的UA
						adWebView.loadUrl(advList.get(i).getUrl());
						adWebView.getSettings().setJavaScriptEnabled(true);
						advUrl = advList.get(i).getUrl();
						// 是否支持横屏
						boolean isHorizontalScreen = advList.get(i)
								.isHorizontalScreen();

						// Exposes ShakeContract to page script under the name shakeContract.
						adWebView.addJavascriptInterface(new ShakeContract(),
								"shakeContract");

						// Script alerts and confirms are answered as confirmed without showing any
						// dialog.
						adWebView.setWebChromeClient(new WebChromeClient() {
							@Override
							public boolean onJsAlert(WebView view, String url,
									String message, JsResult result) {
								result.confirm();
								return true;
							}

							@Override
							public boolean onJsConfirm(WebView view, String url,
									String message, JsResult result) {
								result.confirm();
								return true;
							}
						});

						// Every link the page opens is handed to jumpToAdv, and returning true
						// stops the WebView from navigating itself.
						adWebView.setWebViewClient(new WebViewClient() {
							@Override
							public boolean shouldOverrideUrlLoading(
									WebView view, String url) {
								jumpToAdv.Jump(CinemaActivity.this, url, -1,
										view, 2, false, isHorizontalScreen);
								return true;
							}

						});
					}
				}
			}

			@Override
			public void onFail(Exception e) {

			}
		};

		// Attaches the shared handlers; this must follow their creation above, since the fields
		// are null until then.
		linAll.setOnClickListener(onClickListener);
		linNear.setOnClickListener(onClickListener);
		linDistrict.setOnClickListener(onClickListener);
		linCanbuy.setOnClickListener(onClickListener);
		linMetro.setOnClickListener(onClickListener);
		buttonAll.setOnClickListener(onClickListener);
		buttonNear.setOnClickListener(onClickListener);
		buttonDistrict.setOnClickListener(onClickListener);
		buttonCanbuy.setOnClickListener(onClickListener);
		buttonMetro.setOnClickListener(onClickListener);
		textAll.setOnClickListener(onClickListener);
		textNear.setOnClickListener(onClickListener);
		textDistrict.setOnClickListener(onClickListener);
		textCanbuy.setOnClickListener(onClickListener);
		textMetro.setOnClickListener(onClickListener);
		closeButton_1.setOnClickListener(onClickListener);
		closeButton_2.setOnClickListener(onClickListener);
		closeButton_3.setOnClickListener(onClickListener);
		searchButton.setOnClickListener(onClickListener);
		mapButton.setOnClickListener(onClickListener);
		stationChange.setOnClickListener(onClickListener);
		byDistriceLin.setOnClickListener(onClickListener);
		byBusinessLin.setOnClickListener(onClickListener);
		searchCancal.setOnClickListener(onClickListener);
		citySwitchView.setOnClickListener(onClickListener);
		mCloseSideBg.setOnClickListener(closeSideClick);
		iv_delete.setOnClickListener(onDeleteListener);
		cinemaListView.setOnHeaderClickListener(headerClickListener);
		lLayoutAddOftenCinema.setOnClickListener(addOftenCinemaClick);
	}

	/**
	 * Does nothing before loading ends. With a located position and a chosen city matching the
	 * located one, it filters straight away; with a different city it asks first, and without a
	 * location it shows a failure dialog.
	 */
	private void nearClick() {
		if (allCinemaBeans != null) {
			// 定位成功
			if (FrameApplication.getInstance().getPrefsManager()
					.getBoolean("loc_islocated")
					&& Constant.normalCityId != null) {
				if (Constant.normalCityId != null
						&& Constant.normalCityId.equals(Constant.locationCity
								.getCityId())) {
					UIUtil.showLoadingDialog(CinemaActivity.this);
					shifNear(nearCinemaBeans);
				} else {
					// Cancel filters with the stored coordinates even though the list belongs to
					// the chosen city; OK makes the chosen city the located one, saves it to
					// preferences and restarts the load chain.
					final CustomAlertDlg customAlertDlg = new CustomAlertDlg(
							CinemaActivity.this, 3);
					customAlertDlg.setBtnCancelListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							customAlertDlg.dismiss();
							UIUtil.showLoadingDialog(CinemaActivity.this);
							shifNear(nearCinemaBeans);
						}
					});
					customAlertDlg.setBtnOKListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							customAlertDlg.dismiss();
							Constant.locationCity.setCityId(Constant.normalCityId);
							Constant.locationCity.setName(Constant.normalCityName);
							citySwitchView.setText(Constant.normalCityName);
							MtimeUtils.changeCitySize(citySwitchView);
							
							FrameApplication
									.getInstance()
									.getPrefsManager()
									.putString("loc_city_name",
											Constant.locationCity.getName());
							FrameApplication
									.getInstance()
									.getPrefsManager()
									.putString("loc_city_id",
											Constant.locationCity.getCityId());

							UIUtil.showLoadingDialog(CinemaActivity.this);
							cityId = Constant.locationCity.getCityId();
							RemoteService.getInstance().getBaseCityData(
									CinemaActivity.this, baseCityCallback,
									cityId);
						}
					});
					customAlertDlg.show();
					customAlertDlg.getTextView().setText(
							"您当前城市是" + Constant.normalCityName
									+ "，如使用附近功能，请先切换城市");
				}
				// The Near tab is highlighted at once, even while the dialog is still waiting for
				// an answer.
				changeTitleBg(2);
			} else {
				final CustomAlertDlg customAlertDlg = new CustomAlertDlg(
						CinemaActivity.this, 1);
				customAlertDlg.show();
				customAlertDlg.setBtnOKListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						customAlertDlg.dismiss();
					}
				});
				customAlertDlg.getTextView().setText("定位失败");
			}
		}
	}

	/**
	 * Only refreshes the add-often prompt; the data requests start in onRequestData.
	 */
	@Override
	protected void onLoadData() {
		updateAddOftenCinemaView();
	}

	@Override
	protected void onUnloadData() {

	}

	/**
	 * City id sent with every request; set by onRequestData, onActivityResult and nearClick's city
	 * switch.
	 */
	private String cityId;

	/**
	 * Reads the city name and id from preferences, falling back to the located city and then to
	 * fixed defaults, then starts the load chain and the separate ad request.
	 */
	@Override
	protected void onRequestData() {
		String cityName = FrameApplication.getInstance().getPrefsManager()
				.getString("loc_city_name");
		if (cityName == null || cityName.equals("")) {
			if (Constant.locationCity == null) {
				cityName = "北京";
			} else {
				cityName = Constant.locationCity.getName();
			}
		}

		citySwitchView.setText(cityName);
		MtimeUtils.changeCitySize(citySwitchView);

		cityId = FrameApplication.getInstance().getPrefsManager()
				.getString("loc_city_id");

		if (cityId == null || cityId.equals("")) {
			cityId = Constant.locationCity == null ? "290"
					: Constant.locationCity.getCityId();
		}
		UIUtil.showLoadingDialog(this);
		// The located city's id can still be null here, and in that case no cinema request is made
		// and the dialog shown above stays open.
		if (cityId != null) {
			RemoteService.getInstance().getBaseCityData(CinemaActivity.this,
					baseCityCallback, cityId);
		}
		
		RemoteService.getInstance().getAdvRecommend(this,
				adTopCallback);
	}

	/**
	 * Restores the full list in the same order and style as the first load, reattaching the
	 * adapter so the list redraws.
	 */
	private void shifAll() {
		if (!isSearch) { // 判断是否搜索,不是搜索状态下显示全部
			showType = 1;
		}

		cinemaAdapter.setShowItem(boughtTicketList.size());
		cinemaAdapter.setShowType(2);
		cinemaAdapter.setCinemaBeans(allCinemaBeans);
		cinemaAdapter.notifyDataSetChanged();
		cinemaAdapter.setHeaderResource(R.layout.cinema_head_line);
		cinemaAdapter.setViewStyle("全部");
		cinemaListView.setAdapter(cinemaAdapter);
		changeTitleBg(1);
		noInfoText.setText("暂无影院");
		isNullList();
	}

	/**
	 * Groups cinemas into the distance bands, taking the bands in ascending order. Example:
	 * cinemas at 80 m, 350 m and 1500 m come out in that order with labels <100m, <500m and <2km;
	 * a cinema beyond 5000 m is left out.
	 */
	private void shifNear(ArrayList<CinemaBaseBean> nearCinemaBeans) {
		showType = 2;
		// The new list replaces only the parameter, so the field of the same name is left
		// unchanged.
		nearCinemaBeans = new ArrayList<CinemaBaseBean>();
		for (int j = 0; j < distances.length; j++) {
			for (int i = 0; i < allCinemaBeans.size(); i++) {
				CinemaBaseBean cBean = allCinemaBeans.get(i);
				double s = MtimeUtils.gps2m(latitude, longitude, allCinemaBeans
						.get(i).getLatitude(), allCinemaBeans.get(i)
						.getLongitude());
				if (j == 0) {
					if (s < distances[j]) {

						cBean.setShowLeft(showdistance[j]);
						nearCinemaBeans.add(cBean);
					}
				} else {
					if (s < distances[j] && s > distances[j - 1]) {

						cBean.setShowLeft(showdistance[j]);
						nearCinemaBeans.add(cBean);
					}
				}
			}
		}

		cinemaAdapter.setShowType(1);
		cinemaAdapter.setCinemaBeans(nearCinemaBeans);
		cinemaAdapter.notifyDataSetChanged();
		cinemaAdapter.setHeaderResource(R.layout.cinema_header);
		cinemaAdapter.setViewStyle("附近");
		cinemaListView.setAdapter(cinemaAdapter);
		noInfoText.setText("");
		isNullList();
		// An empty result also shows a toast; the empty view's text was blanked just above.
		isNullNearList();
		// Closes the dialog that nearClick or the header handler opened.
		UIUtil.dismissLoadingDialog();
	}

	/**
	 * Keeps cinemas whose ticket flag was set to 1 in the price callback, then lists the
	 * often-visited ones among them first, as the full list does.
	 */
	private void shifcanBuy(ArrayList<CinemaBaseBean> canBuyCinemaBeans) {
		showType = 6;
		if (canBuyCinemaBeans == null) {
			canBuyCinemaBeans = new ArrayList<CinemaBaseBean>();
		}
		for (int i = 0; i < allCinemaBeans.size(); i++) {
			CinemaBaseBean cBean = allCinemaBeans.get(i);
			if (cBean.getIsTicket() == 1) {
				canBuyCinemaBeans.add(cBean);
			}

		}

		ArrayList<CinemaBaseBean> nearCanbuyBeans = new ArrayList<CinemaBaseBean>();
		ArrayList<CinemaBaseBean> hasNearCanBuyBeans = new ArrayList<CinemaBaseBean>();
		ArrayList<BoughtTicketListBean> boughtTicketListBeans = MtimeUtils
				.getAllofenGo(bMainBean);
		for (int j = 0; j < boughtTicketListBeans.size(); j++) {
			for (int i = 0; i < canBuyCinemaBeans.size(); i++) {
				if (boughtTicketListBeans.get(j).getId() == canBuyCinemaBeans
						.get(i).getId()) {
					nearCanbuyBeans.add(canBuyCinemaBeans.get(i));
					canBuyCinemaBeans.remove(i);
				}
			}
		}
		hasNearCanBuyBeans.addAll(nearCanbuyBeans);
		hasNearCanBuyBeans.addAll(canBuyCinemaBeans);
		cinemaAdapter.setShowItem(nearCanbuyBeans.size());
		cinemaAdapter.setShowType(2);
		cinemaAdapter.setCinemaBeans(hasNearCanBuyBeans);
		cinemaAdapter.notifyDataSetChanged();
		cinemaAdapter.setHeaderResource(R.layout.cinema_head_line);
		cinemaAdapter.setViewStyle("支持购票");
		cinemaListView.setAdapter(cinemaAdapter);
		noInfoText.setText("暂无影院");
		isNullList();
	}

	/**
	 * Labels the first cinema of the whole list and of the filtered list with the district name
	 * and blanks the others, so only the top row carries the header text. Example: cinemas in
	 * district 4 at indices 2 and 6 give a list whose first entry shows the name.
	 */
	private void shifDistrict(ArrayList<CinemaBaseBean> districtBeans) {
		showType = 3;
		if (districtBeans == null) {
			districtBeans = new ArrayList<CinemaBaseBean>();
		}
		for (int i = 0; i < allCinemaBeans.size(); i++) {
			if (i == 0) {
				allCinemaBeans.get(i).setShowLeft(districtName);
			} else
				allCinemaBeans.get(i).setShowLeft("");
		}
		for (int i = 0; i < allCinemaBeans.size(); i++) {
			if (allCinemaBeans.get(i).getDistrictId() == districtId) {
				districtBeans.add(allCinemaBeans.get(i));
			}
		}
		for (int i = 0; i < districtBeans.size(); i++) {
			if (i == 0) {
				districtBeans.get(i).setShowLeft(districtName);
			} else
				districtBeans.get(i).setShowLeft("");
		}
		cinemaAdapter.setShowType(-1);
		cinemaAdapter.setCinemaBeans(districtBeans);
		cinemaAdapter.notifyDataSetChanged();
		cinemaAdapter.setHeaderResource(R.layout.cinema_header);
		cinemaAdapter.setViewStyle(districtName);
		cinemaListView.setAdapter(cinemaAdapter);
		changeTitleBg(3);
		noInfoText.setText("暂无影院");
		isNullList();
	}

	/**
	 * Collects the ids linked to businessId from the business-cinema table, then keeps matching
	 * cinemas in allCinemaBeans order.
	 */
	private void shifBusiness(ArrayList<CinemaBaseBean> businessBeans) {
		showType = 4;
		if (businessBeans == null) {
			businessBeans = new ArrayList<CinemaBaseBean>();
		}

		ArrayList<Integer> busiCinemaIds = new ArrayList<Integer>();
		List<BusinessBaseCinema> cinemas = baseCityBean.getBusinessCinemas();
		for (int i = 0; i < cinemas.size(); i++) {
			if (businessId == cinemas.get(i).getBusId()) {
				busiCinemaIds.add(cinemas.get(i).getCId());
			}
		}
		for (int i = 0; i < allCinemaBeans.size(); i++) {
			for (int j = 0; j < busiCinemaIds.size(); j++) {
				if (allCinemaBeans.get(i).getId() == busiCinemaIds.get(j)) {
					businessBeans.add(allCinemaBeans.get(i));
				}
			}
		}
		cinemaAdapter.setTopName("");
		cinemaAdapter.setBottpmName(businessName);
		cinemaAdapter.setShowType(-1);
		cinemaAdapter.setCinemaBeans(businessBeans);
		cinemaAdapter.notifyDataSetChanged();
		cinemaAdapter.setHeaderResource(R.layout.cinema_header);
		cinemaAdapter.setViewStyle(businessName);
		cinemaListView.setAdapter(cinemaAdapter);
		changeTitleBg(3);
		noInfoText.setText("暂无影院");
		isNullList();
	}

	/**
	 * Keeps cinemas linked to the station and groups them by the distance band of the distance
	 * that shifHasCinema copied from the subway link; cinemas with no distance are left out.
	 */
	private void shifbyTrainId(ArrayList<CinemaBaseBean> trainArrayList,
			int trainid) {
		showType = 5;
		if (trainArrayList == null) {
			trainArrayList = new ArrayList<CinemaBaseBean>();
		}
		ArrayList<Integer> cinemaIds = new ArrayList<Integer>();
		List<SubwayCinemaBaseBean> cinemas = baseCityBean.getSubwayCinemas();
		for (int i = 0; i < cinemas.size(); i++) {
			if (trainid == cinemas.get(i).getStationId()) {
				cinemaIds.add(cinemas.get(i).getCId());
			}
		}

		for (int h = 0; h < distances.length; h++) {
			for (int i = 0; i < allCinemaBeans.size(); i++) {
				for (int j = 0; j < cinemaIds.size(); j++) {
					if (allCinemaBeans.get(i).getId() == cinemaIds.get(j)) {
						CinemaBaseBean cBean = allCinemaBeans.get(i);
						if (cBean.getDistance() != null) {
							// A distance string that is not numeric makes parseDouble throw
							// NumberFormatException.
							double distance = Double.parseDouble(cBean
									.getDistance());
							if (h == 0) {
								if (distance < distances[h]) {
									cBean.setShowLeft(showdistance[h]);
									trainArrayList.add(allCinemaBeans.get(i));
								}
							} else {
								if (distance < distances[h]
										&& distance > distances[h - 1]) {
									cBean.setShowLeft(showdistance[h]);
									trainArrayList.add(allCinemaBeans.get(i));
								}
							}
						}
					}
				}
			}
		}

		cinemaAdapter.setTopName(trainName);
		cinemaAdapter.setBottpmName(childTrainName);
		cinemaAdapter.setShowType(5);
		cinemaAdapter.setCinemaBeans(trainArrayList);
		cinemaAdapter.notifyDataSetChanged();
		cinemaAdapter.setHeaderResource(R.layout.cinema_header);
		cinemaAdapter.setViewStyle(trainName + "：" + childTrainName);
		cinemaListView.setAdapter(cinemaAdapter);
		changeTitleBg(4);
		noInfoText.setText("暂无影院");
		isNullList();
	}

	/**
	 * Case-insensitive substring match under the default locale; cinemas with a null name are
	 * skipped. The adapter is refreshed in place without being reattached, and showType is left
	 * unchanged.
	 */
	private void shifBySearch(ArrayList<CinemaBaseBean> searchBeans,
			String inputInfo) {
		if (searchBeans == null) {
			searchBeans = new ArrayList<CinemaBaseBean>();
		}
		for (int i = 0; i < allCinemaBeans.size(); i++) {
			if (allCinemaBeans.get(i).getName() != null
					&& allCinemaBeans
					.get(i)
					.getName()
					.toLowerCase(Locale.getDefault())
					.contains(
							inputInfo.toLowerCase(Locale.getDefault()))) {
				searchBeans.add(allCinemaBeans.get(i));
			}
		}
		cinemaAdapter.setShowType(2);
		cinemaAdapter.setCinemaBeans(searchBeans);
		cinemaAdapter.notifyDataSetChanged();
		cinemaAdapter.setHeaderResource(R.layout.cinema_head_line);
		cinemaAdapter.setViewStyle("搜索筛选");
		noInfoText.setText("未找到匹配结果");
		isNullList();
	}

	/**
	 * Highlights one of the five tab buttons and resets the others: 1 all, 2 nearby, 3 district or
	 * business, 4 subway, 5 ticket-selling. Any other value leaves the buttons as they are.
	 */
	private void changeTitleBg(int type) {
		switch (type) {
		case 1:
			buttonAll.setBackgroundResource(R.drawable.pic_search_on);
			buttonNear.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonDistrict.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonMetro.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonCanbuy.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			break;
		case 2:
			buttonAll.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonNear.setBackgroundResource(R.drawable.pic_search_on);
			buttonDistrict.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonMetro.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonCanbuy.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			break;
		case 3:
			buttonAll.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonNear.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonDistrict.setBackgroundResource(R.drawable.pic_search_on);
			buttonMetro.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonCanbuy.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			break;
		case 4:
			buttonAll.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonNear.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonDistrict.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonMetro.setBackgroundResource(R.drawable.pic_search_on);
			buttonCanbuy.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			break;
		case 5:
			buttonAll.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonNear.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonDistrict.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonMetro.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonCanbuy.setBackgroundResource(R.drawable.pic_search_on);
			break;
		default:
			break;
		}

	}

	/**
	 * From the loaded cinemas, gathers distinct district, business-area, line and station ids,
	 * then keeps the reference entries with those ids and binds them to the three sidebar grids.
	 * It also copies each subway link's distance onto its cinema; a cinema with several links ends
	 * with the last one's distance.
	 */
	private void shifHasCinema() {
		districts = new ArrayList<DistrictBaseBean>();
		businessAreaBeans = new ArrayList<BusinessAreaBean>();
		subwayBaseBeans = new ArrayList<SubwayBaseBean>();
		ArrayList<Double> districtIds = new ArrayList<Double>();
		ArrayList<Integer> businessIds = new ArrayList<Integer>();
		stationIds = new ArrayList<Integer>();
		ArrayList<Integer> subWayIds = new ArrayList<Integer>();
		List<CinemaBaseBean> basecinamaBeans = baseCityBean.getCinemas();
		List<BusinessBaseCinema> baseBusinessBeans = baseCityBean
				.getBusinessCinemas();
		List<SubwayCinemaBaseBean> subwayCinemaBaseBeans = baseCityBean
				.getSubwayCinemas();
		List<DistrictBaseBean> districtBaseBeans = baseCityBean.getDistricts();
		List<BusinessAreaBean> businessAreaList = baseCityBean
				.getBusinessAreas();
		List<SubwayBaseBean> subwayBaseList = baseCityBean.getSubways();

		for (int i = 0; i < allCinemaBeans.size(); i++) {
			for (int j = 0; j < basecinamaBeans.size(); j++) {
				if (allCinemaBeans.get(i).getId() == basecinamaBeans.get(j)
						.getId()) {
					if (!districtIds.contains(basecinamaBeans.get(j)
							.getDistrictId()))
						districtIds.add(basecinamaBeans.get(j).getDistrictId());
				}
			}
			for (int j = 0; j < baseBusinessBeans.size(); j++) {
				if (allCinemaBeans.get(i).getId() == baseBusinessBeans.get(j)
						.getCId()) {
					if (!businessIds.contains(baseBusinessBeans.get(j)
							.getBusId()))
						businessIds.add(baseBusinessBeans.get(j).getBusId());
				}
			}
			for (int j = 0; j < subwayCinemaBaseBeans.size(); j++) {
				if (allCinemaBeans.get(i).getId() == subwayCinemaBaseBeans
						.get(j).getCId()) {
					if (!subWayIds
							.contains(subwayCinemaBaseBeans.get(j).getSubwayId()))
						subWayIds.add(subwayCinemaBaseBeans.get(j)
								.getSubwayId());
					if (!stationIds.contains(subwayCinemaBaseBeans.get(j)
							.getStationId()))
						stationIds.add(subwayCinemaBaseBeans.get(j)
								.getStationId());
					allCinemaBeans.get(i).setDistance(
							subwayCinemaBaseBeans.get(j).getDistance());
				}
			}
		}
		for (int j = 0; j < districtBaseBeans.size(); j++) {
			for (int i = 0; i < districtIds.size(); i++) {
				if (districtBaseBeans.get(j).getId() == districtIds.get(i)) {
					districts.add(districtBaseBeans.get(j));
				}
			}
		}
		if (districts != null) {
			districtAdapter = new Movie_Showtime_CinemaDistrict_Adapter(CinemaActivity.this);
			districtAdapter.setList(districts);
			districeGridView.setAdapter(districtAdapter);

			districeGridView.setOnItemClickListener(districtClickListener);
		}
		// Runs after the district adapter is set above, so getAdapter() is available here.
		if (districeGridView.getAdapter().getCount() > 0) {
			nodisInfo.setVisibility(View.GONE);
		} else {
			nodisInfo.setVisibility(View.VISIBLE);
			nodisInfo.setText("暂无地区");
		}

		// Entries keep the reference list's order, not the order in which the ids were found.
		for (int j = 0; j < businessAreaList.size(); j++) {
			for (int k = 0; k < businessIds.size(); k++) {
				if (businessAreaList.get(j).getId() == businessIds.get(k)) {
					businessAreaBeans.add(businessAreaList.get(j));
				}
			}
		}

		if (businessAreaBeans != null) {
			cinemaBusinessAdapter = new Movie_Showtime_CinemaBusiness_Adapter(CinemaActivity.this);
			cinemaBusinessAdapter.setList(businessAreaBeans);
			businessGridView.setAdapter(cinemaBusinessAdapter);

			businessGridView.setOnItemClickListener(businessItemClickListener);
		}

		// Unlike the loops above, this one follows the order in which the line ids were found
		// among the cinemas.
		for (int i = 0; i < subWayIds.size(); i++) {
			for (int j = 0; j < subwayBaseList.size(); j++) {
				if (subWayIds.get(i) == subwayBaseList.get(j).getId()) {
					subwayBaseBeans.add(subwayBaseList.get(j));
				}
			}
		}
		if (subwayBaseBeans != null) {
			cinemaTrainAdapter = new Movie_Showtime_Subway_Adapter(CinemaActivity.this);
			cinemaTrainAdapter.setList(subwayBaseBeans);
			trainGridView.setAdapter(cinemaTrainAdapter);

			trainGridView.setOnItemClickListener(trainItemClickListener);
		}
		// Also runs after the grid's adapter is set above.
		if (trainGridView.getAdapter().getCount() > 0) {
			notrianInfo.setVisibility(View.GONE);
		} else {
			notrianInfo.setVisibility(View.VISIBLE);

		}

	}

	/**
	 * 影院列表为空时显示提示
	 */
	private void isNullList() {
		// Counts only adapter rows; the five-ball header is not an adapter row.
		if (cinemaAdapter.getCount() == 0) {
			noInfoView.setVisibility(View.VISIBLE);
		} else {
			noInfoView.setVisibility(View.GONE);
		}
	}

	/**
	 * 附近影院为空时提示
	 */
	private void isNullNearList() {
		// Both branches hide nothing when the list is empty: the empty view was already shown by
		// isNullList, and here a toast is added.
		if (cinemaAdapter.getCount() == 0) {
			Toast.makeText(this, "没有附近影院信息", Toast.LENGTH_LONG).show();
		} else {
			noInfoView.setVisibility(View.GONE);
		}
	}

	/**
	 * Back first closes search, then the sidebar, and only on the plain list falls through to the
	 * default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (isSearch) {
				isSearch = false;
				searchCancal.setVisibility(View.GONE);
				cinematitle.setVisibility(View.VISIBLE);
				editSearch.setVisibility(View.GONE);
				showtype();
			} else {
				if (mSidebarViewGroup.getCurrentScreen() != CINEMA_MAIN) {
					mSidebarViewGroup.snapToScreen(CINEMA_MAIN);
				} else {
					flag = super.onKeyDown(keyCode, event);
				}
			}
			break;
		default:
			flag = super.onKeyDown(keyCode, event);
			break;
		}
		return flag;
	}

	/**
	 * Rebuilds the filter recorded in showType with the saved selections and highlights its tab.
	 */
	private void showtype() {
		switch (showType) {
		case 1:
			shifAll();
			changeTitleBg(1);
			break;
		case 2:
			shifNear(nearCinemaBeans);
			changeTitleBg(2);
			break;
		case 3:
			shifDistrict(districtBeans);
			changeTitleBg(3);
			break;
		case 4:
			shifBusiness(businessBeans);
			changeTitleBg(3);
			break;
		case 5:
			shifbyTrainId(trainArrayList, stationId);
			changeTitleBg(4);
			break;
		case 6:
			shifcanBuy(canBuyCinemaBeans);
			changeTitleBg(5);
		default:
			break;
		}
	}

	/**
	 * Reaches the activity only when no child view consumed the touch; a press then hides the
	 * keyboard and the search bar.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
			searchCancal.setVisibility(View.GONE);
			cinematitle.setVisibility(View.VISIBLE);
			editSearch.setVisibility(View.GONE);
			break;
		default:
			break;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * A RESULT_OK reply reloads the city's data; request 1 reruns the whole request step, so when
	 * both apply, both loads start. Request 2 with result 2 asks jumpToAdv to recheck login for
	 * the ad page.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		case RESULT_OK:
			String cityName = FrameApplication.getInstance().getPrefsManager()
					.getString("loc_city_name");
			if (cityName == null || cityName.equals("")) {
				if (Constant.locationCity == null) {
					cityName = "北京";
				} else {
					cityName = Constant.locationCity.getName();
				}
			}

			citySwitchView.setText(cityName);
			MtimeUtils.changeCitySize(citySwitchView);

			cityId = FrameApplication.getInstance().getPrefsManager()
					.getString("loc_city_id");

			if (cityId == null || cityId.equals("")) {
				cityId = Constant.locationCity == null ? "290"
						: Constant.locationCity.getCityId();
			}
			UIUtil.showLoadingDialog(this);
			if (cityId != null) {
				RemoteService.getInstance().getBaseCityData(CinemaActivity.this,
						baseCityCallback, cityId);

			}
			break;
		}
		if (requestCode == 1) {
			onRequestData();
		}
		if ((requestCode == 2) && (resultCode == 2)) {
			jumpToAdv.requestIsLogin(this, advUrl, adWebView);
		}
	}

	/**
	 * Turns off the exit transition animation.
	 */
	@Override
	protected void onFinish() {
		super.onFinish();
		overridePendingTransition(0, 0);
	}

	/**
	 * Shows the add-often prompt and its divider only when no often-visited cinema is saved.
	 */
	private void updateAddOftenCinemaView() {
		if (SaveOffenGo.getInstance().getAll() != null
				&& SaveOffenGo.getInstance().getAll().size() > 0) {
			ivAddOftenCinemaLine.setVisibility(View.GONE);
			lLayoutAddOftenCinema.setVisibility(View.GONE);
		} else {
			ivAddOftenCinemaLine.setVisibility(View.VISIBLE);
			lLayoutAddOftenCinema.setVisibility(View.VISIBLE);
		}
	}

	private class CinemaInfoAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return 0;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			ViewHolder holder;
			if (view == null) {
				holder = new ViewHolder();
				view = getLayoutInflater().inflate(
						R.layout.cinema_showing_list_item, null);

				holder.name = (TextView) view.findViewById(R.id.name);
				holder.favorite = view.findViewById(R.id.favorite);
				holder.ticket = (TextView) view
						.findViewById(R.id.ticket_value);
				holder.address = (TextView) view.findViewById(R.id.address);
				holder.distance = (TextView) view.findViewById(R.id.distance);

				holder.machine = view
						.findViewById(R.id.ticket_machine_icon);
				holder.park = view.findViewById(R.id.icon_parks);

				holder.imax = view.findViewById(R.id.icon_imax);
				holder.c3d = view.findViewById(R.id.icon_3d);
				holder.vip = view.findViewById(R.id.icon_vip);

				holder.card = view.findViewById(R.id.icon_creditcard);
				holder.wifi = view.findViewById(R.id.icon_wififree);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			return view;
		}

		class ViewHolder {
			TextView name;
			View favorite;
			View couple;
			TextView ticket;
			TextView address;
			TextView distance;

			View facility;
			View game;
			View machine;// 取票机
			View park;
			View imax;
			View c3d;
			View vip;
			View card;
			View wifi;
		}
	}

	private final class ShakeContract {
		/**
		 * Called by page script; each call registers another listener, and every shake then calls
		 * shakeByHand() in the page.
		 */
		@JavascriptInterface
		public void notificationSupportShake() {
			OnShakeListener onShakeListener = new OnShakeListener() {

				@Override
				public void onShake() {
					adWebView.loadUrl("javascript:shakeByHand()");
				}

			};
			FrameApplication.getInstance().getShakeDetector()
					.registerOnShakeListener(onShakeListener);

		}
	}
}
