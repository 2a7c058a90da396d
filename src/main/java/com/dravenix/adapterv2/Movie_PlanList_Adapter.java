/*
 * Builds one list row per showtime bean: a cached holder supplies the row's views, then the price
 * area, the start and end time labels, the hall and version text, and a buy button are filled from
 * the bean. The context must be a BaseActivity, because rows are inflated and the next screen is
 * started through it. The constructor's date, cinema id and movie id are shared by the next-day
 * check and the buy click, which passes them on as intent extras.
 */
package com.dravenix.adapterv2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.imageloader.core.DisplayImageOptions;
import com.frame.utils.ConvertHelper;
import com.frame.utils.DateUtil;
import com.dravenix.R;
import com.dravenix.beans.Provider;
import com.dravenix.bussiness.ticket.cinema.bean.ShowtimeJsonBean;
import com.dravenix.util.ImageOptions;
import com.dravenix.util.MtimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Movie_PlanList_Adapter extends ArrayListBaseAdapter<ShowtimeJsonBean> {

	// 依赖元素
	private BaseActivity mContext;
	/**
	 * Adapter-wide switch: the sale-price layout is used only when both this flag and the bean's
	 * own isTicket() are true.
	 */
	private boolean isTicket;
	/**
	 * Expected as "yyyy-MM-dd"; it is the reference day for next-day labels and is sent on as the
	 * showtime_date extra.
	 */
	private String mDate;
	private String cinemaid;
	private String movieId;

	private DisplayImageOptions options;

	public Movie_PlanList_Adapter(Context context,boolean isTicket,String date,String cinemaid,String movieId) {
		super(context);
		// Throws ClassCastException for any other Context, since getView needs getLayoutInflater
		// and the two-argument startActivity of BaseActivity.
		mContext = (BaseActivity) context;
		this.isTicket = isTicket;
		this.mDate = date;
		this.cinemaid = cinemaid;
		this.movieId = movieId;
		options = ImageOptions.getList();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final HolderView holder;
		ShowtimeJsonBean mChildBean;
        String info="";
		if (convertView == null) {
			holder = new HolderView();
			convertView = mContext.getLayoutInflater().inflate(
					R.layout.showtime_listview_adapter_item, null);
			holder.childtextTime = (TextView) convertView
					.findViewById(R.id.movie_child_tv_time);
			holder.childtextTomorrow = (TextView) convertView
					.findViewById(R.id.movie_child_tv_tomorrow);
			holder.childtextInfo = (TextView) convertView
					.findViewById(R.id.movie_child_tv_info);
			holder.childtextMonny = (TextView) convertView
					.findViewById(R.id.movie_child_tv_monny);
			holder.childtextCinemaPrice = (TextView) convertView
					.findViewById(R.id.movie_child_tv_cinema_price);
			holder.childtextCinemaPriceLine = convertView
					.findViewById(R.id.movie_child_tv_cinema_price_line);
			holder.childtextPlace = (TextView) convertView
					.findViewById(R.id.movie_child_tv_place);
			holder.childbtnBuy = (Button) convertView
					.findViewById(R.id.movie_child_btn_buy);
			holder.seatLess = (ImageView)convertView.findViewById(R.id.seatless_tag);

			holder.tv_nextday =  (TextView) convertView.findViewById(R.id.movie_child_tv_nextday);
			holder.tv_incoming =  (TextView) convertView.findViewById(R.id.cinema_showtime_listview_item_incomingtext);

			// Storing the holder lets a recycled row skip the findViewById lookups in the else
			// branch.
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}
		mChildBean = getList().get(position);

		if (mChildBean.getLanguage() != null
				&& !"".equals(mChildBean.getLanguage().trim())) {
			info += "/";
		}
		if (!"".equals(mChildBean.getHall())) {
			info += mChildBean.getHall();
		}
		if (mChildBean.isTicket() && isTicket) {
			// The buy button and the incoming text are exclusive: a valid ticket shows the button,
			// otherwise only the text.
			if (mChildBean.isVaildTicket()) {
				holder.childbtnBuy.setVisibility(View.VISIBLE);
				holder.tv_incoming.setVisibility(View.GONE);
			}
			else {
				holder.childbtnBuy.setVisibility(View.GONE);
				holder.tv_incoming.setVisibility(View.VISIBLE);
			}
			holder.childtextMonny.setTextColor(mContext.getResources()
					.getColor(R.color.orange));
			holder.childtextMonny.setVisibility(View.VISIBLE);
			holder.childtextMonny.setText("￥"
					+ MtimeUtils.formatPrice(mChildBean.getSalePrice()));
			holder.childtextMonny.setTextSize(18);

			// A seat-less showtime shows its tag instead of the crossed-out cinema price.
			if (mChildBean.getIsSeatLess() == 1) {
				holder.seatLess.setVisibility(View.VISIBLE);
				holder.childtextCinemaPrice.setVisibility(View.GONE);
				holder.childtextCinemaPriceLine.setVisibility(View.GONE);
			}else{
				// The cinema price is shown only when it is positive and above the sale price,
				// e.g. cinema 80 and sale 45 gives 35 > 0 and shows it; cinema 40 and sale 45
				// hides it.
				if (mChildBean.getCinemaPrice() > 0
						&& mChildBean.getCinemaPrice()
								- mChildBean.getSalePrice() > 0) {
					holder.childtextCinemaPrice.setVisibility(View.VISIBLE);
					holder.childtextCinemaPriceLine.setVisibility(View.VISIBLE);
					holder.childtextCinemaPrice.setText("￥"
							+ MtimeUtils.formatPrice(mChildBean
									.getCinemaPrice()));
					holder.childtextCinemaPrice.setTextSize(14);
				} else {
					holder.childtextCinemaPrice.setVisibility(View.GONE);
					holder.childtextCinemaPriceLine.setVisibility(View.GONE);
				}
				holder.seatLess.setVisibility(View.GONE);
			}
		} else {
			// A price string of "0" or empty hides both texts with INVISIBLE, so the row keeps
			// their space.
			if(!mChildBean.getPrice().equals("0") && !mChildBean.getPrice().equals("")){
				holder.childtextMonny.setVisibility(View.VISIBLE);
				holder.childtextCinemaPrice.setVisibility(View.VISIBLE);
				holder.childtextMonny.setText("￥"+mChildBean.getPrice());
				holder.childtextCinemaPrice.setText("(参考价)");
				holder.childtextCinemaPrice.setTextSize(12);
				holder.childtextMonny
				.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
                holder.childtextMonny.setTextSize(12);
			}else{
				holder.childtextMonny.setVisibility(View.INVISIBLE);
				holder.childtextCinemaPrice.setVisibility(View.INVISIBLE);
			}

			// Each view is set in both branches because rows are recycled; a skipped setter would
			// keep the previous row's state.
			holder.seatLess.setVisibility(View.INVISIBLE);
			holder.childtextCinemaPriceLine.setVisibility(View.INVISIBLE);
			holder.childbtnBuy.setVisibility(View.GONE);
			holder.tv_incoming.setVisibility(View.GONE);

		}
		// The show time is in seconds, as the *1000 below and the *60 of the end time both assume.
		long dateshowtime = mChildBean.getShowDay();
		String datestr = DateUtil.getLongToDate(DateUtil.sdf2,
				dateshowtime);// 得到时间
		holder.childtextTime.setText(datestr);
		// 秒转毫秒，并减去 8 小时时差
		boolean isTomorrow = isTomorrow(dateshowtime * 1000 - 8 * 60 * 60
				* 1000);
		// The next-day badge follows the same shifted comparison against mDate.
		if(isTomorrow){
			holder.tv_nextday.setVisibility(View.VISIBLE);
		}else{
			holder.tv_nextday.setVisibility(View.INVISIBLE);
		}

		// A continuous screening gets a label, marked next-day when the check above holds;
		// otherwise the end time is shown.
		if (isTomorrow && mChildBean.isMovies()) {
			holder.childtextTomorrow.setText("次日连映");
			holder.childtextTomorrow.setVisibility(View.VISIBLE);
		} else if (mChildBean.isMovies()) {
			holder.childtextTomorrow.setText("连映");
			holder.childtextTomorrow.setVisibility(View.VISIBLE);
		} else {
			if (mChildBean.getLength() > 0) {
				// The end time adds the length in minutes as seconds, e.g. a 120-minute film adds
				// 7200 to the start.
				long showday = mChildBean.getShowDay() + mChildBean.getLength()
						* 60;
				String time_s = DateUtil.getLongToDate(DateUtil.sdf2,
						showday);

				holder.childtextTomorrow.setText("" + time_s + "散场");
				holder.childtextTomorrow.setVisibility(View.VISIBLE);
			} else {
				holder.childtextTomorrow.setVisibility(View.GONE);
			}
		}
		String hall = ConvertHelper.toString(mChildBean.getHall());
		String language = ConvertHelper.toString(mChildBean.getLanguage());
		// The info line is the version description, with " /" and the language appended only when
		// a language is present.
		if (language.equals("")) {
			holder.childtextInfo.setText(mChildBean.getVersionDesc());
		} else {
			holder.childtextInfo.setText(mChildBean.getVersionDesc() + " /"
					+ language);
		}
		holder.childtextPlace.setText(hall);
		// The bean rides on the button's tag, so the listener reads the showtime bound to this row
		// at the last getView call.
		holder.childbtnBuy.setTag(mChildBean);
		holder.childbtnBuy.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			ShowtimeJsonBean mChildBean = (ShowtimeJsonBean) v.getTag();

			if (mChildBean != null) {
				// Clicks do nothing unless the ticket is valid and the provider list is non-null
				// and non-empty; only the first provider's id is passed on.
				if (mChildBean.isVaildTicket()) {
				List<Provider> providerlist = mChildBean
						.getProvider();
				Provider providerBean;
				if (providerlist != null && providerlist.size() > 0) {
					providerBean = providerlist.get(0);

					String did = String.valueOf(providerBean.getdId());
					BaseActivity activity = mContext;
					// Extras are put on the current activity's own intent, not a new one, so any
					// extras it already carries are sent along.
					Intent intent = activity.getIntent();
					intent.putExtra("seating_did", did);
					intent.putExtra("cinema_id", cinemaid);
					intent.putExtra("movie_id", movieId);
					intent.putExtra("showtime_date", mDate);
					intent.putExtra("activity_from", "影片排片表");
					mContext.startActivity("500001",intent);
				}
			} 
			}
			
		}
	});
		
		return convertView;
	}

	/**
	 * Caches one row's child views; getView fills only the child, tv_ and seatLess fields.
	 */
	class HolderView {
		TextView line_text;
		ImageView imgRinght;
		TextView textRemain;
		LinearLayout lineBall;
		LinearLayout innerLayout;
		TextView textPrice;
		LinearLayout linPrice;
		TextView cinemaNameText;
		TextView cinemaAdressText;
		ImageView oftengoImageView;
		TextView childtextTime;
		TextView childtextTomorrow;
		TextView childtextInfo;
		TextView childtextMonny;
		TextView childtextCinemaPrice;
		View childtextCinemaPriceLine;
		TextView childtextPlace;
		Button childbtnBuy;
		ImageView seatLess;
		TextView tv_nextday;
		TextView tv_incoming; // 即将上映文字
	}

	/**
	 * 是否为明天
	 * 
	 * @param longTime
	 *            场次时间
	 * @return 相对 mDate 是否为次日
	 */
	private boolean isTomorrow(long longTime) {

		// An empty mDate skips the check and yields false.
		boolean result = false;
		if (!TextUtils.isEmpty(mDate)) {
			// If parsing fails, the reference stays at epoch zero and the comparison still runs
			// against it.
			Date date = new Date(0l);
			try {
				date = new SimpleDateFormat("yyyy-MM-dd").parse(mDate);

			} catch (ParseException e) {
				e.printStackTrace();
			}

			// Compares the adjusted showtime with the parsed day of mDate.
			result = DateUtil.isTomorrow(new Date(longTime), date);
		}
		return result;
	}
}
