/*
 * Lists the cinemas that show one movie in the current city, lets the user pick a date and then
 * sort, filter or search that list, and opens a cinema's showtimes from a row. Loading runs as a
 * chain of callbacks: loadCityData fetches the base city data, its callback fetches the movie's
 * show dates, showDateTabs and selectDate then request that day's cinemas, and that callback
 * fetches the favorite list before the adapter is built and attached. Five shared ArrayLists hold
 * the list state: allCinemas is the working set, displayCinemas is what the adapter shows,
 * filteredCinemas is the base that the price and coupon sorts reorder, and two search backups hold
 * snapshots taken before a search narrows the set. Location comes from the Baidu client and is
 * stored on the FrameApplication singleton, where it drives the distance labels, the nearest row
 * and the nearby view. A bottom dialog, filled by planCallback, shows one cinema's showtimes for
 * each of its dates.
 */
package com.dravenix.mtmovie;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.frame.activity.FrameApplication;
import com.google.gson.reflect.TypeToken;
import com.dravenix.R;
import com.dravenix.adapter.BaseListAdapter;
import com.dravenix.adapterv2.Movie_PlanList_Adapter;
import com.dravenix.beans.BaseCityBean;
import com.dravenix.beans.BusinessBaseCinema;
import com.dravenix.bussiness.ticket.cinema.bean.CinemaFeatureBean;
import com.dravenix.beans.CinemaOffenGoBean;
import com.dravenix.beans.CouponActivityItem;
import com.dravenix.beans.FavoriteCinemaListByCityIDBean;
import com.dravenix.bussiness.location.bean.LocationRawBean;
import com.dravenix.beans.MovieShowTimeCinemaBean;
import com.dravenix.beans.MovieShowTimeCinemaMainBean;
import com.dravenix.beans.ShowTimeDataMainBean;
import com.dravenix.beans.ShowtimeDate;
import com.dravenix.beans.ShowtimesByMovieCinemBean;
import com.dravenix.beans.SubwayCinemaBaseBean;
import com.dravenix.beans.V2_ShowTimeCinemaFeature;
import com.dravenix.beans.V2_ShowtimesCinemaInfoBean;
import com.dravenix.beans.V2_ShowtimesMovieInfoBean;
import com.dravenix.bussiness.ticket.cinema.activity.NewCinemaShowtimeActivity;
import com.dravenix.bussiness.ticket.cinema.bean.CinemaShowtimesBean;
import com.dravenix.bussiness.ticket.cinema.bean.ShowtimeJsonBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.common.utils.Utils;
import com.dravenix.constant.FrameConstant;
import com.dravenix.widgets.BaseTitleView.ActionType;
import com.dravenix.widgets.BaseTitleView.ITitleViewLActListener;
import com.dravenix.widgets.BaseTitleView.StructType;
import com.dravenix.bussiness.ticket.cinema.widget.CinemaFilterView;
import com.dravenix.mtmovie.widgets.CouponLayout;
import com.dravenix.mtmovie.widgets.TitleOfSearchView;
import com.dravenix.service.RemoteService;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.AccountHelper;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.StatHelper;
import com.dravenix.util.ToolsUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own click listener for the sort tabs, the map button, the coupon tab and the guide
 * button, and as the CinemaFilterView listener. This makes onClick and onFilterChanged the two UI
 * entry points that change sortType, sortMode and the shared lists.
 */
