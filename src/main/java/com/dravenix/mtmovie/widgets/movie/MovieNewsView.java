/*
 * Shows the first related news item for a movie, with its title, subtitle, relative publish time
 * and image, or hides itself when there is none. onRefreshView, called with the hosting
 * MovieInfoActivity and the detail bean, stores the activity and the chosen news bean, and onClick
 * later reads both. A tap on the header opens the full news list for the movie. A tap elsewhere
 * records statistics, marks the item as seen and opens that item's detail page.
 */
package com.dravenix.mtmovie.widgets.movie;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.ExtendMovieDetaiBean;
import com.dravenix.beans.MovieNewsBean;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.mtmovie.FindNewsDetailActivity;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.MovieNewsActivity;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.StatHelper;

public class MovieNewsView extends LinearLayout implements View.OnClickListener {

    private MovieInfoActivity activity;
    private MovieNewsBean bean;

    private TextView title;
    private TextView info;
    private TextView time;
    private ImageView img;
    private RelativeLayout newsTitle;

    public MovieNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init() {
        title = (TextView) findViewById(R.id.title);
        info = (TextView) findViewById(R.id.info);
        time = (TextView) findViewById(R.id.time);
        img = (ImageView) findViewById(R.id.img);
        newsTitle = (RelativeLayout) findViewById(R.id.news_title);


        this.setOnClickListener(this);
        newsTitle.setOnClickListener(this);

    }

    public void onRefreshView(MovieInfoActivity activity,
                              ExtendMovieDetaiBean bean, String movieId) {
        this.activity = activity;
        if (bean == null || bean.getNews() == null || bean.getNews().size() <= 0) {
            this.setVisibility(View.GONE);
            return;
        } else {
            this.setVisibility(View.VISIBLE);
        }
        // The first element is cast to MovieNewsBean, and it becomes the item that onClick opens.
        this.bean = (MovieNewsBean) bean.getNews().get(0);
        title.setText(this.bean.getTitle());
        info.setText(this.bean.getTitle2());
        //发布时间 (server times run 8 hours ahead, so the device time is shifted the same way)
        long publishtime = (System.currentTimeMillis() / 1000 + 60 * 60 * 8 - this.bean.getPublishTime()) / 60;
        String strTime;
        if (publishtime < 60) {//60分钟内
            strTime = String.format("%d分钟前",
                    publishtime);
        } else if (publishtime < 60 * 24) {//1天内
            strTime = String.format("%d小时前",
                    publishtime / 60);
        } else {
            // Past a day, an 8-hour offset is applied before formatting as a date.
            strTime = DateUtil.getLongToDate(DateUtil.sdf1, this.bean.getPublishTime()
                    + 60 * 60 * 8);
        }
        time.setText(strTime);
        // Before layout the ImageView reports a measured size of 0, so in that case the request
        // falls back to 240 by 180.
        activity.imageLoader.displayImage(
                this.bean.getImage(), img, 0, 0,img.getMeasuredWidth()==0?240:img.getMeasuredWidth(),img.getMeasuredHeight()==0?180:img.getMeasuredHeight(), 4, null);
    }

    @Override
    public void onClick(View v) {
        if (activity != null) {
            Intent in = new Intent();
            // bean is still null when no news was loaded, so such a tap goes to the list page, the
            // same as a header tap.
            if (v.getId() == R.id.news_title || bean == null) {//更多新闻
                String fromPage = activity.pageName;
                String fromPath = activity.buildStatPath("relatedNews", null, "more", null, null, null);
                StatHelper.sendClickStat(fromPage, fromPath, "movieID", activity.movieId);

                StatService.onEvent(activity, "10094", "更多关联新闻");
                in.putExtra(FrameApplication.getInstance().MOVIE_ID, activity.movieId);
                // The movie name extra is an empty string when the activity has no detail loaded
                // yet.
                in.putExtra(FrameApplication.getInstance().MOVIE_NAME, activity.movieDetail != null ? activity.movieDetail.getName() : "");
                activity.openActivity(MovieNewsActivity.class, in);


            } else {
                StatService.onEvent(activity, "10094", "关联新闻");


                //点击统计开始
                String fromPage = activity.pageName;
                // linkN, the news id as text, is used as the statistics value, as the seen-marker
                // key and as the NEWS_ID extra passed to the detail page.
                String linkN = String.valueOf(bean.getId());
                String fromPath = activity.buildStatPath("relatedNews", null, "news", null, null, null);
                StatHelper.sendClickStat(fromPage, fromPath, "newsID", linkN);
                //点击统计结束


                AccountBindUtil.markSeen(linkN, FrameApplication.getInstance().SEEN_TYPE_MOVIE);

                in.putExtra(FrameApplication.getInstance().NEWS_TYPE, bean.getType());
                in.putExtra(FrameApplication.getInstance().NEWS_ID, linkN);
                activity.openActivity(FindNewsDetailActivity.class, in);
            }


        }
    }

}
