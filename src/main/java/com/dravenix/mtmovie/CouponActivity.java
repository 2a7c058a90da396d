/*
 * Shows a city's cinemas that carry e-tickets or coupons, lets the user filter them (all, nearby
 * by distance band, district, business area, subway station, or name search), and opens ticket,
 * coupon, cinema or campaign pages from the list. Loading is one chain of remote calls: coupon
 * ads, limited-time activities, base city data, the city's e-tickets with coupons, then bought
 * tickets. Each call is started from the previous callback, so later steps can read fields that
 * earlier ones filled. The last callback builds allMainBeans, and every filter method derives
 * nowMainBeans from it and hands that list to one shared CouponListAdapter. A two-screen
 * SidebarViewGroup holds the list and a right sidebar whose content is swapped between district,
 * subway-line and station layouts, while a header WebView shows an advertisement page.
 */
package com.dravenix.mtmovie;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.assist.FailReason;
import com.frame.imageloader.core.assist.ImageLoadingListener;
import com.frame.net.RequestCallback;
import com.frame.utils.DateUtil;
import com.frame.utils.LogWriter;
import com.dravenix.common.utils.OnShakeListener;
import com.frame.utils.Utils;
import com.dravenix.R;
import com.dravenix.adapterv2.Movie_Showtime_CinemaBusiness_Adapter;
import com.dravenix.adapterv2.Movie_Showtime_CinemaDistrict_Adapter;
import com.dravenix.adapter.CouponListAdapter;
import com.dravenix.adapter.GalleryLimitedTimeAdapter;
import com.dravenix.adapterv2.Movie_Showtime_Station_Adapter;
import com.dravenix.adapterv2.Movie_Showtime_Subway_Adapter;
import com.dravenix.beans.AdCoupon;
import com.dravenix.beans.AdCouponBeans;
import com.dravenix.beans.AdvRecommendBean;
import com.dravenix.beans.BaseCityBean;
import com.dravenix.beans.BoughtTicketListBean;
import com.dravenix.beans.BoughtTicketMainBean;
import com.dravenix.beans.BusinessAreaBean;
import com.dravenix.beans.BusinessBaseCinema;
import com.dravenix.beans.CinemaBaseBean;
import com.dravenix.beans.Cinemas;
import com.dravenix.beans.CouponWithEticketMainBean;
import com.dravenix.beans.DistrictBaseBean;
import com.dravenix.beans.EticketListBean;
import com.dravenix.beans.LimitedActivity;
import com.dravenix.beans.LimitedTimeBean;
import com.dravenix.bussiness.location.bean.LocationRawBean;
import com.dravenix.beans.StationBaseBean;
import com.dravenix.beans.SubwayBaseBean;
import com.dravenix.beans.SubwayCinemaBaseBean;
import com.dravenix.mtmovie.widgets.NavigationBar;
import com.dravenix.service.RemoteService;
import com.dravenix.util.Constant;
import com.dravenix.util.CustomAlertDlg;
import com.dravenix.util.JumpToAdv;
import com.dravenix.util.MtimeUtils;
import com.dravenix.widgets.ScrollLayoutChangeListener;
import com.dravenix.widgets.SidebarLayout;
import com.dravenix.widgets.SidebarViewGroup;
import com.dravenix.widgets.SwitchClickListener;
import com.dravenix.widgets.SwitchView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 影院页的优惠券界面
 * 
 */
public class CouponActivity extends BaseActivity {
	private NavigationBar navigationBar;
	private TextView citySwitchView;
	private LinearLayout mainLayout;// 主界面
	private SidebarLayout sidebarViewRight;
	private View districeLayout;// 城区右侧边栏
	private View trainLayout;// 地铁右侧边栏
	private View stationLayout;// 地铁站右侧边栏

	private Button searchButton;// 搜索按钮
	private Button searchCancal;// 取消按钮
	private EditText editSearch;// 搜索框
	private LinearLayout cinematitle;
	private ExpandableListView couponEListView;// 电影票列表

	private LinearLayout chooseTitle;// 选择部分
	private ImageButton buttonAll;
	private ImageButton buttonNear;
	private ImageButton buttonDistrict;
	private ImageButton buttonMetro;
	private TextView textAll;
	private TextView textNear;
	private TextView textDistrict;
	private TextView textMetro;

	private RelativeLayout linAll;
	private LinearLayout linNear;
	private LinearLayout linDistrict;
	private RelativeLayout linMetro;
	private Button closeButton_1;// 关闭城区按钮
	private Button closeButton_2;// 关闭地铁按钮
	private Button closeButton_3;// 关闭地铁线路按钮

	// 城区的界面属性
	private TextView byDistriceText;// 按城区
	private TextView byBusinessText;// 按商圈
	private GridView districeGridView;// 城区列表
	private GridView businessGridView;// 商圈列表
	private View byBusinessLine;// 商圈下的分割线
	private View byDistriceLine;// 城区下的分割线
	private TextView nodisInfo;// 没有地区信息
	private TextView notrianInfo;// 没有地铁线路信息

	// 地铁的界面属性
	private GridView trainGridView;// 地铁线路列表
	private ImageView trainImg;// 地铁线路图
	private TextView stationTitle;// 地铁站标题
	private GridView stationGridView;// 地铁站列表
	private TextView stationChange;// 切换地铁线路

	// List
	private List<DistrictBaseBean> districts;// 城区信息
	private List<BusinessAreaBean> businessAreaBeans;// 商圈信息
	private List<SubwayBaseBean> subwayBaseBeans;// 地铁信息
	/**
	 * Stations of the subway line last tapped that have at least one listed cinema; rebuilt on
	 * every line tap and read by the station grid's click handler by position.
	 */
	private ArrayList<StationBaseBean> stationBaseBeans;// 地铁站信息
	/**
	 * Station ids reached by any listed cinema, filled by shifHasCoupon; the line click handler
	 * keeps only stations whose id is in this list.
	 */
	private ArrayList<Integer> stationIds;// 地铁站ID

	// 信息bean
	private BaseCityBean baseCityBean; // 影院基本信息
	/**
	 * Response of the city e-ticket request; its cinemas are edited in place (coupons merged into
	 * etickets, bought cinemas removed) before being copied into allMainBeans.
	 */
	private CouponWithEticketMainBean ceBean;
	private BoughtTicketMainBean bMainBean;// 已购票列表bean
	public SidebarViewGroup mSidebarViewGroup;
	private CouponListAdapter couponListAdapter;// 电影票列表适配器
	private Movie_Showtime_CinemaDistrict_Adapter districtAdapter;// 城区适配器
	private Movie_Showtime_CinemaBusiness_Adapter cinemaBusinessAdapter;// 商圈适配器
	private Movie_Showtime_Subway_Adapter cinemaTrainAdapter;// 地铁适配器
	private Movie_Showtime_Station_Adapter stationAdapter;// 地铁车站适配器

	/**
	 * Loading dialog shown when a load chain starts and dismissed by whichever callback ends or
	 * fails that chain.
	 */
	private ProgressDialog dlg;
	private View mCloseSideBg = null;
	private double latitude;// 纬度
	private double longitude;// 经度
	/**
	 * City id sent with every request; onRequestData and onActivityResult overwrite it from
	 * preferences or the located city before requesting.
	 */
	private String locationid = "290";// 城市id
	// 各种list
	private ArrayList<Cinemas> businessBeans;// 按商圈排序
	private ArrayList<Cinemas> districtBeans;// 按城区排序
	private ArrayList<Cinemas> trainArrayList;// 按地铁线路排序
	private ArrayList<Cinemas> searchBeans;// 搜索结果
	private ArrayList<Cinemas> nearCinemaBeans;// 附近电影院
	/**
	 * All loaded cinemas: cinemas the user often visits first, then the rest. It stays null until
	 * the bought-ticket callback runs, and several click paths check it for null to ignore taps
	 * before loading finishes.
	 */
	private ArrayList<Cinemas> allMainBeans;// 全部电影院
	/**
	 * The list the adapter is currently showing; child clicks look up rows in it by group
	 * position, so it must always be the same list handed to the adapter.
	 */
	private ArrayList<Cinemas> nowMainBeans;// 当前电影院
	/**
	 * Upper bounds in metres of the nearby distance bands, paired index by index with the labels
	 * in showdistance; both arrays must keep the same length and order.
	 */
	private final int[] distances = { 100, 200, 500, 1000, 2000, 5000 };
	private final String[] showdistance = { "<100m", "<200m", "<500m", "<1km",
			"<2km", "<5km" };

	// 普通变量
	private String inputInfo;// 输入内容
	/**
	 * Selection state from the sidebar grids; the filter methods read it, and showtype reads it
	 * again to rebuild the last filter after a search ends.
	 */
	private String districtName;// 城区名称
	private int districtId;// 城区id
	private String businessName;// 商圈名称
	private int businessId;// 商圈id
	private String trainName;// 地铁线路名称
	private int stationId;// 地铁车站id
	private String childTrainName;// 地铁车站名称
	/**
	 * Short-lived progress dialog used only while the nearby filter is re-run from the filter
	 * header.
	 */
	private ProgressDialog proDlg;
	/**
	 * While true, shifAll leaves showType unchanged, so cancelling a search can restore the filter
	 * that was active before it.
	 */
	private boolean isSearch = false;// 是否处于搜索状态

	// 显示状态:
	// 1)全部影院页；2)显示‘<xx’的附近影院；3)显示某一县区的影院；4)显示某一商圈的影院; 5)显示某一地铁线路的影院
	private int showType = 1;
	private ImageView iv_delete, showWhereImageView;
	public static final int CINEMA_MAIN = 0;
	public static final int CINEMA_SIDE_SCREEN = 1;
	private LinearLayout layoutTicket;
	private View layoutLimit;
	private Gallery mGallery = null;
	private SwitchView switchView;
	private View noCouponView;
	private WebView adTopWebView;
	private LinearLayout adTopWebLayout = null;
	private String advUrl;
	public JumpToAdv jumpToAdv;
	private TextView showWhereChangeTextView;
	private LinearLayout showWhereLayout;
	private TextView showWhereTextView;
	/**
	 * Limited-time activities from the activity request; besides filling the gallery, it decides
	 * whether the page closes when the city has no coupon cinemas.
	 */
	private List<LimitedActivity> activities = null;// 限时活动
	/**
	 * Coupon ads that occupy the first gallery positions, ahead of the activities.
	 */
	private List<AdCoupon> adCoupons = null;// 优惠券广告

