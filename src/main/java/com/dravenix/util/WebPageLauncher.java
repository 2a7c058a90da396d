/*
 * Maps the many entry names that older pages, pushes and app links call onto the app's shared
 * navigation. Many methods forward straight to Navigator, while the rest start a screen themselves
 * in one of three ways: through open, with an explicit intent whose class name gets the P prefix,
 * a refer extra and, off an Activity, a new-task flag; through route, to the router by path; or
 * through the ticket provider that tickets() looks up. String ids bound for long parameters pass
 * through toLong, which turns anything unreadable into 0.
 */
package com.dravenix.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.kotlin.android.app.router.provider.ticket.ITicketProvider;
import com.kotlin.android.router.RouterManager;

import java.util.List;

/**
 * The screens the older pages, the push and the app links open, by the names they use. Each hands
 * on to {@link Navigator}, which opens the screens; the few screens only these callers open are
 * here.
 */
public class WebPageLauncher {

    /**
     * Package prefix that open and startCitySelect put before a short class name, so
     * "live.LiveListActivity" names com.dravenix.bussiness.live.LiveListActivity.
     */
    private static final String P = "com.dravenix.bussiness.";

    /**
     * Starts the screen P + className with the caller's intent, which may already carry extras. A
     * null refer adds no refer extra rather than an empty one.
     */
    private static void open(Context context, String refer, String className, Intent intent) {
        intent.setClassName(context, P + className);
        if (refer != null) {
            intent.putExtra(Navigator.KEY_REFER, refer);
        }
        // Android only lets an Activity start another screen in its own task; from any other
        // context, such as the application or a receiver, startActivity without
        // FLAG_ACTIVITY_NEW_TASK throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens a screen by its router path, such as "/home/TopListActivity", handing the bundle on as
     * it is; a null bundle sends no extras.
     */
    private static void route(Context context, String path, Bundle bundle) {
        RouterManager.Companion.getInstance().navigation(path, bundle, context, -1);
    }

    /**
     * Reads an id for the long parameters of the comment editor and the ticket screens: null or ""
     * gives 0, " 123 " is trimmed to 123, and "12a" or a number past the long range throws
     * NumberFormatException and also gives 0.
     */
    private static long toLong(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    // -------------------------- web pages -------------------------- //

    public static void launch(Context context, String url, String type, String title, boolean showTitle,
                              boolean showShare, boolean showRefresh, boolean openByBrowser, String refer) {
        // Every argument goes on to Navigator.openUrl unchanged, only in its own order, with url
        // before type and refer last.
        Navigator.openUrl(context, url, type, title, showTitle, showShare, showRefresh, openByBrowser, refer);
    }

    /**
     * The short form: an "h5" page with no title text, share and refresh shown, and never the
     * system browser.
     */
    public static void launch(Context context, String refer, String url, boolean showTitle) {
        Navigator.openUrl(context, url, "h5", null, showTitle, true, true, false, refer);
    }

    /**
     * Like the short form, but the caller sets the share button, the page type and the title;
     * refresh stays on and the system browser stays off.
     */
    public static void launch(Context context, String refer, String url, boolean showTitle, boolean showShare,
                              String type, String title, int from) {
        Navigator.openUrl(context, url, type, title, showTitle, showShare, true, false, refer);
    }

    /**
     * Same call to Navigator.openUrl as launch with type and title, kept under the name its
     * callers use.
     */
    public static void startWebView(Context context, String refer, String url, boolean showTitle, boolean showShare,
                                    String type, String title, int from) {
        Navigator.openUrl(context, url, type, title, showTitle, showShare, true, false, refer);
    }

    /**
     * Same call to Navigator.openUrl as startWebView above, under a third name.
     */
    public static void startWebPage(Context context, String refer, String url, boolean showTitle, boolean showShare,
                                    String type, String title, int from) {
        Navigator.openUrl(context, url, type, title, showTitle, showShare, true, false, refer);
    }

    /**
     * A page of an app link: in the system browser when it asks for it, a landscape page in the
     * horizontal web screen, else in the app's browser.
     */
    public static void startWebView(Context context, String url, boolean openByBrowser, boolean horizontalScreen) {
        // The order of the checks settles the conflicts. A landscape page goes to the horizontal
        // screen only when the browser is not asked for, so true for both flags opens the system
        // browser. An empty url skips both branches and reaches the app's browser.
        if (horizontalScreen && !openByBrowser && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            // The horizontal screen gets the url under the "advertId" key and always shows its
            // title.
            intent.putExtra("advertId", url);
            intent.putExtra("showtitle", true);
            open(context, null, "common.HorizontalWebActivity", intent);
            return;
        }
        // The system browser needs a url to parse, so an empty url falls through to the app's
        // browser even when the browser was asked for.
        if (openByBrowser && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The same rule as in open: the view intent gets a new task off an Activity. No refer
            // goes with it, because it leaves the app.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return;
        }
        // The fallback is the same as launch(context, null, url, true): an "h5" page with title,
        // share and refresh.
        Navigator.openUrl(context, url, "h5", null, true, true, true, false, null);
    }

    // -------------------------- main tabs, login -------------------------- //

    public static void startHome(Context context, String refer) {
        // Tab 0 of the home screen, so startMainTab(context, refer, 0) does the same.
        Navigator.goHome(context, 0, refer);
    }

    public static void startMainTab(Context context, String refer, int tab) {
        Navigator.goHome(context, tab, refer);
    }

    /** The tickets tab: the movies on show (1) or coming (2). */
    public static void startMovieList(Context context, String refer, byte showType) {
        Navigator.gotoAllMovies(context, refer);
    }

    public static void startAllMovies(Context context, String refer, byte showType) {
        Navigator.gotoAllMovies(context, refer);
    }

    /** The tickets tab on its cinema list. */
    public static void startCinemaList(Context context, String refer, boolean showCinema) {
        // Starts the main screen itself rather than going through Navigator: tab 1 with the
        // show-cinema flag, so true opens that tab on its cinemas.
        Intent intent = new Intent();
        intent.putExtra("main_tab_index", 1);
        intent.putExtra("main_tab_buyticket_showcinema", showCinema);
        open(context, refer, "MainActivity", intent);
    }

    public static void startLogin(Context context, String refer) {
        Navigator.startLogin(context, refer);
    }

    public static void openLogin(Context context, String refer) {
        Navigator.startLogin(context, refer);
    }

    // -------------------------- movies, persons -------------------------- //

    public static void startMovieDetail(Context context, String refer, String movieId, int from) {
        Navigator.startMovieDetail(context, refer, movieId, from);
    }

    public static void startMovieDetail(Context context, String refer, int from, String movieId, String title) {
        Navigator.startMovieDetail(context, refer, movieId, from);
    }

    public static void startMovieInfo(Context context, String refer, int from, String movieId, String title) {
        Navigator.startMovieDetail(context, refer, movieId, from);
    }

    public static void startMovieInfoPage(Context context, String refer, int from, String movieId, String title,
                                          String titleEn) {
        Navigator.startMovieDetail(context, refer, movieId, from);
    }

    public static void startMovieSchedule(Context context, String refer, String movieId, String movieName,
                                          boolean isTicket, String date, int from) {
        Navigator.gotoMovieShowtime(context, refer, movieId, movieName, isTicket, date, from);
    }

    public static void startVideoList(Context context, String refer, String movieId) {
        Navigator.startVideoList(context, refer, movieId);
    }

    /** Writes a comment on a movie the user has seen. */
    public static void startMovieReview(Context context, String refer, String movieId) {
        // The id goes through toLong, so a missing or unreadable movie id reaches the editor as 0.
        Navigator.startMovieCommentEditor(context, toLong(movieId), null, false, false, refer);
    }

    /** The rating of a movie. */
    public static void startMovieScore(Context context, String refer, String movieId) {
        // The rating screen gets the id as a string under "movie_id", with no parsing, so null is
        // passed on as it is.
        Bundle bundle = new Bundle();
        bundle.putString("movie_id", movieId);
        route(context, "/review/RatingDetailActivity", bundle);
    }

    /** Finds movies by area, genre and year. */
    public static void startMovieFilter(Context context, String refer, List<?> areas, List<?> genreTypes,
                                        List<?> years) {
        // Routes with no bundle, so the find-movies screen opens with none of the lists as extras.
        route(context, "/home/FindMovieActivity", null);
    }

    public static void startMtimeRanking(Context context, String refer) {
        route(context, "/home/TopListActivity", null);
    }

    public static void startPersonDetail(Context context, String refer, String personId, int from) {
        Navigator.openPersonDetail(context, refer, personId);
    }

    public static void startStarDetail(Context context, String refer, String personId) {
        Navigator.openPersonDetail(context, refer, personId);
    }

    /** A top list of movies. */
    public static void startTopicDetail(Context context, String refer, String topListId, boolean fromFix) {
        Navigator.startTopListDetail(context, refer, topListId, fromFix);
    }

    public static void startTopicInfo(Context context, String refer, String topListId, int from) {
        Navigator.startTopListDetail(context, refer, topListId, false);
    }

    public static void startHottopicList(Context context) {
        // Opens with no refer and an empty intent, so no extras.
        open(context, null, "home.selectmovie.HottopicListActivity", new Intent());
    }

    public static void startHistoryRecommend(Context context) {
        // Hands the calendar screen a null refer.
        Navigator.gotoCalendar(context, null);
    }

    // -------------------------- cinemas, tickets -------------------------- //

    private static ITicketProvider tickets() {
        // Looks up the ticket module through the router; the callers below test the result for
        // null.
        return RouterManager.Companion.getInstance().getProvider(ITicketProvider.class);
    }

    /** The showtimes of a cinema (of one movie and day when given). */
    public static void startCinemaSchedule(Context context, String refer, String cinemaId, String movieId,
                                           String date, int from) {
        // When the ticket provider is not there, the call does nothing and opens no screen.
        ITicketProvider tickets = tickets();
        if (tickets != null) {
            // The cinema id goes through toLong, so "abc" becomes 0. A null movie id or date is
            // sent as "", which the provider gets for "any movie" or "no day" as the caller means
            // it.
            tickets.startCinemaShowTimeActivity(toLong(cinemaId), movieId == null ? "" : movieId,
                    date == null ? "" : date, refer);
        }
    }

    public static void startCinemaDetail(Context context, String refer, String cinemaId) {
        // Passes null for the movie and the day, which startCinemaSchedule turns into "" for both.
        startCinemaSchedule(context, refer, cinemaId, null, null, 0);
    }

    /** Picks the seats of a showtime. */
    public static void startSeatSelection(Context context, String refer, String showtimeId, String cinemaId,
                                          String movieId, String date, String from) {
        // The ids are not passed in this method's own order: the provider takes showtime, date,
        // movie and cinema. Each id goes through toLong, and a null date becomes "".
        ITicketProvider tickets = tickets();
        if (tickets != null) {
            tickets.startSeatSelectActivity(toLong(showtimeId), date == null ? "" : date, toLong(movieId),
                    toLong(cinemaId));
        }
    }

    public static void startTicketOrderList(Context context, String refer) {
        Navigator.startTicketOrder(context, refer);
    }

    public static void startMovieCoupons(Context context, String refer, int couponState) {
        Navigator.startMyCoupon(context, refer, couponState);
    }

    public static void startCitySelect(Context context, String refer, int requestCode) {
        Intent intent = new Intent();
        // Builds the intent here instead of using open, because the screen is started for a
        // result. Unlike open, it puts the refer extra in even when refer is null.
        intent.setClassName(context, P + "location.CityChangeActivity");
        intent.putExtra(Navigator.KEY_REFER, refer);
        // Only an Activity can receive the chosen city in onActivityResult under requestCode; any
        // other context starts the screen in a new task, and no result comes back to the caller.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void startSelectCity(Fragment fragment, String refer, int requestCode) {
        Navigator.gotoCityChoose(fragment, refer, requestCode);
    }

    // -------------------------- articles, videos, lives -------------------------- //

    public static void startArticleDetail(Context context, String refer, String articleId, String recommendId,
                                          String recommendType) {
        // startArticleDetail, openArticle and launchNews make the same call to
        // Navigator.startArticleDetail, with every argument in the same order.
        Navigator.startArticleDetail(context, refer, articleId, recommendId, recommendType);
    }

    public static void openArticle(Context context, String refer, String articleId, String recommendId,
                                   String recommendType) {
        Navigator.startArticleDetail(context, refer, articleId, recommendId, recommendType);
    }

    public static void launchNews(Context context, String refer, String articleId, String recommendId,
                                  String recommendType) {
        Navigator.startArticleDetail(context, refer, articleId, recommendId, recommendType);
    }

    public static void startNewsDetail(Context context, String refer, String newsId, int newsType) {
        Navigator.startNewsDetail(context, refer, newsId, newsType);
    }

    public static void startVideoDetail(Context context, String articleId, int videoId, int sourceType,
                                        String recommendId, String recommendType, String refer) {
        // startVideoDetail, openVideo and startMediaVideoDetail all forward the same arguments to
        // Navigator.startVideoDetail.
        Navigator.startVideoDetail(context, articleId, videoId, sourceType, recommendId, recommendType, refer);
    }

    public static void openVideo(Context context, String articleId, int videoId, int sourceType,
                                 String recommendId, String recommendType, String refer) {
        Navigator.startVideoDetail(context, articleId, videoId, sourceType, recommendId, recommendType, refer);
    }

    public static void startMediaVideoDetail(Context context, String articleId, int videoId, int sourceType,
                                             String recommendId, String recommendType, String refer) {
        Navigator.startVideoDetail(context, articleId, videoId, sourceType, recommendId, recommendType, refer);
    }

    /** A trailer from an app link (its urls go with the video's id, which the player loads by). */
    public static void startVideoDetail(Context context, String refer, String videoUrl, String videoId,
                                        String movieId, String title, String highUrl) {
        Navigator.openVideo(context, videoId, 1, false, refer);
    }

    public static void startBasicVideoDetail(Context context, String videoId, int sourceType, String refer) {
        // A basic video is opened with the fixed false flag of openVideo, like the app-link
        // trailer; only the source type comes from the caller here.
        Navigator.openVideo(context, videoId, sourceType, false, refer);
    }

    public static void launch(Context context, String videoId, int sourceType, String refer) {
        Navigator.openVideo(context, videoId, sourceType, false, refer);
    }

    /** The videos of a video subject. */
    public static void startVideoTopic(Context context, String refer, String subjectId) {
        Intent intent = new Intent();
        // The subject id is passed as it is, as a string, under "video_topic_id".
        intent.putExtra("video_topic_id", subjectId);
        open(context, refer, "video.activity.VideoTopicActivity", intent);
    }

    public static void startLiveDetail(Context context, String refer, int liveId) {
        Bundle bundle = new Bundle();
        // The int id is widened to a long under "class_live_id", so the live screen can read it
        // with getLong.
        bundle.putLong("class_live_id", liveId);
        route(context, "/live/LiveDetailActivity", bundle);
    }

    public static void startLiveList(Context context, String refer) {
        open(context, refer, "live.LiveListActivity", new Intent());
    }

    public static void startMyLiveOrders(Context context, String refer) {
        Navigator.startMyLive(context, refer);
    }

    public static void openPublic(Context context, String refer, long publicId) {
        Navigator.startMtimePublicHome(context, refer, publicId);
    }

    // -------------------------- mall, mine -------------------------- //

    public static void startProductDetail(Context context, String url, boolean openByBrowser) {
        if (openByBrowser) {
            // Passes false for the landscape flag, so a non-empty url opens in the system browser
            // and an empty one opens in the app's browser.
            startWebView(context, url, true, false);
        } else {
            // In the app, the url itself serves as the product reference, and no refer goes with
            // it.
            Navigator.startProductDetail(context, null, url);
        }
    }

    public static void startProductList(Context context, String refer) {
        // Opens the mall's product-list search address from MallUrlHelper, with "" as the last
        // argument.
        Navigator.goToMallSearchResult(context, refer, MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.PRODUCTS_LIST_SEARCH), "");
    }

    public static void startGoodsOrderListWaitingReview(Context context, String refer) {
        Navigator.startGoodsOrder(context, refer);
    }

    public static void startMemberCenter(Context context, String refer) {
        Navigator.startMemberCenter(context, refer);
    }

    public static void startProfile(Context context, String refer) {
        Navigator.startEditProfile(context, refer);
    }

    public static void startRedPacket(Context context, String refer) {
        Navigator.startRedPacket(context, refer);
    }

    /** The user's coins, in the wallet. */
    public static void startMtimeCoinList(Context context, String refer) {
        // The coins open as the wallet screen, routed with no extras.
        route(context, "/mine/MyWalletActivity", null);
    }

    public static void startQrScan(Context context, String refer) {
        Navigator.startScan(context, refer);
    }

    public static void startScanCode(Context context, String refer) {
        Navigator.startScan(context, refer);
    }

    /**
     * Takes an Activity rather than a Context and passes it on, together with the search type, to
     * Navigator.startSearch.
     */
    public static void startSearch(Activity activity, String refer, int type) {
        Navigator.startSearch(activity, refer, type);
    }
}
