/*
 * Fills the header of a movie detail screen from a MovieDetailBean and sends taps on it to other
 * screens through the owning MovieInfoActivity. Child views are looked up once after inflation.
 * onRefreshViev must then supply the activity and bean, because onClick ignores every tap while
 * the activity reference is still null. A refresh sets the format tags, names, score, release
 * date, duration and type, and records the shown name in the search history cache. It then loads
 * the poster through the activity's image loader; the loader's callback paints a blurred copy of
 * the poster as this view's background and decides whether the play icon shows, and clearMemory
 * later releases that blurred bitmap.
 */
package com.dravenix.mtmovie.widgets.movie;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.VolleyImageURLManager;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.MovieDetailBean;
import com.dravenix.beans.SearchHistorySingleBean;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.LoginActivity;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.MovieTrailerActivity;
import com.dravenix.mtmovie.VideoListActivity;
import com.dravenix.util.SearchHistoryCache;
import com.dravenix.util.StatHelper;
import com.dravenix.util.ToolsUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 电影详情
 */
public class MovieContentDetailView extends FrameLayout implements View.OnClickListener {

    /**
     * Stored by onRefreshViev and null before that call. onClick reads this activity's
     * wholeNameView, rateView, scaleCover and stat helpers, so taps do nothing until it is set.
     */
    private MovieInfoActivity activity;

    private TextView date;
    private TextView duration;
    private TextView type;
    private TextView nameCn;
    private TextView nameEn;

    private ImageView movieIcon;
    /**
     * Bean from the latest refresh; onClick reads its video info when the poster is tapped.
     */
    private MovieDetailBean detailBean;
    Intent intent;

    private LinearLayout llScore;
    private TextView score;
    private TextView scoreCount;

    private LinearLayout specialCommentView;
    private TextView specialCommentTxt;

    private ImageView playIcon;
    private ImageView tag3d;
    private ImageView tagImax;
    private ImageView tagImax3d;
    private ImageView tagDmax;

    private TextView fiterText;

    /**
     * Blurred poster drawn as the background, kept here so clearMemory can recycle it.
     */
    private Bitmap blurBmp;

    /**
     * Cached window y of the poster; 0 means it has not been measured yet.
     */
    private int movieImgY = 0;

    Context context;

    /**
     * Measures the poster's top edge in window coordinates on first use and caches it. If the
     * measurement comes out as 0, for example before layout, the next call measures again, because
     * 0 is read as unknown.
     */
    public int getMovieImgY() {
        if (this.movieImgY == 0 && this.movieIcon != null) {
            int[] location = new int[2];
            this.movieIcon.getLocationInWindow(location);
            this.movieImgY = location[1];
        }
        return this.movieImgY;
    }

