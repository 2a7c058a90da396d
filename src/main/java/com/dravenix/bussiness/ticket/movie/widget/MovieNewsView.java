/*
 * Shows the first related news item for a movie, with its title, subtitle, relative publish time
 * and thumbnail, under a header that leads to the full news list. init finds the child views and
 * makes both the whole view and the header listen for clicks. onRefreshView stores the activity
 * and the first news bean, or hides the view when there is no news. onClick uses that stored bean
 * either to record a "more" tap or to mark the item seen and open its detail page, so it relies on
 * a refresh with data having run first.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import com.dravenix.util.ImageLoader;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.bussiness.ticket.movie.bean.ExtendMovieDetaiBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieNewsBean;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.Navigator;

import java.util.HashMap;
import java.util.Map;

/**
 * 电影新闻的视图
 */
@Deprecated
public class MovieNewsView extends LinearLayout implements View.OnClickListener {

    private MovieInfoActivity activity;

    public MovieNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TextView title;
    private TextView info;
    private TextView time;
    private ImageView img;
    private RelativeLayout newsTitle;

    /**
     * The news item on display, kept so that onClick can read its id, type and news count.
     */
    private MovieNewsBean bean;
    private void init() {
        title = (TextView) findViewById(R.id.title);
        info = (TextView) findViewById(R.id.info);
        time = (TextView) findViewById(R.id.time);
        img = (ImageView) findViewById(R.id.img);
        newsTitle = (RelativeLayout) findViewById(R.id.news_title);
        this.setOnClickListener(this);
        newsTitle.setOnClickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public void onRefreshView(MovieInfoActivity activity, ExtendMovieDetaiBean extend, String movieId) {
        this.activity = activity;
        if (extend == null || extend.getNews() == null || extend.getNews().size() == 0) {
            this.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(View.VISIBLE);
        // Only the first item of the news list is displayed.
        bean = extend.getNews().get(0);
        title.setText(bean.getTitle());
        info.setText(bean.getTitle2());
        // The value is the elapsed time in minutes: under 60 shows minutes, under 1440 shows hours,
        // and anything else shows a date. Server times run 8 hours (28800 s) ahead, so the device
        // time is shifted the same way, as the news lists do.
        long size = (System.currentTimeMillis() / 1000 + 28800L - bean.getPublishTime()) / 60;
        String timeText;
        if (size < 60) {
            // For example, 30 elapsed minutes shows "30分钟前", while 125 minutes passes 60 and stays
            // under 1440, giving 125/60 = 2 hours.
            timeText = String.format("%d" + "分钟前", size);
        } else if (size < 60 * 24) {
            timeText = String.format("%d" + "小时前", size / 60);
        } else {
            // The date branch adds the same 28800 seconds to the publish time before formatting it
            // with sdf1.
            timeText = DateUtil.getLongToDate(DateUtil.sdf1,
                    bean.getPublishTime() + 28800L);
        }
        time.setText(timeText);
        // Before the first layout pass the measured size is 0, so 240×180 is requested instead.
        // Both drawable ids are passed as 0.
        ImageLoader.getInstance().displayImage(bean.getImage(), img, 0, 0, img.getMeasuredWidth() == 0 ? 240 : img.getMeasuredWidth(), img.getMeasuredHeight() == 0 ? 180 : img.getMeasuredHeight(), 4, null);
    }

    @Override
    public void onClick(View v) {
        if (activity == null) return;
        // A header tap records a "more" event with the item's news count. Any other tap lands on
        // the whole view and opens the item.
        if (v.getId() == R.id.news_title || bean == null) {
            Map<String, String> param = new HashMap<>();
            param.put("movieID", String.valueOf(activity.movieId));
            param.put("moreCount", String.valueOf(bean.getNewCount()));
            StatisticPageBean statisticPageBean = activity.buildStatisticBean("relatedNews", null, "more", null, null, null,param);
            StatisticManager.getInstance().submit(statisticPageBean);
            StatService.onEvent(activity, "10094", "更多关联新闻");
        } else {
            StatService.onEvent(activity, "10094", "关联新闻");
            final String id = String.valueOf(bean.getId());
            Map<String, String> param = new HashMap<>();
            param.put("movieID", String.valueOf(activity.movieId));
            param.put("newsID", String.valueOf(id));
            StatisticPageBean statisticPageBean = activity.buildStatisticBean("relatedNews", null, "showNews", null, null, null,param);
            StatisticManager.getInstance().submit(statisticPageBean);
            // The id is recorded as seen under the "seen_type_movie" key before the detail page
            // opens, and the news type goes along with the id.
            AccountBindUtil.markSeen(id, "seen_type_movie");
            Navigator.toNewsDetail(activity, statisticPageBean.toString(), id, bean.getType());
        }
    }
}