	private AdapterView.OnItemClickListener districtClickListener;
	private AdapterView.OnItemClickListener trainItemClickListener;
	private AdapterView.OnItemClickListener stationItemClickListener;

	/**
	 * 与右边布局交互的监听器
	 */
	private View.OnClickListener closeSideClick = new View.OnClickListener() {
		public void onClick(View v) {
			// Only acts when the sidebar is open. It records a menu tag in Constant before sliding
			// back to the list screen.
			if (mSidebarViewGroup.getCurrentScreen() != CINEMA_MAIN) {
				Constant.menuTag = 3;
				mSidebarViewGroup.snapToScreen(CINEMA_MAIN);
			}
		}
	};

	/**
	 * 侧边栏监听器
	 */
	private ScrollLayoutChangeListener scrollListener = new ScrollLayoutChangeListener() {
		// Shows the dimming background and allows swiping only while the sidebar is open (screen 0
		// to 1); moving to screen 0 from either screen hides it and locks swiping again.
		@Override
		public void doChange(int lastIndex, int currentIndex) {
			// 打开侧边栏
			if (lastIndex == 0 && currentIndex == 1) {
				mCloseSideBg.setVisibility(View.VISIBLE);
				mSidebarViewGroup.setScroll(true);
			} else if (lastIndex == 1 && currentIndex == 0) {// 界面切换
				mCloseSideBg.setVisibility(View.GONE);
				mSidebarViewGroup.setScroll(false);
			} else if (lastIndex == 0 && currentIndex == 0) {// 单一主界面
				mCloseSideBg.setVisibility(View.GONE);
				mSidebarViewGroup.setScroll(false);
			}
		}
	};

	/**
	 * 电影院基本信息回调
	 */
	private RequestCallback baseCityCallback = new RequestCallback() {
		// Third step of the load chain. Base city data must be stored before the e-ticket request
		// starts, because the bought-ticket callback passes baseCityBean to shifHasCoupon and the
		// adapter. On failure the chain stops and only the dialog is closed.
		@Override
		public void onSuccess(Object result) {
			baseCityBean = (BaseCityBean) result;
			// 城市影院已售票信息获取：只有该接口的回调中去调用城市影院已售票接口
			RemoteService.getInstance().getEticketWithCouponAllByCity(
					CouponActivity.this, couponWithEticketCallback, locationid);
		}

		@Override
		public void onFail(Exception e) {
			// 获取电影院基本信息失败
			dlg.dismiss();
		}
	};

	/**
	 * 有电子券的影院信息回调
	 */
	private RequestCallback couponWithEticketCallback = new RequestCallback() {
		// Fourth step. Every coupon is appended to its cinema's eticket list with ecType 1, so the
		// expandable list shows both kinds as children of one group and the child click can tell
		// them apart by ecType.
		@Override
		public void onSuccess(Object result) {
			// 获取城市影院已售票成功
			ceBean = (CouponWithEticketMainBean) result;
			// 将coupon添加到eticket队列中
			if (ceBean.getCinemas().size() > 0) {
				for (int i = 0; i < ceBean.getCinemas().size(); i++) {
					// 给coupons和tickets添加fixDesc（固定注意）属性
					addFixDesc(ceBean.getCinemas().get(i));
					if (ceBean.getCinemas().get(i).getCoupons().size() > 0) {
						for (int j = 0; j < ceBean.getCinemas().get(i)
								.getCoupons().size(); j++) {
							EticketListBean eListBean = ceBean.getCinemas()
									.get(i).getCoupons().get(j);
							eListBean.setEcType(1);
							ceBean.getCinemas().get(i).getEtickets()
									.add(eListBean);
						}
					}
				}

				// 获取已购票列表
				RemoteService.getInstance().getBoughtTickets(
						CouponActivity.this, boughtTicketCallback, locationid);
			} else {
				// 无电子票
				dlg.dismiss();
				// With no coupon cinemas, the page only stays open when the limited-time
				// activities loaded earlier are non-empty; otherwise it starts the activity with
				// id "300003" and finishes itself.
				if (activities == null || activities.size() == 0) {
					startActivity("300003");
					finish();
				} else {
					noCouponView.setVisibility(View.VISIBLE);
				}
			}
		}

		@Override
		public void onFail(Exception e) {
			// 获取城市影院已售票失败
			dlg.dismiss();
		}
	};

	// 获取已购票列表成功回调
	private RequestCallback boughtTicketCallback = new RequestCallback() {
		// Last step of the load chain. It moves cinemas matching the often-visited list out of
		// ceBean into boughtTicketList, then builds allMainBeans as those cinemas followed by the
		// remaining ones, so often-visited cinemas always lead the list.
		@Override
		public void onSuccess(Object result) {
			// 获取已购票列表成功
			bMainBean = (BoughtTicketMainBean) result;
			allMainBeans = new ArrayList<Cinemas>();
			boughtTicketList = new ArrayList<Cinemas>();
			// Each often-visited entry is matched against every remaining cinema id; a match is
			// added to boughtTicketList and removed from ceBean, so it does not appear twice in
			// allMainBeans.
			ArrayList<BoughtTicketListBean> boughtTicketListBeans = MtimeUtils
					.getAllofenGo(bMainBean);
			// 从全部票中分开已购票
			for (int j = 0; j < boughtTicketListBeans.size(); j++) {
				for (int i = 0; i < ceBean.getCinemas().size(); i++) {
					if (boughtTicketListBeans.get(j).getId() == ceBean
							.getCinemas().get(i).getCinemaId()) {
						boughtTicketList.add(ceBean.getCinemas().get(i));
						ceBean.getCinemas().remove(i);
					}
				}
			}
			allMainBeans.addAll(boughtTicketList);
			allMainBeans.addAll(ceBean.getCinemas());
            
            // Needs allMainBeans and baseCityBean, both set by now; it fills the district,
            // business and subway sidebars with only the areas that have listed cinemas.
            shifHasCoupon();
			// 适配器初始化
			couponListAdapter = new CouponListAdapter(allMainBeans,
					CouponActivity.this, baseCityBean);
			// 设置常去标签
			for (int i = 0; i < allMainBeans.size(); i++) {
				// The first boughtTicketList.size() entries are the moved cinemas, so they get the
				// often-visited tag; every other entry gets an empty tag, clearing a tag from an
				// earlier load.
				if (i < boughtTicketList.size()) {
					allMainBeans.get(i).setShowOften("常去");
				} else {
					allMainBeans.get(i).setShowOften("");
				}
			}
			nowMainBeans = allMainBeans;
			// The adapter gets the count of leading often-visited entries, matching the tag loop
			// above.
			couponListAdapter.setShowItem(boughtTicketList.size());
			couponListAdapter.setShowType(2);
			couponEListView.setAdapter(couponListAdapter);
			noCouponView.setVisibility(View.GONE);
			changeTitleBg(1);
			showChildView(nowMainBeans);
			showWhereLayout.setVisibility(View.GONE);
			dlg.dismiss();
			// The filter bar stays invisible (set in onInitView) until data exists, because most
			// of its handlers need allMainBeans.
			chooseTitle.setVisibility(View.VISIBLE);
			findViewById(R.id.head_line).setVisibility(View.VISIBLE);
		}

		@Override
		public void onFail(Exception e) {
			// 获取已购票列表失败
			dlg.dismiss();
		}
	};
	/**
	 * Cinemas from allMainBeans that match the often-visited list, in the order of that list; its
	 * size marks the leading tagged block.
	 */
	private ArrayList<Cinemas> boughtTicketList;

	// 增加固定注意信息
	private void addFixDesc(Cinemas cinemas) {
		// Sets the cinema's fixed e-ticket notice on each coupon and each e-ticket, so the coupon
		// detail page can append it to the coupon text.
		if (cinemas.getCoupons().size() > 0) {
			for (int i = 0; i < cinemas.getCoupons().size(); i++) {
				cinemas.getCoupons().get(i)
						.setFixedAnnounce(cinemas.getFixedEticketDesc());
			}
		}

		if (cinemas.getEtickets().size() > 0) {
			for (int i = 0; i < cinemas.getEtickets().size(); i++) {
				cinemas.getEtickets().get(i)
						.setFixedAnnounce(cinemas.getFixedEticketDesc());
			}
		}
	}