    public MovieContentDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        // Child views exist only once inflation is done, so lookups are made here and not in the
        // constructor.
        super.onFinishInflate();
        initView();
    }

    /**
     * Binds every child view by id. It registers this view as the click listener for both names,
     * the poster and the score row, and onClick switches on exactly those ids.
     */
    public void initView() {
        fiterText = (TextView) findViewById(R.id.movie_cover_filter_text);
        tag3d = (ImageView) findViewById(R.id.tag_3d);
        tagImax = (ImageView) findViewById(R.id.tag_imax);
        tagDmax = (ImageView) findViewById(R.id.tag_dmax);
        tagImax3d = (ImageView) findViewById(R.id.tag_imax3d);
        playIcon = (ImageView) findViewById(R.id.tag_play_icon);

        movieIcon = (ImageView) findViewById(R.id.movieimg);
        score = (TextView) findViewById(R.id.score);
        scoreCount = (TextView) findViewById(R.id.score_count);
        type = (TextView) findViewById(R.id.type);
        date = (TextView) findViewById(R.id.date);

        duration = (TextView) findViewById(R.id.time_duration);

        type = (TextView) findViewById(R.id.type);
        nameCn = (TextView) findViewById(R.id.moviename_cn);
        nameEn = (TextView) findViewById(R.id.moviename_en);

        nameEn.setOnClickListener(this);
        nameCn.setOnClickListener(this);
        movieIcon.setOnClickListener(this);

        specialCommentView = (LinearLayout) findViewById(R.id.special_comment);

        llScore = (LinearLayout) findViewById(R.id.ll_score);
        llScore.setOnClickListener(this);
        specialCommentTxt = (TextView) findViewById(R.id.comment_special_txt);
    }

    /**
     * Turns "20180315" into "2018年03月15日". Empty text, or text that getDateObj cannot parse, gives
     * "--".
     */
    public String getReleaseDateString(String origin) {
        SimpleDateFormat originFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return (TextUtils.isEmpty(origin) ? "--" : getDateObj(origin) == null ? "--" : originFormat.format(getDateObj(origin)));
    }

    /**
     * SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of failing.
     * Any exception thrown while parsing, including one from null input, is swallowed and gives
     * null.
     */
    public Date getDateObj(String origin) {
        SimpleDateFormat originFormat = new SimpleDateFormat("yyyyMMdd");
        Date date = null;
        try {
            date = originFormat.parse(origin);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * A null detail only stores the activity and bean. movieId is used only as the id of the
     * search history entries saved below.
     */
    public void onRefreshViev(MovieInfoActivity activity, final MovieDetailBean detail, String movieId) {
        this.activity = activity;
        detailBean = detail;
        if (detailBean != null) {
            // 特别短评
            if (TextUtils.isEmpty(detailBean.getCommentSpecial())) {
                // INVISIBLE rather than GONE, so the row keeps its space in the layout.
                specialCommentView.setVisibility(View.INVISIBLE);
            } else {
                specialCommentView.setVisibility(View.VISIBLE);
                specialCommentTxt.setText(detailBean.getCommentSpecial());
            }

            // Each format tag is set on its own, so several can show at once.
            if (detail.getisDMAX()) {
                tagDmax.setVisibility(View.VISIBLE);
            } else {
                tagDmax.setVisibility(View.GONE);
            }
            if (detail.getisIMAX3D()) {
                tagImax3d.setVisibility(View.VISIBLE);
            } else {
                tagImax3d.setVisibility(View.GONE);
            }
            if (detail.getisIMAX()) {
                tagImax.setVisibility(View.VISIBLE);
            } else {
                tagImax.setVisibility(View.GONE);
            }
            if (detail.getis3D()) {
                tag3d.setVisibility(View.VISIBLE);
            } else {
                tag3d.setVisibility(View.GONE);
            }
            String nameStr = detail.getName();
            final String engName = detail.getNameEn();
            // When only an English name exists, it is also saved to the search history as a type 2
            // entry under movieId.
            if (!TextUtils.isEmpty(engName)) {
                nameEn.setText(engName);
                if (TextUtils.isEmpty(nameStr)) {
                    // 精确搜索历史存储 (中文名已经存储)
                    SearchHistorySingleBean shsb = new SearchHistorySingleBean();
                    shsb.setType(2);
                    shsb.setId(movieId);
                    shsb.setName(engName);
                    SearchHistoryCache.save(shsb);
                }
            } else {
                nameEn.setText("--");
            }
            // The full-name panel gets the Chinese name alone when there is no English name;
            // otherwise it gets the English name, paired with the Chinese name when one exists.
            if (TextUtils.isEmpty(engName)) {
                nameEn.setVisibility(View.INVISIBLE);
                if (activity != null) {
                    activity.wholeNameView.setLabels(nameStr, null);
                }
            } else {
                nameEn.setVisibility(View.VISIBLE);
                if (activity.wholeNameView != null) {
                    if (TextUtils.isEmpty(nameStr)) {
                        activity.wholeNameView.setLabels(null, engName);
                    } else {
                        activity.wholeNameView.setLabels(nameStr, engName);
                    }
                }
            }
            // The Chinese name, when present, becomes the title and the saved history entry.
            // Otherwise the title shows the English name and the English line is hidden, so the
            // same name is not shown twice.
            if (!TextUtils.isEmpty(nameStr)) {
                nameCn.setText(nameStr);
                // 精确搜索历史存储
                SearchHistorySingleBean shsb = new SearchHistorySingleBean();
                shsb.setType(2);
                shsb.setId(movieId);
                shsb.setName(nameStr);
                SearchHistoryCache.save(shsb);
            } else {
                nameCn.setText(engName);
                nameEn.setVisibility(View.INVISIBLE);

                // 精确搜索历史存储
                SearchHistorySingleBean shsb = new SearchHistorySingleBean();
                shsb.setType(2);
                shsb.setId(movieId);
                shsb.setName(engName);
                SearchHistoryCache.save(shsb);
            }
            double accScore = detail.getOverallRating();
            // ".#" keeps one fraction digit and no forced integer digit, so 7.86 shows as "7.9". A
            // score of 0 or below hides the row but keeps its space.
            DecimalFormat myFormatter = new DecimalFormat(".#");
            if (accScore > 0) {
                llScore.setVisibility(View.VISIBLE);
                score.setText(myFormatter.format(accScore));
                ToolsUtils.setTextStyle(context, score, 21, 14, 0, 62, true);
            } else {
                llScore.setVisibility(View.INVISIBLE);
            }

            // With no release date the date text is left as it was; otherwise the string resource
            // combines the formatted date and the release area.
            if (!TextUtils.isEmpty(detail.getReleaseDate())) {
                date.setText(String.format(getResources().getString(R.string.st_movie_info_releasedate), getReleaseDateString(detail.getReleaseDate()), detail.getReleaseArea()));
            }
            // Duration text is " - " when the egg flag is set, followed by the minutes text, or
            // "--分钟" when minutes are missing; e.g. egg set and minutes "120" give " - 120".
            StringBuffer strBuffer = new StringBuffer();
            if (detail.getisEggHunt()) {
                strBuffer.append(" - ");
                ((TextView) findViewById(R.id.eggs)).setVisibility(View.VISIBLE);
            } else {
                strBuffer.append("");
                ((TextView) findViewById(R.id.eggs)).setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(detail.getMins())) {
                strBuffer.append(detail.getMins());
            } else {
                strBuffer.append("--分钟");
            }
            duration.setText(strBuffer.toString());
            // An empty type string hides the type view entirely.
            if (!TextUtils.isEmpty(detail.getTypeString())) {
                type.setText(detail.getTypeString());
            } else {
                type.setVisibility(View.GONE);
            }

            // A filtered movie in filter mode gets a fixed cover and a notice, and no network load
            // is made. The background and play icon are therefore not updated on this path.
            if (detail.isFilter() && FrameApplication.getInstance().isFilterMode) {
                movieIcon.setImageResource(R.drawable.horrorfilm_cover);

                fiterText.setVisibility(View.VISIBLE);
            } else {

                // Only a response that carries a bitmap changes the view: it sets the poster,
                // blurs it to screen width for the background, and then settles the play icon.
                ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {
                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                        if (response.getBitmap() != null) {
                            LogWriter.d("checkMovie", "has image");

                            movieIcon.setImageBitmap(response.getBitmap());
                            blurBmp = ToolsUtils.blurBitmap(context, response.getBitmap(), FrameConstant.SCREEN_WIDTH);
                            MovieContentDetailView.this.setBackgroundDrawable(new BitmapDrawable(blurBmp));
                            if (detail.getVideo() == null) {
                                playIcon.setVisibility(View.GONE);
                            } else {
                                // No video hides the icon. So does an empty URL with a count of 1
                                // or less, e.g. empty URL and count 1 hides it, while empty URL
                                // and count 3 shows it.
                                if (TextUtils.isEmpty(detail.getVideo().getUrl()) && detail.getVideo().getCount() <= 1) {
                                    playIcon.setVisibility(View.GONE);
                                } else {
                                    playIcon.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogWriter.d("checkMovie", "error:" + error.getLocalizedMessage());
                        // On failure only the poster falls back to the default image; the
                        // background and play icon keep their earlier state.
                        movieIcon.setImageResource(R.drawable.img_default);
                    }
                };
                LogWriter.d("checkMovie", "img:" + detail.getImg());
                activity.imageLoader.displayImage(detail.getImg(), movieIcon, VolleyImageURLManager.ImageStyle.STANDARD, listener);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (activity != null) {
            // Any tap first hides the activity's cover layer; the score branch shows it again
            // below.
            activity.scaleCover.setVisibility(View.GONE);
            switch (v.getId()) {
                case R.id.movieimg:
                    // The poster opens video only when the URL is non-empty and the count is at
                    // least 1. A count of exactly 1 plays that trailer directly; a count above 1
                    // opens the video list for the movie.
                    if (detailBean != null && detailBean.getVideo() != null && !TextUtils.isEmpty(detailBean.getVideo().getUrl()) && detailBean.getVideo().getCount() >= 1) {
                        StatHelper.record(activity.pageName,
                                activity.buildStatPath("multiMedia", null, "video", null, null, null), "movieID",
                                activity.movieId);
                        intent = new Intent();
                        if (detailBean.getVideo().getCount() == 1) {
                            String urlTxt = detailBean.getVideo().getUrl();
                            if (!TextUtils.isEmpty(urlTxt)) {
                                intent.putExtra("movie_trailer", urlTxt);
                                intent.putExtra("video_high_quality_url", detailBean.getVideo().getHightUrl());
                                String movieName = detailBean.getName();
                                // The trailer title is the Chinese name unless it is null or blank
                                // after trimming, in which case the English name is used.
                                if (movieName != null && movieName.trim().length() > 0) {
                                    intent.putExtra("movie_name", movieName);
                                } else {
                                    intent.putExtra("movie_name", detailBean.getNameEn());
                                }
                                intent.putExtra("video_id", detailBean.getVideo().getVideoId());
                                activity.openActivity(MovieTrailerActivity.class, intent);
                            }
                        } else if (detailBean.getVideo().getCount() > 1) {
                            intent.putExtra("movie_id", activity.movieId);
                            activity.openActivity(VideoListActivity.class, intent);
                        }
                    }

                    break;
                case R.id.ll_score:
                    // A user who is not logged in is sent to login with request code 12, and the
                    // method returns before the stat is recorded or the rate view opens.
                    if (!FrameApplication.getInstance().isLoggedIn) {
                        activity.openActivity(LoginActivity.class, new Intent(), 12);
                        return;
                    }
                    StatHelper.record(activity.pageName,
                            activity.buildStatPath("basicData", null, "scoreIcon", null, null, null), "movieID",
                            activity.movieId);

                    // The rate view is filled only when both the server rating items and the
                    // user's status exist; otherwise it keeps whatever values it last had.
                    if (activity.serverRatingItems != null && activity.targetObjStatus != null) {
                        activity.rateView.setValues(activity.serverRatingItems.getrOther(),
                                activity.serverRatingItems.getrPicture(), activity.serverRatingItems.getrDirector(),
                                activity.serverRatingItems.getrStory(), activity.serverRatingItems.getrShow(),
                                activity.serverRatingItems.getrTotal(), activity.targetObjStatus.getRating());
                    }
                    activity.setBusy(false);
                    // Sub-items are collapsed before the rate view and the cover layer are shown.
                    activity.rateView.deploySubitem = false;
                    activity.rateView.deploySubitem(false);
                    activity.rateView.setVisibility(View.VISIBLE);
                    activity.scaleCover.setVisibility(View.VISIBLE);
                    activity.setBusy(false);
                    break;
                case R.id.moviename_cn:
                    // Tapping a name opens the full-name panel only when its text is cut off with
                    // an ellipsis.
                    if (ToolsUtils.isEllipsized(nameCn)) {
                        activity.wholeNameView.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.moviename_en:
                    if (ToolsUtils.isEllipsized(nameEn)) {
                        activity.wholeNameView.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Checks for null, so calling it twice or before any poster loads is harmless.
     */
    protected void clearMemory() {
        if (blurBmp != null)
            blurBmp.recycle();
        blurBmp = null;
    }

    private DecimalFormat scoreCountFormat = new DecimalFormat("#.00");

    /**
     * Fewer than 100 ratings hides the view, and up to 9999 shows the plain count. From 10000 the
     * count shows in units of ten thousand with two decimals, e.g. 123456 gives "12.35万人评". Counts
     * above 999900 are capped at "99.99万+人评".
     */
    private void drawScoreCount(TextView t, int totalCount) {
        if (totalCount < 100) {
            t.setVisibility(View.GONE);
        } else {
            String txt;
            if (totalCount > 999900) {
                txt = "99.99万+人评";
            } else if (totalCount >= 10000) {
                txt = String.format("%s万人评", scoreCountFormat.format(totalCount / 10000.0f));
            } else {
                txt = String.format("%d人评", totalCount);
            }
            t.setVisibility(View.VISIBLE);
            t.setText(txt);
        }
    }
}
