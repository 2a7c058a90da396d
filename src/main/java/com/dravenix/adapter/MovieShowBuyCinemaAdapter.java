/*
 * Binds an ExpandableListView where each group is a cinema (MovieShowTimeCinemaBean) and each
 * child is one showing (ShowtimeJsonBean) from that cinema's getMovieTimeChildBeans list. A group
 * row shows getMinPrice, the remaining count, name, address, an expand arrow and a marker on the
 * group at showItem. A child row shows start time, a next-day mark, price styling chosen by ticket
 * flags, an end-time estimate and a buy button. The date string mDate is used both by isTomorrow,
 * for the next-day mark, and by the buy click, which passes it on; refreshDate replaces it. One
 * Holder class serves both row kinds.
 */
package com.dravenix.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.utils.ConvertHelper;
import com.frame.utils.DateUtil;
import com.dravenix.R;
import com.dravenix.beans.MovieShowTimeCinemaBean;
import com.dravenix.beans.Provider;
import com.dravenix.bussiness.ticket.cinema.bean.ShowtimeJsonBean;
import com.dravenix.util.MtimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 影院排片快速购票ExpandableListAdapter
 */
public class MovieShowBuyCinemaAdapter extends BaseExpandableListAdapter {
	private final BaseActivity context;
	private final List<MovieShowTimeCinemaBean> movieShowTimeCinemaBeans;

	/**
	 * Index of the group whose marker ball is shown; when it is 0, getGroupView skips the 常去 icon
	 * check.
	 */
	private int showItem = 0;
	
	private final String mMovieId;
	/**
	 * Show date in yyyyMMdd form as parsed by isTomorrow; it is also sent as the showtime_date
	 * extra.
	 */
	private String mDate;
	private boolean isZero = false;
	
	public MovieShowBuyCinemaAdapter(List<MovieShowTimeCinemaBean> movieShowTimeCinemaBeans,BaseActivity context
			,String movieId,String date){
		this.movieShowTimeCinemaBeans = movieShowTimeCinemaBeans;
		this.context = context;
		mMovieId = movieId;
		mDate=date;
	}

	/**
	 * 获取ShowItem
	 * @return
	 */
	public int getShowItem() {
		return showItem;
	}

	/**
	 * 设置ShowItem
	 * @param showItem
	 */
	public void setShowItem(int showItem) {
		this.showItem = showItem;
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}
	/**
	 * Used by both group and child rows; each view fills only the fields its own layout has, and
	 * the rest stay null.
	 */
	class Holder {
		TextView cinemaNameText; //院线名
		TextView cinemaAdressText;//院线地址
		TextView textPrice;//院线价格
		TextView textRemain;//剩余场次
		TextView childtextTime;//ExpandableListView 时间
		TextView childtextInfo;//ExpandableListView 语言,放映类型
		TextView childtextMonny;//ExpandableListView 售价
		TextView childtextCinemaPrice;//ExpandableListView 影院价
		View childtextCinemaPriceLine;//ExpandableListView 影院价划线
		TextView childtextPlace;//ExpandableListView 厅名
		Button childbtnBuy;//ExpandableListView 购票
		TextView childtextTomorrow;//ExpandableListView 次日连映,预计时间散场
		TextView tv_nextday;
		TextView line_text;//展开后排片表中间横线
		LinearLayout lineBall;//影院Name前面的圆
		LinearLayout linPrice;//最小价格的线条
		ImageView imgRinght; //后面的向上还是向下的图片
		ImageView seatLess;//无选座图片
		LinearLayout innerLayout;
		ImageView oftengoImageView;
	}
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		Holder  holder;
	// A null convertView gets a fresh movie_child_item_normal row with a holder stored as its tag;
	// otherwise the holder is read back from the tag.
	if (convertView == null){
		holder=new Holder();
	    convertView=context.getLayoutInflater().inflate(R.layout.movie_child_item_normal,null);
	    holder.childtextTime =(TextView)convertView.findViewById(R.id.movie_child_tv_time);
	    holder.childtextTomorrow=(TextView)convertView.findViewById(R.id.movie_child_tv_tomorrow);
	    holder.childtextInfo=(TextView)convertView.findViewById(R.id.movie_child_tv_info);
	    holder.childtextMonny=(TextView)convertView.findViewById(R.id.movie_child_tv_monny);
	    holder.childtextCinemaPrice=(TextView)convertView.findViewById(R.id.movie_child_tv_cinema_price);
	    holder.childtextCinemaPriceLine=convertView.findViewById(R.id.movie_child_tv_cinema_price_line);
	    holder.childtextPlace=(TextView)convertView.findViewById(R.id.movie_child_tv_place);
	    holder.childbtnBuy=(Button)convertView.findViewById(R.id.movie_child_btn_buy);
	    holder.seatLess=(ImageView)convertView.findViewById(R.id.seatless_tag);
	    holder.tv_nextday = (TextView)convertView.findViewById(R.id.movie_child_tv_nextday);
	    convertView.setTag(holder);
	}else{
		holder = (Holder) convertView.getTag();
	}
	
