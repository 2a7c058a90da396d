/*
 * Shows a list of branch cinemas taken from the static cinemaShops list and opens the showtime
 * screen for the tapped one. initView builds the title bar, then attaches ShopListAdapter and a
 * click handler to the list. Both index cinemaShops directly by row position, so the list must be
 * filled before this activity starts and keep its order while shown. Each row shows the name, the
 * address plus the distance from the app's last known location, a percentage rating, and a set of
 * facility icons chosen from the cinema's feature flags.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.BranchCinemasBean;
import com.dravenix.beans.CinemaViewFeature;
import com.dravenix.bussiness.ticket.cinema.activity.NewCinemaShowtimeActivity;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.ToolsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the branch cinemas held in the static cinemaShops list. Tapping a row opens
 * NewCinemaShowtimeActivity for that cinema.
 */
public class CinemaShopsActivity extends BaseActivity {

	/**
	 * Shared static source of rows, read live by the adapter and the click handler. Nothing in
	 * this class fills it, so the caller sets it before opening the screen. Its size is the row
	 * count.
	 */
	public static List<BranchCinemasBean> cinemaShops = new ArrayList<>();

	@Override
	protected void initVariable() {
		pageLabel = "cinemaSubs";
	}
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.cinema_subshop);
		
		View titleView = findViewById(R.id.experience_title);
		new TitleOfNormalView(this, titleView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "分店", null);
		
		ListView shops = (ListView) findViewById(R.id.list);
		shops.setAdapter(new ShopListAdapter());
		shops.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent();
				// The list has no header view, so position is directly the index into cinemaShops.
				// The numeric cinema id is passed on as a string extra under cinema_id.
				intent.putExtra("cinema_id", String.valueOf(cinemaShops.get(position).getCinemaId()));
				openActivity(NewCinemaShowtimeActivity.class, intent);
			}
		});
	}
	
	@Override
	protected void initListener() {}
	
	/**
	 * No request or cache step is needed, because all row data comes from cinemaShops.
	 */
	@Override
	protected void requestData() {}
	
	@Override
	protected void loadCachedData() {}
	
	@Override
	protected void releaseResources() {}
	
	/**
	 * Adapter over cinemaShops. getCount follows the list size, and getView binds the row at the
	 * same index.
	 */
	private class ShopListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return cinemaShops.size();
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
			ShopViewHolder item = null;
			// Views are inflated and looked up only for a new row. A recycled convertView reuses
			// the holder stored in its tag, so the findViewById calls run once per row view rather
			// than once per bind.
			if(null == convertView){
				convertView = getLayoutInflater().inflate(R.layout.cinema_subshop_listitem, null);
				item = new ShopViewHolder();
				item.nameView = (TextView) convertView.findViewById(R.id.name);
				item.addressView = (TextView) convertView.findViewById(R.id.address);
				item.ratingView = (TextView) convertView.findViewById(R.id.like);
				item.ticketIcon = (ImageView) convertView.findViewById(R.id.ticket_machine_icon);
				item.ticketIconLeft = convertView.findViewById(R.id.parks_icon_left);
				item.parkIcon = (ImageView) convertView.findViewById(R.id.parks_icon);
				item.parkIconLeft = convertView.findViewById(R.id.facility_icon_left);
				item.facilityIcon = (ImageView) convertView.findViewById(R.id.facility_icon);
				item.facilityIconLeft = convertView.findViewById(R.id.imax_icon_left);
				item.imaxIcon = (ImageView) convertView.findViewById(R.id.icon_imax);
				item.imaxIconLeft = convertView.findViewById(R.id.i3d_icon_left);
				item.icon3d = (ImageView) convertView.findViewById(R.id.icon_3d);
				item.icon3dLeft = convertView.findViewById(R.id.vip_icon_left);
				item.vipIcon = (ImageView) convertView.findViewById(R.id.icon_vip);
				item.vipIconLeft = convertView.findViewById(R.id.creditcard_icon_left);
				item.creditCardIcon = (ImageView) convertView.findViewById(R.id.icon_creditcard);
				item.creditCardIconLeft = convertView.findViewById(R.id.wififree_icon_left);
				item.wifiIcon = (ImageView) convertView.findViewById(R.id.icon_wififree);
				item.wifiIconLeft = convertView.findViewById(R.id.gamezone_icon_left);
				item.gameZoneIcon = (ImageView) convertView.findViewById(R.id.icon_gamezone);
				item.gameZoneIconLeft = convertView.findViewById(R.id.coupleseat_icon_left);
				item.coupleSeatIcon = (ImageView) convertView.findViewById(R.id.icon_coupleseat);
				convertView.setTag(item);
			}else{
				item = (ShopViewHolder) convertView.getTag();
			}
			item.nameView.setText(cinemaShops.get(position).getName());
			double latitude;
			// A missing location is treated as coordinates 0,0. The zero check further down then
			// keeps the distance off the address line.
			if (FrameApplication.getInstance().locationBean == null) {
				latitude = 0;
			} else {
				latitude = FrameApplication.getInstance().locationBean.getLatitude();
			}
			double longitude;
			if (FrameApplication.getInstance().locationBean == null) {
				longitude = 0;
			} else {
				longitude = FrameApplication.getInstance().locationBean.getLongitude();
			}
			// The distance string is built even without a known position; it is only used if both
			// coordinates are non-zero.
			String distanceStr = ToolsUtils.formatDistance(AccountBindUtil.getDistance(latitude, longitude, cinemaShops.get(position).getBaiduLatitude(),
					cinemaShops.get(position).getBaiduLongitude()));
			
			// For example, an address "X Road" with a known position becomes "X Road" plus a space
			// and the formatted distance. If either coordinate is exactly 0, only the address is
			// shown.
			String addressStr = cinemaShops.get(position).getAddress();
			// distance is only shown when the own position is known
			if (0 != latitude && 0 != longitude)
				addressStr += " " + distanceStr;
			item.addressView.setText(addressStr);

			// The rating is multiplied by 10 and truncated to an int before the percent sign is
			// added, so 8.57 shows as "85%" and 9.99 as "99%".
			StringBuffer ratingBuffer = new StringBuffer().append(String.valueOf((int)(cinemaShops.get(position).getRatingFinal() * 10.0))).append("%");
			item.ratingView.setText(ratingBuffer.toString());

			// feature
			CinemaViewFeature feature = cinemaShops.get(position).getFeature();
			// A cinema without feature data gets a default-built feature object, so the flag
			// checks below never dereference null.
			if (null == feature) {
				feature = new CinemaViewFeature();
			}
			// Every flag sets both the VISIBLE and the GONE state because convertView may come
			// from a row that had the opposite state; without the else branches, icons would carry
			// over between rows. Ticket, wifi and loveseat are compared as the string "1", the
			// other flags as the int 1, following their getter types.
			if ("1".equals(feature.getHasServiceTicket())) {
				item.ticketIcon.setVisibility(View.VISIBLE);
				item.ticketIconLeft.setVisibility(View.VISIBLE);
			} else {
				item.ticketIcon.setVisibility(View.GONE);
				item.ticketIconLeft.setVisibility(View.GONE);
			}
			if (1 == feature.getHasPark()) {
				item.parkIcon.setVisibility(View.VISIBLE);
				item.parkIconLeft.setVisibility(View.VISIBLE);
			} else {
				item.parkIcon.setVisibility(View.GONE);
				item.parkIconLeft.setVisibility(View.GONE);
			}
			// One facility icon covers two flags and is shown if either food or leisure is 1.
			if (1 == feature.getHasFood() || 1 == feature.getHasLeisure()) {
				item.facilityIcon.setVisibility(View.VISIBLE);
				item.facilityIconLeft.setVisibility(View.VISIBLE);
			} else {
				item.facilityIcon.setVisibility(View.GONE);
				item.facilityIconLeft.setVisibility(View.GONE);
			}
			if (1 == feature.getHasIMAX()) {
				item.imaxIcon.setVisibility(View.VISIBLE);
				item.imaxIconLeft.setVisibility(View.VISIBLE);
			} else {
				item.imaxIcon.setVisibility(View.GONE);
				item.imaxIconLeft.setVisibility(View.GONE);
			}
			if (1 == feature.getHas3D()) {
				item.icon3d.setVisibility(View.VISIBLE);
				item.icon3dLeft.setVisibility(View.VISIBLE);
			} else {
				item.icon3d.setVisibility(View.GONE);
				item.icon3dLeft.setVisibility(View.GONE);
			}
			if (1 == feature.getHasVIP()) {
				item.vipIcon.setVisibility(View.VISIBLE);
				item.vipIconLeft.setVisibility(View.VISIBLE);
			} else {
				item.vipIcon.setVisibility(View.GONE);
				item.vipIconLeft.setVisibility(View.GONE);
			}
			if (1 == feature.getHasCreditCard()) {
				item.creditCardIcon.setVisibility(View.VISIBLE);
				item.creditCardIconLeft.setVisibility(View.VISIBLE);
			} else {
				item.creditCardIcon.setVisibility(View.GONE);
				item.creditCardIconLeft.setVisibility(View.GONE);
			}
			if ("1".equals(feature.getHasWifi())) {
				item.wifiIcon.setVisibility(View.VISIBLE);
				item.wifiIconLeft.setVisibility(View.VISIBLE);
			} else {
				item.wifiIcon.setVisibility(View.GONE);
				item.wifiIconLeft.setVisibility(View.GONE);
			}
			if (1 == feature.getHasGame()) {
				item.gameZoneIcon.setVisibility(View.VISIBLE);
				item.gameZoneIconLeft.setVisibility(View.VISIBLE);
			} else {
				item.gameZoneIcon.setVisibility(View.GONE);
				item.gameZoneIconLeft.setVisibility(View.GONE);
			}
			// The couple-seat icon has no paired spacer view, so only the icon itself is toggled.
			if ("1".equals(feature.getHasLoveseat())) {
				item.coupleSeatIcon.setVisibility(View.VISIBLE);
			} else {
				item.coupleSeatIcon.setVisibility(View.GONE);
			}
			
			
			return convertView;
		}

		/**
		 * Holds the row's views so a recycled row can be rebound without new lookups. Each *Left
		 * view is switched together with the icon it is paired with in getView.
		 */
		class ShopViewHolder {
			TextView nameView;
			TextView addressView;
			TextView ratingView;
			ImageView ticketIcon;
			View ticketIconLeft;
			ImageView parkIcon;
			View parkIconLeft;
			ImageView facilityIcon;
			View facilityIconLeft;
			ImageView imaxIcon;
			View imaxIconLeft;
			ImageView icon3d;
			View icon3dLeft;
			ImageView vipIcon;
			View vipIconLeft;
			ImageView creditCardIcon;
			View creditCardIconLeft;
			ImageView wifiIcon;
			View wifiIconLeft;
			ImageView gameZoneIcon;
			View gameZoneIconLeft;
			ImageView coupleSeatIcon;
		}
	}
}