	/**
	 * Binds every click target. Each filter button, its icon and its label share couponListener,
	 * which switches on the view id. The grid listeners are created here, before shifHasCoupon
	 * attaches them, because that method runs later in the load chain.
	 */
	@Override
	protected void onInitEvent() {
		// 注册侧边栏
		mSidebarViewGroup.addChangeListener(scrollListener);
		buttonAll.setOnClickListener(couponListener);
		buttonNear.setOnClickListener(couponListener);
		buttonDistrict.setOnClickListener(couponListener);
		buttonMetro.setOnClickListener(couponListener);
		linAll.setOnClickListener(couponListener);
		linNear.setOnClickListener(couponListener);
		linDistrict.setOnClickListener(couponListener);
		linMetro.setOnClickListener(couponListener);
		textAll.setOnClickListener(couponListener);
		textNear.setOnClickListener(couponListener);
		textDistrict.setOnClickListener(couponListener);
		textMetro.setOnClickListener(couponListener);
		closeButton_1.setOnClickListener(couponListener);
		closeButton_2.setOnClickListener(couponListener);
		closeButton_3.setOnClickListener(couponListener);
		searchButton.setOnClickListener(couponListener);
		stationChange.setOnClickListener(couponListener);
		byBusinessText.setOnClickListener(couponListener);
		byDistriceText.setOnClickListener(couponListener);
		searchCancal.setOnClickListener(couponListener);
		mCloseSideBg.setOnClickListener(closeSideClick);
		citySwitchView.setOnClickListener(couponListener);
		showWhereLayout.setOnClickListener(couponListener);
		// 注册事件
		iv_delete.setOnClickListener(onDeleteListener);
		switchView.setOnClickListener(switchClick);
		mGallery.setOnItemClickListener(galleryClickListener);
		connectionBtn.setOnClickListener(connectionListener);
		// 按城区点击事件
		districtClickListener = new AdapterView.OnItemClickListener() {
			// Stores the tapped district, closes the sidebar, then filters; shifDistrict reads
			// districtId and districtName, so they must be set first.
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				districtName = districts.get(position).getName();
				districtId = districts.get(position).getId();
				// 跳转到当前显示布局
				mSidebarViewGroup.snapToScreen(CINEMA_MAIN);
				// 执行地区切换
				shifDistrict(districtBeans);
			}
		};
		// 按商圈单机事件
		businessItemClickListener = new AdapterView.OnItemClickListener() {
			// Same pattern as the district click, but for business areas; shifBusiness reads
			// businessId and businessName.
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				businessName = businessAreaBeans.get(position).getName();
				businessId = businessAreaBeans.get(position).getId();
				mSidebarViewGroup.snapToScreen(CINEMA_MAIN);
				shifBusiness(businessBeans);
			}
		};

		trainItemClickListener = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					final int position, long id) {
				// Keeps only the line's stations whose id appears in stationIds, so the station
				// grid lists only stations that have listed cinemas. For example, a line with
				// stations 11, 12 and 13 and stationIds [12] shows only station 12.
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
				// Clears the previous line's map, then swaps the sidebar to the station layout and
				// shows the progress views until the map request ends.
				trainImg.setImageBitmap(null);
				sidebarViewRight.removeAllViews();
				sidebarViewRight.addView(stationLayout);
				trainName = subwayBaseBeans.get(position).getName();
				stationTitle.setText(trainName);
				trainRel.setVisibility(View.VISIBLE);
				trianDialog.setVisibility(View.VISIBLE);
				trainDialogText.setVisibility(View.VISIBLE);
				// The line map path is turned into a full image address through ImageManager with
				// the standard style before loading.
				String url = subwayBaseBeans.get(position).getLineMap();
				url = ImageManager.getInstance().getRequestURL(url,
						ImageManager.ImageStyle.STANDARD);
				imageLoader.displayImage(url, trainImg, null,
						new ImageLoadingListener() {
							@Override
							public void onLoadingStarted(String url, View view) {

							}

							// A failed map load hides the map and its container along with the
							// progress views, so the station grid keeps the space.
							@Override
							public void onLoadingFailed(String url, View view,
									FailReason failReason) {
								// 请求地铁线路图失败
								trainDialogText
										.setVisibility(LinearLayout.GONE);
								trianDialog.setVisibility(View.GONE);
								trainImg.setVisibility(View.GONE);
								trainRel.setVisibility(View.GONE);
							}

							@Override
							public void onLoadingComplete(String url,
									View arg1, Bitmap bitmap) {

								// An empty url is treated as having no map, so the map area is
								// hidden; any other url shows the loaded bitmap.
								if (url.equals("")) {
									trainImg.setVisibility(View.GONE);
									trainRel.setVisibility(View.GONE);
								} else {// 正常线路图
									trainRel.setVisibility(View.VISIBLE);
									trainImg.setVisibility(View.VISIBLE);
									trainImg.setImageBitmap(bitmap);
								}
								trianDialog.setVisibility(View.GONE);
								trainDialogText.setVisibility(View.GONE);
							}

							@Override
							public void onLoadingCancelled(String arg0,
									View arg1) {
							}
						});

				// A new station adapter is built for each line tap, and the station click listener
				// is reattached with it.
				stationAdapter = new Movie_Showtime_Station_Adapter(CouponActivity.this);
				stationAdapter.setList(stationBaseBeans);
				stationGridView.setAdapter(stationAdapter);
				stationGridView
						.setOnItemClickListener(stationItemClickListener);
			}

		};

		stationItemClickListener = new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The station id feeds both the filter and showtype, which later rebuilds this
				// filter from stationId.
				stationId = stationBaseBeans.get(position).getStId();
				childTrainName = stationBaseBeans.get(position).getStName();
				mSidebarViewGroup.snapToScreen(CINEMA_MAIN);
				shifbyTrainId(trainArrayList, stationId);
			}
		};

		// 文本框查找事件监听器
		editSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Filtering starts only for non-empty text; clearing the box leaves the last
				// result on screen.
				inputInfo = editSearch.getText().toString();
				if (inputInfo != null && !inputInfo.equals("")) {
					shifBySearch(searchBeans, inputInfo);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The clear icon is INVISIBLE rather than GONE when the box is empty, so the
				// search bar layout keeps its width.
				if (s.length() > 0) {
					iv_delete.setVisibility(View.VISIBLE);
				} else {
					iv_delete.setVisibility(View.INVISIBLE);
				}
			}
		});

		// Child rows come from nowMainBeans. ecType 0 rows are e-tickets and open the ticket
		// purchase page; ecType 1 rows are the coupons merged in by the e-ticket callback and open
		// the coupon detail page.
		couponEListView
				.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
					@Override
					public boolean onChildClick(ExpandableListView parent,
							View v, int groupPosition, int childPosition,
							long id) {
						if (nowMainBeans.get(groupPosition).getEtickets()
								.get(childPosition).getEcType() == 0) {
							EticketListBean eticketBean = nowMainBeans
									.get(groupPosition).getEtickets()
									.get(childPosition);
							// 跳转到电子票页面
							Intent intent = new Intent();
							intent.putExtra("cinema_id",
									String.valueOf(nowMainBeans
											.get(groupPosition).getCinemaId()));
							intent.putExtra("cinema_name",
									nowMainBeans.get(groupPosition)
											.getCinemaName());

							intent.putExtra("pay_eticket_id",
									String.valueOf(eticketBean.getId()));
							intent.putExtra("pay_eticket_name",
									eticketBean.getName());
							// A user who is logged in goes straight to page "500006". Otherwise
							// the login page "110001" is opened, with that id stored under the
							// target-activity key so it can continue there.
							if (Constant.isLogin && Constant.userInfo != null) {
								startActivity("500006", intent);
							} else {// 未登录的先登录
								intent.putExtra(Constant.KEY_TARGET_ACTIVITY_ID,
										"500006");
								startActivity("110001", intent);
							}

						} else if (nowMainBeans.get(groupPosition)
								.getEtickets().get(childPosition).getEcType() == 1) {
							// 跳转到优惠券页面
							EticketListBean eListBean = nowMainBeans.get(
									groupPosition).getEtickets()
									.get(childPosition);
							String couponTitle = "";
							// Coupon type picks the title and date text. Type 0 shows the
							// formatted discount with the discount-coupon suffix, type 1 shows the
							// amount with the voucher suffix, and both show only the end date. Any
							// other type shows the name with the special-price suffix and a
							// start-to-end range.
							if (eListBean.getType() == 0) {
								couponTitle = MtimeUtils.formatPrice(eListBean
										.getDiscount())
										+ "折" + "优惠券";
								eListBean
										.setTimeData("有效期至:"
												+ DateUtil.getDate(eListBean
														.getEndTime()));
							} else if (eListBean.getType() == 1) {
								couponTitle = MtimeUtils.formatPrice(eListBean
										.getDiscount())
										+ "元"
										+ "代金券";
								eListBean
										.setTimeData("有效期至:"
												+ DateUtil.getDate(eListBean
														.getEndTime()));
							} else {
								eListBean.setTimeData("有效期:"
										+ DateUtil.getDate(eListBean
												.getStartTime())
										+ "至"
										+ DateUtil.getDate(eListBean
												.getEndTime()));
								couponTitle = eListBean.getName() + "元"
										+ "特价券";
							}

							Intent intent = new Intent();
							intent.putExtra("pay_eticket_name", couponTitle);
							// The detail text joins the three announcement lines and the fixed
							// notice with line breaks; a missing part is concatenated as it comes
							// from the bean.
							String couponInfo = eListBean.getAnnounce1() + "\n"
									+ eListBean.getAnnounce2() + "\n"
									+ eListBean.getAnnounce3() + "\n"
									+ eListBean.getFixedAnnounce();
							intent.putExtra("coupon_info", couponInfo);
							intent.putExtra("coupon_type",
									eListBean.getEcType());// 1,代表优惠券
							intent.putExtra("coupon_data",
									eListBean.getTimeData());
							intent.putExtra("cinema_name",
									nowMainBeans.get(groupPosition)
											.getCinemaName());
							intent.putExtra("coupon_img_url",
									eListBean.getImagePath());
							startActivity("300002", intent);
						}
						// Returning false leaves the click to the list's default handling after
						// the page is started.
						return false;
					}
				});

	}

	// 所有的一级界面切换事件处理这
	private View.OnClickListener couponListener = new View.OnClickListener() {
		// Handles every top-level filter control and sidebar button. Cases that need loaded data
		// check allMainBeans first, so taps before loading ends do nothing.
		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			case R.id.map_btn:
				Intent intent = new Intent();
				startActivity("200002", intent);
				break;
			// 取消搜索
			case R.id.btn_cancel:
				// Ends the search, hides the keyboard and search box, then showtype re-applies the
				// filter saved in showType.
				isSearch = false;
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
				searchCancal.setVisibility(View.GONE);
				cinematitle.setVisibility(View.VISIBLE);
				editSearch.setVisibility(View.GONE);
				showtype(); // 恢复之前的筛选
				break;
			// 开始搜索
			case R.id.search:
				// With isSearch set before shifAll, showType is kept, and the full list is shown
				// as the starting point for typing.
				if (allMainBeans != null) {
					isSearch = true;
					cinematitle.setVisibility(View.GONE);
					editSearch.setVisibility(View.VISIBLE);
					searchCancal.setVisibility(View.VISIBLE);
					editSearch.setFocusable(true);
					editSearch.setFocusableInTouchMode(true);
					editSearch.requestFocus();
					shifAll();
					// 弹出键盘
					InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm2.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				}
				break;
			// 显示全部
			case R.id.cinema_all_lin:
			case R.id.cinema_all:
			case R.id.cinema_all_text:
				if (allMainBeans != null) {
					shifAll();
				}
				break;
			// 显示附近
			case R.id.cinema_near_lin:
			case R.id.cinema_near:
			case R.id.cinema_near_text:
				nearClick();
				break;
			// 显示城区与商圈
			case R.id.cinema_district:
			case R.id.cinema_district_lin:
			case R.id.cinema_district_text:
				// Opens the sidebar on the district grid, resetting the business tab. The empty
				// notice is based on the district adapter's count, which shifHasCoupon set.
				if (allMainBeans != null) {
					// 按城区布局显示
					districeGridView.setVisibility(View.VISIBLE);
					businessGridView.setVisibility(View.GONE);
					byDistriceText.setTextColor(getResources().getColor(
							R.color.light_green));
					byBusinessText.setTextColor(getResources().getColor(
							R.color.dark_gray));
					sidebarViewRight.removeAllViews();
					sidebarViewRight.addView(districeLayout);
					byBusinessLine.setVisibility(View.GONE);
					byDistriceLine.setVisibility(View.VISIBLE);
					mSidebarViewGroup.snapToScreen(CINEMA_SIDE_SCREEN);
					// The district adapter is set by shifHasCoupon, which runs before allMainBeans
					// becomes non-null, so the guard above ensures getAdapter returns one here.
					if (districeGridView.getAdapter().getCount() > 0) {
						nodisInfo.setVisibility(View.GONE);
					} else {
						nodisInfo.setVisibility(View.VISIBLE);
						nodisInfo.setText("暂无地区");
					}
				}
				break;
			// 显示地铁
			case R.id.cinema_train:
			case R.id.cinema_train_lin:
			case R.id.cinema_train_text:
				// Opens the sidebar on the subway-line grid; picking a line then swaps in the
				// station layout.
				if (allMainBeans != null) {
					sidebarViewRight.removeAllViews();
					sidebarViewRight.addView(trainLayout);
					mSidebarViewGroup.snapToScreen(CINEMA_SIDE_SCREEN);
				}
				break;
			// 隐藏城区及商圈
			case R.id.close_side_1:
				mSidebarViewGroup.snapToScreen(CINEMA_MAIN);
				break;
			// 隐藏地铁
			case R.id.close_side_2:
				mSidebarViewGroup.snapToScreen(CINEMA_MAIN);
				break;
			// 隐藏地铁线路
			case R.id.close_side_3:
				mSidebarViewGroup.snapToScreen(CINEMA_MAIN);
				break;
			// 回到地铁线路界面
			case R.id.change_train:
				// Goes back from the station layout to the line layout without closing the
				// sidebar.
				sidebarViewRight.removeAllViews();
				sidebarViewRight.addView(trainLayout);
				break;
			// 按城区
			case R.id.by_district_text:
				// The district and business tabs share one empty notice, so its text is reset on
				// each tab switch.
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
			// 按商圈
			case R.id.by_business_text:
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
			// The city picker is started for a result, and onActivityResult reloads the page when
			// it returns RESULT_OK.
			case R.id.citySwitch:
				startActivityForResult("100002", 0);
				break;
			// 点击当前筛选
			case R.id.layout_show_where:
				// Tapping the filter header re-opens the current filter. Nearby (2) is recomputed
				// with a half-second progress dialog; district or business (3 or 4) reopens the
				// district sidebar; a station (5) reopens the station sidebar. Type 1 hides this
				// header, so it has no case.
				if (showType == 2) {
					proDlg.show();
					nearClick();
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							proDlg.dismiss();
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
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 删除事件
	 */
	private View.OnClickListener onDeleteListener = new View.OnClickListener() {
		// Clearing the text triggers the TextWatcher, which hides the icon anyway; the explicit
		// call keeps the icon hidden whatever the watcher does.
		@Override
		public void onClick(View v) {
			editSearch.getText().clear();
			iv_delete.setVisibility(View.INVISIBLE);
		}
	};

	/**
	 * Without a located city, a placeholder bean marked not located is stored, so later code can
	 * read Constant.locationCity without a null check. The coordinates then stay 0.
	 */
	@Override
	protected void onInitVariable() {
		dlg = Utils.createProgressDialog(this, getString(R.string.str_loading));
		if (Constant.locationCity != null) {
			latitude = Constant.locationCity.getLatitude();
			longitude = Constant.locationCity.getLongitude();
		} else {
			Constant.locationCity = new LocationRawBean();
			Constant.locationCity.setLocated(false);
		}
	}

	/**
	 * Builds the two-screen layout: the main list screen plus a right sidebar that holds one of
	 * three inflated layouts at a time. The inflated layouts are kept in fields and re-added on
	 * demand, so the views found inside them stay valid across swaps.
	 */
	@Override
	protected void onInitView(Bundle savedInstanceState) {
		setContentView(R.layout.act_coupon);

		navigationBar = new NavigationBar();
		navigationBar.onCreateView(this);
		// Each sidebar layout is given a 280dp width and full height.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				Utils.dip2px(this, 280), LinearLayout.LayoutParams.MATCH_PARENT);
		mSidebarViewGroup = (SidebarViewGroup) findViewById(R.id.coupon_view);
		mSidebarViewGroup.moveToDefaultScreen();
		mSidebarViewGroup.setScrollLayout(R.id.coupon_main, R.id.coupon_sidebarlayout_right);

		citySwitchView = (TextView) mSidebarViewGroup
				.findViewById(R.id.citySwitch);
		mainLayout = (LinearLayout) mSidebarViewGroup
				.findViewById(R.id.layout_main);
		// The navigation bar view is created in code and added to the main layout instead of
		// coming from the XML.
		mainLayout.addView(navigationBar.getView());

		sidebarViewRight = (SidebarLayout) mSidebarViewGroup
				.findViewById(R.id.coupon_sidebarlayout_right);
		sidebarViewRight.setBackgroundResource(R.drawable.pic_share_bg);
		// 初始化显示电影票列表
		couponEListView = (ExpandableListView) mSidebarViewGroup
				.findViewById(R.id.coupon_list);
		couponEListView.setGroupIndicator(null);
		// 初始化选择屏幕
		chooseTitle = (LinearLayout) mSidebarViewGroup
				.findViewById(R.id.chooseTitle);
		buttonAll = (ImageButton) mSidebarViewGroup
				.findViewById(R.id.cinema_all);
		buttonNear = (ImageButton) mSidebarViewGroup
				.findViewById(R.id.cinema_near);
		buttonDistrict = (ImageButton) mSidebarViewGroup
				.findViewById(R.id.cinema_district);
		buttonMetro = (ImageButton) mSidebarViewGroup
				.findViewById(R.id.cinema_train);
		textAll = (TextView) mSidebarViewGroup
				.findViewById(R.id.cinema_all_text);
		textNear = (TextView) mSidebarViewGroup
				.findViewById(R.id.cinema_near_text);
		textDistrict = (TextView) mSidebarViewGroup
				.findViewById(R.id.cinema_district_text);
		textMetro = (TextView) mSidebarViewGroup
				.findViewById(R.id.cinema_train_text);
		linAll = (RelativeLayout) mSidebarViewGroup
				.findViewById(R.id.cinema_all_lin);
		linNear = (LinearLayout) mSidebarViewGroup
				.findViewById(R.id.cinema_near_lin);
		linDistrict = (LinearLayout) mSidebarViewGroup
				.findViewById(R.id.cinema_district_lin);
		linMetro = (RelativeLayout) mSidebarViewGroup
				.findViewById(R.id.cinema_train_lin);
		// 初始化右侧边栏
		mCloseSideBg = mSidebarViewGroup.findViewById(R.id.close_sidebar_bg);
		// 搜索框
		editSearch = (EditText) findViewById(R.id.edit_search);
		// 城区右侧边栏
		districeLayout = getLayoutInflater().inflate(
				R.layout.cinema_district_sidebar_view, null);
		// 地铁右侧边栏
		trainLayout = getLayoutInflater().inflate(
				R.layout.cinema_train_sidebar_view, null);
		// The station layout is not given these params; only the district and subway-line layouts
		// get the fixed width.
		districeLayout.setLayoutParams(params);
		trainLayout.setLayoutParams(params);
		// 默认时地铁右侧边栏
		sidebarViewRight.removeAllViews();
		// The subway-line layout is placed in the sidebar by default until a filter button swaps
		// in another.
		sidebarViewRight.addView(trainLayout);
		// 初始化关闭右侧边栏
		closeButton_1 = (Button) districeLayout.findViewById(R.id.close_side_1);
		closeButton_2 = (Button) trainLayout.findViewById(R.id.close_side_2);
		searchButton = (Button) findViewById(R.id.search);
		searchCancal = (Button) findViewById(R.id.btn_cancel);
		cinematitle = (LinearLayout) findViewById(R.id.cinema_title);
		// 初始化地铁线路列表
		trainGridView = (GridView) trainLayout.findViewById(R.id.train_grid);
		// 初始化地铁綫路右侧边栏
		stationLayout = getLayoutInflater().inflate(
				R.layout.cinema_childtrain_sidebar_view, null);
		stationGridView = (GridView) stationLayout
				.findViewById(R.id.child_train_grid);
		closeButton_3 = (Button) stationLayout.findViewById(R.id.close_side_3);
		trainImg = (ImageView) stationLayout.findViewById(R.id.train_map);
		trainRel = (RelativeLayout) stationLayout.findViewById(R.id.train_rel);
		stationTitle = (TextView) stationLayout.findViewById(R.id.train_title);
		stationChange = (TextView) stationLayout
				.findViewById(R.id.change_train);

		// 初始化地区列表
		districeGridView = (GridView) districeLayout
				.findViewById(R.id.district_grid);
		businessGridView = (GridView) districeLayout
				.findViewById(R.id.bussiness_grid);
		districeGridView.setVisibility(View.VISIBLE);
		businessGridView.setVisibility(View.GONE);
		byDistriceText = (TextView) districeLayout
				.findViewById(R.id.by_district_text);
		byBusinessText = (TextView) districeLayout
				.findViewById(R.id.by_business_text);
		byBusinessLine = districeLayout.findViewById(R.id.by_business_line);
		byDistriceLine = districeLayout.findViewById(R.id.by_district_line);
		LinearLayout emptyLinearLayout = new LinearLayout(this);
		emptyLinearLayout.setLayoutParams(params);

		// Swiping is locked until the sidebar is opened; the scroll listener toggles it
		// afterwards.
		mSidebarViewGroup.setScroll(false);
		nodisInfo = (TextView) districeLayout.findViewById(R.id.no_dis_info);
		notrianInfo = (TextView) trainLayout.findViewById(R.id.no_train_info);
		showWhereLayout = (LinearLayout) findViewById(R.id.layout_show_where);
		showWhereTextView = (TextView) findViewById(R.id.show_where_tv);
		showWhereChangeTextView = (TextView) findViewById(R.id.header_change_tv);
		showWhereImageView = (ImageView) findViewById(R.id.show_where_iv);
		iv_delete = (ImageView) findViewById(R.id.iv_delete);
		trianDialog = (ProgressBar) stationLayout.findViewById(R.id.train_dlg);
		trainDialogText = (TextView) stationLayout.findViewById(R.id.train_dlg_text);

		// Kept invisible until the bought-ticket callback shows it after the list is built.
		chooseTitle.setVisibility(View.INVISIBLE);
		proDlg = Utils.createProgressDialog(this,
				getString(R.string.str_loading));

		switchView = (SwitchView) findViewById(R.id.title_Switch);
		layoutTicket = (LinearLayout) findViewById(R.id.layout_ticket);
		layoutLimit = findViewById(R.id.layout_limit);
		// 活动
		mGallery = (Gallery) findViewById(R.id.gallery);
		noCouponView = findViewById(R.id.nocoupon_main_layout);
		View noCouponTitle = noCouponView.findViewById(R.id.nocoupon_title);
		// The no-coupon view is reused here without its own title; only its connection button is
		// wired up.
		noCouponTitle.setVisibility(View.GONE);
		connectionBtn = (Button) noCouponView.findViewById(R.id.btn_connection);
		// 初始化广告
		adTopWebLayout = (LinearLayout) View.inflate(this,
				R.layout.incoming_listview_header_layout, null);
		adTopWebView = (WebView) adTopWebLayout.findViewById(R.id.webview);
		// The header is added here, before any adapter is set, which older list views require.
		couponEListView.addHeaderView(adTopWebLayout);
		jumpToAdv = new JumpToAdv();
	}

	@Override
	protected void onLoadData() {
	}

	@Override
	protected void onRequestData() {
		// Starts the load chain. The city name comes from preferences, then from the located city,
		// then a default name; the id follows the same order, falling back to the default in the
		// locationid field's initializer.
		dlg.show();
		String cityName = FrameApplication.getInstance().getPrefsManager()
				.getString("loc_city_name");
		if (null == cityName || cityName.equals("")) {
			if (null == Constant.locationCity) {
				cityName = "北京";
			} else {
				cityName = Constant.locationCity.getName();
			}
		}
		citySwitchView.setText(cityName);
		locationid = FrameApplication.getInstance().getPrefsManager()
				.getString("loc_city_id");

		if (null == locationid || locationid.equals("")) {
			if (null == Constant.locationCity) {
				locationid = "290";
			} else {
				locationid = Constant.locationCity.getCityId();
			}
		}
		// 请求是否显示活动
		if (locationid != null) {
			// Only the first request of the chain starts here; each later one is started from the
			// previous callback. The header ad request runs separately and does not wait for the
			// chain.
			RemoteService.getInstance().getCouponAds(this, couponAdsCallback,
					locationid);
		}
		// 头部广告
		RemoteService.getInstance().getAdvRecommend(this, couponTopCallback);

	}

	@Override
	protected void onUnloadData() {
	}

	/**
	 * 点击附近时判断位置信息
	 * */
	private void nearClick() {
		// Nearby filtering needs a successful location saved in preferences, a known user city and
		// a located city. If the user city differs from the located city, a dialog lets the user
		// keep the current city (still filtering nearby) or switch to the user city.
		if (allMainBeans != null) {
			// 判断是否定位成功
			if (FrameApplication.getInstance().getPrefsManager()
					.getBoolean("loc_islocated")) {
				if (Constant.normalCityId != null
						&& Constant.locationCity != null) {
					if (Constant.normalCityId.equals(Constant.locationCity
							.getCityId())) {
						shifNear(nearCinemaBeans);
					} else {// 定位城市与用户城市不一致弹
						final CustomAlertDlg customAlertDlg = new CustomAlertDlg(
								CouponActivity.this, 3);
						customAlertDlg
								.setBtnCancelListener(new View.OnClickListener() {
									// Cancel keeps the current city but still applies the nearby
									// filter with the stored coordinates.
									@Override
									public void onClick(View v) {
										customAlertDlg.dismiss();
										shifNear(nearCinemaBeans);
									}
								});
						customAlertDlg
								.setBtnOKListener(new View.OnClickListener() {
									// Confirm copies the user city into the located city, stores
									// its name and id in preferences, and reloads from the
									// base-city step with the new id, skipping the ad and activity
									// requests.
									@Override
									public void onClick(View v) {
										customAlertDlg.dismiss();
										Constant.locationCity
												.setCityId(Constant.normalCityId);
										Constant.locationCity
												.setName(Constant.normalCityName);
										citySwitchView
												.setText(Constant.normalCityName);

										FrameApplication
												.getInstance()
												.getPrefsManager()
												.putString(
														"loc_city_name",
														Constant.locationCity
																.getName());
										FrameApplication
												.getInstance()
												.getPrefsManager()
												.putString(
														"loc_city_id",
														Constant.locationCity
																.getCityId());
										dlg.show();
										locationid = Constant.locationCity
												.getCityId();
										RemoteService
												.getInstance()
												.getBaseCityData(
														CouponActivity.this,
														baseCityCallback,
														locationid);
									}
								});
						customAlertDlg.show();
						customAlertDlg.getTextView().setText(
								"您当前城市是" + Constant.normalCityName
										+ "，如使用附近功能，请先切换城市");
					}
					// Runs right after the dialog is shown, before any button is pressed, so the
					// nearby tab is highlighted even if the user later switches city.
					changeTitleBg(2);
				} else {// 定位失败提示
					// Reached when the saved location flag is set but the user city or located
					// city is missing.
					final CustomAlertDlg customAlertDlg = new CustomAlertDlg(
							CouponActivity.this, 1);
					customAlertDlg.show();
					customAlertDlg.setBtnOKListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							customAlertDlg.dismiss();
						}
					});
					customAlertDlg.getTextView().setText("定位失败");
				}
			} else {// 定位失败提示
				final CustomAlertDlg customAlertDlg = new CustomAlertDlg(
						CouponActivity.this, 1);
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
	 * 设置可点击，展开等属性
	 * 
	 * @param eMainBeans
	 */
	private void showChildView(ArrayList<Cinemas> eMainBeans) {
		// 默认展开
		for (int i = 0; i < eMainBeans.size(); i++) {
			// Groups are expanded one by one so every cinema shows its tickets and coupons without
			// a tap.
			couponEListView.expandGroup(i);
		}
		// 点击跳转到影院页
		couponEListView
				.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
					// The cinema id is read from the adapter's current list, which the filter
					// methods keep equal to nowMainBeans.
					@Override
					public boolean onGroupClick(ExpandableListView parent,
							View v, int groupPosition, long id) {
						Intent intent = new Intent();
						String cinemaId = String
								.valueOf(couponListAdapter.getCinemaBeans()
										.get(groupPosition).getCinemaId());
						intent.putExtra("cinema_id", cinemaId);
						startActivity("200012", intent);
						// Returning true consumes the click, so the group never collapses and only
						// the cinema page opens.
						return true;
					}

				});
		couponEListView.setClickable(true);
	}

	/**
	 * 判断可显示的城区、商圈和地铁线路
	 */
	private void shifHasCoupon() {

		// Rebuilds the sidebar data from scratch each load. The first pass collects, without
		// duplicates, the district, business, subway-line and station ids of every listed cinema;
		// later passes turn those ids into the base city's beans for the three grids.
		subwayBaseBeans = new ArrayList<SubwayBaseBean>();
		districts = new ArrayList<DistrictBaseBean>();
		businessAreaBeans = new ArrayList<BusinessAreaBean>();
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

		// Each listed cinema is looked up in three base tables: cinema to district, cinema to
		// business area, and cinema to subway line and station.
		for (int i = 0; i < allMainBeans.size(); i++) {
			for (int j = 0; j < basecinamaBeans.size(); j++) {
				if (allMainBeans.get(i).getCinemaId() == basecinamaBeans.get(j)
						.getId()) {
					if (!districtIds.contains(basecinamaBeans.get(j)
							.getDistrictId())) {
						districtIds.add(Double.valueOf(basecinamaBeans.get(j)
								.getDistrictId()));
					}
				}
			}
			// 相应的商圈
			for (int j = 0; j < baseBusinessBeans.size(); j++) {
				if (allMainBeans.get(i).getCinemaId() == baseBusinessBeans
						.get(j).getCId()
						&& !businessIds.contains(baseBusinessBeans.get(j)
								.getBusId())) {
					businessIds.add(baseBusinessBeans.get(j).getBusId());
				}
			}
			// 相应的地铁线路
			for (int j = 0; j < subwayCinemaBaseBeans.size(); j++) {
				// A cinema can match several subway rows, so both its line ids and its station ids
				// are collected; stationIds later limits the station grid.
				if (allMainBeans.get(i).getCinemaId() == subwayCinemaBaseBeans
						.get(j).getCId()) {
					if (!subWayIds.contains(subwayCinemaBaseBeans.get(j)
							.getSubwayId())) {
						subWayIds.add(subwayCinemaBaseBeans.get(j)
								.getSubwayId());
					}
					if (!stationIds.contains(subwayCinemaBaseBeans.get(j)
							.getStationId())) {
						stationIds.add(subwayCinemaBaseBeans.get(j)
								.getStationId());
					}
				}
			}
		}
		// 查找城区信息
		for (int j = 0; j < districtBaseBeans.size(); j++) {
			// Walking the base list in the outer loop keeps the grid in base-data order rather
			// than in the order ids were collected.
			for (int i = 0; i < districtIds.size(); i++) {
				if (districtBaseBeans.get(j).getId() == districtIds.get(i)) {
					districts.add(districtBaseBeans.get(j));
				}
			}
		}
		if (districts != null) {
			districtAdapter = new Movie_Showtime_CinemaDistrict_Adapter(this);
			districtAdapter.setList(districts);
			districeGridView.setAdapter(districtAdapter);
			districeGridView.setOnItemClickListener(districtClickListener);
		}

		// Runs after the adapter is set above, so the empty notice reflects this load.
		if (districeGridView.getAdapter().getCount() > 0) {
			nodisInfo.setVisibility(View.GONE);
		} else {
			nodisInfo.setVisibility(View.VISIBLE);
			nodisInfo.setText("暂无地区");
		}
		// 查找商圈信息
		for (int j = 0; j < businessAreaList.size(); j++) {
			// Same approach for business areas; the order follows the base business list.
			for (int k = 0; k < businessIds.size(); k++) {
				if (businessAreaList.get(j).getId() == businessIds.get(k)) {
					businessAreaBeans.add(businessAreaList.get(j));
				}
			}
		}

		if (businessAreaBeans != null) {
			cinemaBusinessAdapter = new Movie_Showtime_CinemaBusiness_Adapter(this);
			cinemaBusinessAdapter.setList(businessAreaBeans);
			businessGridView.setAdapter(cinemaBusinessAdapter);
			businessGridView.setOnItemClickListener(businessItemClickListener);
		}

		// 查找地铁线路信息
		for (int k = 0; k < subWayIds.size(); k++) {
			// Here the collected ids drive the outer loop, so subway lines appear in the order
			// their first cinema occurs in allMainBeans.
			for (int j = 0; j < subwayBaseList.size(); j++) {
				if (subWayIds.get(k) == subwayBaseList.get(j).getId()) {
					subwayBaseBeans.add(subwayBaseList.get(j));
				}
			}
		}

		if (subwayBaseBeans != null) {
			cinemaTrainAdapter = new Movie_Showtime_Subway_Adapter(this);
			cinemaTrainAdapter.setList(subwayBaseBeans);
			trainGridView.setAdapter(cinemaTrainAdapter);
			trainGridView.setOnItemClickListener(trainItemClickListener);
		}

		// The no-line notice is shown when no listed cinema is near any subway line.
		if (trainGridView.getAdapter().getCount() > 0) {
			notrianInfo.setVisibility(View.GONE);
		}else {
			notrianInfo.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 底部标题切换
	 * 
	 * @param i
	 */
	private void changeTitleBg(int i) {
		// Highlights one of the four filter buttons and resets the other three. Both district and
		// business filters use case 3, since they share the district button.
		switch (i) {
		// 初始化显示全部
		case 1:
			buttonAll.setBackgroundResource(R.drawable.pic_search_on);
			buttonNear.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonDistrict.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonMetro.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			break;
		// 初始化显示附近
		case 2:
			buttonAll.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonNear.setBackgroundResource(R.drawable.pic_search_on);
			buttonDistrict.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonMetro.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			break;
		// 初始化显示城区
		case 3:
			buttonAll.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonNear.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonDistrict.setBackgroundResource(R.drawable.pic_search_on);
			buttonMetro.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			break;
		// 显示地铁
		case 4:
			buttonAll.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonNear.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonDistrict.setBackgroundResource(R.drawable.pic_moviebuy_btn01);
			buttonMetro.setBackgroundResource(R.drawable.pic_search_on);
			break;
		default:
			break;
		}
	}

	/**
	 * 显示全部
	 */
	private void shifAll() {
		// During a search showType is left unchanged, so cancelling the search can return to the
		// filter that was active before it.
		if (!isSearch) {
			showType = 1;
		}
		// Restores the often-visited block size and the show type used by the first load, since
		// other filters change the show type.
		couponListAdapter.setShowItem(boughtTicketList.size());
		couponListAdapter.setShowType(2);
		couponListAdapter.setCinemaBeans(allMainBeans);
		couponListAdapter.notifyDataSetChanged();
		nowMainBeans = allMainBeans;
		changeTitleBg(1);
		showChildView(nowMainBeans);
		showWhereLayout.setVisibility(View.GONE);
	}

	/**
	 * 显示附近影院
	 * 
	 * @param nearCinemaBeans
	 */
	private void shifNear(ArrayList<Cinemas> nearCinemaBeans) {

		// Sorts cinemas into distance bands from the stored coordinates. For each band it scans
		// all base cinemas, so the result is grouped by band from nearest to farthest, and cinemas
		// at 5000 m or more are left out.
		showType = 2;
		// One flag per band; only the first band's flag is used, so only the first cinema under
		// 100 m carries the label and later ones in that band get an empty label.
		boolean[] isdistance = { true, true, true, true, true, true };
		ArrayList<Cinemas> nearCinemaBeans1 = new ArrayList<Cinemas>();

		List<CinemaBaseBean> cinemas = baseCityBean.getCinemas();
		for (int j = 0; j < distances.length; j++) {
			for (int i = 0; i < cinemas.size(); i++) {
				// Distance in metres from the stored coordinates to the cinema, computed again for
				// every band.
				double s = MtimeUtils.gps2m(latitude, longitude, cinemas.get(i)
						.getLatitude(), cinemas.get(i).getLongitude());
				// The first band has no lower bound. Every later band takes cinemas strictly
				// between the previous bound and its own; for example, 300 m falls between 200 and
				// 500 and gets the "<500m" label.
				if (j == 0) {
					for (int k = 0; k < allMainBeans.size(); k++) {
						if (s < distances[j]
								&& allMainBeans.get(k).getCinemaId() == cinemas
										.get(i).getId()) {
							Cinemas cBean = allMainBeans.get(k);
							if (isdistance[j]) {
								cBean.setShowLeft(showdistance[j]);
								isdistance[j] = false;
							} else {
								cBean.setShowLeft("");
							}
							nearCinemaBeans1.add(cBean);
						}
					}
				} else {
					// Labels are set on the shared Cinemas objects from allMainBeans, so they stay
					// on those objects after the filter changes.
					if (s < distances[j] && s > distances[j - 1]) {
						for (int k = 0; k < allMainBeans.size(); k++) {
							if (allMainBeans.get(k).getCinemaId() == cinemas
									.get(i).getId()) {
								Cinemas cBean = allMainBeans.get(k);
								cBean.setShowLeft(showdistance[j]);
								nearCinemaBeans1.add(cBean);
							}
						}
					}
				}
			}
		}
		nowMainBeans = nearCinemaBeans1;
		// Show type 1 is what the adapter gets for this filter, unlike the 2 used for all and
		// search, and the -1 used for area filters.
		couponListAdapter.setShowType(1);
		couponListAdapter.setCinemaBeans(nearCinemaBeans1);
		couponListAdapter.notifyDataSetChanged();
		showChildView(nearCinemaBeans1);

		showWhereLayout.setVisibility(View.VISIBLE);
		showWhereTextView.setText("附近");
		showWhereChangeTextView.setVisibility(View.GONE);
		showWhereImageView.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示某一城区的影院
	 * 
	 * @param districtBeans
	 */
	private void shifDistrict(ArrayList<Cinemas> districtBeans) {
		// MtimeUtils.shifDistrict gives the cinema ids of the selected district from base data,
		// and the result keeps allMainBeans order. A null argument is replaced by a new empty list
		// that collects the matches.
		showType = 3;
		if (districtBeans == null) {
			districtBeans = new ArrayList<Cinemas>();
		}
		ArrayList<Integer> cId = MtimeUtils
				.shifDistrict(baseCityBean, districtId);
		for (int i = 0; i < allMainBeans.size(); i++) {
			for (int j = 0; j < cId.size(); j++) {
				if (allMainBeans.get(i).getCinemaId() == cId.get(j)) {
					districtBeans.add(allMainBeans.get(i));
				}
			}
		}
		nowMainBeans = districtBeans;
		couponListAdapter.setTopName("");
		couponListAdapter.setBottpmName(districtName);
		// For area filters the adapter gets show type -1 with an empty top name and the district
		// name as bottom name.
		couponListAdapter.setShowType(-1);
		couponListAdapter.setCinemaBeans(districtBeans);
		couponListAdapter.notifyDataSetChanged();
		changeTitleBg(3);
		showChildView(districtBeans);

		showWhereLayout.setVisibility(View.VISIBLE);
		showWhereTextView.setText(districtName);
		showWhereChangeTextView.setVisibility(View.VISIBLE);
		showWhereImageView.setVisibility(View.GONE);
	}

	/**
	 * 显示某一商圈的影院
	 * 
	 * @param businessBeans
	 */
	private void shifBusiness(ArrayList<Cinemas> businessBeans) {
		// Same flow as shifDistrict, using business-area cinema ids and the business name.
		showType = 4;
		if (businessBeans == null) {
			businessBeans = new ArrayList<Cinemas>();
		}
		ArrayList<Integer> busiCinemaIds = MtimeUtils.shifBusiness(baseCityBean,
				businessId);
		for (int i = 0; i < allMainBeans.size(); i++) {
			for (int j = 0; j < busiCinemaIds.size(); j++) {
				if (allMainBeans.get(i).getCinemaId() == busiCinemaIds.get(j)) {
					businessBeans.add(allMainBeans.get(i));
				}
			}
		}
		couponListAdapter.setTopName("");
		couponListAdapter.setBottpmName(businessName);
		couponListAdapter.setShowType(-1);
		nowMainBeans = businessBeans;
		couponListAdapter.setCinemaBeans(businessBeans);
		couponListAdapter.notifyDataSetChanged();
		// Business uses the district button highlight, since both share one sidebar.
		changeTitleBg(3);
		showChildView(businessBeans);

		showWhereLayout.setVisibility(View.VISIBLE);
		showWhereTextView.setText(businessName);
		showWhereChangeTextView.setVisibility(View.VISIBLE);
		showWhereImageView.setVisibility(View.GONE);
	}

	/**
	 * 筛选出某一地铁站的影院
	 * 
	 * @param trainArrayList
	 * @param trainid
	 */
	private void shifbyTrainId(ArrayList<Cinemas> trainArrayList, int trainid) {
		// Filters by a station id rather than a whole line; the line name and station name are
		// passed as top and bottom names and shown joined in the header.
		showType = 5;
		if (trainArrayList == null) {
			trainArrayList = new ArrayList<Cinemas>();
		}
		// Cinema ids near the station come from base data, and matches keep allMainBeans order.
		ArrayList<Integer> cinemaIds = MtimeUtils.shifbyTrainId(baseCityBean,
				trainid);
		for (int i = 0; i < allMainBeans.size(); i++) {
			for (int j = 0; j < cinemaIds.size(); j++) {
				if (allMainBeans.get(i).getCinemaId() == cinemaIds.get(j)) {
					trainArrayList.add(allMainBeans.get(i));
				}
			}
		}
		nowMainBeans = trainArrayList;
		couponListAdapter.setTopName(trainName);
		couponListAdapter.setBottpmName(childTrainName);
		couponListAdapter.setShowType(-1);
		couponListAdapter.setCinemaBeans(trainArrayList);
		couponListAdapter.notifyDataSetChanged();
		changeTitleBg(4);
		showChildView(trainArrayList);

		showWhereLayout.setVisibility(View.VISIBLE);
		showWhereTextView.setText(trainName + "：" + childTrainName);
		showWhereChangeTextView.setVisibility(View.VISIBLE);
		showWhereImageView.setVisibility(View.GONE);
	}

	/**
	 * 按搜索筛选
	 * 
	 * @param searchBeans
	 * @param inputInfo
	 */
	private void shifBySearch(ArrayList<Cinemas> searchBeans, String inputInfo) {
		// Matching ignores case using the default locale, and cinemas with no name are skipped.
		// For example, input "ab" matches a cinema named "XAB Plaza". showType is not changed, so
		// the filter in place before the search stays stored.
		if (searchBeans == null) {
			searchBeans = new ArrayList<Cinemas>();
		}
		for (int i = 0; i < allMainBeans.size(); i++) {
			if (allMainBeans.get(i).getCinemaName() != null) {
				if (allMainBeans.get(i).getCinemaName()
						.toLowerCase(Locale.getDefault())
						.contains(inputInfo.toLowerCase(Locale.getDefault()))) {
					searchBeans.add(allMainBeans.get(i));
				}
			}
		}
		nowMainBeans = searchBeans;
		couponListAdapter.setShowType(2);
		couponListAdapter.setCinemaBeans(searchBeans);
		couponListAdapter.notifyDataSetChanged();
		showChildView(searchBeans);
		showWhereLayout.setVisibility(View.GONE);
	}

	/**
	 * 电子票与限时活动切换监听器
	 */
	private SwitchClickListener switchClick = new SwitchClickListener() {
		@Override
		public void OnClick(boolean click) {
			// True shows the limited-time activity view on the grey background; false shows the
			// ticket list on white.
			if (click) {
				layoutTicket.setVisibility(View.GONE);
				layoutLimit.setVisibility(View.VISIBLE);
				mainLayout.setBackgroundResource(R.color.select_back_color);
			} else {
				layoutTicket.setVisibility(View.VISIBLE);
				layoutLimit.setVisibility(View.GONE);
				mainLayout.setBackgroundResource(R.color.white);
			}
		}
	};
	private AdapterView.OnItemClickListener galleryClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position,
				long id) {
			// Gallery items list the coupon ads first, then the activities. Taps on ads do
			// nothing; later positions map to activities by subtracting the ad count, so with 2
			// ads, position 3 opens activity 1.
			int adCount = 0;
			if (adCoupons != null) {
				adCount = adCoupons.size();
			}
			if (position > adCount - 1) {
				String url = activities.get(position - adCount).getUrl();
				limitedTimeJump(url, activities.get(position - adCount)
						.isOpenH5());
			}
		}
	};

	/**
	 * 限时活动回调
	 */
	private RequestCallback limitedTimeCallback = new RequestCallback() {

		// Second step of the chain. It shows the activity view and switch only when the response
		// has a non-empty success field and at least one activity, fills the gallery with ads and
		// activities, records that activities were shown, and then requests base city data whether
		// or not any exist.
		@Override
		public void onSuccess(Object result) {
			LimitedTimeBean limitedTimeBean = ((LimitedTimeBean) result);
			activities = limitedTimeBean.getActivities();
			// 有活动则显示
			if (limitedTimeBean != null
					&& !"".equals(limitedTimeBean.getSuccess())
					&& activities.size() != 0) {
				layoutLimit.setVisibility(View.VISIBLE);
				layoutTicket.setVisibility(View.GONE);
				switchView.setVisibility(View.VISIBLE);
				mainLayout.setBackgroundResource(R.color.select_back_color);
			} else {
				layoutLimit.setVisibility(View.GONE);
				switchView.setVisibility(View.GONE);
				mainLayout.setBackgroundResource(R.color.white);
			}
			// 填充Gallery
			mGallery.setAdapter(new GalleryLimitedTimeAdapter(
					CouponActivity.this, adCoupons, activities));
			// 存储当前保存的活动信息
			FrameApplication.getInstance().getPrefsManager()
					.putBoolean("new_activities_show", true);
			// The activity time is stored only when Constant holds a non-zero value.
			if (Constant.newActivitiesTime != 0) {
				FrameApplication.getInstance().getPrefsManager()
						.putLong("new_activities_time", Constant.newActivitiesTime);
			}
			Constant.showNewTip = false;
			// 基础数据
			RemoteService.getInstance().getBaseCityData(CouponActivity.this,
					baseCityCallback, locationid);
		}

		// Failure still continues to base city data, so the ticket list loads even without
		// activities.
		@Override
		public void onFail(Exception e) {
			// 基础数据
			RemoteService.getInstance().getBaseCityData(CouponActivity.this,
					baseCityCallback, locationid);
		}
	};

	/**
	 * 优惠券广告回调
	 */
	private RequestCallback couponAdsCallback = new RequestCallback() {

		@Override
		public void onSuccess(Object result) {
			// First step of the chain. Success and failure both continue to the activity request;
			// on failure adCoupons keeps its earlier value, which may be null.
			adCoupons = ((AdCouponBeans) result).getCoupons();
			RemoteService.getInstance().getLimitedTimeActivities(
					CouponActivity.this, limitedTimeCallback, locationid);
		}

		@Override
		public void onFail(Exception e) {
			RemoteService.getInstance().getLimitedTimeActivities(
					CouponActivity.this, limitedTimeCallback, locationid);
		}
	};

	/**
	 * 头部广告回调
	 */
	private RequestCallback couponTopCallback = new RequestCallback() {
		@SuppressLint("SetJavaScriptEnabled")
		@Override
		public void onSuccess(Object result) {
			// Runs outside the load chain. Among the recommended ads, only those of type 14 (the
			// existing comment's coupon header ad) are kept, and the last one kept is loaded into
			// the header WebView.
			List<AdvRecommendBean> advList = (List<AdvRecommendBean>) result;
			boolean hasUrl = false;
			final List<AdvRecommendBean> urls = new ArrayList<AdvRecommendBean>();
			for (int i = 0; i < advList.size(); i++) {
				if (advList.get(i).getType() == 14) {// 优惠券头部广告
					urls.add(advList.get(i));
					hasUrl = true;
				}
			}
			if (hasUrl) {
				advUrl = urls.get(urls.size() - 1).getUrl();
				// An empty address leaves the header WebView in its layout default; only a
				// non-empty one is shown and loaded.
				if (!"".equals(advUrl)) {
					MtimeUtils.changeWebViewUA(adTopWebView);
					adTopWebView.setVisibility(View.VISIBLE);
					adTopWebView.loadUrl(advUrl);
					adTopWebView.getSettings().setJavaScriptEnabled(true);
					// Exposes ShakeContract to the page as "shakeContract", which lets the page
					// ask for shake events.
					adTopWebView.addJavascriptInterface(new ShakeContract(), "shakeContract");
					// Every link the page tries to open is handed to JumpToAdv with the settings
					// of the same last ad, and returning true keeps the header view from
					// navigating itself.
					adTopWebView.setWebViewClient(new WebViewClient() {
						@Override
						public boolean shouldOverrideUrlLoading(WebView view,
								String url) {
							jumpToAdv.isOpenH5 = urls
									.get(urls.size() - 1).isOpenH5();
							jumpToAdv.Jump(CouponActivity.this, url,
									14, view,
									2, false, urls
											.get(urls.size() - 1)
											.isHorizontalScreen());
							return true;
						}
					});
					// Without a chrome client, page alert, confirm and prompt calls would show no
					// dialog; MtimeWebChromeClient shows them as native dialogs.
					adTopWebView.setWebChromeClient(new MtimeWebChromeClient());// 支持弹框
				}
			}
		}

		// This failure also closes the shared loading dialog, even though this request is not part
		// of the load chain.
		@Override
		public void onFail(Exception e) {
			dlg.dismiss();
		}
	};
	private TextView trainDialogText;
	private ProgressBar trianDialog;
	private RelativeLayout trainRel;
	private Button connectionBtn;
	private AdapterView.OnItemClickListener businessItemClickListener;
	/**
	 * Button in the no-coupon view; opens page "300004".
	 */
	private View.OnClickListener connectionListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			startActivity("300004");
		}
	};

	/**
	 * 返回键处理
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first leaves search mode and restores the saved filter, then closes an open
		// sidebar, and only then falls through to the default handling.
		boolean flag = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isSearch) {
				isSearch = false;
				searchCancal.setVisibility(View.GONE);
				cinematitle.setVisibility(View.VISIBLE);
				editSearch.setVisibility(View.GONE);
				showtype();
			} else if (mSidebarViewGroup.getCurrentScreen() != CINEMA_MAIN) {
				mSidebarViewGroup.snapToScreen(CINEMA_MAIN);
			} else {
				flag = super.onKeyDown(keyCode, event);
			}
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	/**
	 * Re-applies the filter saved in showType using the saved selection fields, and is used when
	 * leaving search. Cases 3 and 4 both highlight the district button.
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
		default:
			break;
		}
	}

	/**
	 * Returns a comparator for EticketListBean that orders by price, lowest first. Equal prices
	 * compare as 0, and any other type passed in throws on the cast.
	 */
	public Comparator<?> getEticketsComparator() {
		final int EQUAL = 0;
		final int GREATER = 1;
		final int SMALLER = -1;

		Comparator<?> eticketsComparator = new Comparator<Object>() {
			public int compare(Object o1, Object o2) {
				int comparison = EQUAL;

				EticketListBean t1 = (EticketListBean) o1;
				EticketListBean t2 = (EticketListBean) o2;

				// A pair that passes none of the three checks keeps the EQUAL result.
				if (t1.getPrice() < t2.getPrice()) {
					comparison = SMALLER;
				} else if (t1.getPrice() == t2.getPrice()) {
					comparison = EQUAL;

				} else if (t1.getPrice() > t2.getPrice()) {
					comparison = GREATER;
				}
				return comparison;
			}
		};

		return eticketsComparator;
	}

	@Override
	protected void onFinish() {
		super.onFinish();
		// Zero animations make the activity close without a transition.
		overridePendingTransition(0, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request and result code 2 together mean a login finished for the header ad, so JumpToAdv
		// re-runs the ad url with the header WebView.
		super.onActivityResult(requestCode, resultCode, data);
		// 优惠券登录后跳转
		if (requestCode == 2 && resultCode == 2) {
			jumpToAdv.requestIsLogin(CouponActivity.this, advUrl, adTopWebView);
		}
		// A RESULT_OK from any request, such as the city picker, reloads the city name and id with
		// the same fallbacks as onRequestData and restarts the chain from the coupon ad request.
		// The header ad is not reloaded.
		if (resultCode == Activity.RESULT_OK) {
			dlg.show();
			String cityName = FrameApplication.getInstance().getPrefsManager()
					.getString("loc_city_name");
			if (null == cityName || cityName.equals("")) {
				if (null == Constant.locationCity) {
					cityName = "北京";
				} else {
					cityName = Constant.locationCity.getName();
				}
			}
			citySwitchView.setText(cityName);
			locationid = FrameApplication.getInstance().getPrefsManager()
					.getString("loc_city_id");

			if (null == locationid || locationid.equals("")) {
				if (null == Constant.locationCity) {
					locationid = "290";
				} else {
					locationid = Constant.locationCity.getCityId();
				}
			}
			// 请求是否显示活动
			if (locationid != null) {
				RemoteService.getInstance().getCouponAds(this,
						couponAdsCallback, locationid);
			}
		}
	}

	/**
	 * 限时活动点击跳转
	 */
	private void limitedTimeJump(String url, boolean isopenH5) {
		// Routes an activity link. A full http link with the open-in-browser flag goes straight to
		// the browser. Other links have their scheme prefix cut off, and the rest is matched
		// against known address patterns for movie, movie showtime and cinema pages. Anything
		// unmatched opens the generic ad page, or the browser for gotourl/openurl links with the
		// flag set.
		Intent intent = new Intent();

		// The lowercase copy has the same length as the url, so its colon index can be used to cut
		// the original. Without a colon the index is -1, so the whole url is kept.
		String tmp = url.toLowerCase();
		String targetUrl;
		if (url.startsWith("http")) {// 如果是完整的链接，直接处理
			targetUrl = url;
			if (isopenH5) {
				MtimeUtils.callBrowser(this, url);
				return;
			}
		} else {
			// 获取”:“之后的字符串
			targetUrl = url.substring(tmp.indexOf(":") + 1);
		}
		if (targetUrl == null) {
			targetUrl = "";
		}
		// The trim strips spaces left after the scheme before the prefix checks.
		targetUrl = targetUrl.trim();
		LogWriter.e("mylog", "targetUrl:" + targetUrl);

		// The movie-showtime prefix is checked before the shorter cinema prefix it starts with, or
		// movie links would be read as cinema links.
		if (targetUrl.startsWith("http://movie.dravenix.com/")) {
			// 跳转返回的urlhttp://movie.dravenix.com/17357/
			String[] arr = targetUrl.split("/");
			// String.split drops trailing empty strings, so for a path ending in "/42/" the last
			// element is "42", the id passed on.
			intent.putExtra("movie_id", arr[arr.length - 1]);
			startActivity("2200008", intent);
		} else if (targetUrl.startsWith("http://theater.dravenix.com/movie/")) {
			// 跳转返回的urlhttp://theater.dravenix.com/movie/17501/showtime/22/
			String[] arr = targetUrl.split("/");
			intent.putExtra("movie_id", arr[arr.length - 1]);
			startActivity("2200013", intent);
		} else if (targetUrl.startsWith("http://theater.dravenix.com/")) {
			// 跳转返回的urlhttp://theater.dravenix.com/22/
			String[] arr = targetUrl.split("/");
			intent.putExtra("cinema_id", arr[arr.length - 1]);
			startActivity("200012", intent);
		} else {
			// Links starting with gotourl or openurl go to the browser with the address after the
			// colon when the flag is set; otherwise the full original url opens the generic ad
			// page.
			if (url.startsWith("gotourl") || url.startsWith("openurl")) {
				if (isopenH5) {
					// 使用系统浏览器打开
					MtimeUtils.callBrowser(CouponActivity.this, targetUrl);
				}else{
					Intent introduceIntent = new Intent();
					introduceIntent.putExtra("advertId", url);
					introduceIntent.putExtra("showtitle", true);
					startActivity("800010", introduceIntent);
				}
			} else if (url.startsWith("http://m.mtime.cn/")
					&& url.contains("/theater/")
					&& url.contains("/date/")) {
				// http://m.mtime.cn/#!/theater/63/date/2013-06-06
				String targetUrl2 = url
						.substring(url.indexOf("/theater/")
								+ "/theater/".length());
				// Only a path after the theater marker with at least three segments, the second
				// being "date", counts; for segments [7, date, X] cinema 7 opens on showtime date
				// X.
				String[] arr = targetUrl2.split("/");
				// Only a path after "/theater/" with at least three segments and "date" as the
				// second goes to the cinema page. The first segment becomes the cinema id and the
				// third the date. Anything else falls back to the generic page.
				if (arr != null && arr.length >= 3
						&& arr[1].trim().equals("date")) {// 只能严格处理这个规则定义的协议
					String showtimeDate = arr[2];
					String cinemaId = arr[0];
					intent.putExtra("cinema_id", cinemaId);
					intent.putExtra("key_cinema_showtime_date",
							showtimeDate);
					startActivity("200012", intent);
					return;
				}
				// Theater links that do not fit the date rule fall back to the generic ad page
				// with the full url.
				Intent introduceIntent = new Intent();
				introduceIntent.putExtra("advertId", url);
				introduceIntent.putExtra("showtitle", true);
				startActivity("800010", introduceIntent);
			} else {
				Intent introduceIntent = new Intent();
				introduceIntent.putExtra("advertId", url);
				introduceIntent.putExtra("showtitle", true);
				startActivity("800010", introduceIntent);
			}
		}

	}

	/**
	 * WEBview Alter
	 * 
	 */
	private class MtimeWebChromeClient extends WebChromeClient {

		/**
		 * The page's alert waits until result.confirm is called, so the dialog cannot be cancelled
		 * and its only button confirms. Returning true tells the WebView the alert was handled
		 * here.
		 */
		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				final JsResult result) {
			AlertDialog.Builder b = new AlertDialog.Builder(CouponActivity.this);
			b.setMessage(message);
			b.setPositiveButton(android.R.string.ok,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							result.confirm();
						}
					});
			b.setCancelable(false);
			b.create();
			b.show();
			return true;
		}

        /**
         * Confirm maps OK to confirm and cancel to cancel; the dialog is not cancellable, so every
         * close goes through one of the two buttons and the page always gets an answer.
         */
        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
				final JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(CouponActivity.this);
            b.setMessage(message);
            b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                	result.confirm();
                }
            });
            b.setNegativeButton(android.R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        	result.cancel();
                        }
                    });
            b.setCancelable(false);
            b.create();
            b.show();
            return true;
        }


        /**
         * Prompt shows the page's message and default value in an editable field; OK returns the
         * edited text, while the cancel button or back press cancels the prompt.
         */
        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                String defaultValue, final JsPromptResult result) {
            final View dialogView = LayoutInflater.from(CouponActivity.this).inflate(
                    R.layout.web_prom_dialog, null);
            ((TextView) dialogView.findViewById(R.id.TextView_PROM)).setText(message);
            ((EditText) dialogView.findViewById(R.id.EditText_PROM)).setText(defaultValue);

            AlertDialog.Builder b = new AlertDialog.Builder(CouponActivity.this);
            b.setView(dialogView);
            b.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which)
                            {
                                String value = ((EditText) dialogView.findViewById(R.id.EditText_PROM))
                                        .getText().toString();
                                result.confirm(value);
                            }
                        });
            b.setNegativeButton(android.R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        	result.cancel();
                        }
                    });
            // This dialog stays cancellable, so the cancel listener gives the page an answer when
            // the dialog is closed with back.
            b.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                	result.cancel();
                }
            });
            b.show();
            return true;
        }

    }

	/**
	 * Object exposed to the header page's JavaScript. The annotation is what makes the method
	 * callable from the page on current Android versions.
	 */
	private final class ShakeContract {
		@JavascriptInterface
		public void notificationSupportShake() {
			// Each call registers another listener with the app's shake detector. A shake then
			// calls the page's shakeByHand function in the header WebView.
			OnShakeListener onShakeListener = new OnShakeListener() {

				@Override
				public void onShake() {
                    // 响应摇一摇事件
					adTopWebView.loadUrl("javascript:shakeByHand()");
				}
			};

			// 注册 摇一摇的监听
			FrameApplication.getInstance().getShakeDetector()
					.registerOnShakeListener(onShakeListener);
		}

	}

}
