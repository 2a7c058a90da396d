/*
 * Shows the movie page's events section: a title with the event count and at most one HTML event
 * line, with taps leading to the full events page. init finds the title bar, the three event rows
 * and their texts, and makes this view the click listener for the title bar, the first icon and
 * the first text. onRefreshView stores the activity, then either hides the view when there are no
 * events or fills the title and the first row. onClick submits an "anecdote" statistics record,
 * logs a Baidu event labelled by which control was tapped, and opens the events list.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.bussiness.ticket.movie.bean.ExtendMovieDetaiBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieEventsBean;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.Navigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电影事件部分视图
 */
@Deprecated
public class MovieEventView extends RelativeLayout implements View.OnClickListener {

    /**
     * Null until onRefreshView runs; onClick returns early while it is null.
     */
    private MovieInfoActivity activity;

    public MovieEventView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TextView title;
    private TextView txt1;
    private TextView txt2;
    private TextView txt3;
    private RelativeLayout eventTitle;
    private LinearLayout event1;
    private LinearLayout event2;
    private LinearLayout event3;

    private void init() {
        eventTitle = (RelativeLayout) findViewById(R.id.event_title);
        event1 = (LinearLayout) findViewById(R.id.event1);
        event2 = (LinearLayout) findViewById(R.id.event2);
        event3 = (LinearLayout) findViewById(R.id.event3);
        title = (TextView) findViewById(R.id.title);
        txt1 = (TextView) findViewById(R.id.txt1);
        txt2 = (TextView) findViewById(R.id.txt2);
        txt3 = (TextView) findViewById(R.id.txt3);
        eventTitle.setOnClickListener(this);
        TextView icon1 = (TextView) findViewById(R.id.icon1);//增加点击事件
        icon1.setOnClickListener(this);//增加点击事件
        txt1.setOnClickListener(this);//增加点击事件
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public void onRefreshView(MovieInfoActivity activity, ExtendMovieDetaiBean extend, String movieId) {
        this.activity = activity;
        // A zero event count hides the view even if the list holds entries.
        if (extend == null || extend.getEvents() == null || extend.getEvents().getEventCount() == 0) {
            this.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(View.VISIBLE);
        // All three rows are reset to GONE on each refresh, so rows from an earlier refresh don't
        // stay visible. Only the first row is shown again below.
        event1.setVisibility(View.GONE);
        event2.setVisibility(View.GONE);
        event3.setVisibility(View.GONE);

        MovieEventsBean events = extend.getEvents();
        if (events != null) {
            // The count fills the st_movie_info_event format string.
            title.setText(String.format(getResources().getString(R.string.st_movie_info_event), events.getEventCount()));
            List<String> list = events.getList();
            if (list != null && list.size() > 0) {
                txt1.setText(Html.fromHtml(list.get(0)));
                // Html.fromHtml parses the markup, and LinkMovementMethod lets links inside that
                // text respond to taps.
                txt1.setMovementMethod(LinkMovementMethod.getInstance());
                event1.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (activity == null) return;
        Map<String, String> param = new HashMap<>();
        param.put("movieID", String.valueOf(activity.movieId));
        StatisticPageBean statisticPageBean = activity.buildStatisticBean("anecdote", null, null, null, null, null,param);
        StatisticManager.getInstance().submit(statisticPageBean);
        // Only the title bar logs the "more" label; the icon and the text share the other label.
        // All three open the same events page.
        if (v.getId() == R.id.event_title) {
            StatService.onEvent(activity, "10094", "更多看点");
        } else {
            StatService.onEvent(activity, "10094", "看点（即“关于《xxx》你该知道的事”）");
        }
        Navigator.toMovieEvents(activity, statisticPageBean.toString(),activity.movieId);
    }
}
