/*
 * Builds each row of a cinema list for a movie's showtime screen, showing distance from a stored
 * location, name, address, lowest price, feature icons and up to three recent show dates. getView
 * reuses rows through a HolderView kept as the row's tag, and puts the current bean on the button
 * as its own tag. Because of that, the one click listener set when a row is first inflated always
 * acts on the cinema the row now shows. A click shows a loading dialog and asks the owning
 * MovieShowtimeActivity to open the plan list for that cinema, with the movie id and date given to
 * the constructor.
 */
package com.dravenix.adapterv2;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.utils.DateUtil;
import com.frame.utils.FrameConstant;
import com.dravenix.R;
import com.dravenix.beans.MovieShowTimeCinemaBean;
import com.dravenix.mtmovie.MovieShowtimeActivity;
import com.dravenix.util.Constant;
import com.dravenix.util.MtimeUtils;
import com.dravenix.util.UIUtil;

/**
 * 影院列表适配器-用于排片详情
 * 
 */
public class Movie_ShowCinema_Adapter extends ArrayListBaseAdapter<MovieShowTimeCinemaBean> {
    private MovieShowtimeActivity mContext;
    /**
     * Reset to 0 at the start of each getView and subtracted from the cinema name's max width in
     * every branch of the icon calculation.
     */
    int iconNearestWidth = 0;
    /**
     * Copied once in the constructor; if Constant.locationCity was null then, this and longitude
     * stay 0.0 and distances are measured from that point.
     */
    private double latitude;
    private double longitude;
    /**
     * Only one of two conditions for the buy label; the bean's own getIsTicket() must also be
     * true.
     */
    private boolean isTicket;// true 显示买票 false 显示查看排片
    private String mid = "";
    private String date = "";

