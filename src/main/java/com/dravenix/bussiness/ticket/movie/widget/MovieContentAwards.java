/*
 * Shows a movie's box-office figures (ranking, today's and total takings) and a win/nomination
 * summary as one deprecated block, and routes taps to the box-office ranking or the awards list.
 * After inflation, onFinishInflate binds the child views and listeners. The host then calls
 * onRefreshView, which stores the activity and decides which rows, which divider and whether the
 * widget itself are visible. onClick depends on that stored activity, so taps do nothing until a
 * refresh with non-null box-office data has run.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.bussiness.ticket.movie.bean.MovieBoxOfficeDataBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieDetailBean;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.Navigator;

import java.util.HashMap;

/**
 * 获奖记录
 */
@Deprecated
public class MovieContentAwards extends LinearLayout implements View.OnClickListener {

    /**
     * Inflation constructor; the children are not attached yet, so the view lookups wait for
     * onFinishInflate.
     */
    public MovieContentAwards(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Host screen, stored by onRefreshView only when box-office data is non-null; onClick reads
     * movieId and movieDetail from it and uses it as the navigation context.
     */
    private MovieInfoActivity activity;
    private TextView todayBox;
    private TextView ranking;
    private TextView totalBox;
    private TextView todayBoxUnit;
    private TextView totalUnit;
    private TextView boxOfficeNotHotMovie;
    /**
     * Win/nomination summary inside the award row; its text is replaced only when at least one
     * count is positive.
     */
    private TextView winaward;
    private RelativeLayout award;

    /**
     * Must run after inflation because it looks children up by id; if an id is missing, the
     * setOnClickListener call on its null result throws. All five clickable views share this
     * listener, and onClick tells them apart by id.
     */
    private void init() {
        ranking = (TextView) findViewById(R.id.ranking);
        todayBox = (TextView) findViewById(R.id.today_box);
        todayBoxUnit = (TextView) findViewById(R.id.today_box_unit);
        totalBox = (TextView) findViewById(R.id.total_box);
        totalUnit = (TextView) findViewById(R.id.total_box_unit);
        boxOfficeNotHotMovie = (TextView) findViewById(R.id.boxoffice_nothotmovie);
        LinearLayout linearLayoutRanking = (LinearLayout) findViewById(R.id.boxoffice_ranking);
        LinearLayout linearLayoutToDay = (LinearLayout) findViewById(R.id.boxoffice_today);
        LinearLayout linearLayoutTotal = (LinearLayout) findViewById(R.id.boxoffice_total);
        winaward = (TextView) findViewById(R.id.winaward);
        award = (RelativeLayout) findViewById(R.id.award);
        award.setOnClickListener(this);
        linearLayoutRanking.setOnClickListener(this);
        linearLayoutToDay.setOnClickListener(this);
        linearLayoutTotal.setOnClickListener(this);
        boxOfficeNotHotMovie.setOnClickListener(this);
    }

    /**
     * Clicks do nothing until onRefreshView has stored an activity, and only while its movieDetail
     * is non-null; the award row needs non-null festivals too. The four box-office
     * ids open the ranking screen; any other id (the award row) opens the awards list.
     */
    public void onClick(View v) {
        if (activity != null && activity.movieDetail != null && (activity.movieDetail.getFestivals() != null || v.getId() != R.id.award)) {
            StatisticPageBean bean = null;
            // Both kinds of tap submit a page statistic bean carrying the movie id and log a
            // StatService event, then pass the bean's string form to the next screen.
            if(v.getId() == R.id.boxoffice_ranking || v.getId() == R.id.boxoffice_today
                    || v.getId() == R.id.boxoffice_total || v.getId() == R.id.boxoffice_nothotmovie){
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("movieID", String.valueOf(activity.movieId));
                bean = activity.buildStatisticPageBean("ranking", null, "globalbox", null, null, null, hashMap);
                StatisticManager.getInstance().submit(bean);
                StatService.onEvent(activity, "10094", "票房榜");
                Navigator.gotoBoxOfficeRanking(activity, bean.toString(), 1);
            }else {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("movieID", String.valueOf(activity.movieId));
                bean = activity.buildStatisticPageBean("honor", null, null, null, null, null, hashMap);
                StatisticManager.getInstance().submit(bean);
                StatService.onEvent(activity, "10094", "获奖记录");
                if (activity.movieDetail == null) {
                    MToastUtils.showShortToast("没有显示内容");
                    return;
                }
                Navigator.gotoMovieAwards(activity, bean.toString(), activity.movieId);
            }
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here because the children exist only once inflation has finished.
        init();
    }

    /**
     * 刷新
     */
    public void onRefreshView(MovieInfoActivity activity, MovieDetailBean movieDetailBean, MovieBoxOfficeDataBean movieBoxOfficeDataBean, String statistic) {
        // Without box-office data the widget is hidden and activity is not stored, so clicks stay
        // inert until a later refresh supplies data.
        if (movieBoxOfficeDataBean == null) {
            setVisibility(GONE);
            return;
        }
        this.activity = activity;
        setVisibility(VISIBLE);
        //是否有票房
        boolean rank = movieDetailBean.getisTicket() || movieDetailBean.getshowtimeCount() > 0;
        if (rank) {
            boxOfficeNotHotMovie.setVisibility(View.GONE);
            findViewById(R.id.boxoffice).setVisibility(View.VISIBLE);
            findViewById(R.id.boxoffice_total).setVisibility(View.VISIBLE);
            findViewById(R.id.boxoffice_today).setVisibility(View.VISIBLE);
            //排行榜
            if (movieBoxOfficeDataBean.getRanking() > 0) {
                ranking.setText(String.valueOf(movieBoxOfficeDataBean.getRanking()));
            } else {
                ranking.setText("--");
            }
            // -1 means "no figure". It becomes positive only when getTotalBox() is positive, and
            // the layout choice below tests it with > 0.
            double totalBoxValue = -1;
            //票房总收
            if (movieBoxOfficeDataBean.getTotalBox() > 0) {
                try {
                    totalBoxValue = movieBoxOfficeDataBean.getTotalBox();
                } catch (Exception e) {

                }
                totalUnit.setText(movieBoxOfficeDataBean.getTotalBoxUnit());
                totalBox.setText(movieBoxOfficeDataBean.getTotalBoxDes());
            } else {
                totalUnit.setText(getResources().getString(R.string.st_movie_info_total_boxoffice_unit));
                totalBox.setText("--");
            }
            //当日票房
            double todayBoxValue = -1;
            // Same scheme as the total: zero or negative takings show "--" with the default unit
            // string.
            if (movieBoxOfficeDataBean.getTodayBox() > 0) {
                try {
                    todayBoxValue = movieBoxOfficeDataBean.getTodayBox();
                } catch (Exception e) {

                }
                todayBox.setText(movieBoxOfficeDataBean.getTodayBoxDes());
                todayBoxUnit.setText(movieBoxOfficeDataBean.getTodayBoxDesUnit());
            } else {
                findViewById(R.id.boxoffice_today).setVisibility(View.VISIBLE);
                todayBoxUnit.setText(getResources().getString(R.string.st_movie_info_today_boxoffice_unit));
                todayBox.setText("--");
            }
            // When award is null, the award row and divider keep the visibility set by any earlier
            // refresh, because in this branch only this block touches them.
            if (movieDetailBean.getAward() != null) {
                // The label follows which counts are positive. For example, 3 wins and 2
                // nominations use the combined festival string with both numbers, and 3 wins with
                // 0 nominations use the win-only string; with both at zero the old text stays.
                if (movieDetailBean.getAward().getTotalWinAward() > 0 && movieDetailBean.getAward().getTotalNominateAward() > 0) {
                    winaward.setText(String.format(getResources().getString(R.string.st_movie_info_total_festival), movieDetailBean.getAward().getTotalWinAward(), movieDetailBean.getAward().getTotalNominateAward()));
                } else if (movieDetailBean.getAward().getTotalWinAward() > 0) {
                    winaward.setText(String.format(getResources().getString(R.string.st_movie_info_total_winaward), movieDetailBean.getAward().getTotalWinAward()));
                } else if (movieDetailBean.getAward().getTotalNominateAward() > 0) {
                    winaward.setText(String.format(getResources().getString(R.string.st_movie_info_total_nominateaward), movieDetailBean.getAward().getTotalNominateAward()));
                }
                // Everything is shown first, then the checks below hide what lacks data. With
                // award counts and takings, all rows stay. With only awards, the box-office block
                // and divider are hidden; with only takings, the award row and divider are hidden;
                // with neither, the whole widget is hidden.
                findViewById(R.id.boxoffice_line).setVisibility(View.VISIBLE);
                findViewById(R.id.boxoffice).setVisibility(View.VISIBLE);
                award.setVisibility(View.VISIBLE);
                //二者都有时全部显示
                if ((movieDetailBean.getAward().getTotalNominateAward() > 0 || movieDetailBean.getAward().getTotalWinAward() > 0) && (todayBoxValue > 0 || totalBoxValue > 0)) {
                } else if (movieDetailBean.getAward().getTotalNominateAward() > 0 || movieDetailBean.getAward().getTotalWinAward() > 0) {
                    findViewById(R.id.boxoffice_line).setVisibility(View.GONE);
                    findViewById(R.id.boxoffice).setVisibility(View.GONE);
                } else if (todayBoxValue > 0 || totalBoxValue > 0) {
                    findViewById(R.id.boxoffice_line).setVisibility(View.GONE);
                    award.setVisibility(View.GONE);
                } else {
                    setVisibility(GONE);
                }
            }
        } else {
            // A movie that is not ticketed replaces the box-office block with one line built from
            // the total takings description.
            boxOfficeNotHotMovie.setVisibility(View.VISIBLE);
            boxOfficeNotHotMovie.setText(String.format(getResources().getString(R.string.st_movie_info_total_boxoffice_unit2), movieBoxOfficeDataBean.getTotalBoxDes()));
            findViewById(R.id.boxoffice).setVisibility(View.GONE);
            // With positive award counts the award row stays. If the total description is empty,
            // the single line and the divider are hidden too, leaving only the award row.
            if (movieDetailBean.getAward() != null && (movieDetailBean.getAward().getTotalNominateAward() > 0 || movieDetailBean.getAward().getTotalWinAward() > 0)) {
                findViewById(R.id.boxoffice_line).setVisibility(View.VISIBLE);
                award.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(movieBoxOfficeDataBean.getTotalBoxDes())) {
                    boxOfficeNotHotMovie.setVisibility(View.GONE);
                    findViewById(R.id.boxoffice_line).setVisibility(View.GONE);
                }

                if (movieDetailBean.getAward().getTotalWinAward() > 0 && movieDetailBean.getAward().getTotalNominateAward() > 0) {
                    winaward.setText(String.format(getResources().getString(R.string.st_movie_info_total_festival), movieDetailBean.getAward().getTotalWinAward(), movieDetailBean.getAward().getTotalNominateAward()));
                } else if (movieDetailBean.getAward().getTotalWinAward() > 0) {
                    winaward.setText(String.format(getResources().getString(R.string.st_movie_info_total_winaward), movieDetailBean.getAward().getTotalWinAward()));
                } else if (movieDetailBean.getAward().getTotalNominateAward() > 0) {
                    winaward.setText(String.format(getResources().getString(R.string.st_movie_info_total_nominateaward), movieDetailBean.getAward().getTotalNominateAward()));
                }
            } else if (TextUtils.isEmpty(movieBoxOfficeDataBean.getTotalBoxDes())) {
                // No awards and no total description leave nothing to show.
                setVisibility(GONE);
            } else {
                // Only the takings line remains, so the award row and divider are hidden.
                findViewById(R.id.boxoffice_line).setVisibility(View.GONE);
                award.setVisibility(View.GONE);
            }
        }
    }

}