public class MovieShowtimeActivity extends BaseActivity implements
		View.OnClickListener, CinemaFilterView.OnFilterListener {
	/**
	 * The value 0 is compared against both sortType and sortMode. In both it means the all-cinemas
	 * view, where row 0 is the nearest cinema and a favorites block follows it.
	 */
	private final int defaultMode = 0;

	private TextView couponsText;

	private View couponsView;

	private ShowTimeDataMainBean showTimeData;

	private ListView cinemaListView;
	/**
	 * The five lists are shared by every sort, filter and search path and by FavoriteToggleTask.
	 * Any path that changes the visible set refills filteredCinemas from displayCinemas, so that a
	 * later price or coupon tap sorts that set.
	 */
	private ArrayList<MovieShowTimeCinemaBean> allCinemas = new ArrayList<MovieShowTimeCinemaBean>(),
			displayCinemas = new ArrayList<MovieShowTimeCinemaBean>(),
			searchBackupAll = new ArrayList<MovieShowTimeCinemaBean>(),
			searchBackupCinemas = new ArrayList<MovieShowTimeCinemaBean>(),
			filteredCinemas = new ArrayList<MovieShowTimeCinemaBean>();
	private LinearLayout filterLayout = null, dateTabLayout;
	private RelativeLayout nearRow = null, allRow = null, filterRow = null,priceRow = null;
	private TextView allText = null, nearText = null, filterText = null;
	private TextView priceText = null;
	private ImageView priceIcon = null, filterIcon = null;
	/**
	 * selectedDate uses the yyyy-MM-dd form. selectedDateCompact is the same value with its dashes
	 * removed, and that form is sent as the date parameter and passed to the cinema screen.
	 * requestedDate comes from the intent and initData turns it into yyyy-MM-dd so it can be
	 * compared with the show dates.
	 */
	private String cityId, selectedDate, selectedDateCompact, requestedDate;
	private View.OnClickListener dateTabClickListener = null,
			planDateClickListener = null;
	private String movieTitle = "";
	private boolean isTicketMode = true;
	/**
	 * priceDescending is flipped after each price tap. lastPriceDescending keeps the direction
	 * that tap actually sorted with, so a later filter re-sorts the same way. resumed is true
	 * between onStart and onStop, and it gates the guide dialog and the plan dialog.
	 */
	private boolean lastPriceDescending, priceDescending,  resumed;
	/**
	 * sortType names the active tab for this class: 0 all, 1 nearby, 2 price, 3 filter panel, 4
	 * coupons. sortMode is set in onClick with a different numbering for the same tabs, and it
	 * only decides how currentFilteredList re-sorts after a filter.
	 */
	private int selectedDateIndex = 0, sortType;
	private byte sortMode = 0;
	private RequestCallback baseCityCallback = null, showDatesCallback = null,
			planCallback = null, showtimesCallback = null, favoriteCallback;
	
	/**
	 * Holds the cid of the cinema closest to the stored location. findNearestCinemaId sets it, and
	 * FavoriteFirstComparator reads it to keep that cinema first. It stays -1 until a non-empty
	 * list loads.
	 */
	public int nearestCinemaId = -1;
	public final String movieIdStatKey = "movieID";
	HorizontalScrollView dateScrollView;
	private Dialog planDialog, guideDialog;
	private ListView planListView;

	private LinearLayout planDateLayout;
	private Movie_PlanList_Adapter planAdapter;
	private CinemaListAdapter cinemaAdapter;
	private CinemaFilterView cinemaFilterEvent;
	private CinemaFilterView.FilterEventType filterEventType = CinemaFilterView.FilterEventType.TYPE_UNKNOWN;
	private View filterLayoutView;
	private BaseCityBean baseCity, filterCityData;
	private LocationClient locationClient;
	private boolean locating;
	private View showtimeMainView, locationRunningView;
	private ImageView locationFailedIcon;
	private TextView mapButton;
	private String movieId;
	/**
	 * Gets one entry per featureNames label from initFeatureList. Index i in this list, index i in
	 * featureNames and case i in filterByFeature all refer to the same feature, so the three must
	 * keep the same order.
	 */
	private List<CinemaFeatureBean> featureList = new ArrayList<CinemaFeatureBean>();
	private String[] featureNames = { "2D版", "3D版", "IMAX版", "中国巨幕", "停车场",
			"WIFI" };
	private List<String> showDates;
	private ShowtimesByMovieCinemBean showtimesResult;
	/**
	 * Default text of the filter tab. The clean-filter action compares filterText against it to
	 * tell whether a filter is active, and resets restore it.
	 */
	private String filterLabel = "筛选";
	private TitleOfSearchView titleView;
	private String searchKeyword;
	private boolean searchMode;
	private String selectedCinemaId;

	/**
	 * The row layout depends on the activity's state. In the unsearched default view, row 0 is the
	 * nearest cinema and rows 1 to favoriteCount are favorites. The adapter reads sortType,
	 * sortMode, searchMode, locating and selectedDateCompact straight from the enclosing activity.
	 */
	public class CinemaListAdapter extends BaseListAdapter<MovieShowTimeCinemaBean> {
		
		/**
		 * Length of the favorites block that starts at row 1. countFavorites recomputes it, and
		 * getView and the click statistics use it to mark and label that block.
		 */
		public int favoriteCount = 0 ;
		private MovieShowtimeActivity activity;
		private String movieId;
		private boolean ticketBookable;
		private String date;
		
		private class ViewHolder{
			ImageView cinemaImage;
			TextView nameText;
			TextView ticketPriceText;
			TextView priceUnitText;
			TextView priceIconText;
			TextView addressText;
			TextView distanceText;
			ImageView parksIcon;
			ImageView imaxIcon;
			ImageView imaxLeftIcon;
			ImageView couponLeftIcon;
			CouponLayout couponLayout;
			View separatorView;
			TextView locationValueText;
			View noLocationTip;
			View featuresView;
			View addressHolder;
			View namePart;
			Button buyButton;
		}
		
		/**
		 * Maps a distance in metres to one of four labels. Under 500 gives the fixed short label.
		 * 750 gives "750m". 1234.5 gives 1 whole km plus (234.5/100) truncated to 2, so "1.2km".
		 * 20000 gives "20.0km", and anything above that gives ">20km".
		 */
		private String formatDistance(double distance){
			if(distance < 500){
				return "<500m";
			}else if(distance < 1E3){
				return String.format("%dm", (int)distance);
			}else if(distance <= 2E4){
				return String.format("%d.%dkm", (int)(distance/1000.0),(int)(distance%1000.0/100));
			}else
				return ">20km";
		}
		
		/**
		 * The constructor counts favorites in the activity's allCinemas. setData later recounts on
		 * the list that is actually shown.
		 */
		public CinemaListAdapter(MovieShowtimeActivity activity, String movieId, String date, boolean ticketBookable) {
			super(activity);
			this.activity = activity;
			this.ticketBookable = ticketBookable;
			this.movieId = movieId;
			this.date = date;
			
			countFavorites(MovieShowtimeActivity.this.allCinemas);
		}
		
		/**
		 * Returns the number of consecutive favorites that start at index 1, which is the block
		 * that moveFavoritesToTop builds. For [N, F, F, O, F], i=0 makes skipped 1, i=1 and i=2
		 * count 2, and i=3 makes skipped 2 and stops the loop, so the count is 2. A null list
		 * leaves the old count in place.
		 */
		private void countFavorites(ArrayList<MovieShowTimeCinemaBean> data){
			if(data == null)
				return;
			
			int skipped = 0;
			favoriteCount = 0;
			for(int i = 0;i < data.size();i++){
				// Row 0 always counts as skipped. The first non-favorite after it therefore brings
				// skipped to 2 and ends the scan.
				if(i == 0 || !data.get(i).getFavorited()){
					skipped ++;
					
				}else{
					favoriteCount++;
					LogWriter.d("checkList", "favorite name:" + data.get(i).getCn());
				}
				
				if(skipped >= 2){
					break;
				}
			}
			LogWriter.d("checkList", "favorite count:" + favoriteCount);
		}
		
		/**
		 * Recounts only when either sort field is in the default mode, because only then does the
		 * list carry the nearest-plus-favorites layout. In other modes favoriteCount keeps its
		 * last value.
		 */
		@Override
		public void setData(ArrayList<MovieShowTimeCinemaBean> list) {
			if(MovieShowtimeActivity.this.sortType == defaultMode || MovieShowtimeActivity.this.sortMode == defaultMode)
				countFavorites(list);
			super.setData(list);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// The position is stored on the bean because the buy button's click handler only
			// receives the bean through the tag, and it needs the row index for the statistics.
			MovieShowTimeCinemaBean info = getItem(position);
			info.setPosition(position);
			if (convertView == null) {
				holder = new ViewHolder();
				// A final copy of the holder, so the location tip's click handler can reach this
				// row's text view.
				final ViewHolder clickHolder = holder;
				convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_movieshow_item_v, null);
				holder.cinemaImage = (ImageView) convertView.findViewById(R.id.cinema_group_view);
				holder.nameText = (TextView) convertView.findViewById(R.id.name);
				holder.ticketPriceText = (TextView) convertView.findViewById(R.id.ticket_value);
				holder.priceUnitText = (TextView) convertView.findViewById(R.id.ticket_value_money_mark);
				holder.priceIconText = (TextView) convertView.findViewById(R.id.ticket_value_icon);
				holder.addressText = (TextView) convertView.findViewById(R.id.address);
				holder.distanceText = (TextView) convertView.findViewById(R.id.distance);
				holder.parksIcon = (ImageView) convertView.findViewById(R.id.icon_parks);
				holder.imaxIcon = (ImageView) convertView.findViewById(R.id.icon_imax);
				holder.imaxLeftIcon = (ImageView) convertView.findViewById(R.id.icon_imax_left);
				holder.couponLeftIcon = (ImageView) convertView.findViewById(R.id.icon_coupon_left);
				holder.couponLayout = (CouponLayout) convertView.findViewById(R.id.coupon_tag_layout);
				holder.separatorView = convertView.findViewById(R.id.item_seperate_bg);
				holder.locationValueText = (TextView) convertView.findViewById(R.id.location_value);
				holder.noLocationTip = convertView.findViewById(R.id.no_location_tip);
				holder.noLocationTip.setClickable(true);
				// Tapping the tip shows the running text at once and starts a location request.
				// BaiduLocationListener refreshes the list when the result arrives.
				holder.noLocationTip.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						clickHolder.locationValueText.setText(R.string.st_location_running);
						startLocating();
					}
					
				});
				holder.addressHolder = convertView.findViewById(R.id.address_holder);
				holder.featuresView = convertView.findViewById(R.id.features);
				holder.namePart = convertView.findViewById(R.id.name_part);
				holder.buyButton = (Button) convertView.findViewById(R.id.btn_buy);
				holder.buyButton.setOnClickListener( new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						MovieShowTimeCinemaBean bean = null;
						try {
							// The button's tag is set on every bind. A recycled row therefore
							// reports the cinema it currently shows, not the one it was inflated
							// for.
							bean = (MovieShowTimeCinemaBean) v.getTag();
						} catch (Exception ex) {

						}

						if (bean != null) {							
							// The statistics label is "nearest" for row 0, "frequented" for row 1
							// when a favorites block exists, and "cinema" for any other row.
							// Search mode and every non-default sort always use "cinema".
							if(!MovieShowtimeActivity.this.searchMode && CinemaListAdapter.this.getCount() > 0 && MovieShowtimeActivity.this.sortType == MovieShowtimeActivity.this.defaultMode){
								if (0 == bean.getPosition()) {
									StatHelper.sendEvent(activity.pageName,
											activity.buildStatParams("cinemaList",null,"nearest",null,null,null), "cinemaID", String.valueOf(bean
													.getCid()));
								} else if (1 == bean.getPosition()
										&& CinemaListAdapter.this.favoriteCount> 0) {
									StatHelper.sendEvent(activity.pageName,
											activity.buildStatParams("cinemaList",null,"frequented",String.valueOf(bean.getPosition()),null,null), "cinemaID",
											String.valueOf(bean.getCid()));
								} else {									
									StatHelper.sendEvent(activity.pageName,
											activity.buildStatParams("cinemaList",null,"cinema",String.valueOf(bean.getPosition()),null,null), "cinemaID", String
													.valueOf(bean.getCid()));
								}
							}else{								
								StatHelper.sendEvent(activity.pageName,
										activity.buildStatParams("cinemaList",null,"cinema",String.valueOf(bean.getPosition()),null,null), "cinemaID", String
												.valueOf(bean.getCid()));
							}
							// Opens the cinema's showtime screen with request code 10.
							// onActivityResult reads its result code 100 to update a favorite
							// flag.
							Intent intent = new Intent();
							intent.putExtra("cinema_id",
									String.valueOf(bean.getCid()));
							intent.putExtra("movie_id",
									movieId);
							intent.putExtra("key_movie_showtime_date",selectedDateCompact);
							activity.openActivityForResult(NewCinemaShowtimeActivity.class, intent, 10);
						}
					}
				});
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Rows are recycled, so each visibility that the branches below may change is first
			// reset to its normal state. Without this, a recycled former row 0 could keep its
			// prompt layout.
			holder.separatorView.setVisibility(View.GONE);
			holder.cinemaImage.setVisibility(View.GONE);
			holder.buyButton.setVisibility(View.VISIBLE);
			holder.noLocationTip.setVisibility(View.GONE);
			holder.addressHolder.setVisibility(View.VISIBLE);		
			holder.featuresView.setVisibility(View.VISIBLE);		
			holder.namePart.setVisibility(View.VISIBLE);

			// The header styling applies only to the unsearched default layout. A sortMode of 0
			// also covers the filter panel opened from the all view, where currentFilteredList
			// keeps that layout.
			if(!MovieShowtimeActivity.this.searchMode && getCount() > 0 && (MovieShowtimeActivity.this.sortType == MovieShowtimeActivity.this.defaultMode || MovieShowtimeActivity.this.sortMode == MovieShowtimeActivity.this.defaultMode))
			{
				if(position == 0){
					holder.cinemaImage.setImageResource(R.drawable.cinema_list_nearest_icon);
					holder.cinemaImage.setVisibility(View.VISIBLE);
					holder.separatorView.setVisibility(View.VISIBLE);
					
					// A coordinate that truncates to 0 counts as no stored location. Row 0 then
					// becomes a location prompt: only the tip stays visible, and its text shows
					// running or failed depending on the locating flag.
					if((int)FrameApplication.getInstance().latitude == 0 || 
							(int)FrameApplication.getInstance().longitude == 0){
						holder.noLocationTip.setVisibility(View.VISIBLE);
						if(MovieShowtimeActivity.this.locating){
							holder.locationValueText.setText(R.string.st_location_running);
						}else{
							holder.locationValueText.setText(R.string.st_location_failed_tip);
						}		
						
						holder.addressHolder.setVisibility(View.GONE);		
						holder.featuresView.setVisibility(View.GONE);		
						holder.namePart.setVisibility(View.GONE);
	
						holder.buyButton.setVisibility(View.GONE);
					}
				}else if(favoriteCount > 0){
					if(1 == position){
						holder.cinemaImage.setImageResource(R.drawable.cinema_list_favorite_icon);
						holder.cinemaImage.setVisibility(View.VISIBLE);
					}else if(favoriteCount == position){
						holder.separatorView.setVisibility(View.VISIBLE);
					}else{
						holder.separatorView.setVisibility(View.GONE);
						holder.cinemaImage.setVisibility(View.GONE);
					}
					
					if(favoriteCount == position)
						holder.separatorView.setVisibility(View.VISIBLE);
				}else{
					holder.separatorView.setVisibility(View.GONE);
					holder.cinemaImage.setVisibility(View.GONE);
					holder.buyButton.setVisibility(View.VISIBLE);
				}
			}
			
			// The tag must be set on every bind, because the click handler reads the cinema from
			// it.
			holder.buyButton.setTag(info);

			// Distance from the app-wide stored location to the cinema's Baidu coordinates,
			// formatted into one of the formatDistance bands.
			String distance = formatDistance(AccountBindUtil.getDistance(FrameApplication.getInstance().latitude,FrameApplication.getInstance().longitude, info.getBaiduLatitude(), info
									.getBaiduLongitude()));
			
			holder.distanceText.setText(distance);
			holder.nameText.setText(info.getCn());
			holder.addressText.setText(info.getAddress());
			
			// The orange buy style appears only when the cinema sells tickets and the screen was
			// opened in ticket mode. Otherwise the same button offers the showtimes view in green,
			// and both choices open the same screen.
			if (info.getIsTicket() && ticketBookable) {
				holder.buyButton.setText(activity.getResources().getString(R.string.st_buy));
				holder.buyButton.setBackgroundResource(R.drawable.bt_solid_orange_66);
			} else {
				holder.buyButton.setText(activity.getResources().getString(R.string.st_see_movie_showtime));
				holder.buyButton.setBackgroundResource(R.drawable.bt_solid_green_66);
			}
					
			// A minimum price of 0 hides the price, its unit and its icon. INVISIBLE rather than
			// GONE keeps the row's layout width stable.
			if (info.getMinPrice() == 0) {
				holder.ticketPriceText.setVisibility(View.INVISIBLE);
				holder.priceUnitText.setVisibility(View.INVISIBLE);
				holder.priceIconText.setVisibility((View.INVISIBLE));
			} else {
				holder.ticketPriceText.setVisibility(View.VISIBLE);
				holder.priceUnitText.setVisibility(View.VISIBLE);
				holder.priceIconText.setVisibility((View.VISIBLE));
				holder.ticketPriceText.setText(AccountBindUtil.formatPrice(info.getMinPrice()));
			}
						
			// The park icon and the IMAX icon each show together with a second icon. A null
			// feature object hides all four.
			if(null != info.getFeature() ){
				if(info.getFeature().getHasPark() == 1){
					holder.parksIcon.setVisibility(View.VISIBLE);
					holder.imaxLeftIcon.setVisibility(View.VISIBLE);
				}else{
					holder.parksIcon.setVisibility(View.GONE);
					holder.imaxLeftIcon.setVisibility(View.GONE);
				}
				
				if(info.getFeature().getHasIMAX() == 1){
					holder.imaxIcon.setVisibility(View.VISIBLE);
					holder.couponLeftIcon.setVisibility(View.VISIBLE);
				}else{
					holder.imaxIcon.setVisibility(View.GONE);
					holder.couponLeftIcon.setVisibility(View.GONE);
				}
			}else{
				holder.imaxIcon.setVisibility(View.GONE);
				holder.couponLeftIcon.setVisibility(View.GONE);
				holder.imaxLeftIcon.setVisibility(View.GONE);
				holder.parksIcon.setVisibility(View.GONE);
			}
			
			// Recycled rows still hold the tag views from their previous cinema, so the coupon
			// container is emptied before it is rebuilt.
			holder.couponLayout.removeAllViews();
			
			List<CouponActivityItem> item = info.getCouponActivityList();
			if(item != null && item.size() > 0){
				holder.couponLayout.setVisibility(View.VISIBLE);				
				for(int i = 0;i < item.size(); i++){
					TextView tv = new TextView(activity);
					CouponActivityItem citem = item.get(i);
					tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_size_pxtosp_20));
					// Each tag is colored by its selected flag. One trailing ellipsis view always
					// follows a non-empty tag list.
					if(!citem.getIsSelected()){
						tv.setBackgroundResource(R.drawable.coupon_item_bg_red);
						tv.setTextColor(activity.getResources().getColor(R.color.color_f15153));
					
					}else{
						tv.setBackgroundResource(R.drawable.coupon_item_bg_orange);
						tv.setTextColor(activity.getResources().getColor(R.color.color_ff8600));
					}
					
					tv.setText(item.get(i).getTag());
					holder.couponLayout.addView(tv);
				}
				
				TextView tv = new TextView(activity);
				tv.setTextColor(activity.getResources().getColor(R.color.color_ff8600));
				tv.setText("...");
				holder.couponLayout.addView(tv);
				
			}else
				holder.couponLayout.setVisibility(View.GONE);
						
			return convertView;
		}

	}

	
	/**
	 * Receives Baidu location results. Both outcomes stop the client, clear locating and change
	 * views only through cinemaListView.post, so the UI work runs on that view's thread.
	 */
	public class BaiduLocationListener implements BDLocationListener{

		@Override
		public void onReceiveLocation(BDLocation location) {
			// A null result or a location type other than 61, 65, 66, 68 and 161 counts as a failed
			// fix. Nothing is stored, the client is stopped and the failed state is shown so a tap
			// can retry.
			int locType = null == location ? 0 : location.getLocType();
			if (locType != 61 && locType != 65 && locType != 66 && locType != 68 && locType != 161) {
				// no usable result, stop and show the failed state
				LogWriter.d("baidu locate failed.");
				if(null != locationClient && locationClient.isStarted()){
					locationClient.stop();
				}
				MovieShowtimeActivity.this.locating = false;
				if(null != cinemaListView){
					cinemaListView.post(new Runnable(){
						@Override
						public void run() {
							LoadingDialogUtil.showFailedIcon(locationFailedIcon);
							locationRunningView.setVisibility(View.INVISIBLE);
							if(null != cinemaAdapter)
								cinemaAdapter.notifyDataSetChanged();
						}
					});
				}
				return;
			}
					
			LogWriter.d("baidu locate successed. city name=" + location.getCity());
			// setup latitude and longitude
			if (FrameApplication.getInstance().locationBean == null) {
				FrameApplication.getInstance().locationBean = new LocationRawBean();
			}
			// stop is wrapped so that an exception from it cannot prevent the new position from
			// being stored.
			try{
				locationClient.stop();
			}catch(Throwable tr){
				
			}
			// The position is written both to locationBean and to the latitude and longitude
			// fields that every distance computation in this class reads. It is then saved
			// together with the city name.
			FrameApplication.getInstance().locationBean.setLatitude(location.getLatitude());
			FrameApplication.getInstance().locationBean.setLongitude(location.getLongitude());
			FrameApplication.getInstance().locationBean.setLocated(true);
			FrameApplication.getInstance().latitude = location.getLatitude();
			FrameApplication.getInstance().longitude = location.getLongitude();				
			AccountBindUtil.saveLocation(FrameApplication.getInstance().longitude,FrameApplication.getInstance().latitude,location.getCity());
			MovieShowtimeActivity.this.locating = false;
			if(null != cinemaListView){
				cinemaListView.post(new Runnable(){
						@Override
						public void run() {
							LoadingDialogUtil.showFailedIcon(locationFailedIcon);
							locationRunningView.setVisibility(View.INVISIBLE);								
							locationFailedHolder.setVisibility(View.GONE);
							showtimeMainView.setVisibility(View.VISIBLE);
							// With a new position, the default view is rebuilt so the nearest row
							// reflects it, and the nearby view is filtered again. Any other view
							// keeps its current order.
							if(MovieShowtimeActivity.this.sortType == MovieShowtimeActivity.this.defaultMode)
								resetCinemaList();
							else if(1 == MovieShowtimeActivity.this.sortType)
								filterNearby();
						}					
					}
				);
			}
		}
		
	}


	/**
	 * Applies a favorite change reported by the cinema screen. doInBackground sets the flag on the
	 * first bean whose cid matches in each of the five shared lists. onPostExecute then updates
	 * the adapter's own list and calls setData so favoriteCount is recounted.
	 */
	private class FavoriteToggleTask extends
			AsyncTask {

		String cinemaId = "";
		boolean favorited; 

		public FavoriteToggleTask(String id,boolean favorited) {
			super();
			this.cinemaId = id;
			this.favorited = favorited;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// The loading dialog shown here is dismissed in onPostExecute or onCancelled, and the
			// list is refreshed in either case.
			LoadingDialogUtil.showLoading(MovieShowtimeActivity.this);
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();

			LoadingDialogUtil.dismissLoading();
			if(MovieShowtimeActivity.this.cinemaAdapter != null){
				MovieShowtimeActivity.this.cinemaAdapter.notifyDataSetChanged();
			}
		}
	
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			LoadingDialogUtil.dismissLoading();
			if(MovieShowtimeActivity.this.cinemaAdapter != null){
				// The adapter may hold a list other than the shared ones, so its matching bean is
				// updated as well. setData then recounts favorites under the default-mode rule
				// before the redraw.
				ArrayList<MovieShowTimeCinemaBean> adapterData = MovieShowtimeActivity.this.cinemaAdapter.getData();
				
				if(adapterData != null && adapterData.size() > 0){				
					for(int i = 0;i < adapterData.size();i++) {
						String currentId = String.valueOf(adapterData.get(i).getCid());
						if(currentId.equals(this.cinemaId)){
							adapterData.get(i).setFavorited(this.favorited);
							break;
						}
					}
					
					MovieShowtimeActivity.this.cinemaAdapter.setData(adapterData);
				}
								
				MovieShowtimeActivity.this.cinemaAdapter.notifyDataSetChanged();
			}
		}

		/**
		 * Matching compares the cid as a string against the id taken from the result intent. Only
		 * the first match in each list changes.
		 */
		@Override
		protected Object doInBackground(Object... params) {
						
			if(MovieShowtimeActivity.this.allCinemas != null && MovieShowtimeActivity.this.allCinemas.size() > 0){
				for(int i = 0;i < MovieShowtimeActivity.this.allCinemas.size();i++){
					String currentId = String.valueOf(MovieShowtimeActivity.this.allCinemas.get(i).getCid());
					if(currentId.equals(this.cinemaId)){
						MovieShowtimeActivity.this.allCinemas.get(i).setFavorited(this.favorited);
						break;
					}
				}
			}
			
			if(MovieShowtimeActivity.this.displayCinemas != null && MovieShowtimeActivity.this.displayCinemas.size() > 0){
				for(int i = 0;i < MovieShowtimeActivity.this.displayCinemas.size();i++){
					String currentId = String.valueOf(MovieShowtimeActivity.this.displayCinemas.get(i).getCid());
					if(currentId.equals(this.cinemaId)){
						MovieShowtimeActivity.this.displayCinemas.get(i).setFavorited(this.favorited);
						break;
					}
				}
			}
			
			if(MovieShowtimeActivity.this.searchBackupAll != null && MovieShowtimeActivity.this.searchBackupAll.size() > 0){
				for(int i = 0;i < MovieShowtimeActivity.this.searchBackupAll.size();i++){
					String currentId = String.valueOf(MovieShowtimeActivity.this.searchBackupAll.get(i).getCid());
					if(currentId.equals(this.cinemaId)){
						MovieShowtimeActivity.this.searchBackupAll.get(i).setFavorited(this.favorited);
						break;
					}
				}
			}
			
			if(MovieShowtimeActivity.this.searchBackupCinemas != null && MovieShowtimeActivity.this.searchBackupCinemas.size() > 0){
				for(int i = 0;i < MovieShowtimeActivity.this.searchBackupCinemas.size();i++){
					String currentId = String.valueOf(MovieShowtimeActivity.this.searchBackupCinemas.get(i).getCid());
					if(currentId.equals(this.cinemaId)){
						MovieShowtimeActivity.this.searchBackupCinemas.get(i).setFavorited(this.favorited);
						break;
					}
				}
			}
			
			if(MovieShowtimeActivity.this.filteredCinemas != null && MovieShowtimeActivity.this.filteredCinemas.size() > 0){
				for(int i = 0;i < MovieShowtimeActivity.this.filteredCinemas.size();i++){
					String currentId = String.valueOf(MovieShowtimeActivity.this.filteredCinemas.get(i).getCid());
					if(currentId.equals(this.cinemaId)){
						MovieShowtimeActivity.this.filteredCinemas.get(i).setFavorited(this.favorited);
						break;
					}
				}
			}
			return null;
		}
	}


	/**
	 * Handles a choice from the filter panel. Close only hides the cover, and All restores the
	 * default list and tab. The other types replace displayCinemas with the matching subset of
	 * allCinemas, re-sort it through currentFilteredList, and copy it into filteredCinemas so a
	 * later price or coupon tap sorts the filtered set.
	 */
	@Override
	public void onFilterChanged(CinemaFilterView.FilterEventType ev, int filterId,String filterName){
		filterCoverView.setVisibility(View.INVISIBLE);
		// The cover is hidden before this return, so closing the panel without a choice still
		// clears it.
		if(CinemaFilterView.FilterEventType.TYPE_CLOSE == ev)
			return;
		searchMode = false;
		
		filteredCinemas.clear();
		
		locationFailedHolder.setVisibility(View.GONE);
		showtimeMainView.setVisibility(View.VISIBLE);
		if(CinemaFilterView.FilterEventType.TYPE_ALL == ev){
			sortType = defaultMode;
			filterEventType = CinemaFilterView.FilterEventType.TYPE_UNKNOWN;
			resetCinemaList();
			highlightSortTab(R.id.cinema_all);
		}else{
			filterEventType = ev;
			switch(filterEventType){
				case TYPE_FEATURE:
					filterText.setText(filterName);
					filterByFeature(filterId);
					if(cinemaAdapter != null){
						cinemaAdapter.setData(currentFilteredList());
					}
					break;
				case TYPE_STATION:
					filterText.setText(filterName);
					filterBySubway(filterId);
					// Station results are sorted by distance before the current sort mode is
					// applied to them.
					DistanceComparator dc = new DistanceComparator();												
					Collections.sort(displayCinemas,dc);
					if(cinemaAdapter != null){
						cinemaAdapter.setData(currentFilteredList());
					}
					break;
				case TYPE_BUSINESS:
					filterText.setText(filterName);
					filterByBusiness(filterId);
					if(cinemaAdapter != null){
						cinemaAdapter.setData(currentFilteredList());
					}
					break;							
				case TYPE_DISTRICT:
					filterText.setText(filterName);
					filterByDistrict(filterId);
					if(cinemaAdapter != null){
						cinemaAdapter.setData(currentFilteredList());
					}
					break;
				default:
					break;										
			}
			
			// This runs after the switch, so an unhandled type leaves filteredCinemas holding the
			// unchanged displayCinemas.
			filteredCinemas.addAll(displayCinemas);
		}
	}
	
	/**
	 * Joins the base city's business-to-cinema pairs with allCinemas by cid. A cinema listed twice
	 * for the same business id is added twice. baseCity must already be set by baseCityCallback.
	 */
	private void filterByBusiness(int businessId){		
		displayCinemas.clear();
		List<BusinessBaseCinema> p = baseCity.getBusinessCinemas();
		for(int i = 0;i < p.size();i++){
			if(businessId == p.get(i).getBusId()){
				for(int j = 0;j < allCinemas.size();j++){
					if(p.get(i).getCId() == allCinemas.get(j).getCid()){
						displayCinemas.add(allCinemas.get(j));
					}
				}
			}
		}
	}
	
	/**
	 * Matches on the district id carried by each cinema bean, so it needs no base city data.
	 */
	private void filterByDistrict(int districtId){
		displayCinemas.clear();
		for(int i = 0;i < allCinemas.size();i++){
			if(districtId == allCinemas.get(i).getDistrictId()){
				displayCinemas.add(allCinemas.get(i));
			}
		}
	}
	
	/**
	 * featureId is the index into featureNames and featureList, so these cases must keep that
	 * order. A cinema without a feature object never matches.
	 */
	private void filterByFeature(int featureId){
		displayCinemas.clear();
		for(int i = 0;i < allCinemas.size();i++){
			V2_ShowTimeCinemaFeature feature = allCinemas.get(i).getFeature();
			if(feature == null)
				continue;
			switch(featureId){
			case 0:
				if(feature.getHas2D() == 1)
					displayCinemas.add(allCinemas.get(i));
				break;
			case 1:
				if(feature.getHas3D() == 1)
					displayCinemas.add(allCinemas.get(i));
				break;
			case 2:
				if(feature.getHasIMAX() == 1)
					displayCinemas.add(allCinemas.get(i));
				break;
			case 3:
				if(feature.getIsDMAX() == 1)
					displayCinemas.add(allCinemas.get(i));
				break;
			case 4:
				if(feature.getHasPark() == 1)
					displayCinemas.add(allCinemas.get(i));
				break;
			case 5:
				if(feature.getHasWifi() == 1)
					displayCinemas.add(allCinemas.get(i));
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Joins the base city's station-to-cinema pairs with allCinemas by cid, in the same way as
	 * filterByBusiness. It needs baseCity, and duplicate pairs add duplicate rows.
	 */
	private void filterBySubway(int stationId){
		displayCinemas.clear();
		List<SubwayCinemaBaseBean> p = baseCity.getSubwayCinemas();
		for(int i = 0;i < p.size();i++){
			if(stationId == p.get(i).getStationId()){
				for(int j = 0;j < allCinemas.size();j++){
					if(p.get(i).getCId() == allCinemas.get(j).getCid()){
						displayCinemas.add(allCinemas.get(j));						
					}
				}
			}
		}
	}
	
	/**
	 * Shows the cinemas within range, sorted by distance. Without a stored location it also swaps
	 * the list for the location panel, showing the running view while locating and the failed icon
	 * otherwise. The adapter is updated first, so the list is current once a location arrives.
	 */
	private void filterNearby(){
		displayCinemas.clear();
		displayCinemas.addAll(filterByDistance(allCinemas));
		if(cinemaAdapter != null){
			cinemaAdapter.setData(displayCinemas);
		}	
		
		// did not get location
		if((int)FrameApplication.getInstance().latitude == 0 ||
				(int)FrameApplication.getInstance().longitude == 0){
			showtimeMainView.setVisibility(View.GONE);
			locationFailedHolder.setVisibility(View.VISIBLE);
			if(locating){
				locationFailedIcon.setVisibility(View.INVISIBLE);
				locationRunningView.setVisibility(View.VISIBLE);
			}else{							
				LoadingDialogUtil.showFailedIcon(locationFailedIcon);
				locationRunningView.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Finds the cinema at the smallest truncated distance and puts it at index 0. An empty or null
	 * list is left alone.
	 */
	private void moveNearestToTop(List<MovieShowTimeCinemaBean> p){
		if(p == null || p.size() < 1){
			return;
		}
		// Starting value for the search. If every distance is at least 100000, index 0 stays the
		// nearest.
		int minimum = 100000;
		int indexOfNearest = 0;
		for(int i = 0;i < p.size();i++){
			double distance = AccountBindUtil.getDistance(FrameApplication.getInstance().latitude,
					FrameApplication.getInstance().longitude, p.get(i).getBaiduLatitude(),
					p.get(i).getBaiduLongitude());
			if(minimum > (int)distance){
				indexOfNearest = i;
				minimum = (int)distance;
			}else if(minimum == (int)distance && p.get(i).getFavorited()){
				indexOfNearest = i;
			}
		}
		if(indexOfNearest >= p.size()){
			return;
		}
		
		// In the default view, a favorited nearest cinema is inserted at the top without being
		// removed. It then appears both as the nearest row and inside the favorites block. Any
		// other nearest cinema is moved. A sortType of 3 with sortMode 0 is the filter panel over
		// the default layout.
		if((sortType == defaultMode || (3 == sortType && sortMode == defaultMode)) && p.size() > 0){
			MovieShowTimeCinemaBean currentNearest = p.get(indexOfNearest);
			if(currentNearest.getFavorited()){
				p.add(0, currentNearest);
			}else{

				p.add(0, p.remove(indexOfNearest));
			}
		}else{
			
			p.add(0, p.remove(indexOfNearest));
		}
	}

	/**
	 * Keeps index 0, then the favorites in their current order, then the rest sorted by distance.
	 * For [N, A, F1, B, F2] the result is N, F1, F2, then A and B nearest first. It must run after
	 * moveNearestToTop so that index 0 is the nearest cinema.
	 */
	private void moveFavoritesToTop(List<MovieShowTimeCinemaBean> p){				
		if(p == null || p.size() <= 0){
			return;
		}
		
		MovieShowTimeCinemaBean nearest = p.get(0);	
		List<MovieShowTimeCinemaBean> favorites = new ArrayList<MovieShowTimeCinemaBean>(),others = new ArrayList<MovieShowTimeCinemaBean>();
		for(int i = 1;i < p.size();i++)
		{
			if(p.get(i).getFavorited()){
				favorites.add(p.get(i));
			}else{
				others.add(p.get(i));
			}
		}
		
		p.clear();
		
		DistanceComparator dc = new DistanceComparator();
		Collections.sort(others,dc);
		
		p.add(nearest);	
		p.addAll(favorites);
		p.addAll(others);
		
	}
	
	/**
	 * Narrows the list to names that contain the keyword. A null keyword just shows displayCinemas
	 * again. Nothing happens before the adapter exists.
	 */
	public void filterByKeyword(String keyword){
		if(cinemaAdapter == null){
			return ;
		}
		searchMode = true;
		searchKeyword = keyword;
		// The backups are taken from allCinemas before the first narrowing. showtimesCallback sets
		// them to null, so a new day's load starts fresh snapshots here.
		if(searchBackupAll == null || searchBackupAll.isEmpty()){
			searchBackupAll = new ArrayList<MovieShowTimeCinemaBean>();
			searchBackupAll.addAll(allCinemas);
		}
		
		if(searchBackupCinemas == null || searchBackupCinemas.isEmpty()){
			searchBackupCinemas = new ArrayList<MovieShowTimeCinemaBean>();
			searchBackupCinemas.addAll(allCinemas);
		}
		filteredCinemas.clear();
		// A null keyword keeps the current display and only resets filteredCinemas to match it.
		if(keyword == null){
			cinemaAdapter.setData(displayCinemas);
			filteredCinemas.addAll(displayCinemas);
		}else{
			displayCinemas.clear();
			// allCinemas is replaced by the matches, so later filters and sorts work within the
			// search results. Cancel and back restore it from searchBackupCinemas.
			allCinemas.clear();
			for(int i = 0;i < searchBackupAll.size();i++){
				// Uses a case-insensitive substring match on the cinema name, always against the
				// full backup. A shorter keyword therefore widens the result again.
				if(searchBackupAll.get(i).getCn().toLowerCase().contains(keyword.toLowerCase())){
					displayCinemas.add(searchBackupAll.get(i));
				}
			}
			allCinemas.addAll(displayCinemas);
			filterText.setText(filterLabel);
			
			FavoriteFirstComparator ffc = new FavoriteFirstComparator();
			Collections.sort(this.displayCinemas, ffc);
			
			moveNearestToTop(displayCinemas);
			
			cinemaAdapter.setData(displayCinemas);
			filteredCinemas.addAll(displayCinemas);
		}
	}
	
	/**
	 * Orders by minimum price, highest first. Equal prices compare as 0 and keep their input order
	 * under Collections.sort.
	 */
	private class PriceDescComparator implements Comparator{

		@Override
		public int compare(Object lhs, Object rhs) {
			MovieShowTimeCinemaBean left = (MovieShowTimeCinemaBean)lhs;
			MovieShowTimeCinemaBean right = (MovieShowTimeCinemaBean)rhs;
			
			if(left.getMinPrice() == right.getMinPrice())
				return 0;
			else if(left.getMinPrice() > right.getMinPrice())
				return -1;
			else
				return 1;
		}
		
	}
	
	/**
	 * Puts the cinema whose cid equals nearestCinemaId first, then favorites before other cinemas.
	 * Collections.sort is stable, so ties keep their earlier order.
	 */
	private class FavoriteFirstComparator implements Comparator{

		@Override
		public int compare(Object lhs, Object rhs) {
			MovieShowTimeCinemaBean left = (MovieShowTimeCinemaBean)lhs;
			MovieShowTimeCinemaBean right = (MovieShowTimeCinemaBean)rhs;
			
			int leftFavority = 0 , rightFavority = 0 , compareResult = 1;
			
			if(left.getFavorited())
				leftFavority = 1;
			
			if(right.getFavorited())
				rightFavority = 1;
			
			// The nearest check comes before the favorite check, so the nearest cinema leads even
			// when it is not a favorite.
			if(left.getCid() == MovieShowtimeActivity.this.nearestCinemaId){
				compareResult = -1;
			}else if(right.getCid() == MovieShowtimeActivity.this.nearestCinemaId){
				compareResult = 1;
			}else if(leftFavority == rightFavority){
				compareResult = 0;
			}else if(leftFavority > rightFavority){
				compareResult = -1;
			}else 
				compareResult = 1;
			
			return compareResult;
		}
		
	}
	
	/**
	 * Orders by minimum price, lowest first, with equal prices left in their input order.
	 */
	private class PriceAscComparator implements Comparator{

		@Override
		public int compare(Object lhs, Object rhs) {
			MovieShowTimeCinemaBean left = (MovieShowTimeCinemaBean)lhs;
			MovieShowTimeCinemaBean right = (MovieShowTimeCinemaBean)rhs;
						
			if(left.getMinPrice() == right.getMinPrice())
				return 0;
			else if(left.getMinPrice() > right.getMinPrice())
				return 1;
			else
				return -1;
		}
	}
	
	/**
	 * Compares the distances of two cinemas from the app-wide location. Both distances are
	 * recomputed on each comparison.
	 */
	private class DistanceComparator implements Comparator{

		@Override
		public int compare(Object lhs, Object rhs) {
			
			MovieShowTimeCinemaBean left = (MovieShowTimeCinemaBean)lhs;
			MovieShowTimeCinemaBean right = (MovieShowTimeCinemaBean)rhs;
			
			double ldistance = AccountBindUtil.getDistance(FrameApplication.getInstance().latitude,
					FrameApplication.getInstance().longitude, left.getBaiduLatitude(),
					left.getBaiduLongitude());
			double rdistance = AccountBindUtil.getDistance(FrameApplication.getInstance().latitude,
					FrameApplication.getInstance().longitude, right.getBaiduLatitude(),
					right.getBaiduLongitude());
			
			if(ldistance == rdistance){
				return 0;
			}else if(ldistance > rdistance)
				return 1;
			else
				return -1;
			
		}
		
	}

	/**
	 * Sorts filteredCinemas rather than displayCinemas, so every price tap starts from the last
	 * filtered set. The direction is priceDescending as it stands before onClick flips it.
	 */
	private void applyPriceSort() {
		displayCinemas.clear();
		displayCinemas.addAll(sortByPrice(priceDescending,filteredCinemas));

		if(cinemaAdapter != null){
			cinemaAdapter.setData(displayCinemas);
		}
	}	
	
	/**
	 * Rebuilds the default view from allCinemas: nearest first, then favorites, then the rest by
	 * distance. It resets the filter label and makes the result the base for later price and
	 * coupon sorts.
	 */
	private void resetCinemaList(){
		
		filteredCinemas.clear();
		displayCinemas.clear();
		displayCinemas.addAll(allCinemas);
		sortCinemas(displayCinemas);
		filterText.setText(filterLabel);
		
		if(cinemaAdapter != null){
			cinemaAdapter.setData(displayCinemas);
		}
		
		filteredCinemas.addAll(displayCinemas);
	}

	/**
	 * Reorders filteredCinemas into coupon and ticket groups and shows the result.
	 */
	private void applyCouponSort() {
		
		displayCinemas.clear();
		displayCinemas.addAll(sortCouponAndTicket(filteredCinemas));

		if(cinemaAdapter != null){
			cinemaAdapter.setData(displayCinemas);
		}
	}

	/**
	 * Builds the default layout in displayCinemas in three steps. A favorites-first sort puts the
	 * nearestCinemaId cinema first, then the nearest cinema by the current location moves to index
	 * 0, then favorites follow it and the rest are sorted by distance. The result is the layout
	 * that countFavorites and getView expect.
	 */
	private void sortCinemas(ArrayList<MovieShowTimeCinemaBean> p){
		FavoriteFirstComparator ffc = new FavoriteFirstComparator();
		Collections.sort(this.displayCinemas, ffc);
		
		moveNearestToTop(this.displayCinemas);
		moveFavoritesToTop(this.displayCinemas);
	}
	
	/**
	 * Returns a new list sorted by minimum price and then split stably so that ticket-selling
	 * cinemas come first, each group keeping its price order. Ascending, [A 40 no ticket, B 30
	 * ticket, C 50 ticket] sorts to B, A, C and splits to B, C, A. Null or empty input gives an
	 * empty list.
	 */
	private ArrayList<MovieShowTimeCinemaBean> sortByPrice(boolean desc,ArrayList<MovieShowTimeCinemaBean> cinemas){
		
		ArrayList<MovieShowTimeCinemaBean> result = new ArrayList<MovieShowTimeCinemaBean>();
		if(cinemas == null || cinemas.isEmpty())
			return result;
		Comparator<MovieShowTimeCinemaBean> myComparator;
		
		if (desc)
			myComparator = new PriceDescComparator();
		else
			myComparator = new PriceAscComparator();

		result.addAll(cinemas);
		
		ArrayList<MovieShowTimeCinemaBean> tickets = new ArrayList<MovieShowTimeCinemaBean>(), others = new ArrayList<MovieShowTimeCinemaBean>();

		try {
			Collections.sort(result, myComparator);
		} catch (Exception ex) {
			Toast.makeText(MovieShowtimeActivity.this,"排序失败", Toast.LENGTH_SHORT).show();
		}

		// The split keeps the sorted order inside each group, because both lists are filled in one
		// forward pass.
		for (int i = 0; i < result.size(); i++) {
			if (result.get(i).getIsTicket()) {
				tickets.add(result.get(i));
			} else {
				others.add(result.get(i));
			}
		}

		result.clear();
		result.addAll(tickets);
		result.addAll(others);
		
		return result;
	}
	
	/**
	 * Keeps the cinemas at a distance of at most 10000 and sorts them nearest first. Without a
	 * stored location it shows a toast and still filters against the stored coordinates. An empty
	 * result shows a second toast.
	 */
	private ArrayList<MovieShowTimeCinemaBean> filterByDistance(ArrayList<MovieShowTimeCinemaBean> cinemas){
		
		ArrayList<MovieShowTimeCinemaBean> result= new ArrayList<MovieShowTimeCinemaBean>();
		if(cinemas == null || cinemas.isEmpty())
			return result;
		
		if ((int)FrameApplication.getInstance().latitude == 0 ||
				(int)FrameApplication.getInstance().longitude == 0) {
			Toast.makeText(MovieShowtimeActivity.this,"定位失败", Toast.LENGTH_SHORT).show();			
		}
		for(int i = 0;i < cinemas.size();i++){
			double distance = AccountBindUtil.getDistance(FrameApplication.getInstance().latitude,FrameApplication.getInstance().longitude, 
					cinemas.get(i).getBaiduLatitude(),
					cinemas.get(i).getBaiduLongitude());
			if(distance <= 10000){
				result.add(cinemas.get(i));
			}
		}
		Collections.sort(result,new DistanceComparator());
		
		if(result.size() == 0)
			Toast.makeText(MovieShowtimeActivity.this,"距离您10公里内没有可购票影院", Toast.LENGTH_SHORT).show();				

		return result;
	}
	
	/**
	 * Returns four groups in this order: coupon and ticket, coupon only, ticket only, then the
	 * rest. Null or empty input gives an empty list.
	 */
	private ArrayList<MovieShowTimeCinemaBean> sortCouponAndTicket(ArrayList<MovieShowTimeCinemaBean> cinemas){
		ArrayList<MovieShowTimeCinemaBean> result= new ArrayList<MovieShowTimeCinemaBean>();
		
		if(cinemas == null || cinemas.isEmpty())
			return result;
		
		ArrayList<MovieShowTimeCinemaBean> couponedTickets = new ArrayList<MovieShowTimeCinemaBean>(cinemas.size()),couponedOthers = new ArrayList<MovieShowTimeCinemaBean>(cinemas.size()),
				otherTickets = new ArrayList<MovieShowTimeCinemaBean>(cinemas.size()),otherOthers = new ArrayList<MovieShowTimeCinemaBean>(cinemas.size());
		
		for(int i = 0;i < cinemas.size();i++){
			if(cinemas.get(i).getCouponActivityList() != null && 
					cinemas.get(i).getCouponActivityList().size() > 0){
				if(cinemas.get(i).getIsTicket()){
					couponedTickets.add(cinemas.get(i));
				}else{
					couponedOthers.add(cinemas.get(i));
				}
				
			}else{				
				if(cinemas.get(i).getIsTicket()){
					otherTickets.add(cinemas.get(i));
				}else{
					otherOthers.add(cinemas.get(i));
				}
			}
		}
		
		// Ticket-only cinemas are sorted by price. Coupon-and-ticket cinemas are sorted by
		// distance when a location is stored and by price otherwise. The coupon-only group and the
		// last group keep their input order.
		PriceAscComparator pac = new PriceAscComparator();
		Collections.sort(otherTickets,pac);
		
		if((int)FrameApplication.getInstance().latitude != 0 && 
				(int)FrameApplication.getInstance().longitude != 0)
			Collections.sort(couponedTickets,new DistanceComparator());
		else
			Collections.sort(couponedTickets, pac);		
		
		result.addAll(couponedTickets);			
		result.addAll(couponedOthers);				
		result.addAll(otherTickets);
		result.addAll(otherOthers);		
		return result;
	}

	/**
	 * Sets each cinema's favorited flag from whether its cid equals any id in favorites. A null or
	 * empty favorites list clears every flag, and an empty cinemas list is left alone.
	 */
	private void markFavorites(List<CinemaOffenGoBean> favorites, List<MovieShowTimeCinemaBean> cinemas){
		if(cinemas == null || cinemas.size() < 1){
			return;
		}
		
		if(favorites == null || favorites.size() < 1){
			for(int i = 0;i < cinemas.size();i++){
				cinemas.get(i).setFavorited(false);
			}
			return;
		}
		
		for(int i = 0;i < cinemas.size();i++){
			cinemas.get(i).setFavorited(false);
			for(int j = 0;j < favorites.size();j++){
				if(cinemas.get(i).getCid() == favorites.get(j).getId()){
					cinemas.get(i).setFavorited(true);
					LogWriter.d("checkList", "merge local facroite:" + cinemas.get(i).getCn());
				}
			}
		}
	}

	/**
	 * Builds a plan-dialog tab label for showDates at index from the day gap to the server date.
	 * Gaps of 0, 1 and 2 get a relative-day prefix with the sdf4 form of the date, and any other
	 * gap, including a negative one, uses sdf11. An index past the end gives an empty label.
	 */
	public String formatDateLabel(int index) {
		String showDate = "";
		if(showDates != null && showDates.size() <= index){
			return showDate;
		}
		showDate = showDates.get(index);
		long tms = DateUtil.getDateToLong(DateUtil.sdf1,showDate);
		
		// The gap is counted from the server date, so the labels do not depend on the device
		// clock.
		int betweenDays = DateUtil.getGapCount(FrameConstant.getServerDate(),DateUtil.getDateFromStr(showDate));
		if(betweenDays == 0)
			showDate = String.format("今天(%s)", DateUtil.sdf4.format(new Date(tms)));
		else if(betweenDays == 1)
			showDate = String.format("明天(%s)", DateUtil.sdf4.format(new Date(tms)));
		else if(betweenDays == 2)
			showDate = String.format("后天(%s)", DateUtil.sdf4.format(new Date(tms)));
		else if(betweenDays >= 3)
			showDate = DateUtil.sdf11.format(new Date(tms));
		else{
			showDate =  DateUtil.sdf11.format(new Date(tms));
		}
		
		return showDate;
	}	
	
	/**
	 * Uses the same labelling for the movie's show date at index in showTimeData. A date that
	 * parses to 0 gives an empty label.
	 */
	public String formatDateLabelAt(int index){
		String date = showTimeData.getShowtimeDate().get(index).getDateValue();
		long tms = DateUtil.getDateToLong(DateUtil.sdf1,date);
		if(tms == 0)
			return "";
		
		String showDate = "";
		int betweenDays = DateUtil.getGapCount(FrameConstant.getServerDate(),DateUtil.getDateFromStr(date));
		if(betweenDays == 0)
			showDate = String.format("今天(%s)", DateUtil.sdf4.format(new Date(tms)));
		else if(betweenDays == 1)
			showDate = String.format("明天(%s)", DateUtil.sdf4.format(new Date(tms)));
		else if(betweenDays == 2)
			showDate = String.format("后天(%s)", DateUtil.sdf4.format(new Date(tms)));
		else if(betweenDays >= 3)
			showDate = DateUtil.sdf11.format(new Date(tms));
		else{
			showDate =  DateUtil.sdf11.format(new Date(tms));
		}
		
		return showDate;
	}

	/**
	 * Highlights the tab at index and, for that tab only, records the date and requests that day's
	 * cinemas through showtimesCallback. An index outside the tab count only clears the highlight
	 * on every tab and sends no request.
	 */
	public void selectDate(int index) {
		for (int ac = 0; ac < dateTabLayout.getChildCount(); ac++) {
			LinearLayout dateTab =  (LinearLayout) dateTabLayout.getChildAt(ac);
			TextView dateText = (TextView) dateTab.getChildAt(0);
			ImageView dateSelectImg = (ImageView) dateTab.getChildAt(1);
			if (ac == index) {
				selectedDateIndex = ac;
				dateText.setTextColor(getResources().getColor(
						R.color.color_movie_main_0075C4));
				dateSelectImg.setVisibility(View.VISIBLE);
				selectedDate = showTimeData.getShowtimeDate().get(
						selectedDateIndex).getDateValue();

				// An empty date value gives an empty compact date instead of failing on replace.
				if (!TextUtils.isEmpty(selectedDate))
					selectedDateCompact = selectedDate.replace("-", "");
				else
					selectedDateCompact = "";
				
				LoadingDialogUtil.showLoading(this);
				Map<String, String> params = new HashMap<String, String>(5);
				params.put("locationId", this.cityId);
				params.put("movieId", movieId);
				params.put("date", selectedDateCompact);
				params.put("needAllShowtimes", String.valueOf(true));
				
				HttpRequestUtil.get("https://api.cinema-app.example/Showtime/LocationMovieShowtimes.api?", params,
						MovieShowTimeCinemaMainBean.class, showtimesCallback, 180000l);
			} else {
				dateText.setTextColor(getResources().getColor(
						R.color.color_333333));
				dateSelectImg.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Shows the feature-filter guide while the stored SpecialFilterGuider flag is true, then
	 * clears the flag, so it appears once per setting of the flag. It does nothing while the
	 * activity is stopped. Its button is handled in onClick.
	 */
	private void showSpecialFilterGuide() {
		if(!this.resumed){
			return ;
		}
		
		if(ToolsUtils.getBooleanValue(this,"SpecialFilterGuider")){
			LayoutInflater inflater = LayoutInflater.from(MovieShowtimeActivity.this);
			View mView = inflater.inflate(R.layout.special_filter_layout, null);	
			ImageView iknowBtn = (ImageView) mView.findViewById(R.id.guide_iknow_btn);
			iknowBtn.setOnClickListener(MovieShowtimeActivity.this);
			
			guideDialog = new Dialog(MovieShowtimeActivity.this,R.style.TransparentFullScreen);
			guideDialog.setContentView(mView);
			guideDialog.show();
			ToolsUtils.setBooleanValue(MovieShowtimeActivity.this,"SpecialFilterGuider",false);
		}
	}

	/**
	 * Inflates the layout and connects the title bar, the location panel, the list, the sort bar,
	 * the coupon tab and the filter panel. It must run before initCallbacks, which attaches
	 * listeners to the rows found here.
	 */
	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.activity_movie_showtime);
		searchMode = false;
		View mTitleView = findViewById(R.id.navigationbar);
		titleView = new TitleOfSearchView(this,mTitleView,StructType.TYPE_SEARCH_SHOW_TITLE_ONLY,new ITitleViewLActListener() {		
			
			@Override
			public void onEvent(ActionType ev, String data) {
				// Cancel restores allCinemas and displayCinemas from the search backups. It then
				// rebuilds the default layout, or in any other view shows the restored list
				// unsorted and makes it the new base for the price and coupon sorts.
				if (ActionType.TYPE_CANCEL == ev) {
					StatHelper.sendEvent(pageName, buildStatParams("searchCancel",null,null,null,null,null), "movieID", movieId);	
					if(cinemaAdapter != null){
						MovieShowtimeActivity.this.searchMode = false;
						MovieShowtimeActivity.this.searchKeyword = "";
						displayCinemas.clear();
						allCinemas.clear();
						if(searchBackupAll != null)
							displayCinemas.addAll(searchBackupAll);
						if(searchBackupCinemas != null)
							allCinemas.addAll(searchBackupCinemas);
						if(MovieShowtimeActivity.this.sortType == defaultMode)
							resetCinemaList();
						else{
							filteredCinemas.clear();
							cinemaAdapter.setData(displayCinemas);
							filteredCinemas.addAll(displayCinemas);
						}						
					}
				} else if( ActionType.TYPE_BACK == ev){
					MovieShowtimeActivity.this.onBackPressed();
				}else if(ActionType.TYPE_MOVIESHOWTIME_CLEAN_FILTER == ev){
					StatHelper.sendEvent(pageName, buildStatParams("topNavigation",null,"search",null,null,null), "movieID", movieId);	
					if(!MovieShowtimeActivity.this.filterText.getText().toString().equals(MovieShowtimeActivity.this.filterLabel)){

						MovieShowtimeActivity.this.filterEventType = CinemaFilterView.FilterEventType.TYPE_UNKNOWN;
						MovieShowtimeActivity.this.resetCinemaList();
						MovieShowtimeActivity.this.sortType = 0;
						highlightSortTab(R.id.cinema_all);
					}
				}else {
					filterByKeyword(data);
				}
			}
		});
		titleView.setCloseParent(false);
		titleView.setEditHint(this.getResources().getString(R.string.str_title_search_hint_cinemacontent));
			
		mapButton = (TextView) findViewById(R.id.map);
		mapButton.setOnClickListener(this);
		mapButton.setVisibility(View.GONE);
		Intent defintent = getIntent();
		movieTitle = defintent.getStringExtra("movie_e_name");
			
		titleView.setTitle(this.movieTitle);
		titleView.setTitleLine(1);
		titleView.showSearchIconButton(true);
		titleView.setSearchTitleChanged(true);
		titleView.removeScan();

		locationFailedHolder = findViewById(R.id.failed_holder);
		locationFailedIcon = (ImageView) findViewById(R.id.location_failed);
		locationRunningView = findViewById(R.id.location_running);	
		// Tapping the failed-location panel switches it to the running view and starts a new
		// request.
		locationFailedHolder.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				locationFailedIcon.setVisibility(View.INVISIBLE);	
				locationRunningView.setVisibility(View.VISIBLE);
				startLocating();
			}
			
		});
						
		showtimeMainView = findViewById(R.id.movie_showtime_main);	
		
		cinemaListView = (ListView) findViewById(R.id.cinema_list);
		cinemaListView.setDivider(null);
		cinemaListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Positions past the end of displayCinemas are ignored. The statistics labels
				// follow the same rules as the buy button's.
				if (position < MovieShowtimeActivity.this.displayCinemas.size()) {
					if(!MovieShowtimeActivity.this.searchMode  && 
							MovieShowtimeActivity.this.cinemaAdapter.getCount() > 0  &&
							MovieShowtimeActivity.this.sortType == 0){
						if(0 == position){
							StatHelper.sendEvent(pageName,buildStatParams("cinemaList",null,"nearest",null,null,null), "cinemaID", String.valueOf(MovieShowtimeActivity.this.displayCinemas
									.get(position).getCid()));
						}else if(1 == position && cinemaAdapter.favoriteCount > 0){
							StatHelper.sendEvent(pageName,buildStatParams("cinemaList",null,"frequented",String.valueOf(position),null,null), "cinemaID", String.valueOf(MovieShowtimeActivity.this.displayCinemas
									.get(position).getCid()));
						}else{
							StatHelper.sendEvent(pageName,buildStatParams("cinemaList",null,"cinema",String.valueOf(position),null,null), "cinemaID", String.valueOf(MovieShowtimeActivity.this.displayCinemas
									.get(position).getCid()));
						}
					}else{
						StatHelper.sendEvent(pageName,buildStatParams("cinemaList",null,"cinema",String.valueOf(position),null,null), "cinemaID", String.valueOf(MovieShowtimeActivity.this.displayCinemas
								.get(position).getCid()));
					}
					Intent intent = new Intent();
					intent.putExtra("cinema_id", String.valueOf(MovieShowtimeActivity.this.displayCinemas
							.get(position).getCid()));		
					intent.putExtra("movie_id", movieId);		
					intent.putExtra("key_movie_showtime_date",selectedDateCompact);
					openActivityForResult(NewCinemaShowtimeActivity.class, intent, 10);
				}
			}
		});
		filterLayout = (LinearLayout) findViewById(R.id.movie_showtime_list_header_filterview_layout);	
				
		nearRow = (RelativeLayout) findViewById(R.id.cinema_near);		
		allRow = (RelativeLayout) findViewById(R.id.cinema_all);
		filterRow = (RelativeLayout) findViewById(R.id.cinema_filter);
		priceRow = (RelativeLayout) findViewById(R.id.cinema_price);
		allText = (TextView) findViewById(R.id.cinema_all_txt);		
		nearText = (TextView) findViewById(R.id.cinema_near_txt);
		filterText = (TextView) findViewById(R.id.cinema_filter_txt);
		priceText = (TextView) findViewById(R.id.cinema_price_txt);
		priceIcon = (ImageView) findViewById(R.id.cinema_price_img);
		filterIcon = (ImageView) findViewById(R.id.cinema_filter_img);
		dateTabLayout = (LinearLayout) findViewById(R.id.movie_showtime_list_header_date_layout);
    	// The sort and date bar stays hidden until show dates or cinemas arrive.
    	filterLayout.setVisibility(View.INVISIBLE);
		
		highlightSortTab(R.id.cinema_all);

		couponsView = findViewById(R.id.cinema_coupons);	
		couponsView.setOnClickListener(this);
		couponsText = (TextView) findViewById(R.id.cinema_coupons_txt);
		couponCheckIcon = findViewById(R.id.cinema_coupon_img);			
		
		filterLayoutView = findViewById(R.id.cinema_filter_layout);
		filterLayoutView.setVisibility(View.INVISIBLE);
		cinemaFilterEvent = new CinemaFilterView(MovieShowtimeActivity.this,
					filterLayoutView,this);	
					
		// The cover is shown by showFilterPanel and hidden by onFilterChanged.
		filterCoverView = findViewById(R.id.scale_cover);
	}

	/**
	 * Rebuilds the movie's date tabs, tagging each with its index for dateTabClickListener. It
	 * then selects selectedDateIndex, which starts the cinema request. With no dates it shows a
	 * toast and requests nothing.
	 */
	private void showDateTabs(){
		
		if(showTimeData != null && showTimeData.getShowtimeDate() != null 
				&& showTimeData.getShowtimeDate().size() != 0){
			filterLayout.setVisibility(View.VISIBLE);
			dateTabLayout.removeAllViews();
			for (int i = 0; i < showTimeData.getShowtimeDate().size(); i++) {
				View dateItem = LayoutInflater.from(MovieShowtimeActivity.this).inflate(R.layout.movie_showtime_list_header_date_item,null);
				
				dateItem.setTag(i);
				dateItem.setOnClickListener(dateTabClickListener);
				TextView dateText = (TextView) dateItem
						.findViewById(R.id.date_name);
				
				dateText.setText(formatDateLabelAt(i));
				
				// A single date tab is stretched to the screen width.
				if(showTimeData.getShowtimeDate().size() == 1){
					dateItem.setLayoutParams(new LinearLayout.LayoutParams(FrameConstant.SCREEN_WIDTH,
							LinearLayout.LayoutParams.WRAP_CONTENT));
				}
				dateTabLayout.addView(dateItem);
			}
	
			selectDate(selectedDateIndex);
		}else
		{
			Toast.makeText(this, "该影片无上影日期数据", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// resumed is set in onStart and cleared in onStop, so dialogs are shown only while the
		// screen is visible.
		resumed = true;
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		resumed = false;
	}
	
	@Override
	protected void onDestroy() {
		// Stops any running location request so that no result is handled after the activity is
		// gone.
		if(null != locationClient){
			locationClient.stop();
		}
		super.onDestroy();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		
		
	}

	/**
	 * Reads the movie id, the requested date and the ticket mode from the intent. It defaults the
	 * selected date to the server date, or the device date when that is null, copies stored
	 * coordinates into the app-wide fields and picks the city id that loadCityData sends.
	 */
	@Override
	protected void initData() {
		this.pageName = "movieTime";	
		this.resumed = true;
		Intent defintent = getIntent();
		movieId = defintent.getStringExtra("movie_id");		
		requestedDate = defintent.getStringExtra("key_movie_showtime_date");
		// An 8-character yyyyMMdd value becomes yyyy-MM-dd. Inserting at 4 gives yyyy-MMdd, and
		// inserting at 7 then gives yyyy-MM-dd, the form that show dates are compared in.
		if(requestedDate != null && !"".equals(requestedDate) && requestedDate.length() == 8){
			StringBuffer bufRact = new StringBuffer(requestedDate);
			bufRact.insert(4, "-").insert(7, "-");
			requestedDate = bufRact.toString();
		}

		Date date = FrameConstant.getServerDate();
		if (date == null)
			date = new Date();

		selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
		
		selectedDateCompact = selectedDate.replace("-", "");

		isTicketMode = defintent.getBooleanExtra("movie_isticket", true);
		
		// A stored location bean supplies both coordinates and the city. Otherwise the city id
		// comes from storage and the coordinates keep their current values.
		if (FrameApplication.getInstance().locationBean != null) {
			FrameApplication.getInstance().latitude = FrameApplication.getInstance().locationBean.getLatitude();
			FrameApplication.getInstance().longitude = FrameApplication.getInstance().locationBean.getLongitude();
			this.cityId = FrameApplication.getInstance().locationBean.getCityId();	
		} else {
			this.cityId = FrameApplication.getInstance().getStorage().getString("loc_city_id");
		}
		
		initFeatureList();
		
	}

	@Override
	protected void initCallbacks() {
		// Tapping a date resets the filter label. Only a different tab records a statistic and
		// loads that date. A tag that is not an Integer is caught and ignored.
		dateTabClickListener = new View.OnClickListener() {
			public void onClick(View v) {
				try {
					if( filterText != null)
					{
						filterText.setText(filterLabel);
					}
					if (((Integer) v.getTag()).intValue() != selectedDateIndex) {
						StatHelper.sendEvent(pageName, buildStatParams("selectTime",String.valueOf((Integer) v.getTag()),null,null,null,null), "movieID", movieId);
						selectDate(((Integer) v.getTag()).intValue());
					}
				} catch (Exception ex) {

				}
			}
		};

		// Plan-dialog date tabs carry their index as the tag. A bad tag is caught and ignored.
		planDateClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					int dateIndex = (Integer) v.getTag();
					onPlanDateSelected(dateIndex);
				} catch (Exception ex) {

				}
			}
		};
		
		
		// Receives one day's cinemas for the movie and sets up the list state from them. It then
		// either retries with another date, ends with a toast, or continues the chain to the
		// favorite list.
		showtimesCallback = new RequestCallback() {
			
			@Override
			public void onSuccess(Object data) {
				displayCinemas.clear();
				
				if(data != null && data instanceof MovieShowTimeCinemaMainBean){
					MovieShowTimeCinemaMainBean tempData = (MovieShowTimeCinemaMainBean)data;
					if(tempData == null || tempData.getCs() == null)
						return;
					
					// A new day's list always starts in the all view.
					MovieShowtimeActivity.this.sortType = 0;
					
					allCinemas = (ArrayList<MovieShowTimeCinemaBean>)tempData.getCs();
					
					if(allCinemas == null)
						allCinemas = new ArrayList<MovieShowTimeCinemaBean>();
					
					filterLayout.setVisibility(View.VISIBLE);	
					// Feature flags are computed from the new cinemas before the filter panel
					// receives them.
					applyFeatureSupport();					
					
					cinemaFilterEvent.setData(baseCity,featureList);
					
					if(allCinemas == null || allCinemas.size() == 0)
						;
					else{
						// Called only for a non-empty list, because findNearestCinemaId reads
						// index 0.
						findNearestCinemaId();
						
						displayCinemas.addAll(allCinemas); 	
					}
					// The backups are dropped so that an active search takes snapshots of the new
					// day's list. filterByKeyword then narrows that list again.
					searchBackupAll = null;
					searchBackupCinemas = null;
					if(!TextUtils.isEmpty(searchKeyword)){
						filterByKeyword(searchKeyword);
					}
					
					highlightSortTab(R.id.cinema_all);

					// For an empty day, if the highlighted tab's date differs from selectedDate,
					// the request is repeated for that tab's date. Otherwise loading ends with a
					// toast.
					if(displayCinemas == null || displayCinemas.size() == 0){
						if(!TextUtils.isEmpty(showTimeData.getShowtimeDate().get(selectedDateIndex).getDateValue())
								&& !selectedDate.equals(showTimeData.getShowtimeDate().get(selectedDateIndex).getDateValue())){
							selectedDate = showTimeData.getShowtimeDate().get(selectedDateIndex).getDateValue();
							if (!TextUtils.isEmpty(selectedDate))
								selectedDateCompact = selectedDate.replace("-", "");
							else
								selectedDateCompact = "";
																										
							Map<String, String> params = new HashMap<String, String>(6);
							params.put("locationId", cityId);
							params.put("movieId", movieId);
							params.put("date", selectedDateCompact);
							params.put("deviceToken", ToolsUtils.getDeviceToken(getApplicationContext()));
							params.put("needAllShowtimes", String.valueOf(true));
							params.put("jPushRegID", ToolsUtils.getJPushRegId(getApplicationContext()));
							
							HttpRequestUtil.get("https://api.cinema-app.example/Showtime/LocationMovieShowtimes.api?", params,
									MovieShowTimeCinemaMainBean.class, showtimesCallback, 180000l);
						}else{
							LoadingDialogUtil.dismissLoading();
							Toast.makeText(MovieShowtimeActivity.this, "当日无剩余场次", Toast.LENGTH_SHORT).show();
						}
					}else{
						// A non-empty day goes on to the city's favorite list, and that callback
						// builds the adapter.
						Map<String, String> params = new ArrayMap<String ,String>(1);
						params.put("cityID", cityId);
						HttpRequestUtil.getList("https://api.cinema-app.example/User/FavoriteCinemaListByCityID.api", params, FavoriteCinemaListByCityIDBean.class,
								favoriteCallback,new TypeToken<List<FavoriteCinemaListByCityIDBean>>() {}.getType());
						
						// The guide is shown on first launch, when no version is stored, or when
						// the app version compares greater than the stored one. The current
						// version is then stored.
						String version = Utils.getVersionName(MovieShowtimeActivity.this);
						SharedPreferences mPreference = PreferenceManager.getDefaultSharedPreferences(MovieShowtimeActivity.this);
						String recordedVersion = mPreference.getString("version_key", null);
						if(recordedVersion == null){
							MovieShowtimeActivity.this.showSpecialFilterGuide();
							ToolsUtils.setNewVersionFlag(MovieShowtimeActivity.this, false);
						}else{
							if(Utils.compareVersion(version, recordedVersion) > 0){
								MovieShowtimeActivity.this.showSpecialFilterGuide();
								ToolsUtils.setNewVersionFlag(MovieShowtimeActivity.this, false);
							}
						}	
						
						Editor mEditor = mPreference.edit();
						mEditor.putString("version_key", version).apply();
					}
				}
				
			}
			
			// On failure the retry button restarts the whole chain from the base city data. The
			// guide check and the version write still run.
			@Override
			public void onFail(Exception e) {
				
				LoadingDialogUtil.dismissLoading();
				LoadingDialogUtil.showLoadingFailed(MovieShowtimeActivity.this,
						new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								loadCityData();
							}
						});
				
				String version = Utils.getVersionName(MovieShowtimeActivity.this);
				SharedPreferences mPreference = PreferenceManager.getDefaultSharedPreferences(MovieShowtimeActivity.this);
				String recordedVersion = mPreference.getString("version_key", null);
				if(recordedVersion == null){
					MovieShowtimeActivity.this.showSpecialFilterGuide();
				}else{
					if(Utils.compareVersion(version, recordedVersion) > 0)
						MovieShowtimeActivity.this.showSpecialFilterGuide();
				}
				
				Editor mEditor = mPreference.edit();
				mEditor.putString("version_key", version).apply();
			}
		};
		// First step of the load chain. It keeps the city data for the filters, copies its six
		// lists into filterCityData, and requests the movie's show dates for the city. A null
		// result stops the chain without dismissing the loading dialog.
		baseCityCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				baseCity = (BaseCityBean) data;
				if (baseCity != null) {	
					filterCityData = new BaseCityBean();
					filterCityData.setBusinessAreas(baseCity.getBusinessAreas());
					filterCityData.setBusinessCinemas(baseCity.getBusinessCinemas());
					filterCityData.setCinemas(baseCity.getCinemas());
					filterCityData.setDistricts(baseCity.getDistricts());
					filterCityData.setSubwayCinemas(baseCity.getSubwayCinemas());
					filterCityData.setSubways(baseCity.getSubways());
					
					Map<String, String> params = new HashMap<String, String>(2);
					params.put("locationId", cityId);
					params.put("movieId", movieId);
					HttpRequestUtil.get("https://api.cinema-app.example/Showtime/LocationMovieShowtimeDates.api?", params,
							ShowTimeDataMainBean.class, showDatesCallback, 180000l);
				}
			}

			@Override
			public void onFail(Exception e) {
				LoadingDialogUtil.dismissLoading();
				LoadingDialogUtil.showLoadingFailed(MovieShowtimeActivity.this,
						new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								loadCityData();
							}
						});
				
			}
		};
		
		// Stores the movie's show dates, sets the title to the Chinese name or else the English
		// name, picks the starting tab and builds the tabs. With no dates it shows a toast and
		// stops.
		showDatesCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				LoadingDialogUtil.dismissLoading();
				showTimeData = (ShowTimeDataMainBean) data;
				if(showTimeData == null || showTimeData.getShowtimeDate() == null ||
						showTimeData.getShowtimeDate().size() < 1){
					Toast.makeText(MovieShowtimeActivity.this, "该影片无上影日期数据", Toast.LENGTH_SHORT).show();
					return;
				}
				
				// The title from the intent is replaced only when the server supplies a non-empty
				// name.
				if(showTimeData.getMovie() != null){
					String name = showTimeData.getMovie().getNameCN();
					if(TextUtils.isEmpty(name)){
						name = showTimeData.getMovie().getNameEN();
					}
					if(!TextUtils.isEmpty(name)){
						titleView.setTitle(name);
					}
				}
					
				// Defaults to the first tab, then picks the tab whose value equals requestedDate,
				// skipping empty values.
				selectedDateIndex = 0;
				for(int i = 0;i < showTimeData.getShowtimeDate().size();i++){
					if(TextUtils.isEmpty(showTimeData.getShowtimeDate().get(i)
							.getDateValue()))
						continue;
					if(showTimeData.getShowtimeDate().get(i)
						.getDateValue().equals(requestedDate)){
						selectedDateIndex = i;
						
						selectedDate = showTimeData.getShowtimeDate().get(selectedDateIndex).getDateValue();
						
						selectedDateCompact = selectedDate.replace("-", "");
						
						break;
					}
				}
				showDateTabs();
			}

			@Override
			public void onFail(Exception e) {
				Toast.makeText(MovieShowtimeActivity.this, "获取影片无上影日期失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
				LoadingDialogUtil.dismissLoading();
				LoadingDialogUtil.showLoadingFailed(MovieShowtimeActivity.this,
						new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								loadCityData();
							}
						});
			}
		};
		

		// Marks favorites and builds a new adapter over the default layout. This is the last step
		// of the load chain and dismisses the loading dialog.
		favoriteCallback = new RequestCallback() {
			
			@Override
			public void onSuccess(Object data) {
				displayCinemas.clear();
				List<FavoriteCinemaListByCityIDBean> local_CollectedCinema = (List<FavoriteCinemaListByCityIDBean>)data;
				List<CinemaOffenGoBean> local_FavoriteCinemas = AccountHelper.getInstance().getOftenGoCinemas();

				// Logged-out users get favorites from the locally stored often-go list. Logged-in
				// users get them from the server list, matched by id string ignoring case, after
				// every flag is cleared.
				if(!FrameApplication.getInstance().isLogin){
					markFavorites(local_FavoriteCinemas,allCinemas);
				}else{
					for (int i = 0; i < allCinemas.size(); i++) {
						allCinemas.get(i).setFavorited(false);
					}
					
					for (int i = 0; i < local_CollectedCinema.size(); i++) {
						for (int j = 0; j < allCinemas.size(); j++) {
							if(local_CollectedCinema.get(i).getId().equalsIgnoreCase(String.valueOf(allCinemas.get(j).getCid()))){
								allCinemas.get(j).setFavorited(true);
							}
						}
					}
				}
				
				// A new adapter is built for each load, and its constructor counts favorites from
				// allCinemas.
				cinemaAdapter = new CinemaListAdapter(MovieShowtimeActivity.this, movieId, selectedDate, isTicketMode);
				
				resetCinemaList();
				
				// showtimesCallback resets sortType to 0 before this chain continues, so this
				// branch applies only if the coupon tab was chosen while the favorite request was
				// still running.
				if(4 == sortType){
					applyCouponSort();
				}
				
				cinemaListView.setAdapter(cinemaAdapter);
				LoadingDialogUtil.dismissLoading();
			}
			
			// Without the server list, favorites come from the local list and are applied to
			// displayCinemas. That list is ordered favorites-first but does not get the nearest
			// row moved to the top.
			@Override
			public void onFail(Exception e) {
				filteredCinemas.clear();
				LoadingDialogUtil.dismissLoading();
				List<CinemaOffenGoBean> local_FavoriteCinemas = AccountHelper.getInstance().getOftenGoCinemas();
				markFavorites(local_FavoriteCinemas, displayCinemas);
				
				FavoriteFirstComparator ffc = new FavoriteFirstComparator();
				Collections.sort(displayCinemas, ffc);
				
				cinemaAdapter = new CinemaListAdapter(MovieShowtimeActivity.this, movieId, selectedDate, isTicketMode);
				cinemaAdapter.setList(displayCinemas);
				cinemaListView.setAdapter(cinemaAdapter);
				
				filteredCinemas.addAll(displayCinemas);
			}
		};
		
		// Builds the bottom plan dialog for one cinema: its name, one tab per show date, and a
		// list half the screen tall. A failure clears showDates and showtimesResult, which
		// selectPlanDate and loadPlansForDate check before use.
		planCallback = new RequestCallback() {

			@Override
			public void onFail(Exception e) {
				LoadingDialogUtil.dismissLoading();
				
				showDates = null;
				showtimesResult = null;
				Toast.makeText(MovieShowtimeActivity.this,
						"获取影院上影日期失败:" + e.getLocalizedMessage(),
						Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(Object data) {
				LoadingDialogUtil.dismissLoading();
				
				// A result that arrives while the activity is stopped is dropped, after the
				// loading dialog has been dismissed.
				if(!resumed){
					return ;			
				}
				showtimesResult = (ShowtimesByMovieCinemBean)data;		
	
				V2_ShowtimesCinemaInfoBean cinema = showtimesResult.getCinema();
				V2_ShowtimesMovieInfoBean movie = showtimesResult.getMovie();
				showDates = showtimesResult.getShowDates();
					
				planDialog = null;
				planDialog = new Dialog(MovieShowtimeActivity.this,
						R.style.transparentFrameStyle);
				LayoutInflater inflater = LayoutInflater.from(MovieShowtimeActivity.this);
				View mView = inflater.inflate(R.layout.dialog_movie_plan_list, null);

				planListView = (ListView) mView.findViewById(R.id.plan_list);
				planListView.setDivider(null);
				planListView
						.setMinimumHeight((FrameConstant.SCREEN_HEIGHT >> 1));
				LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
						(FrameConstant.SCREEN_HEIGHT >> 1));
				planListView.setLayoutParams(lp);

				ImageView imgClose = (ImageView) mView.findViewById(R.id.img_close);
				TextView tvMovieName = (TextView) mView.findViewById(R.id.tv_moviename);
				dateScrollView = (HorizontalScrollView) mView.findViewById(R.id.plan_date_scrollView);				
				tvMovieName.setText(cinema.getName());
				planDateLayout = (LinearLayout) mView.findViewById(R.id.dialog_date_layout);
				buildDateTabs(planDateLayout, showDates);
					
				planDialog.setContentView(mView);

				imgClose.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (planDialog != null) {
							planDialog.dismiss();
						}
					}
				});

				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);

				// The window is placed at x 0 and y equal to the display height, at the screen
				// width, with the menu animation style.
				Window win = planDialog.getWindow();
				win.setWindowAnimations(R.style.main_menu_animstyle);
				WindowManager.LayoutParams params = win.getAttributes();
				params.x = 0;
				params.y = dm.heightPixels;
				params.width = FrameConstant.SCREEN_WIDTH;

				planDialog.onWindowAttributesChanged(params);
				planDialog.setCanceledOnTouchOutside(true);
				planDialog.show();
				
				// find the movie's selected date among the cinema's show dates
				Date currentSelectedDay = DateUtil.getDateFromStr(showTimeData.getShowtimeDate().get(selectedDateIndex).getDateValue());
				
				// The movie's selected date is looked up among this cinema's dates. If there is no
				// match, the first tab is used.
				int indexOfSelectedDate = 0;
				
				if(currentSelectedDay != null){
					for(int i = 0;i < showDates.size();i++){
						if(DateUtil.getDateFromStr(showDates.get(i)).getTime() == currentSelectedDay.getTime()){
							indexOfSelectedDate = i;
							break;
						}					
					}
				}
				
				final int finalIndex = indexOfSelectedDate;
				// Scrolling waits 300 ms so the tab strip has been measured. The offset is
				// proportional: a width of 1000 with index 3 of 5 dates scrolls to 600.
				dateScrollView.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						int divisor = showDates.size();
						
						if(divisor > 0)
							dateScrollView.scrollTo(planDateLayout.getMeasuredWidth() * finalIndex / divisor, 0 );
					}
				}, 300);
				
				selectPlanDate(String.valueOf(cinema.getId()), String
						.valueOf(movie.getId()), indexOfSelectedDate);

			}
		};
		
		// The sort-tab click listeners are set here, after initViews has found the rows.
		nearRow.setOnClickListener(this);
		allRow.setOnClickListener(this);
		filterRow.setOnClickListener(this);
		priceRow.setOnClickListener(this);
	}

	/**
	 * Starts the load chain by requesting base city data for cityId. Every retry button in the
	 * chain calls this again, so a retry always starts over from the first step.
	 */
	@Override
	protected void loadCityData() {
		LoadingDialogUtil.showLoading(this);
		Map<String, String> params = new HashMap<String, String>(1);
		params.put("locationid", this.cityId);		

		HttpRequestUtil.getWithTimeout(
				"https://api.cinema-app.example/Showtime/BaseCityData.api?",
				params,
				BaseCityBean.class, baseCityCallback, 1209600000L, null, 5 * 60 *1000);
	}

	/** Loads a cinema's showtimes for the movie; planCallback shows its dates and plans. */
	public void showPlanlist(String cinemaid, String movieId, String cinemaName, String date) {
		RemoteService.getInstance().getShowtimesByMovieCinema(this, planCallback, cinemaid, movieId);
	}

	/**
	 * Highlights the plan tab at dateIndex and loads its plans. It needs showDates from
	 * planCallback and otherwise shows a toast. An empty cinemaid keeps the cinema id remembered
	 * earlier.
	 */
	public void selectPlanDate(String cinemaid, String movieid, int dateIndex) {		
		if(showDates == null){
			Toast.makeText(MovieShowtimeActivity.this, "没有获取到影片排片日期",Toast.LENGTH_LONG).show(); 			
			return;
		}
		selectedCinemaId = TextUtils.isEmpty(cinemaid) ? selectedCinemaId : cinemaid;
		
		// An index past the tab count or past the date count falls back to the first tab.
		if (dateIndex >= planDateLayout.getChildCount()) {
			dateIndex = 0;
		}
		if (dateIndex >= showDates.size())
			dateIndex = 0;
		for (int ac = 0; ac < planDateLayout.getChildCount(); ac++) {
			LinearLayout dateParentTab = (LinearLayout) planDateLayout.getChildAt(ac);
			TextView dateText = (TextView) dateParentTab.getChildAt(0);
			ImageView dateSelectImg = (ImageView) dateParentTab.getChildAt(1);
			if (ac == dateIndex) {
				dateText.setTextColor(getResources().getColor(
						R.color.color_movie_main_0075C4));
				dateSelectImg.setVisibility(View.VISIBLE);		
				loadPlansForDate(ac);
			} else {
				dateText.setTextColor(getResources().getColor(
						R.color.color_333333));
				dateSelectImg.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Fills the plan list with the showtimes for showDates at index. Each value it reads must
	 * exist and reach index, or it returns without touching the list.
	 */
	public void loadPlansForDate(int index)
	{
		if(this.showtimesResult == null || this.showtimesResult.getDateShowtimes() == null || this.showtimesResult.getDateShowtimes().size() <= index 
				|| this.showDates == null || this.showDates.size() <= index)
		{
			return;
		}
		
		CinemaShowtimesBean.Day currentScreeningDateBean = this.showtimesResult.getDateShowtimes().get(index);
		List<ShowtimeJsonBean> filtedPlans = new ArrayList<ShowtimeJsonBean>();
		List<ShowtimeJsonBean> originFilterPlans = new ArrayList<ShowtimeJsonBean>();
		
		long currentTime = FrameConstant.getServerDate().getTime();
		
		// Day entries and showDates may not line up by index. When they differ, the day whose date
		// equals showDates at index is searched for. A realIndex still equal to index means no day
		// matched, so the list is emptied and a toast is shown.
		if(!currentScreeningDateBean.date.equals(this.showDates.get(index))){
			/* locate the date */
			int realIndex = index;
			
			for(int i = 0;i < this.showtimesResult.getDateShowtimes().size();i++){
				if(this.showtimesResult.getDateShowtimes().get(i).date.equals(this.showDates.get(index))){
					realIndex = i;
					break;
				}
			}
			if(realIndex == index){
				if(this.planAdapter != null)
					this.planAdapter.setList(null);
				
				Toast.makeText(MovieShowtimeActivity.this, "无场次数据", Toast.LENGTH_SHORT).show();
				
				return;
			}
			currentScreeningDateBean = this.showtimesResult.getDateShowtimes().get(realIndex);
		}
		
		filtedPlans.addAll(currentScreeningDateBean.showtimes);
		Comparator<Object> myComparator = new Comparator<Object>() {
			public int compare(Object l, Object r) {
				ShowtimeJsonBean left = (ShowtimeJsonBean) l;
				ShowtimeJsonBean right = (ShowtimeJsonBean) r;

				return (int) (left.getShowDay() - right.getShowDay());
			}
		};

		// Plans are ordered by showDay before the past ones are removed.
		Collections.sort(filtedPlans, myComparator);
		
		originFilterPlans.clear();
		originFilterPlans.addAll(filtedPlans);
		
		for(int i = filtedPlans.size() - 1;i >= 0;i--){
			// showDay is treated as seconds. A plan is removed when its start in milliseconds,
			// shifted back by eight hours (28800000 ms), is before the server time.
			if(filtedPlans.get(i).getShowDay() * 1000l - (8 * 3600 * 1000) < currentTime){
				filtedPlans.remove(i);
			}
		}
		
		this.planAdapter = new Movie_PlanList_Adapter(MovieShowtimeActivity.this, this.isTicketMode,
				showDates.get(index), selectedCinemaId, movieId);
		
		this.planListView.setAdapter(planAdapter);
		
		// If every plan was removed, the whole day is shown instead of an empty list.
		if (filtedPlans.size() == 0 && originFilterPlans.size() != 0) {
			this.planAdapter.setList((ArrayList<ShowtimeJsonBean>) (originFilterPlans));
		}else
			planAdapter.setList((ArrayList<ShowtimeJsonBean>) (filtedPlans));
	}
	
	/**
	 * Handles a tap on a plan-dialog date tab. It needs a cinema remembered by selectPlanDate,
	 * empties the list, clamps the index to the first tab when out of range, and then highlights
	 * the tab and loads its plans.
	 */
	public void onPlanDateSelected(int tag){
		if(TextUtils.isEmpty(this.selectedCinemaId))
			return;

			if (this.planAdapter != null) {
				planAdapter.setList(null);
			}
			if (tag >= planDateLayout.getChildCount()) {
				tag = 0;
			}
			if (tag >= showDates.size())
				tag = 0;
			for (int ac = 0; ac < planDateLayout.getChildCount(); ac++) {
				LinearLayout dateParentTab = (LinearLayout) planDateLayout.getChildAt(ac);
				TextView dateText = (TextView) dateParentTab.getChildAt(0);
				ImageView dateSelectImg = (ImageView) dateParentTab.getChildAt(1);
				if (ac == tag) {
					dateText.setTextColor(getResources().getColor(
							R.color.color_movie_main_0075C4));
					dateSelectImg.setVisibility(View.VISIBLE);		
					loadPlansForDate(ac);
				} else {
					dateText.setTextColor(getResources().getColor(
							R.color.color_333333));
					dateSelectImg.setVisibility(View.INVISIBLE);
				}
			}
	}

	@Override
	protected void onResumeData() {
	}

	/**
	 * sortMode values are set in onClick: 0 all, 1 price, 2 nearby, 3 coupons. Mode 0 sorts
	 * displayCinemas in place and returns it. Modes 1 and 3 copy their new order into
	 * displayCinemas and return it, and any other mode
	 * returns displayCinemas unchanged.
	 */
	private ArrayList<MovieShowTimeCinemaBean> currentFilteredList(){
		ArrayList<MovieShowTimeCinemaBean> cinemas = null; 
		
		switch(this.sortMode){
			case 0:				
				sortCinemas(this.displayCinemas);
				cinemas = this.displayCinemas;
				break;
			case 1:
				// Uses lastPriceDescending because priceDescending has already been flipped for
				// the next tap.
				cinemas = sortByPrice(this.lastPriceDescending,displayCinemas);
				this.displayCinemas.clear();
				this.displayCinemas.addAll(cinemas);
				cinemas = this.displayCinemas;
				break;
			case 3:
				cinemas = sortCouponAndTicket(this.displayCinemas);
				this.displayCinemas.clear();
				this.displayCinemas.addAll(cinemas);
				cinemas = this.displayCinemas;
				break;
			default:
				cinemas = this.displayCinemas;
				break;
		}	
		
		return cinemas;
	}
	
	@Override
	public void onClick(View v) {
		// Every sort path reads allCinemas, so a null list is replaced with an empty one first.
		if(allCinemas == null){
				allCinemas = new ArrayList<MovieShowTimeCinemaBean>();
		}
		switch (v.getId()) {
		case R.id.guide_iknow_btn:
			if(guideDialog != null && guideDialog.isShowing())
				guideDialog.dismiss();
			guideDialog = null;
			break;
		case R.id.map:
			if (displayCinemas != null && !displayCinemas.isEmpty()) {
				Intent defintent = new Intent();
				defintent.putExtra("map_latitude", displayCinemas.get(0).getLatitude());
				defintent.putExtra("map_longitude", displayCinemas.get(0).getLongitude());
				MovieShowtimeActivity.this.startActivity("200002", defintent);
			}
			break;
		// The price tab sets sortMode 1 and sortType 2, clears search mode, and sorts the filtered
		// base by price.
		case R.id.cinema_price:	
			sortMode = 1;
			searchMode = false;
			StatHelper.sendEvent(pageName, buildStatParams("sort",null,"price",null,null,null), "movieID", movieId);
			locationFailedHolder.setVisibility(View.GONE);
			showtimeMainView.setVisibility(View.VISIBLE);
			highlightSortTab(v.getId());
			// Each tap sorts with the current direction and then flips it. The first tap sorts
			// ascending, the second descending, and so on. The tab icon is drawn before the flip,
			// so it shows the direction just used.
			this.lastPriceDescending = this.priceDescending;
			applyPriceSort();			
			this.priceDescending = !this.priceDescending;
			
			sortType = 2;
			break;
		// The coupon tab acts only when not already in coupon mode. It clears the coupont_clicked
		// flag so findNearestCinemaId stops showing the check icon.
		case R.id.cinema_coupons:
			sortMode = 3;
			if (4 != sortType) {		
				StatHelper.sendEvent(pageName, buildStatParams("sort",null,"cheap",null,null,null), "movieID", movieId);
				searchMode = false;
				couponCheckIcon.setVisibility(View.GONE);
				ToolsUtils.setBooleanValue(this, "coupont_clicked", false);
				locationFailedHolder.setVisibility(View.GONE);
				showtimeMainView.setVisibility(View.VISIBLE);
				highlightSortTab(v.getId());		
				sortType = 4;
				applyCouponSort();
			}
			break;
		// The all tab rebuilds the default layout only when another view was active. Leaving the
		// nearby view also brings back the list in place of the location panel.
		case R.id.cinema_all:
			sortMode = 0;
			searchMode = false;
			if (sortType != defaultMode) {
				StatHelper.sendEvent(pageName, buildStatParams("sort",null,"all",null,null,null), "movieID", movieId);			
				if(1 == sortType){
					locationFailedHolder.setVisibility(View.GONE);
					showtimeMainView.setVisibility(View.VISIBLE);
				}
				sortType = defaultMode;
				highlightSortTab(v.getId());
				resetCinemaList();
			}
			break;
		// The nearby tab clears the filter label and the panel selections, then shows only the
		// cinemas in range.
		case R.id.cinema_near:
			sortMode = 2;
			searchMode = false;
			if (1 != sortType) {		
				StatHelper.sendEvent(pageName, buildStatParams("sort",null,"near",null,null,null), "movieID", movieId);
				sortType = 1;
				LogWriter.d("checkList", "location:" + locating);
				locationFailedHolder.setVisibility(View.GONE);
				highlightSortTab(v.getId());
				filterText.setText(filterLabel);
				if(cinemaFilterEvent != null)
					cinemaFilterEvent.clearSelections();
				filterNearby();
			}
			break;
		// Opens the filter panel and leaves sortMode as it was, so a filter chosen there is
		// re-sorted in the previous tab's mode.
		case R.id.cinema_filter:
			hideKeyboard();
			if(1 == sortType){
				locationFailedHolder.setVisibility(View.GONE);
				showtimeMainView.setVisibility(View.VISIBLE);
			}
			StatHelper.sendEvent(pageName, buildStatParams("sort",null,"screeningCinema",null,null,null), "movieID", movieId);
			highlightSortTab(v.getId());
			showFilterPanel();
			sortType = 3;
			break;
		default:
			break;
		}
	}

	/**
	 * filterCoverView is shown while the filter panel is open. locationFailedHolder replaces the
	 * list when the nearby view has no location. couponCheckIcon marks the coupon tab until it is
	 * first tapped.
	 */
	private View filterCoverView;
	private View locationFailedHolder;
	private View couponCheckIcon;

	public void showFilterPanel(){
		filterCoverView.setVisibility(View.VISIBLE);
		cinemaFilterEvent.toggle();
	}

	/**
	 * Colors the chosen tab and resets the others through setTabHighlight.
	 */
	public void highlightSortTab(int id) {
		switch (id) {
		case R.id.cinema_all:
			mapButton.setVisibility(View.VISIBLE);
			setTabHighlight(allText, true);
			setTabHighlight(nearText, false);
			setTabHighlight(filterText, false);
			setTabHighlight(priceText, false);
			setTabHighlight(couponsText, false);
			break;
		case R.id.cinema_near:
			mapButton.setVisibility(View.VISIBLE);
			setTabHighlight(allText, false);
			setTabHighlight(nearText, true);
			setTabHighlight(filterText, false);
			setTabHighlight(priceText, false);
			setTabHighlight(couponsText, false);
			break;
		case R.id.cinema_filter:
			mapButton.setVisibility(View.GONE);
			setTabHighlight(allText, false);
			setTabHighlight(nearText, false);
			setTabHighlight(filterText, true);
			setTabHighlight(priceText, false);
			setTabHighlight(couponsText, false);
			break;
		case R.id.cinema_price:
			mapButton.setVisibility(View.VISIBLE);
			setTabHighlight(allText, false);
			setTabHighlight(nearText, false);
			setTabHighlight(filterText, false);
			setTabHighlight(priceText, true);
			setTabHighlight(couponsText, false);
			break;
		case R.id.cinema_coupons:
			mapButton.setVisibility(View.VISIBLE);
			setTabHighlight(allText, false);
			setTabHighlight(nearText, false);
			setTabHighlight(filterText, false);
			setTabHighlight(priceText, false);
			setTabHighlight(couponsText, true);
			break;

		}
		mapButton.setVisibility(View.GONE);
	}

	/**
	 * For the filter and price tabs, also swaps the icon. A highlighted price tab shows
	 * priceDescending at call time. An unhighlighted price tab shows the default icon.
	 */
	public void setTabHighlight(TextView view, boolean highlight) {
		if (view != null) {
			if (highlight) {
				view.setTextColor(getResources().getColor(
						R.color.color_0075c4));
				if(view.getId() == R.id.cinema_filter_txt)
					filterIcon.setImageResource(R.drawable.filter_on);
				if(view.getId() == R.id.cinema_price_txt){
					if(priceDescending){
						priceIcon.setImageResource(R.drawable.price_sort_down);
						
					}else{
						priceIcon.setImageResource(R.drawable.price_sort_up);
					}
				}
			} else {
				view.setTextColor(getResources().getColor(
						R.color.color_333333));
				if(view.getId() == R.id.cinema_filter_txt)
					filterIcon.setImageResource(R.drawable.filter);
				if(view.getId() == R.id.cinema_price_txt)
					priceIcon.setImageResource(R.drawable.price_sort_default);
				if(R.id.cinema_coupons_txt == view.getId()){
					view.setTextColor(getResources().getColor(
							R.color.color_333333));
					
				}
			}
		}
	}

	/**
	 * Result code 100 from the cinema screen carries a cinema id and its new favorite state. These
	 * are applied to every list by a FavoriteToggleTask.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		if (resultCode == 100) {

			if (!TextUtils.isEmpty(data.getStringExtra("cinemaId"))) {
				String id = data.getStringExtra("cinemaId");
				boolean faviriated = data.getBooleanExtra("isFavoriate",
						false);
				FavoriteToggleTask task = new FavoriteToggleTask(
						id, faviriated);
				task.execute();
			}
		}
	}

	/**
	 * Marks a feature as supported when any cinema in allCinemas has it. The flags are only ever
	 * set to true here, so a feature stays offered for the rest of the activity's life. Nothing is
	 * done until the base city data and filterCityData exist.
	 */
	private void applyFeatureSupport(){
		if(this.baseCity == null || allCinemas == null || filterCityData == null){
			return ;
		}
		
		for(int i = 0;i < allCinemas.size();i++){
			if(null == allCinemas.get(i).getFeature())
				continue;
			if(1 == allCinemas.get(i).getFeature().getHas2D()){
				featureList.get(0).setSupport(true);
			}
			if(1 == allCinemas.get(i).getFeature().getHas3D()){
				featureList.get(1).setSupport(true);
			}
			if(1 == allCinemas.get(i).getFeature().getHasIMAX()){
				featureList.get(2).setSupport(true);
			}
			if( 1== allCinemas.get(i).getFeature().getIsDMAX()){
				featureList.get(3).setSupport(true);
			}
			if(1 == allCinemas.get(i).getFeature().getHasPark()){
				featureList.get(4).setSupport(true);
			}
			if(1 == allCinemas.get(i).getFeature().getHasWifi()){
				featureList.get(5).setSupport(true);
			}
		}
	}
	
	/*matching the location with allCinemas return the nearest Cinema Id*/
	public int findNearestCinemaId(){	
		// Starts from index 0, so allCinemas must be non-empty. Only a strictly smaller distance
		// replaces the pick, so ties go to the earlier cinema.
		this.nearestCinemaId = (int) allCinemas.get(0).getCid();
		try{
		double minimumDistance = AccountBindUtil.getDistance(
				FrameApplication.getInstance().latitude, FrameApplication.getInstance().longitude, allCinemas.get(0).getBaiduLatitude(),
				allCinemas.get(0).getBaiduLongitude());
		for (int i = 0; i < allCinemas.size(); i++) {
			// The same pass shows the coupon tab in place of the price tab when any cinema has
			// coupons. The check icon appears while the coupont_clicked flag is set. An exception
			// ends the scan and keeps the nearest cinema found so far.
			if(allCinemas.get(i).getCouponActivityList() != null && 
					allCinemas.get(i).getCouponActivityList().size() > 0){
				priceRow.setVisibility(View.GONE);
				couponsView.setVisibility(View.VISIBLE);
				if(ToolsUtils.getBooleanValue(this,"coupont_clicked")){
					couponCheckIcon.setVisibility(View.VISIBLE);
				}
			}
			double distance = AccountBindUtil.getDistance(
					FrameApplication.getInstance().latitude, FrameApplication.getInstance().longitude, allCinemas.get(i)
							.getBaiduLatitude(), allCinemas.get(i)
							.getBaiduLongitude());
			if (minimumDistance > distance) {
				this.nearestCinemaId = (int) allCinemas.get(i).getCid();
				minimumDistance = distance;
			}
		}
		}catch(Exception ex){
			
		}
		
		return this.nearestCinemaId;		
	}

	/**
	 * Builds one plan-dialog tab per entry in titles, tagged with its index for
	 * planDateClickListener. The labels come from formatDateLabel, which reads showDates, so
	 * titles must be showDates. A single tab is stretched to the screen width.
	 */
	private void buildDateTabs(LinearLayout parent, List<String> titles){
		parent.removeAllViews();
		for(int i = 0;i < titles.size();i++){
			View dateItem = LayoutInflater.from(MovieShowtimeActivity.this).inflate(
					R.layout.movie_showtime_list_header_date_item, null);
			dateItem.setTag(i);
			dateItem.setOnClickListener(planDateClickListener);
			TextView dateText = (TextView) dateItem.findViewById(R.id.date_name);
			
			dateText.setText(formatDateLabel(i));
			
			if(titles.size() == 1){
				dateItem.setLayoutParams(new LinearLayout.LayoutParams(FrameConstant.SCREEN_WIDTH,
						LinearLayout.LayoutParams.WRAP_CONTENT));
			}
			parent.addView(dateItem);
		}
	}
	
	@Override
	protected void onDataReady() {
	}

	/**
	 * When the title bar is in its search state, back closes the search instead of leaving. It
	 * restores allCinemas and displayCinemas from the backups and rebuilds the view for the
	 * current sortType. Otherwise back finishes the activity.
	 */
	@Override
	public void onBackPressed() {
		if(null != titleView && StructType.TYPE_SEARCH_SHOW_TITLE_ONLY != titleView.getStructType()){
			this.hideKeyboard();
			titleView.changeType();
			if(cinemaAdapter != null){
				searchMode = false;
				searchKeyword = "";
				if(searchBackupAll != null){
					MovieShowtimeActivity.this.displayCinemas.clear();
					MovieShowtimeActivity.this.displayCinemas.addAll(searchBackupAll);
				}			
				if(searchBackupCinemas != null){
					MovieShowtimeActivity.this.allCinemas.clear();
					MovieShowtimeActivity.this.allCinemas.addAll(searchBackupCinemas);
				}								
				// If no backup existed, the list is refilled from allCinemas so it is not left
				// empty.
				if(displayCinemas.size() < 1){
					this.displayCinemas.addAll(allCinemas);
				}	
				if(sortType == defaultMode)
					resetCinemaList();
				else{
					if(4 == this.sortType){
						filteredCinemas.clear();
						filteredCinemas.addAll(displayCinemas);
						this.applyCouponSort();
					}else{
						filteredCinemas.clear();
						cinemaAdapter.setData(displayCinemas);
						filteredCinemas.addAll(displayCinemas);
					}
				}
			}	
		}else{
			this.finish();
		}
	}
	
	/**
	 * Hides the soft keyboard for the focused window. An exception inside the try, such as when
	 * nothing has focus, is only logged, and the title view's focus is cleared either way.
	 */
	public void hideKeyboard() {		
		if(titleView != null){
			try{
				InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(),0);
			}catch(Exception ex){
				ex.printStackTrace();
			}
			
			titleView.clearFoucus();
		}
	}
	
	/**
	 * Creates one unsupported entry per featureNames label, in the same order. It is called once
	 * from initData, and applyFeatureSupport depends on it.
	 */
	private  void initFeatureList(){
		for(int i = 0;i < featureNames.length;i++){
			CinemaFeatureBean bean = new CinemaFeatureBean();
			bean.setName(featureNames[i]);
			bean.setSupport(false);
			this.featureList.add(bean);
		}
	}
	
	/**
	 * Runs at most one request at a time, guarded by locating. The client is built once with GPS
	 * off, battery-saving mode, bd09ll coordinates and addresses requested, and the listener is
	 * registered once. Later calls only restart the client.
	 */
	private void startLocating(){
		if(!locating){
			locating = true;
			
			if(null == locationClient){
				locationClient = new LocationClient(getApplicationContext());
				
				LocationClientOption o = new LocationClientOption();
				o.setOpenGps(false);
				o.setLocationMode(LocationMode.Battery_Saving);
				o.setCoorType("bd09ll");
				o.setIsNeedAddress(true);
				locationClient.setLocOption(o);
				
				BaiduLocationListener listener = new BaiduLocationListener();
				
				locationClient.registerLocationListener(listener);
			}
			
			locationClient.start();
		}
	}
}
