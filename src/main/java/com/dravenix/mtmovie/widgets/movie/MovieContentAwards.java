/*
 * Shows a movie's box-office figures (ranking, today's gross and total gross) and an award summary
 * on the movie detail screen, and turns taps on those rows into navigation. onFinishInflate binds
 * the child views and makes this object the click listener of five of them. onRefreshView fills
 * the texts, chooses which rows, the separator and the widget itself are visible, and stores the
 * MovieInfoActivity that onClick relies on. A movie counts as showing when its ticket flag is set
 * or it has any showtimes; a showing movie gets the full box-office block, any other movie gets a
 * single total-gross line. onClick logs the tap through StatHelper and StatService, then opens a
 * ranking, global box-office or honors screen.
 */
package com.dravenix.mtmovie.widgets.movie;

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
import com.dravenix.beans.MovieBoxOfficeDataBean;
import com.dravenix.beans.MovieDetailBean;
import com.dravenix.mtmovie.FindTopGlobalActivity;
import com.dravenix.mtmovie.MovieHonorsActivity;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.MtimeTopActivity;
import com.dravenix.util.StatHelper;

/**
 * @类描述: 排行榜和获奖情况
 */
public class MovieContentAwards extends LinearLayout implements View.OnClickListener {

    private TextView ranking, todayBox, todayBoxUnit, totalBox, totalUnit, boxOfficeNotHotMovie;
    /**
     * Set only by onRefreshView when box-office data is non-null; until then onClick ignores every
     * tap.
     */
    private MovieInfoActivity activity;
    private TextView winaward;
    private RelativeLayout award;

    public MovieContentAwards(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only after inflation, so lookups and listener wiring happen here
        // rather than in the constructor.
        init();
    }

    private void init() {
        ranking = (TextView) findViewById(R.id.ranking);
        todayBox = (TextView) findViewById(R.id.today_box);
        todayBoxUnit = (TextView) findViewById(R.id.today_box_unit);
        totalBox = (TextView) findViewById(R.id.total_box);
        totalUnit = (TextView) findViewById(R.id.total_box_unit);
        boxOfficeNotHotMovie = (TextView) findViewById(R.id.boxoffice_nothotmovie);
        LinearLayout ranking_L = (LinearLayout) findViewById(R.id.boxoffice_ranking);
        LinearLayout todayBox_L = (LinearLayout) findViewById(R.id.boxoffice_today);
        LinearLayout totalBox_L = (LinearLayout) findViewById(R.id.boxoffice_total);
        winaward = (TextView) findViewById(R.id.winaward);
        award = (RelativeLayout) findViewById(R.id.award);
        // The award row has no branch of its own in onClick; it falls into the final else, which
        // opens the honors screen.
        award.setOnClickListener(this);
        ranking_L.setOnClickListener(this);
        todayBox_L.setOnClickListener(this);
        totalBox_L.setOnClickListener(this);
        boxOfficeNotHotMovie.setOnClickListener(this);
    }

