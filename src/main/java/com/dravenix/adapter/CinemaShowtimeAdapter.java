/*
 * Binds the showtimes of one cinema, movie and date to list rows. Each row shows the start time,
 * the version and language, the hall, a price block and either an end-time or a
 * continuous-screening label. The showtime list is taken from the main bean at construction and is
 * replaced only by setBeansNull. Whether a showtime is sold through the app decides between two
 * layouts: a sale price with a buy button, or a grey reference price. The date string passed at
 * construction is used both to judge whether a showtime falls on the following day and as an extra
 * when the buy button starts the next screen through BaseActivity.
 */
package com.dravenix.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.utils.ConvertHelper;
import com.frame.utils.DateUtil;
import com.frame.utils.Utils;
import com.dravenix.R;
import com.dravenix.beans.MovieTimeChildMainBean;
import com.dravenix.beans.Provider;
import com.dravenix.bussiness.ticket.cinema.bean.ShowtimeJsonBean;
import com.dravenix.util.MtimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CinemaShowtimeAdapter extends BaseAdapter {

    private BaseActivity context;
    private List<ShowtimeJsonBean> beans;
    private String cinemaid;
    private String movieId;
    /**
     * Selected date as a string, written either with dashes or as compact digits. isTomorrow
     * parses it in whichever form it has, and the buy click passes it on unchanged.
     */
    private String mDate;

    public CinemaShowtimeAdapter(BaseActivity context, MovieTimeChildMainBean mainbean, String cinemaid, String movieId, String date) {
        this.context = context;
        this.beans = mainbean.getS();
        // A missing showtime list from the main bean becomes an empty list, so getCount returns 0
        // instead of failing on null.
        if (beans == null) {
            this.beans = new ArrayList<ShowtimeJsonBean>();
        }
        this.cinemaid = cinemaid;
        this.movieId = movieId;
        this.mDate = date;
    }

    /**
     * Swaps in a new empty list rather than null, so getCount keeps working and the list redraws
     * with no rows; the main bean's own list is left as it was.
     */
    public void setBeansNull() {
        this.beans = new ArrayList<ShowtimeJsonBean>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position,  View convertView, ViewGroup parent) {
        Holder holder = null;

        // Rows are inflated once and their child views looked up once, and recycled rows reuse the
        // Holder stored in the tag. For that reason each branch below sets visibility on both of
        // its paths, since a recycled row keeps whatever the previous showtime left.
        if (convertView == null) {
            holder = new Holder();
            convertView = context.getLayoutInflater().inflate(R.layout.cinema_showtime_listview_adapter_item, null);
            holder.childtextTime = (TextView) convertView.findViewById(R.id.movie_child_tv_time);
            holder.childtextTomorrow = (TextView) convertView.findViewById(R.id.movie_child_tv_tomorrow);
            holder.childtextInfo = (TextView) convertView.findViewById(R.id.movie_child_tv_info);
            holder.childtextMonny = (TextView) convertView.findViewById(R.id.movie_child_tv_monny);
            holder.childtextCinemaPrice = (TextView) convertView.findViewById(R.id.movie_child_tv_cinema_price);
            holder.childtextCinemaPriceLine = convertView.findViewById(R.id.movie_child_tv_cinema_price_line);
            holder.childtextPlace = (TextView) convertView.findViewById(R.id.movie_child_tv_place);
            holder.childbtnBuy = (Button) convertView.findViewById(R.id.movie_child_btn_buy);
            holder.seatLess = (ImageView) convertView.findViewById(R.id.seatless_tag);
            holder.tv_nextday = (TextView) convertView.findViewById(R.id.movie_child_tv_nextday);
            holder.tv_incoming = (TextView) convertView.findViewById(R.id.cinema_showtime_listview_item_incomingtext);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        ShowtimeJsonBean bean = beans.get(position);
        String info ="";
        if (!(bean.getLanguage() == null || "".equals(bean.getLanguage().trim()))) {
            info = info + "/";
        }

        if(!"".equals(bean.getHall())) {
            info += bean.getHall();
        }

        // For showtimes sold through the app, a valid ticket shows the buy button and otherwise
        // the incoming text takes its place. In both cases the sale price shows in orange at size
        // 18.
        if (bean.isTicket()) {        //售票时
            if (bean.isVaildTicket()) {
                holder.childbtnBuy.setVisibility(View.VISIBLE);
                holder.tv_incoming.setVisibility(View.GONE);
            } else {
                holder.childbtnBuy.setVisibility(View.GONE);
                holder.tv_incoming.setVisibility(View.VISIBLE);
            }

            holder.childtextMonny.setTextColor(context.getResources().getColor(R.color.orange));
            holder.childtextMonny.setVisibility(View.VISIBLE);
            holder.childtextMonny.setText("￥" + MtimeUtils.formatPrice(bean.getSalePrice()));
            holder.childtextMonny.setTextSize(18);

            // A seat-less flag of 1 shows the tag and hides both the cinema price and its line
            // view.
            if(bean.getIsSeatLess() == 1){
                holder.seatLess.setVisibility(View.VISIBLE);
                holder.childtextCinemaPrice.setVisibility(View.GONE);
                holder.childtextCinemaPriceLine.setVisibility(View.GONE);
            }else{
                // cinemaPrice is divided by 100 before it is compared with salePrice. For example,
                // a cinemaPrice of 6000 against a salePrice of 45 gives 60.0 - 45 > 0, so 60.0 is
                // shown with its line view. An equal or lower cinema price hides both.
                if(bean.getCinemaPrice() > 0 && ((bean.getCinemaPrice() / 100.0 - bean.getSalePrice()) > 0)){
                    holder.childtextCinemaPrice.setVisibility(View.VISIBLE);
                    holder.childtextCinemaPriceLine.setVisibility(View.VISIBLE);
                    holder.childtextCinemaPrice.setText("￥" + MtimeUtils.formatPrice(bean.getCinemaPrice() / 100.0));
                    holder.childtextCinemaPrice.setTextSize(14);
                }else{
                    holder.childtextCinemaPrice.setVisibility(View.GONE);
                    holder.childtextCinemaPriceLine.setVisibility(View.GONE);
                }
                holder.seatLess.setVisibility(View.GONE);
            }
        } else {        //非售票时
            holder.childbtnBuy.setVisibility(View.GONE);
            holder.tv_incoming.setVisibility(View.GONE);
            // Non-sale showtimes show only the reference price string. "0" or an empty string
            // hides both price views; any other value shows in grey at size 12, followed by the
            // fixed suffix text.
            if(bean.getPrice().equals("0") || bean.getPrice().equals("")){
                holder.childtextMonny.setVisibility(View.GONE);
                holder.childtextCinemaPrice.setVisibility(View.GONE);
            }else{
                holder.childtextMonny.setVisibility(View.VISIBLE);
                holder.childtextCinemaPrice.setVisibility(View.VISIBLE);
                holder.childtextMonny.setText("￥" + bean.getPrice());
                holder.childtextCinemaPrice.setText("(参考价)");
                holder.childtextCinemaPrice.setTextSize(12);
                holder.childtextMonny.setTextColor(context.getResources().getColor(R.color.dark_gray));
                holder.childtextMonny.setTextSize(12);
            }
            holder.seatLess.setVisibility(View.GONE);
            holder.childtextCinemaPriceLine.setVisibility(View.GONE);
        }
        long showDay = bean.getShowDay();
        // The start time is formatted from showDay with DateUtil.sdf2, the same format used for
        // the end time below.
        String date = DateUtil.getLongToDate(DateUtil.sdf2, showDay);
        holder.childtextTime.setText(date);
        ShowtimeJsonBean sjBean = bean;
        // showDay is in seconds; shift by 8 hours before comparing dates
        boolean isTomorrow = isTomorrow(showDay * 1000L - 8L * 60L * 60L * 1000L);
        // The 8-hour shift is 8 × 60 × 60 × 1000 = 28,800,000 ms, subtracted after seconds are
        // turned into ms. A following-day showtime gets the next-day marker and a smaller time
        // text: 30 px instead of 48, converted to sp.
        if (isTomorrow) {
            holder.tv_nextday.setVisibility(View.VISIBLE);
            holder.childtextTime.setTextSize(Utils.px2sp(context, 30));
        } else {
            holder.tv_nextday.setVisibility(View.GONE);
            holder.childtextTime.setTextSize(Utils.px2sp(context, 48));
        }

        // Continuous-screening showtimes show a label in place of an end time, with a different
        // text when they also fall on the following day.
        if (isTomorrow && bean.isMovies()) {

            holder.childtextTomorrow.setText("次日连映");
            holder.childtextTomorrow.setVisibility(View.VISIBLE);
        } else if (bean.isMovies()) {
            holder.childtextTomorrow.setText("连映");
            holder.childtextTomorrow.setVisibility(View.VISIBLE);
        } else if (sjBean.getLength() > 0) {
            String endDate = DateUtil.getLongToDate(DateUtil.sdf2, sjBean.getShowDay() + sjBean.getLength() * 60);
            holder.childtextTomorrow.setText(endDate +"散场");
            holder.childtextTomorrow.setVisibility(View.VISIBLE);
        } else {
            holder.childtextTomorrow.setVisibility(View.GONE);
        }

        String hall = ConvertHelper.toString(sjBean.getHall());
        String language = ConvertHelper.toString(sjBean.getLanguage());

        // The info line is the version description alone when language is empty. Otherwise it is
        // the description, then " /", then the language, so description D and language L give "D
        // /L".
        holder.childtextInfo.setText((language.equals("")) ? sjBean.getVersionDesc() : sjBean.getVersionDesc() + " /" + language);
        holder.childtextPlace.setText(hall);

        // The bean is stored on the button so the listener reads this row's showtime at click
        // time. A recycled row gets its tag overwritten here, along with a new listener.
        holder.childbtnBuy.setTag(bean);
        holder.childbtnBuy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ShowtimeJsonBean mChildBean = (ShowtimeJsonBean) v.getTag();
                // The click acts only for a valid ticket with at least one provider, and sends the
                // first provider's dId. A null or empty provider list makes the click do nothing.
                if (mChildBean != null && mChildBean.isVaildTicket()) {
                    List<Provider> providers = mChildBean.getProvider();
                    if (providers == null || providers.size() <= 0)
                        return;
                    Provider provider = providers.get(0);
                    String dId = String.valueOf(provider.getdId());
                    // The extras are added to the hosting activity's own intent from getIntent.
                    // That intent is then handed to BaseActivity.startActivity with a fixed string
                    // key and a fixed source label.
                    Intent intent = context.getIntent();
                    intent.putExtra("seating_did", dId);
                    intent.putExtra("cinema_id", cinemaid);
                    intent.putExtra("movie_id", movieId);
                    intent.putExtra("showtime_date",mDate);
                    intent.putExtra("activity_from", "影院排片表");
                    context.startActivity("500001", intent);
                }

            }
        });
        return convertView;
    }

    /**
     * Caches the child views of one row so getView looks them up only when inflating; only the
     * fields assigned in getView are ever set.
     */
    class Holder {
        LinearLayout innerLayout;
        TextView cinemaNameText;
        TextView cinemaAdressText;
        TextView textPrice;
        TextView line_text;
        TextView textRemain;
        ImageView oftengoImageView;
        ImageView imgRinght;
        LinearLayout linPrice;
        TextView childtextPlace;
        TextView childtextTime;
        TextView childtextTomorrow;
        TextView childtextInfo;
        TextView childtextMonny;
        TextView childtextCinemaPrice;
        View childtextCinemaPriceLine;
        Button childbtnBuy;
        LinearLayout lineBall;
        ImageView seatLess;
        TextView tv_nextday;
        TextView tv_incoming;
    }

    @SuppressLint("SimpleDateFormat")
    private boolean isTomorrow(long longTime) {
        Date date = new Date(0);
        try {
            if(mDate.contains("-")) {
                date = new SimpleDateFormat("yyyy-MM-dd").parse(mDate);
            }else {
                date = new SimpleDateFormat("yyyyMMdd").parse(mDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return DateUtil.isTomorrow(new Date(longTime), date);
    }

}
