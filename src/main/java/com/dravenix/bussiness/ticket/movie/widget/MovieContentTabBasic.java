/*
 * Fills the basic-info tab of the movie page from one MovieDetailData result. onFinishInflate
 * looks up every section view and hides the optional ones. setValue then hands each section its
 * slice of the result, refreshing a group only when its part (movie info, extended detail, hot
 * comments, hot topics) is non-null. drawAd is reached from the movie-info group: it picks banner
 * ads from the movie's advertisement list and shows them in the top and bottom containers, each
 * with click statistics attached. setValue depends on onFinishInflate having run, because every
 * section field is set only there.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dravenix.R;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.beans.ADDetailBean;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.bussiness.ticket.movie.adapter.MovieDetailAdapter;
import com.dravenix.bussiness.ticket.movie.bean.ExtendMovieDetaiBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieHotCommensBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieInfoBean;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsHotTopicsBean;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.widgets.ADWebView;
import com.dravenix.statistic.large.StatisticManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 电影详情模块类ViewPager+Tab+FrameLayout以及它们以内部的所有组件：基本信息tab,包含“演职人员”等一系列组件的LinearLayout
 */
@Deprecated
public class MovieContentTabBasic extends LinearLayout {

    private LinearLayout adTopView, adBottomView;

    private MovieContentWorkerView workerView;
    private MovieContentPlotView plotView;
    private MovieContentSkuView skuView;
    private MovieContentCommentView commentView;
    private MovieContentLongCommentView longCommentView;
    private MovieVideoAndPic videoAndPicView;
    private RelativeLayout longCommentTitleView;
    private MovieEventView eventView;
    private MovieContentHotTopicView mMovieContentHotTopicView;
    private MovieRelationView relationView;
    private MovieNewsView newsView;
    private MovieContentAwards awardsView;
    private LinearLayout workerTitleView;
    private RelatedMoviesView relatedMoviesView;
    private MovieOnlinePlayView mOnlinePlay;
    private RelativeLayout relatedMoviesTitle;

    public MovieContentTabBasic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Kept for callers through the getter and setter below, and nothing else in this class reads
     * or changes it.
     */
    private int firstItemPosition = 0;

    public int getFirstItemPosition() {
        return firstItemPosition;
    }

    public void setFirstItemPosition(int firstItemPosition) {
        this.firstItemPosition = firstItemPosition;
    }

    /**
     * The four groups are independent, so a result with only some parts filled refreshes just
     * those sections and leaves the rest as inflated. Whenever any part is present, activity must
     * be non-null, because activity.movieId is read directly.
     */
    public void setValue(MovieInfoActivity activity, MovieDetailAdapter.MovieDetailData result) {
        MovieInfoBean movie;
        ExtendMovieDetaiBean details;
        MovieHotCommensBean comments;
        MovieDetailsHotTopicsBean hotTopics;
        movie = result.movieInfo;
        if (movie != null) {
            // movie and result.movieInfo are the same object, so every call in this group is
            // covered by the null check above.
            workerView.onRefreshViev(activity, workerTitleView, movie.getBasic(), activity.movieId);
            videoAndPicView.onRefreshViev(activity, result.movieInfo.getBasic(), result.movieInfo.getLive(), activity.movieId);
            skuView.onRefreshViev(activity, result.movieInfo.getRelated(), activity.movieId);
            mOnlinePlay.setPlayView(activity, result.movieInfo);

            plotView.setInfoText(activity, result.movieInfo);

            awardsView.onRefreshView(activity, result.movieInfo.getBasic(), result.movieInfo.getBoxOffice(), activity.movieId);

            // relationView is refreshed here from the basic info, and again in the extended-detail
            // group through the other overload. When both parts exist, the extended-detail call
            // runs last.
            relationView.onRefreshView(activity, result.movieInfo.getBasic(), activity.movieId);
            // Ads come only from the movie-info part, so no banner appears when movieInfo is null.
            drawAd(activity, result.movieInfo);

        }

        details = result.extendDetail;
        if (details != null) {
            newsView.onRefreshView(activity, result.extendDetail, activity.movieId);
            eventView.onRefreshView(activity, result.extendDetail, activity.movieId);
            relationView.onRefreshView(activity, result.extendDetail, activity.movieId);
            relatedMoviesView.onRefreshView(activity, relatedMoviesTitle, result.extendDetail, activity.movieId);
        }

        comments = result.hotComments;
        if (comments != null) {
            commentView.onRefreshViev(activity, comments.getMini(), activity.movieId);
            longCommentView.onRefreshViev(activity, longCommentTitleView, result);
        }

        hotTopics = result.hotTopics;
        // The hot-topic section starts GONE and is shown only here, when the topics part exists
        // and reports data. Its movie name falls back to an empty string when the basic info is
        // missing.
        if (hotTopics != null && hotTopics.hasDatas()){
            String movieName = "";
            if(result.movieInfo !=null && result.movieInfo.getBasic() != null ){
                movieName = result.movieInfo.getBasic().getName();
            }
            mMovieContentHotTopicView.setVisibility(VISIBLE);
            mMovieContentHotTopicView.setData(activity, activity.movieId, movieName, result.hotTopics.list);
        }
    }