    /**
     * Without box-office data the whole widget is hidden and the activity is not stored. Otherwise
     * bean must be non-null, since its ticket flag and award data are read directly. The widget is
     * made VISIBLE again first, so a refresh with data can undo a GONE from an earlier call.
     */
    public void onRefreshView(MovieInfoActivity activity, MovieDetailBean bean, MovieBoxOfficeDataBean bean2, String pageName) {
        if (bean2 == null) {
            this.setVisibility(View.GONE);
        } else {
            this.activity = activity;
            this.setVisibility(View.VISIBLE);
            boolean isHotTicket = false;
            // Example: getisTicket() false but getshowtimeCount() 3 still counts as showing; false
            // with 0 showtimes takes the not-showing branch.
            isHotTicket = bean.getisTicket();
            if (!isHotTicket) {
                if (bean.getshowtimeCount() > 0) {
                    isHotTicket = true;
                }
            }

            // 先判断是否为热映
            if (isHotTicket) {
                findViewById(R.id.boxoffice).setVisibility(View.VISIBLE);
                boxOfficeNotHotMovie.setVisibility(View.GONE);

                // -1 marks 'no amount'; only values above zero count as box office in the
                // visibility choice further down.
                double totalBoxD = -1;
                double todayBoxD = -1;
                findViewById(R.id.boxoffice_total).setVisibility(View.VISIBLE);
                findViewById(R.id.boxoffice_today).setVisibility(View.VISIBLE);
                // A ranking of zero or below is shown as '--'.
                if (bean2.getRanking() > 0) {
                    ranking.setText(String.valueOf(bean2.getRanking()));
                } else {
                    ranking.setText("--");
                }

                // With a positive total, the amount and unit come from the bean's preformatted
                // text; otherwise the unit comes from a string resource and the amount shows '--'.
                if (bean2.getTotalBox() > 0) {
                    try {
                        totalBoxD = bean2.getTotalBox();
                    } catch (Exception e) {
                    }
                    totalUnit.setText(bean2.getTotalBoxUnit());
                    totalBox.setText(bean2.getTotalBoxDes());
                } else {
                    totalBoxD = -1;
                    totalUnit.setText(getResources().getString(R.string.st_movie_info_total_boxoffice_unit));
                    totalBox.setText("--");
                }

                // Today's gross follows the same pattern, with its own unit resource.
                if (bean2.getTodayBox() > 0) {
                    try {
                        todayBoxD = bean2.getTodayBox();
                    } catch (Exception e) {
                    }
                    todayBox.setText(bean2.getTodayBoxDes());
                    todayBoxUnit.setText(bean2.getTodayBoxDesUnit());
                } else {
                    todayBoxD = -1;
                    findViewById(R.id.boxoffice_today).setVisibility(View.VISIBLE);
                    todayBoxUnit.setText(getResources().getString(R.string.st_movie_info_today_boxoffice_unit));
                    todayBox.setText("--");
                }
                // When getAward() is null this block is skipped, so the award row, the separator
                // and the widget keep whatever visibility they already had.
                if (bean.getAward() != null) {
                    // The win and nomination counts pick the text: if both are positive, the
                    // festival format shows both numbers; otherwise the text uses whichever count
                    // is positive. If both are zero, winaward keeps its previous text.
                    if (bean.getAward().getTotalWinAward() > 0 && bean.getAward().getTotalNominateAward() > 0) {
                        winaward.setText(String.format(getResources().getString(R.string.st_movie_info_total_festival), bean.getAward().getTotalWinAward(),
                                bean.getAward().getTotalNominateAward()));
                    } else if (bean.getAward().getTotalWinAward() > 0) {
                        winaward.setText(String.format(getResources().getString(R.string.st_movie_info_total_winaward), bean.getAward().getTotalWinAward()));
                    } else if (bean.getAward().getTotalNominateAward() > 0) {
                        winaward.setText(String.format(getResources().getString(R.string.st_movie_info_total_nominateaward), bean.getAward().getTotalNominateAward()));
                    }
                    // Everything is made visible first, then the cases below hide whatever has no
                    // content.
                    findViewById(R.id.boxoffice_line).setVisibility(View.VISIBLE);
                    findViewById(R.id.boxoffice).setVisibility(View.VISIBLE);
                    award.setVisibility(View.VISIBLE);
                    // There are four cases. Awards plus box office keep all rows. Awards only
                    // hides the box-office block and the separator. Box office only hides the
                    // separator and the award row. Neither hides the whole widget. The ranking
                    // alone does not count, so rank 5 with today and total both -1 and no awards
                    // still hides everything. Example: 2 wins, 0 nominations, total 1.5 and today
                    // -1 gives the first case.
                    if ((bean.getAward().getTotalNominateAward() > 0 || bean.getAward().getTotalWinAward() > 0) && (todayBoxD > 0 || totalBoxD > 0)) {
                        // both awards and box office are shown
                    } else if (bean.getAward().getTotalNominateAward() > 0 || bean.getAward().getTotalWinAward() > 0) {
                        findViewById(R.id.boxoffice_line).setVisibility(View.GONE);
                        findViewById(R.id.boxoffice).setVisibility(View.GONE);
                    } else if (todayBoxD > 0 || totalBoxD > 0) {
                        findViewById(R.id.boxoffice_line).setVisibility(View.GONE);
                        award.setVisibility(View.GONE);
                    } else {
                        setVisibility(GONE);
                    }
                }
            } else {
                // For a movie that is not showing, one line holds the total-gross text formatted
                // into a resource string, and the detailed block is hidden.
                boxOfficeNotHotMovie.setVisibility(View.VISIBLE);
                boxOfficeNotHotMovie.setText(String.format(getResources().getString(R.string.st_movie_info_total_boxoffice_unit2), bean2.getTotalBoxDes()));
                findViewById(R.id.boxoffice).setVisibility(View.GONE);
                if (bean.getAward() != null && (bean.getAward().getTotalNominateAward() > 0 || bean.getAward().getTotalWinAward() > 0)) {
                    findViewById(R.id.boxoffice_line).setVisibility(View.VISIBLE);
                    award.setVisibility(View.VISIBLE);
                    // An empty total-gross text hides that line and the separator, leaving only
                    // the award row.
                    if (TextUtils.isEmpty(bean2.getTotalBoxDes())) {
                        boxOfficeNotHotMovie.setVisibility(View.GONE);
                        findViewById(R.id.boxoffice_line).setVisibility(View.GONE);
                    }
                    if (bean.getAward().getTotalWinAward() > 0 && bean.getAward().getTotalNominateAward() > 0) {
                        winaward.setText(String.format(getResources().getString(R.string.st_movie_info_total_festival), bean.getAward().getTotalWinAward(),
                                bean.getAward().getTotalNominateAward()));
                    } else if (bean.getAward().getTotalWinAward() > 0) {
                        winaward.setText(String.format(getResources().getString(R.string.st_movie_info_total_winaward), bean.getAward().getTotalWinAward()));
                    } else if (bean.getAward().getTotalNominateAward() > 0) {
                        winaward.setText(String.format(getResources().getString(R.string.st_movie_info_total_nominateaward), bean.getAward().getTotalNominateAward()));
                    }
                } else {
                    // With no awards either, an empty total-gross text leaves nothing to show, so
                    // the widget is hidden; otherwise only the total line remains.
                    if (TextUtils.isEmpty(bean2.getTotalBoxDes())) {
                        setVisibility(GONE);
                    } else {
                        findViewById(R.id.boxoffice_line).setVisibility(View.GONE);
                        award.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until an activity has been stored.
        if (null == activity) {
            return;
        }
        // The ranking row opens the ranking list; the today, total and not-showing lines all open
        // the global box-office list with fromType 1.
        if (v.getId() == R.id.boxoffice_ranking) {
            StatHelper.sendStat(activity.pageName, activity.buildStatParam("ranking", null, "mtimeRanking", null, null, null), "movieID", activity.movieId);
            StatService.onEvent(activity, "10094", "时光热度榜");
            Intent intent = new Intent();
            activity.openActivity(MtimeTopActivity.class, intent);
        } else if (v.getId() == R.id.boxoffice_today || v.getId() == R.id.boxoffice_total || v.getId() == R.id.boxoffice_nothotmovie) {
            StatHelper.sendStat(activity.pageName, activity.buildStatParam("ranking", null, "globalbox", null, null, null), "movieID", activity.movieId);
            StatService.onEvent(activity, "10094", "票房榜");
            Intent intent = new Intent();
            intent.putExtra("fromType", 1);
            activity.openActivity(FindTopGlobalActivity.class, intent);
        } else {
            // Only the award row reaches here, and the tap is dropped when the activity has no
            // movie detail or no festival list.
            if (null == activity.movieDetail || null == activity.movieDetail.getFestivals()) {
                return;
            }
            StatHelper.sendStat(activity.pageName, activity.buildStatParam("honor", null, null, null, null, null), "movieID", activity.movieId);
            StatService.onEvent(activity, "10094", "获奖记录");
            if (activity.movieDetail == null) {
                Toast.makeText(activity, "没有显示内容", Toast.LENGTH_LONG).show();
            } else {
                // The detail object reaches the honors screen through that screen's static field,
                // while the intent carries only the movie id.
                MovieHonorsActivity.movieDetail = activity.movieDetail;
                Intent intent = new Intent();
                intent.putExtra("movie_id", activity.movieId);
                activity.openActivity(MovieHonorsActivity.class, intent);
            }
        }
    }

}