    public Movie_ShowCinema_Adapter(MovieShowtimeActivity context, String mid,String date,boolean isTicket) {
        super(context);
        this.mContext = context;
        this.isTicket = isTicket;
        this.mid = mid;
        this.date = date;
        // The coordinates are read only here, so a location found after the adapter is built does
        // not change its distances.
        if (Constant.locationCity != null) {
            latitude = Constant.locationCity.getLatitude();
            longitude = Constant.locationCity.getLongitude();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holder = null;
        final MovieShowTimeCinemaBean bean = getItem(position);
        if (convertView == null) {
            holder = new HolderView();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_movieshow_itme, null);
            holder.cinema_name = (TextView) convertView.findViewById(R.id.cinema_name);
            // Starting width is half the screen minus 60; every bind replaces it with a value from
            // the icon count further down.
            holder.cinema_name.setMaxWidth((FrameConstant.SCREEN_WIDTH>>1)-60);
            holder.cinema_adr = (TextView) convertView.findViewById(R.id.cinema_adr);
            holder.cinema_distance = (TextView) convertView.findViewById(R.id.cinema_distance);
            holder.cinema_nearplan = (TextView) convertView.findViewById(R.id.cinema_nearplan);
            holder.cinema_price = (TextView) convertView.findViewById(R.id.cinema_price);
            holder.cinema_icon_nearest = (TextView) convertView.findViewById(R.id.cinema_icon_nearest);
            holder.cinema_icon_f = (ImageView) convertView.findViewById(R.id.cinema_icon_f);
            holder.cinema_icon_p = (ImageView) convertView.findViewById(R.id.cinema_icon_p);
            holder.cinema_icon_imax = (ImageView) convertView.findViewById(R.id.cinema_icon_imax);
            holder.btn_buy = (Button)convertView.findViewById(R.id.btn_buy);
            holder.btn_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    //点击 买票/查看排片 事件
                    MovieShowTimeCinemaBean cinema = null;
                    // If the tag is missing or of another type, cinema stays null and the branch
                    // below uses the bean of the position this row was first inflated for.
                    try {
                        cinema = (MovieShowTimeCinemaBean) arg0.getTag();
                    } catch (Exception e) {

                    }
                    if (cinema != null) {
                        UIUtil.showLoadingDialog(mContext);
                        mContext.showPlanlist(String.valueOf(cinema.getCid()),mid,cinema.getCn(),date);
                    }else{
                        UIUtil.showLoadingDialog(mContext);
                        mContext.showPlanlist(String.valueOf(bean.getCid()),mid,bean.getCn(),date);
                    }
                }
            });
            convertView.setTag(holder);
        }else{
            holder = (HolderView) convertView.getTag();
        }
        iconNearestWidth = 0;
        holder.cinema_icon_nearest.setVisibility(View.GONE);
        // Set on every bind, not only at inflation, so the click listener follows the row as it is
        // recycled to other positions.
        holder.btn_buy.setTag(bean);
        //计算距离
        double distance = MtimeUtils.gps2m(latitude, longitude, bean.getLatitude(), bean.getLongitude());
        String value = getDistance(distance);
        holder.cinema_distance.setText(value);
        holder.cinema_name.setText(bean.getCn());
        holder.cinema_adr.setText(bean.getAddress());
        // Both the cinema and the screen must allow tickets for the orange buy button; otherwise
        // the green view-showtimes button is used.
        if(bean.getIsTicket() && this.isTicket){
            holder.btn_buy.setText(mContext.getResources().getString(R.string.st_buy));
            holder.btn_buy.setBackgroundResource(R.drawable.bt_solid_orange_66);
        } else{
            holder.btn_buy.setText(mContext.getResources().getString(R.string.st_see_movie_showtime));
            holder.btn_buy.setBackgroundResource(R.drawable.bt_solid_green_66);
        }

        // INVISIBLE rather than GONE keeps the price's space in the layout when the minimum price
        // is 0.
        if (bean.getMinPrice() == 0) {
            holder.cinema_price.setVisibility(View.INVISIBLE);
        } else {
            StringBuffer sb = new StringBuffer();
            sb.append(mContext.getResources().getString(R.string.actor_detail_hot_playing_mark));
            // start and end bracket only the formatted price, so the 22dip size (the true flag
            // means dip units) enlarges the number but not the text before or after it.
            int start = sb.length();
            sb.append(MtimeUtils.formatPrice(bean.getMinPrice()));
            int end = sb.length();
            sb.append(mContext.getResources().getString(R.string.actor_detail_hot_playing_postfix));
            SpannableString span = new SpannableString(sb.toString());
            span.setSpan(new AbsoluteSizeSpan(22, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.cinema_price.setVisibility(View.VISIBLE);
            holder.cinema_price.setText(span);
        }

        // Each hidden icon takes one from 3, and a null feature takes two at once, so iconNum ends
        // between 0 and 3.
        int iconNum = 3;// 用图标数量来动态控制影院名称最大宽度
        if (bean.getFavorited()) {
            holder.cinema_icon_f.setVisibility(View.VISIBLE);
        } else {
            iconNum--;
            holder.cinema_icon_f.setVisibility(View.GONE);
        }

        if (bean.getFeature() != null) {
            if (bean.getFeature().getHasIMAX() == 1) {
                holder.cinema_icon_imax.setVisibility(View.VISIBLE);
            } else {
                iconNum--;
                holder.cinema_icon_imax.setVisibility(View.GONE);
            }
            if (bean.getFeature().getHasPark() == 1) {
                holder.cinema_icon_p.setVisibility(View.VISIBLE);
            } else {
                iconNum--;
                holder.cinema_icon_p.setVisibility(View.GONE);
            }
        } else {
            iconNum -= 2;
            holder.cinema_icon_imax.setVisibility(View.GONE);
            holder.cinema_icon_p.setVisibility(View.GONE);
        }

        if (iconNum <= 0) {
            // Example with a 1080px screen and a 40px IMAX icon: iconNum 0 gives 540+40=580, 1
            // gives 530, 2 gives 490 and 3 gives 450. getWidth() returns 0 until the icon has been
            // laid out.
            holder.cinema_name.setMaxWidth((FrameConstant.SCREEN_WIDTH>>1) + holder.cinema_icon_imax.getWidth() - iconNearestWidth);
        } else if (iconNum == 1) {
            holder.cinema_name.setMaxWidth((FrameConstant.SCREEN_WIDTH>>1) - 10 - (iconNearestWidth));
        } else if(iconNum==2){
            holder.cinema_name.setMaxWidth((FrameConstant.SCREEN_WIDTH>>1) - holder.cinema_icon_imax.getWidth() - 10 - (iconNearestWidth));
        }else {
            holder.cinema_name.setMaxWidth((FrameConstant.SCREEN_WIDTH>>1) - (holder.cinema_icon_imax.getWidth()<<1) - 10 - (iconNearestWidth));
        }

        StringBuffer sb = new StringBuffer();
        // With no recent dates the text view is not set, so a recycled row keeps the text it had
        // before.
        if (bean.getRecentDates() != null && bean.getRecentDates().size() > 0) {
            sb.append("近期场次\t");
            // At most three dates are shown. A separator follows each one except the last in the
            // list, and never after the third. Five dates give "d0 | d1 | d2" and two give "d0 |
            // d1".
            for (int i = 0; i < bean.getRecentDates().size() && i < 3; i++) {
                // Each entry must be a numeric string of a long time value; Long.parseLong throws
                // on anything else.
                long LDate = Long.parseLong(bean.getRecentDates().get(i));
                String sDate = DateUtil.getLongToDate(DateUtil.sdf2, LDate);
                sb.append(sDate);
                if (i != bean.getRecentDates().size() - 1 && i < 2) {
                    sb.append(" | ");
                }
            }
            holder.cinema_nearplan.setText(sb.toString());
        }
        return convertView;
    }

    /**
     * The input is in metres, as the labels show, and values are cut off, not rounded. 300 gives
     * "<500m", 750.9 gives "750m", 1234.5 gives "1.2km" (1999 gives "1.9km"), exactly 20000 gives
     * "20.0km", and 20000.1 gives ">20km".
     */
    private String getDistance(double distance) {
        String value;
        if (distance < 500) {
            value = "<500m";
        } else if (distance < 1000) {
            value = String.format("%dm", (int) distance);
        } else if (distance <= 20000) {
            value = String.format("%d.%dkm", (int) (distance / 1000), (int) ((distance % 1000) / 100));
        } else {
            value = ">20km";
        }
        return value;
    }

    /**
     * One instance per inflated row, stored as the row's tag so later binds skip the findViewById
     * calls.
     */
    private class HolderView {
        TextView cinema_name;// 影院名称
        TextView cinema_adr;// 影院地址
        TextView cinema_distance;// 影院距离
        TextView cinema_nearplan;// 近期排片
        TextView cinema_price;// 价格
        TextView cinema_icon_nearest;// 最近
        ImageView cinema_icon_f;// 已关注
        ImageView cinema_icon_p;// 停车
        ImageView cinema_icon_imax;// imax
        Button btn_buy;//点击事件
    }
}
