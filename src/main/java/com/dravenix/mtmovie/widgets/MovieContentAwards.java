/*
 * Shows a movie's hot ranking, weekly and total box office and award counts, and sends taps to
 * ranking or honors screens. After inflation the child views are looked up, and every tappable one
 * uses this class as its click listener. onRefreshViev takes a MovieDetailBean and picks one of
 * two layouts. When tickets are sold or showtimes exist, it shows the hot-movie block with ranking
 * and box-office tiles; otherwise it shows a single presale line. In both layouts it decides which
 * of the box-office block, divider line and award row stay visible, or hides the whole widget.
 * Clicks read movieDetail and movieId from the shared MovieInfoActivity instance, so they do
 * nothing until that instance holds a detail.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.beans.MovieDetailBean;
import com.dravenix.mtmovie.FindTopGlobalActivity;
import com.dravenix.mtmovie.MovieHonorsActivity;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.MtimeTopActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

public class MovieContentAwards extends LinearLayout implements View.OnClickListener{
    private TextView wonderful;// 时光热度

    private TextView boxOffice;// 预售

    private TextView total;// 总票房
    private TextView totalUnit;

    private TextView week;// 周票房
    private TextView weekUnit;

    private TextView winaward;

    private RelativeLayout mtimeTop;

    private RelativeLayout weekTop;

    private RelativeLayout totalTop;

    public MovieContentAwards(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs once from onFinishInflate, after the children exist; onRefreshViev and onClick rely on
     * these fields being set.
     */
    private void init() {
        wonderful = (TextView) findViewById(R.id.wonderful);//时光热度
        week = (TextView) findViewById(R.id.week);//周票房
        weekUnit = (TextView) findViewById(R.id.week_unit);//周票房 万元
        total = (TextView) findViewById(R.id.total_txt);//总票房
        totalUnit = (TextView) findViewById(R.id.total_unit);//总票房 万元
        boxOffice = (TextView) findViewById(R.id.boxoffice_nothotmovie);//预售

        mtimeTop = (RelativeLayout) findViewById(R.id.wonderful_layout);
        weekTop = (RelativeLayout) findViewById(R.id.week_layout);
        totalTop = (RelativeLayout) findViewById(R.id.total_layout);


        winaward = (TextView) findViewById(R.id.winaward);
        winaward.setOnClickListener(this);

        mtimeTop.setOnClickListener(this);

        weekTop.setOnClickListener(this);

        totalTop.setOnClickListener(this);

        boxOffice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // Every branch below needs the activity's movie detail, so taps are dropped until the
        // activity exists and has loaded it.
        if ((MovieInfoActivity.getInstance() == null) || (MovieInfoActivity.getInstance().movieDetail == null)) {
            return;
        }

        // When festivals are null, the award row ignores taps; the ranking tiles still open.
        if (v.getId() == R.id.winaward && MovieInfoActivity.getInstance().movieDetail.getFestivals() == null) {
            return;
        }

        // Of the five views wired in init, the hot-ranking tile opens one screen and the week,
        // total and presale views share another. Only the award row reaches the final else.
        if (v.getId() == R.id.wonderful_layout) {
            StatService.onEvent(MovieInfoActivity.getInstance(), "10094", "时光热度榜");
            Intent intent = new Intent();
            MovieInfoActivity.getInstance().openActivity(MtimeTopActivity.class, intent);
        } else if (v.getId() == R.id.week_layout || v.getId() == R.id.total_layout ||
                v.getId() == R.id.boxoffice_nothotmovie) {
            StatService.onEvent(MovieInfoActivity.getInstance(), "10094", "票房榜");
            Intent intent = new Intent();
            MovieInfoActivity.getInstance().openActivity(FindTopGlobalActivity.class, intent);
        } else {
            StatService.onEvent(MovieInfoActivity.getInstance(), "10094", "获奖记录");
            if (MovieInfoActivity.getInstance().movieDetail == null) {
                Toast.makeText(MovieInfoActivity.getInstance(), "没有显示内容", Toast.LENGTH_LONG).show();
            } else {
                // The detail is handed to the target activity through its static field before it
                // starts, alongside the movie id extra.
                MovieHonorsActivity.movieDetail = MovieInfoActivity.getInstance().movieDetail;
                Intent intent = new Intent();
                intent.putExtra("movie_id", MovieInfoActivity.getInstance().movieId);
                MovieInfoActivity.getInstance().openActivity(MovieHonorsActivity.class, intent);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    /**
     * NowTime is not read here. The bean must be non-null, since its getters are called directly.
     */
    public void onRefreshViev(MovieDetailBean movieDetailBean, String NowTime) {
        boolean flag = false;

        // Example: no ticket sales but 3 showtimes gives flag true and the hot-movie layout; no
        // tickets and 0 showtimes gives the presale layout.
        if (movieDetailBean.getisTicket() || movieDetailBean.getshowtimeCount() > 0) {
            flag = true;
        }

        movieDetailBean.getFestivals();

        if (flag) {
            findViewById(R.id.boxoffice_hotmovie).setVisibility(View.VISIBLE);
            boxOffice.setVisibility(View.GONE);

            // -1 means no usable number. Each value stays -1 when its string is empty or "0", or
            // fails to parse. The visibility choice at the end of this branch only tests these for
            // > 0.
            double DweekBoxOffice = -1,DtotalBoxOffice = -1;

            // A ranking of 0 is still shown as a number; only negative values become the dash
            // placeholder.
            if (movieDetailBean.gethotRanking() >= 0) {
                wonderful.setText(String.valueOf(movieDetailBean.gethotRanking()));
            } else {
                wonderful.setText("--");
            }


            findViewById(R.id.total_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.week_layout).setVisibility(View.VISIBLE);

            // The raw string is shown as received even when parsing fails, because the parsed
            // value only feeds the later numeric check.
            if (!TextUtils.isEmpty(movieDetailBean.gettotalBoxOffice()) && !"0".equals(movieDetailBean.gettotalBoxOffice().trim())) {
                try {
                    DtotalBoxOffice = Double.parseDouble(movieDetailBean.gettotalBoxOffice());
                } catch (Exception e) {
                }
                totalUnit.setText(String.format(getResources().getString(R.string.st_movie_info_total_boxoffice_unit1), movieDetailBean.gettotalBoxOfficeUnit()));
                total.setText(movieDetailBean.gettotalBoxOffice());
            } else {
                totalUnit.setText(String.format(getResources().getString(R.string.st_movie_info_total_boxoffice_unit1), "--"));
                total.setText("--");
            }

            if (!TextUtils.isEmpty(movieDetailBean.getweekBoxOffice()) && !"0".equals(movieDetailBean.getweekBoxOffice().trim())) {

                try {
                    DweekBoxOffice = Double.parseDouble(movieDetailBean.getweekBoxOffice());
                } catch (Exception e) {
                }

                week.setText(movieDetailBean.getweekBoxOffice());
                weekUnit.setText(String.format(getResources().getString(R.string.st_movie_info_week_boxoffice_unit), movieDetailBean.getweekBoxOfficeUnit()));
            } else {
                ((RelativeLayout) this.findViewById(R.id.week_layout)).setVisibility(View.VISIBLE);
                weekUnit.setText(String.format(getResources().getString(R.string.st_movie_info_week_boxoffice_unit), "--"));
                week.setText("--");
            }

            // The award text format depends on which counts are positive. With both counts zero
            // the text is not set, but the row is then hidden below.
            if (((movieDetailBean.getTotalWinAward() > 0) && (movieDetailBean.getTotalNominateAward() > 0))) {
                winaward.setText(String.format(this.getResources().getString(R.string.st_movie_info_total_festival), movieDetailBean.getTotalWinAward(), movieDetailBean.getTotalNominateAward()));
            } else if (movieDetailBean.getTotalWinAward() > 0) {
                winaward.setText(String.format(this.getResources().getString(R.string.st_movie_info_total_winaward), movieDetailBean.getTotalWinAward()));
            } else if (movieDetailBean.getTotalNominateAward() > 0) {
                winaward.setText(String.format(this.getResources().getString(R.string.st_movie_info_total_nominateaward), movieDetailBean.getTotalNominateAward()));
            }

            findViewById(R.id.boxoffice_line).setVisibility(View.VISIBLE);
            findViewById(R.id.boxoffice_hotmovie).setVisibility(View.VISIBLE);
            winaward.setVisibility(View.VISIBLE);
            // Four cases: awards with box office keep everything; awards alone hide the box-office
            // block and line; neither hides the whole widget; box office alone hides the line and
            // award row. Example: win 2, nominated 0, week empty, total "12.5" gives
            // DtotalBoxOffice 12.5, so the first case applies and nothing is hidden.
            if ((movieDetailBean.getTotalNominateAward() > 0 || movieDetailBean.getTotalWinAward() > 0) && (DweekBoxOffice > 0 || DtotalBoxOffice > 0)) {

            } else if ((movieDetailBean.getTotalNominateAward() > 0 || movieDetailBean.getTotalWinAward() > 0)) {
                findViewById(R.id.boxoffice_line).setVisibility(View.GONE);
                findViewById(R.id.boxoffice_hotmovie).setVisibility(View.GONE);
            } else if (!(DweekBoxOffice > 0 || DtotalBoxOffice > 0)) {
                setVisibility(GONE);
            } else {
                findViewById(R.id.boxoffice_line).setVisibility(View.GONE);
                winaward.setVisibility(View.GONE);
            }
        } else {

            // In the presale layout, the total amount and its unit are joined into one string and
            // placed into the presale format.
            boxOffice.setVisibility(View.VISIBLE);
            boxOffice.setText(String.format(getResources().getString(R.string.st_movie_info_total_boxoffice_unit2),
                    movieDetailBean.gettotalBoxOffice() + movieDetailBean.gettotalBoxOfficeUnit()));
            findViewById(R.id.boxoffice_hotmovie).setVisibility(View.GONE);

            // With awards, the divider shows only if there is also a total amount. With an empty
            // total, the presale text and line are hidden and only the award row stays.
            if ((movieDetailBean.getTotalNominateAward() > 0) || (movieDetailBean.getTotalWinAward() > 0)) {

                findViewById(R.id.boxoffice_line).setVisibility(View.VISIBLE);
                winaward.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(movieDetailBean.gettotalBoxOffice())) {
                    boxOffice.setVisibility(View.GONE);
                    findViewById(R.id.boxoffice_line).setVisibility(View.GONE);
                }

                if (((movieDetailBean.getTotalWinAward() > 0) && (movieDetailBean.getTotalNominateAward() > 0))) {
                    winaward.setText(String.format(this.getResources().getString(R.string.st_movie_info_total_festival), movieDetailBean.getTotalWinAward(), movieDetailBean.getTotalNominateAward()));
                } else if (movieDetailBean.getTotalWinAward() > 0) {
                    winaward.setText(String.format(this.getResources().getString(R.string.st_movie_info_total_winaward), movieDetailBean.getTotalWinAward()));
                } else if (movieDetailBean.getTotalNominateAward() > 0) {
                    winaward.setText(String.format(this.getResources().getString(R.string.st_movie_info_total_nominateaward), movieDetailBean.getTotalNominateAward()));
                }
            } else {
                // Without awards, an empty total leaves nothing to show, so the widget hides;
                // otherwise only the presale text remains.
                if (TextUtils.isEmpty(movieDetailBean.gettotalBoxOffice())) {
                    setVisibility(GONE);
                } else {
                    findViewById(R.id.boxoffice_line).setVisibility(View.GONE);
                    winaward.setVisibility(View.GONE);
                }
            }

        }
    }

}
