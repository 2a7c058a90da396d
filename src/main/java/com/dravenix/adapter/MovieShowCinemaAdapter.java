/*
 * Fills an expandable list in which each group is a cinema from a MovieShowTimeCinemaBean list and
 * each child is one of that cinema's ShowtimeJsonBean showtimes, caching row views in Holder and
 * ViewAll tags. getGroupView chooses the header labels from showType and showItem, which callers
 * set before the list redraws. getChildView shows the start time, an end-time or continuous-show
 * note, the prices and a buy button. A buy click writes the provider id, mMovieId, mDate and the
 * cinema id into the host activity's own Intent and starts the next screen through
 * MovieShowtimeActivity.startActivity. mDate is also the day the next-day check compares against,
 * so refreshDate keeps it current when the day changes.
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

import com.frame.utils.ConvertHelper;
import com.frame.utils.DateUtil;
import com.dravenix.R;
import com.dravenix.beans.MovieShowTimeCinemaBean;
import com.dravenix.beans.Provider;
import com.dravenix.bussiness.ticket.cinema.bean.ShowtimeJsonBean;
import com.dravenix.bussiness.ticket.movie.activity.MovieShowtimeActivity;
import com.dravenix.util.MtimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MovieShowCinemaAdapter extends BaseExpandableListAdapter {
    /**
     * Backing data read by every group and child method; a list swapped in through the setter
     * takes effect on the next redraw, and it must not be null because getGroupCount calls size on
     * it.
     */
    private List<MovieShowTimeCinemaBean> movieShowTimeCinemaBeans;
    private final MovieShowtimeActivity context;
    private final String mMovieId;
    /**
     * Selected day as a yyyyMMdd string; isTomorrow parses it and the buy click forwards it as
     * showtime_date.
     */
    private String mDate;
    /**
     * Header mode read by getGroupView: 1 shows each cinema's showLeft text, 2 marks the showItem
     * group with lineBall, and any other value hides all of those labels.
     */
    private int showType=1;
    /**
     * Group position that gets the lineBall marker when showType is 2; when this is not 0, cinemas
     * labelled 常去 also get the often-go icon.
     */
    private int showItem=0;

    public int getShowItem() {
        return showItem;
    }

    public void setShowItem(int showItem) {
        this.showItem = showItem;
    }
    public String getTopName() {
		return topName;
	}

	public void setTopName(String topName) {
		this.topName = topName;
	}

	public String getBottpmName() {
		return bottpmName;
	}

	public void setBottpmName(String bottpmName) {
		this.bottpmName = bottpmName;
	}

   private String topName;
    private String bottpmName;
	public List<MovieShowTimeCinemaBean> getMovieShowTimeCinemaBeans() {
		return movieShowTimeCinemaBeans;
	}

	public int getShowType() {
		return showType;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}


	public void setMovieShowTimeCinemaBeans(
			List<MovieShowTimeCinemaBean> movieShowTimeCinemaBeans) {
		this.movieShowTimeCinemaBeans = movieShowTimeCinemaBeans;
	}

	public MovieShowCinemaAdapter(List<MovieShowTimeCinemaBean> movieShowTimeCinemaBeans, MovieShowtimeActivity context, String movieId
            , String date) {
        this.movieShowTimeCinemaBeans = movieShowTimeCinemaBeans;
        this.context = context;
        mMovieId = movieId;
        mDate = date;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Same two-level lookup as getChildView: the group position indexes the cinema list, then
        // the child position indexes that cinema's showtimes.
        return movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * View cache for a showtime row, kept as the row's tag so a recycled row skips the
     * findViewById calls.
     */
    class Holder {
        TextView childtextTime;
        TextView childtextTomorrow;
        TextView childtextInfo;
        TextView childtextMonny;
        TextView childtextCinemaPrice;
        TextView childtextPlace;
        Button childbtnBuy;
        ImageView seatLess;
        TextView tv_nextday;
        View childtextCinemaPriceLine;
    }

    /**
     * View cache for a cinema header row, kept as its tag by getGroupView.
     */
    class ViewAll {
        TextView cinemaNameText;
        TextView cinemaAdressText;
        TextView textPrice;
        TextView line_text;//上部的 红球 近线
        TextView textRemain;
        ImageView imgRinght;
        LinearLayout linPrice;//价格
        LinearLayout lineBall;//红球
        LinearLayout innerLayout;//场次
        ImageView oftengoImageView;//连线常去标签
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Holder holder;
        // A recycled row arrives with its Holder already tagged; only a freshly inflated row looks
        // its views up.
        if (convertView == null) {
            holder = new Holder();
            convertView = context.getLayoutInflater().inflate(R.layout.movie_child_item_normal, null);
            holder.childtextTime = (TextView) convertView.findViewById(R.id.movie_child_tv_time);
            holder.childtextTomorrow = (TextView) convertView.findViewById(R.id.movie_child_tv_tomorrow);
            holder.childtextInfo = (TextView) convertView.findViewById(R.id.movie_child_tv_info);
            holder.childtextMonny = (TextView) convertView.findViewById(R.id.movie_child_tv_monny);
            holder.childtextCinemaPrice = (TextView) convertView.findViewById(R.id.movie_child_tv_cinema_price);
            holder.childtextCinemaPriceLine=convertView.findViewById(R.id.movie_child_tv_cinema_price_line);
            holder.childtextPlace = (TextView) convertView.findViewById(R.id.movie_child_tv_place);
            holder.childbtnBuy = (Button) convertView.findViewById(R.id.movie_child_btn_buy);
            holder.seatLess = (ImageView) convertView.findViewById(R.id.seatless_tag);
            holder.tv_nextday = (TextView) convertView.findViewById(R.id.movie_child_tv_nextday);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        ShowtimeJsonBean sjBean = movieShowTimeCinemaBeans.get(groupPosition).getMovieTimeChildBeans().get(childPosition);
        // The time is black while the cinema still has showings left (getSC above zero, the same
        // count shown as 剩N场 in the header) and dark gray otherwise.
        if(movieShowTimeCinemaBeans.get(groupPosition).getSC()>0){
            holder.childtextTime.setTextColor(context.getResources().getColor(R.color.black_color));
        }else{
            holder.childtextTime.setTextColor(context.getResources().getColor(R.color.dark_gray));
        }
        // showDay is in seconds: it is multiplied by 1000 below to build a millisecond Date, and
        // the end-time label adds getLength()*60 seconds to it.
        long showDay = sjBean.getShowDay();
        String date = DateUtil.getLongToDate(DateUtil.sdf2, showDay);
        holder.childtextTime.setText(date);
        
        // 秒转毫秒并减去8小时
        boolean isTomorrow = isTomorrow(showDay * 1000 - 28800000);
        if(isTomorrow){
        	holder.tv_nextday.setVisibility(View.VISIBLE);
        }else{
        	holder.tv_nextday.setVisibility(View.INVISIBLE);
        }
        // Label priority: continuous show on the next day, then continuous show, then an estimated
        // end time, else no label. For example showDay 36000 with length 120 gives 36000 + 120*60
        // = 43200 seconds, which sdf2 formats as the end time.
        if (isTomorrow && sjBean.isMovies()) {
            holder.childtextTomorrow.setText("次日连映");
            holder.childtextTomorrow.setVisibility(View.VISIBLE);
        } else if (sjBean.isMovies()) {
            holder.childtextTomorrow.setText("连映");
            holder.childtextTomorrow.setVisibility(View.VISIBLE);
        }else if(sjBean.getLength()>0){
        	String date1 = DateUtil.getLongToDate(DateUtil.sdf2, (sjBean.getShowDay()+(sjBean.getLength()*60)));
        	holder.childtextTomorrow.setText("预计"+date1+"散场");
            holder.childtextTomorrow.setVisibility(View.VISIBLE);
        } else {
            holder.childtextTomorrow.setVisibility(View.GONE);
        }
        String hall = ConvertHelper.toString(sjBean.getHall());
        String language = ConvertHelper.toString(sjBean.getLanguage());
        // Ticketed showings show a sale price and a buy button; other showings show only a
        // reference price string with the button hidden. Both branches set the visibility, size
        // and color of the views they use because a recycled row may still carry the other
        // branch's settings.
        if (sjBean.isTicket()) {
            holder.childbtnBuy.setVisibility(View.VISIBLE);
            // A zero sale price hides only the price text; the button still follows isVaildTicket
            // below.
            if (sjBean.getSalePrice() == 0.0) {//售价是0
                holder.childtextMonny.setVisibility(View.GONE);
            } else {
                holder.childtextMonny.setTextColor(context.getResources().getColor(R.color.orange));
                holder.childtextMonny.setVisibility(View.VISIBLE);
                holder.childtextMonny.setText("￥" + MtimeUtils.formatPrice(sjBean.getSalePrice()));
                holder.childtextMonny.setTextSize(18f);
            }
            // The low-seat tag takes the place of the crossed-out original price, so both that
            // price and its strike line are hidden.
            if (sjBean.getIsSeatLess() == 1) {//余座紧张
                holder.seatLess.setVisibility(View.VISIBLE);
                holder.childtextCinemaPrice.setVisibility(View.GONE);
                holder.childtextCinemaPriceLine.setVisibility(View.GONE);
            } else {        
            	//如果原价为0或者原价不高于售价 原价隐藏
            	if(sjBean.getCinemaPrice()>0&&(sjBean.getCinemaPrice()/100.0)-sjBean.getSalePrice()>0){
            		holder.childtextCinemaPrice.setVisibility(View.VISIBLE);
            		holder.childtextCinemaPriceLine.setVisibility(View.VISIBLE);
            		holder.childtextCinemaPrice.setTextSize(14f);
                    holder.childtextCinemaPrice.setText("￥"+ MtimeUtils.formatPrice((sjBean.getCinemaPrice()) / 100d));
            	}else{
            		holder.childtextCinemaPrice.setVisibility(View.GONE);
            		holder.childtextCinemaPriceLine.setVisibility(View.GONE);
            	}
                holder.seatLess.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
            // shift between valid and invalid showings.
            if(sjBean.isVaildTicket()){
                holder.childbtnBuy.setVisibility(View.VISIBLE);
            }else{
                holder.childbtnBuy.setVisibility(View.INVISIBLE);
            }

        } else {

            // Here the price is a string shown as it is, with 参考价 in the original-price view and
            // both texts at the smaller 12sp size.
            if (sjBean.getPrice().equals("0") || sjBean.getPrice().equals("")) {//售价为空
                holder.childtextMonny.setVisibility(View.GONE);//隐藏售价
                holder.childtextCinemaPrice.setVisibility(View.GONE);
            }else{
                holder.childtextMonny.setVisibility(View.VISIBLE);
                holder.childtextCinemaPrice.setVisibility(View.VISIBLE);
                holder.childtextMonny.setText("￥" + sjBean.getPrice());
                holder.childtextCinemaPrice.setText("(参考价)");
                holder.childtextCinemaPrice.setTextSize(12f);
                holder.childtextMonny.setTextSize(12f);
                holder.childtextMonny.setTextColor(context.getResources().getColor(R.color.dark_gray));
            }
            holder.seatLess.setVisibility(View.GONE);
            holder.childtextCinemaPriceLine.setVisibility(View.GONE);
            holder.childbtnBuy.setVisibility(View.INVISIBLE);

        }
        String infoTxt;
        // Version text alone when there is no language, otherwise the version, a slash and the
        // language.
        if(language.equals("")){
            infoTxt = sjBean.getVersionDesc();
        }else{
            infoTxt = sjBean.getVersionDesc() + " /" + language;
        }
        holder.childtextInfo.setText(infoTxt);
        holder.childtextPlace.setText(hall);
        // The showing travels on the button's tag, and the listener reads it back from the clicked
        // view rather than from the row position.
        holder.childbtnBuy.setTag(sjBean);
        holder.childbtnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	Provider provider;
                ShowtimeJsonBean mChildBean = (ShowtimeJsonBean) v.getTag();
                // A missing tag, an invalid ticket or an empty provider list each leave the click
                // with no effect; otherwise only the first provider's dId is sent.
                if (mChildBean == null) {
                } else  if (!mChildBean.isVaildTicket()) {//按钮不可操作
                } else {
                    List<Provider> providers = mChildBean.getProvider();
                    if (providers != null && providers.size() > 0) {
                        provider = providers.get(0);
                        String dId = String.valueOf(provider.getdId());
                        // The extras go into the activity's own Intent object rather than a new
                        // one, so they stay on it after the call; the cinema id comes from the
                        // group captured when this row was last bound.
                        Intent intent = context.getIntent();
                        intent.putExtra("seating_did", dId);
                        intent.putExtra("movie_id", mMovieId);
                        intent.putExtra("showtime_date", mDate);
                        intent.putExtra("cinema_id", String.valueOf(movieShowTimeCinemaBeans.get(groupPosition).getCid()));
                        intent.putExtra("activity_from", "影片排片表");
                        context.startActivity("500001", intent);
                    }
                }
            }
        });
        return convertView;
    }
    @Override
    public int getChildrenCount(int groupPosition) {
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewAll viewAll;
        if (convertView == null) {
            viewAll = new ViewAll();
            convertView = context.getLayoutInflater().inflate(R.layout.movieshow_itme, null);
            viewAll.cinemaNameText=(TextView) convertView.findViewById(R.id.text_cinema_name);
            viewAll.cinemaAdressText=(TextView) convertView.findViewById(R.id.text_cinema_adress);
            viewAll.textPrice=(TextView) convertView.findViewById(R.id.text_price);
            viewAll.line_text=(TextView) convertView.findViewById(R.id.line_text);
            viewAll.lineBall=(LinearLayout) convertView.findViewById(R.id.line_ball);
            viewAll.linPrice=(LinearLayout) convertView.findViewById(R.id.lin_price);
            viewAll.imgRinght=(ImageView) convertView.findViewById(R.id.img_right);
            viewAll.textRemain=(TextView) convertView.findViewById(R.id.text_remain);
            viewAll.innerLayout=(LinearLayout) convertView.findViewById(R.id.innerList);
            viewAll.oftengoImageView = (ImageView) convertView.findViewById(R.id.iv_oftengo);
            convertView.setTag(viewAll);
        } else {
            viewAll = (ViewAll) convertView.getTag();
        }
        // showType 1: the showLeft text is shown when present, while the ball and the often-go
        // icon stay hidden.
        if(showType==1){//全部排片               
            if (movieShowTimeCinemaBeans.get(groupPosition).getShowLeft()==null
                    ||movieShowTimeCinemaBeans.get(groupPosition).getShowLeft().equals("")) {
                viewAll.lineBall.setVisibility(View.GONE);
                viewAll.line_text.setVisibility(View.GONE);
            }else{
                viewAll.line_text.setVisibility(View.VISIBLE);
                viewAll.line_text.setText(movieShowTimeCinemaBeans.get(groupPosition).getShowLeft());
                viewAll.lineBall.setVisibility(View.GONE);
            }
            viewAll.oftengoImageView.setVisibility(View.GONE);
        }else if(showType==2){
            viewAll.oftengoImageView.setVisibility(View.GONE);
            viewAll.line_text.setVisibility(View.GONE);
            if (showItem==0) {
                if(groupPosition==showItem){
                    viewAll.lineBall.setVisibility(View.VISIBLE);
                }else {
                    viewAll.lineBall.setVisibility(View.GONE);
                }
            }
            else {
                if (movieShowTimeCinemaBeans.get(groupPosition).getShowLeft()==null
                        ||movieShowTimeCinemaBeans.get(groupPosition).getShowLeft().equals("")) {
                    
                }else{
                    if("常去".equals(movieShowTimeCinemaBeans.get(groupPosition).getShowLeft())){
                        viewAll.oftengoImageView.setVisibility(View.VISIBLE);
                    } else {
                        viewAll.oftengoImageView.setVisibility(View.GONE);
                    }
                }
                if(groupPosition==showItem){
                    viewAll.lineBall.setVisibility(View.VISIBLE);
                }else {
                    viewAll.lineBall.setVisibility(View.GONE);
                }
            }
        }else{
            viewAll.lineBall.setVisibility(View.GONE);
            viewAll.line_text.setVisibility(View.GONE);
            viewAll.oftengoImageView.setVisibility(View.GONE);
        }
        if(isExpanded){
            viewAll.imgRinght.setBackgroundResource(R.drawable.pic_ico_up_1);
        }else {
            viewAll.imgRinght.setBackgroundResource(R.drawable.pic_ico_dn_1);
        }
        // A minimum price of 0 hides the whole from-price block.
        if(movieShowTimeCinemaBeans.get(groupPosition).getMinPrice()==0){
            viewAll.linPrice.setVisibility(View.GONE);
        }else {
            viewAll.linPrice.setVisibility(View.VISIBLE);
            viewAll.textPrice.setText("￥"+ MtimeUtils.formatPrice(movieShowTimeCinemaBeans.get(groupPosition).getMinPrice()));
        }
        viewAll.innerLayout.setTag(movieShowTimeCinemaBeans.get(groupPosition));
        viewAll.textRemain.setText("剩"+movieShowTimeCinemaBeans.get(groupPosition).getSC()+"场");
        viewAll.cinemaNameText.setText(movieShowTimeCinemaBeans.get(groupPosition).getCn());
        viewAll.cinemaAdressText.setText(movieShowTimeCinemaBeans.get(groupPosition).getAddress());

        return convertView;
    }
    @Override
    public boolean hasStableIds() {
        return true;
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    /**
     * Parses mDate as yyyyMMdd; if parsing fails, the stack trace is printed and the comparison
     * day stays at the epoch date from new Date(0). The show instant and that day are then passed
     * to DateUtil.isTomorrow.
     */
    private boolean isTomorrow(long longTime) {
        Date date = new Date(0);
        try {
            date = new SimpleDateFormat("yyyyMMdd").parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return DateUtil.isTomorrow(new Date(longTime), date);
    }

    /**
     * Only stores the new day and does not notify the list, so rows drawn earlier keep their old
     * next-day tags until they are bound again.
     */
    public void refreshDate(String date) {
        mDate = date;
    }
    
    private boolean isZero = false;
    
	public boolean isZero() {
		return isZero;
	}

	public void setZero(boolean isZero) {
		this.isZero = isZero;
	}
}