    public MovieVideoAndPic getVideoView() {
        return videoAndPicView;
    }

    /**
     * Examines at most the first two entries of the ad list. Type 1 asks for an entry of the web
     * type "202", compared ignoring case, and type 2 asks for any other type. Example: for a list
     * whose first entry is "202" and whose second is of another type, a type 1 call returns the
     * first entry and a type 2 call skips it and returns the second.
     */
    private ADDetailBean getADDetail(ADTotalBean avd, int type) {
        // A null bundle or an empty list means there is no ad of either kind.
        if (avd == null || avd.getAdvList().size() == 0) {
            return null;
        }
        int count = avd.getAdvList().size();
        ADDetailBean bean = avd.getAdvList().get(0);
        // If the first entry is null or empty, the search ends with null and the second entry is
        // never looked at.
        if (bean == null || bean.isEmpty()) {
            return null;
        }
        // "202" 为网页类型广告
        if ("202".equalsIgnoreCase(bean.getType())) {
            if (type == 1) {
                return bean;
            }
        } else {
            if (type == 2) {
                return bean;
            }
        }
        if (count > 1) {
            bean = avd.getAdvList().get(1);
            // The second entry is checked only for null before its type is read.
            if (bean == null) {
                return null;
            }
            if ("202".equalsIgnoreCase(bean.getType())) {
                if (type == 1) {
                    return bean;
                }
            } else {
                if (type == 2) {
                    return bean;
                }
            }

        }
        return null;
    }

    /**
     * Each banner container keeps the GONE state set in onFinishInflate unless a matching ad is
     * found. The top and bottom containers are searched separately for their child with id ad, so
     * the two banners load independently.
     */
    public void drawAd(final MovieInfoActivity activity, MovieInfoBean bean) {
        if (bean == null) {
            return;
        }

        ADWebView webView1 = (ADWebView) adTopView.findViewById(R.id.ad);
        // Type 1 selects the web-type ad for the top slot, and type 2 below selects the other kind
        // for the bottom slot, so a single list can fill both slots.
        final ADDetailBean topAd = getADDetail(bean.getAdvertisement(), 1);
        if (topAd != null) {
            adTopView.setVisibility(View.VISIBLE);
            // The listener ignores its own arguments and reports the URL of the topAd captured
            // here. The "up" tag separates it from the bottom banner.
            webView1.setOnAdItemClickListenner(new ADWebView.OnAdItemClickListenner() {
                @Override
                public void onAdItemClick(final com.dravenix.beans.ADDetailBean bean, final String resultString) {
                    Map<String, String> argMap = new HashMap<>();
                    argMap.put("URL", String.valueOf(topAd.getUrl()));

                    // 上广告帖
                    StatisticPageBean mStatisticPageBean =
                            activity.buildStatisticPageBean(
                                    "adBanner",
                                    null,
                                    "up",
                                    null,
                                    null,
                                    null,
                                    argMap);
                    StatisticManager.getInstance().sendStatistic(mStatisticPageBean);
                }
            });

            webView1.load(activity, topAd);
        }

        ADWebView webView2 = (ADWebView) adBottomView.findViewById(R.id.ad);
        final ADDetailBean bottomad = getADDetail(bean.getAdvertisement(), 2);
        if (bottomad != null) {
            adBottomView.setVisibility(View.VISIBLE);
            // Like the top listener, this reports the captured bottomad's URL, tagged "down".
            webView2.setOnAdItemClickListenner(new ADWebView.OnAdItemClickListenner() {
                @Override
                public void onAdItemClick(final com.dravenix.beans.ADDetailBean bean, final String resultString) {
                    Map<String, String> argMap = new HashMap<>();
                    argMap.put("URL", String.valueOf(bottomad.getUrl()));

                    // 下广告帖
                    StatisticPageBean mStatisticPageBean =
                            activity.buildStatisticPageBean(
                                    "adBanner",
                                    null,
                                    "down",
                                    null,
                                    null,
                                    null,
                                    argMap);
                    StatisticManager.getInstance().sendStatistic(mStatisticPageBean);
                }
            });

            webView2.load(activity, bottomad);

        }
    }