	// The start time is black while the cinema's getSC count, shown in the header as remaining
	// showings, is above zero, and dark gray otherwise.
	if(movieShowTimeCinemaBeans.get(groupPosition).getSC() > 0){
		holder.childtextTime.setTextColor(context.getResources().getColor(R.color.black_color));
	}else{
		holder.childtextTime.setTextColor(context.getResources().getColor(R.color.dark_gray));
	}
	
	//语言
	String language = "";
	if(movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition).getLanguage() != null &&
			!"".equals(movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition).getLanguage().trim())){
		language = "/";
	}else{
		language = "";
	}
	if(!movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition).getHall().equals(""))
		language = language + movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition).getHall();
	
	// Sale branch: the buy button shows only for a valid ticket and is otherwise INVISIBLE, so it
	// keeps its space; the sale price is orange at 18sp.
	if(movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition).isTicket()){
		holder.childbtnBuy.setVisibility(View.VISIBLE);
		if(movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition).isVaildTicket()){
			holder.childbtnBuy.setVisibility(View.VISIBLE);
		}else{
			holder.childbtnBuy.setVisibility(View.INVISIBLE);
		}
		holder.childtextMonny.setTextColor(context.getResources().getColor(R.color.orange));
		holder.childtextMonny.setVisibility(View.VISIBLE);
		holder.childtextMonny.setText("￥" + MtimeUtils.formatPrice(movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition).getSalePrice()));
		holder.childtextMonny.setTextSize(18);
		// Seatless showings (flag 1) show the seatless icon instead of any cinema price.
		if(movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition).getIsSeatLess() == 1){
			holder.seatLess.setVisibility(View.VISIBLE);
			holder.childtextCinemaPrice.setVisibility(View.GONE);
			holder.childtextCinemaPriceLine.setVisibility(View.GONE);
		}else{
			// getCinemaPrice is divided by 100 before being compared with getSalePrice, so it is
			// held in hundredths. For example, a cinema price of 5000 gives 50.0; with a sale
			// price of 35.0 the difference of 15 is positive, so 50.0 is shown with its strike
			// line. An equal or lower cinema price hides both.
			if(movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition).getCinemaPrice() > 0 
					&& (movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition).getCinemaPrice() / 100d 
							- movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition).getSalePrice() > 0)){
				holder.childtextCinemaPrice.setVisibility(View.VISIBLE);
				holder.childtextCinemaPriceLine.setVisibility(View.VISIBLE);
				holder.childtextCinemaPrice.setText("￥" + MtimeUtils.formatPrice(movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition).getCinemaPrice() / 100d));
				holder.childtextCinemaPrice.setTextSize(14);
			}else{
				holder.childtextCinemaPrice.setVisibility(View.GONE);
				holder.childtextCinemaPriceLine.setVisibility(View.GONE);
			}
			holder.seatLess.setVisibility(View.GONE);
		}
		
	}else{
		// Non-sale branch: the button is hidden, and the string from getPrice is shown in gray at
		// 12sp with a 参考价 label, unless it is "0" or empty, in which case both price views are
		// hidden.
		holder.childbtnBuy.setVisibility(View.INVISIBLE);
		if(movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition).getPrice().equals("0") ||
				movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition).getPrice().equals("")){
			holder.childtextMonny.setVisibility(View.GONE);
			holder.childtextCinemaPrice.setVisibility(View.GONE);
		}else{
			holder.childtextMonny.setVisibility(View.VISIBLE);
			holder.childtextCinemaPrice.setVisibility(View.VISIBLE);
			holder.childtextMonny.setText("￥" +movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition).getPrice());
			holder.childtextCinemaPrice.setText("(参考价)");
			holder.childtextCinemaPrice.setTextSize(12);
			holder.childtextMonny.setTextColor(context.getResources().getColor(R.color.dark_gray));
			holder.childtextMonny.setTextSize(12);
		}
		// The seatless icon and strike line never apply here, so they are cleared in case the row
		// is recycled.
		holder.seatLess.setVisibility(View.GONE);
		holder.childtextCinemaPriceLine.setVisibility(View.GONE);
	}
	
	// getShowDay is in seconds: it is multiplied by 1000 for the Date in isTomorrow, and the end
	// time adds length * 60.
	long showTime = movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition).getShowDay();
	String time  = DateUtil.getLongToDate(DateUtil.sdf2, showTime);
	holder.childtextTime.setText(time);
	ShowtimeJsonBean sjBean = movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition);
	//次日连映
	boolean isNextDay=this.isTomorrow(showTime*1000-28800000);
	if (isNextDay) {
		holder.tv_nextday.setVisibility(View.VISIBLE);
	}else {
		holder.tv_nextday.setVisibility(View.INVISIBLE);
	}
	// Continuous showings read 次日连映 on the next day and 连映 otherwise. Other showings with a
	// positive length show 预计 + end time + 散场; e.g. a length of 120 adds 7200 seconds to the
	// start.
	if(isNextDay && movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition).isMovies()){
		holder.childtextTomorrow.setText("次日连映");
		holder.childtextTomorrow.setVisibility(View.VISIBLE);
	}else if(movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition).isMovies()){
		holder.childtextTomorrow.setText("连映");
		holder.childtextTomorrow.setVisibility(View.VISIBLE);
	}else{
		if(sjBean.getLength() > 0){
			String endTime   = "预计";
			String showEndTime = DateUtil.getLongToDate(DateUtil.sdf2, sjBean
					.getShowDay() +sjBean.getLength()*60);
			endTime = endTime + showEndTime+"散场";
			holder.childtextTomorrow.setText(endTime);
			holder.childtextTomorrow.setVisibility(View.VISIBLE);
		}else{
			holder.childtextTomorrow.setVisibility(View.GONE);
		}
	}
	// The info line is getVersionDesc alone when the language is empty, else getVersionDesc + " /"
	// + language, e.g. "IMAX /English".
	String cinemaNo = ConvertHelper.toString(sjBean.getHall());
	String lang = ConvertHelper.toString(sjBean.getLanguage());
	if(lang.equals("")){
		lang = sjBean.getVersionDesc();
	}else{
		lang = sjBean.getVersionDesc() + " /" + lang;
	}
	holder.childtextInfo.setText(lang);
	holder.childtextPlace.setText(cinemaNo);
	// The child bean travels on the button's tag, and each bind sets a new listener that captures
	// groupPosition for the cinema id.
	holder.childbtnBuy.setTag(movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition));
	holder.childbtnBuy.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			ShowtimeJsonBean mChildBean=(ShowtimeJsonBean)v.getTag();
			// Nothing happens unless the bean is a valid ticket with at least one provider; only
			// the first provider's getdId is sent.
			if (mChildBean!=null&&mChildBean.isVaildTicket()) {
				List<Provider> provider = mChildBean.getProvider();
				if(provider != null && provider.size()>0){
					Provider pr1 = provider.get(0);
					String providerId = String.valueOf(pr1.getdId());
						// Extras go onto the intent returned by the activity's getIntent, not a
						// new one, so whatever it already carries is passed along too.
						Intent intent = MovieShowBuyCinemaAdapter.this.context.getIntent();
						intent.putExtra("seating_did", providerId);
						intent.putExtra("cinema_id", String.valueOf(movieShowTimeCinemaBeans.get(groupPosition).getCid()));
						intent.putExtra("movie_id", mMovieId);
						intent.putExtra("showtime_date", mDate);
						intent.putExtra("activity_from", "影片排片表");
						// Launched through BaseActivity's two-argument startActivity with the key
						// 500001.
						MovieShowBuyCinemaAdapter.this.context.startActivity("500001", intent);
				}
				
			}
			
		}
	});
	
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// The child count is the size of the group's showing list, the same list getChild indexes.
		return movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return movieShowTimeCinemaBeans.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return movieShowTimeCinemaBeans.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		Holder holder;
		// Recycled the same way as child rows, using the movieshow_itme layout.
		if (convertView == null){
			holder=new Holder();	
			convertView=context.getLayoutInflater().inflate(R.layout.movieshow_itme,null);
			holder.cinemaNameText=(TextView)convertView.findViewById(R.id.text_cinema_name);
			holder.cinemaAdressText=(TextView)convertView.findViewById(R.id.text_cinema_adress);
			holder.textPrice=(TextView)convertView.findViewById(R.id.text_price);
			holder.line_text =(TextView)convertView.findViewById(R.id.line_text);
			holder.lineBall = (LinearLayout)convertView.findViewById(R.id.line_ball);
			holder.linPrice = (LinearLayout)convertView.findViewById(R.id.lin_price);
			holder.imgRinght = (ImageView)convertView.findViewById(R.id.img_right);
			holder.textRemain=(TextView)convertView.findViewById(R.id.text_remain);
			holder.innerLayout = (LinearLayout)convertView.findViewById(R.id.innerList);
			holder.oftengoImageView = (ImageView) convertView.findViewById(R.id.iv_oftengo);
			convertView.setTag(holder);
		}else{
			holder = (Holder) convertView.getTag();
		}
		if (isExpanded){
			holder.imgRinght.setBackgroundResource(R.drawable.pic_ico_up_1);
		}else {
			holder.imgRinght.setBackgroundResource(R.drawable.pic_ico_dn_1);
		}
		// A minimum price of exactly 0 hides the price row.
		if(movieShowTimeCinemaBeans.get(groupPosition).getMinPrice() == 0){
			holder.linPrice.setVisibility(View.GONE);
		}else{
			holder.linPrice.setVisibility(View.VISIBLE);
			holder.textPrice.setText("￥" + MtimeUtils.formatPrice(movieShowTimeCinemaBeans.get(groupPosition).getMinPrice()));
		}
		
		// The 常去 icon is hidden first so a recycled row starts clean; it is shown only when
		// showItem is not 0 and the group's getShowLeft equals 常去.
		holder.oftengoImageView.setVisibility(View.GONE);
		// With showItem at 0, the marker ball goes to group 0 and line_text is hidden.
		if(showItem == 0){
			if (groupPosition == showItem) {
				holder.lineBall.setVisibility(View.VISIBLE);
			}else {
				holder.lineBall.setVisibility(View.GONE);
			}
			holder.line_text.setVisibility(View.GONE);
		}else{
			if(movieShowTimeCinemaBeans.get(groupPosition).getShowLeft() != null && !movieShowTimeCinemaBeans.get(groupPosition).getShowLeft().equals("")
					&& "常去".equals(movieShowTimeCinemaBeans.get(groupPosition).getShowLeft())){
				holder.oftengoImageView.setVisibility(View.VISIBLE);
			}else{
				holder.line_text.setVisibility(View.GONE);
				holder.oftengoImageView.setVisibility(View.GONE);
			}
			
			if (groupPosition == showItem) {
				holder.lineBall.setVisibility(View.VISIBLE);
			}else {
				holder.lineBall.setVisibility(View.GONE);
			}
		}
		// Remaining label, e.g. a getSC of 3 gives 剩3场.
		holder.textRemain.setText("剩"+movieShowTimeCinemaBeans.get(groupPosition).getSC()+"场");
		holder.cinemaNameText.setText(movieShowTimeCinemaBeans.get(groupPosition).getCn());
		holder.cinemaAdressText.setText(movieShowTimeCinemaBeans.get(groupPosition).getAddress());
		// The group bean is tagged on innerLayout so code handling that view can read it back.
		holder.innerLayout.setTag(movieShowTimeCinemaBeans.get(groupPosition));
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int arg0, int arg1) {
		// Every child is selectable, so child rows can take clicks.
		return true;
	}
	//判断是否是次日连映
	private boolean isTomorrow(long longTime) {
		// If mDate fails to parse as yyyyMMdd, the epoch Date(0) is used instead, and the failure
		// is only printed.
		java.util.Date date = new java.util.Date(0);
		try {
			date = new SimpleDateFormat("yyyyMMdd")
					.parse(mDate);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
	return DateUtil.isTomorrow(new java.util.Date(longTime),
				date);
	}
	/**
	 * Only replaces mDate: rows already bound keep their next-day marks until they are bound
	 * again, and later buy clicks send the new date.
	 */
	public void refreshDate(String date){
		mDate = date;
	}
	
	public boolean isZero() {
		return isZero;
	}
	public void setZero(boolean isZero) {
		this.isZero = isZero;
	}
	
	 
}