    /**
     * Binds the section fields that setValue and drawAd rely on, then applies the defaults. The
     * optional sections and both ad containers start GONE, and the long-comment title shows its
     * empty marker instead of its view-all entry.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        workerView = (MovieContentWorkerView) findViewById(R.id.movie_worker);
        mOnlinePlay = (MovieOnlinePlayView) findViewById(R.id.layout_movie_content_online_play);
        plotView = (MovieContentPlotView) findViewById(R.id.movie_plot);
        workerTitleView = (LinearLayout) findViewById(R.id.movie_worker_title);

        adTopView = (LinearLayout) findViewById(R.id.movie_top_ad);
        adBottomView = (LinearLayout) findViewById(R.id.movie_bottom_ad);

        videoAndPicView = (MovieVideoAndPic) findViewById(R.id.movie_vedio);

        newsView = (MovieNewsView) findViewById(R.id.movie_news);
        skuView = (MovieContentSkuView) findViewById(R.id.movie_sku);
        commentView = (MovieContentCommentView) findViewById(R.id.movie_comment);
        longCommentView = (MovieContentLongCommentView) findViewById(R.id.movie_comment_long);
        longCommentTitleView = (RelativeLayout) findViewById(R.id.movie_comment_long_title);
        eventView = (MovieEventView) findViewById(R.id.movie_event);
        relationView = (MovieRelationView) findViewById(R.id.movie_relation);
        relatedMoviesTitle = (RelativeLayout) findViewById(R.id.movie_related_movies_title);
        relatedMoviesView = (RelatedMoviesView) findViewById(R.id.related_movies);

        awardsView = (MovieContentAwards) findViewById(R.id.movie_awards);

        mMovieContentHotTopicView = (MovieContentHotTopicView) findViewById(R.id.movie_hot_topic);
        mMovieContentHotTopicView.setVisibility(GONE);

        newsView.setVisibility(View.GONE);

        adTopView.setVisibility(View.GONE);
        adBottomView.setVisibility(View.GONE);

        videoAndPicView.setVisibility(View.GONE);

        skuView.setVisibility(View.GONE);

        longCommentView.setVisibility(View.GONE);
        longCommentTitleView.findViewById(R.id.comment_long_all).setVisibility(View.GONE);
        longCommentTitleView.findViewById(R.id.comment_empty).setVisibility(View.VISIBLE);

        awardsView.setVisibility(View.GONE);

        eventView.setVisibility(View.GONE);

        relationView.setVisibility(View.GONE);

        relatedMoviesTitle.setVisibility(View.GONE);
        relatedMoviesView.setVisibility(View.GONE);

        // Keeps the tab at least one screen tall even when most sections are hidden. If
        // SCREEN_HEIGHT is still 0, no minimum applies.
        setMinimumHeight(FrameConstant.SCREEN_HEIGHT);
    }
}
