/*
 * Routes navigation requests from the app's Java screens to activities and to other modules
 * through one static class with no instance state. Most public methods are thin aliases that
 * forward to a private helper for one kind of screen. Each helper either builds an explicit Intent
 * from a class-name string under a shared package prefix and passes it to launch(), or looks up a
 * RouterManager provider or route path and hands it ids and a Bundle. launch() attaches the
 * opener's refer, chooses between waiting for a result and a plain start, and adds a new-task flag
 * for non-Activity contexts. Ids that arrive as strings but are needed as longs go through
 * toLong(), which falls back to 0. The only shared mutable state touched is the static award slot
 * on MovieHonorListActivity, which is written before its screen starts.
 */
package com.dravenix.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider;
import com.kotlin.android.app.router.provider.main.IMainProvider;
import com.kotlin.android.app.router.provider.review.IReviewProvider;
import com.kotlin.android.app.router.provider.search.ISearchProvider;
import com.kotlin.android.app.router.provider.ticket.ITicketProvider;
import com.kotlin.android.app.router.provider.video.IVideoProvider;
import com.kotlin.android.app.router.provider.publish.IPublishProvider;

import com.dravenix.beans.ImageBean;
import com.dravenix.beans.Photo;
import com.dravenix.bussiness.main.MainTabActivity;
import com.dravenix.bussiness.community.group.bean.GroupSubjectDetailBean;
import com.dravenix.bussiness.community.group.publish.PublishGroupPostActivity;
import com.dravenix.bussiness.ticket.movie.details.MovieHonorListActivity;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBasic;
import com.dravenix.mtmovie.PhotoListActivity;
import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity;
import com.kotlin.android.app.router.provider.sdk.IJsSDKProvider;
import com.kotlin.android.router.RouterManager;
import com.kotlin.android.router.provider.IUserProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the shared screens from the Java screens: the login page (through the user provider) and
 * web pages (through the JS-SDK browser). The refer (the opener's statistic) goes with the login
 * page as "refer".
 */
public class Navigator {

    /**
     * One key serves the login bundle, every intent that goes through launch() and the city
     * chooser's intent. Changing it changes what all three carry.
     */
    public static final String KEY_REFER = "refer";

    // -------------------------- login -------------------------- //

    /** Opens the login page; requestCode null opens it without waiting for a result. */
    private static void login(Context context, String refer, Integer requestCode) {
        // The provider comes from the RouterManager singleton. When the user module has no
        // registered provider the lookup yields null, and the call returns without opening
        // anything or reporting an error.
        IUserProvider users = RouterManager.Companion.getInstance().getProvider(IUserProvider.class);
        if (users == null) {
            return;
        }
        // A fresh Bundle is built for each call. The refer key is added only when refer is
        // non-null, so a null refer gives an empty bundle rather than a "refer" entry holding
        // null.
        Bundle bundle = new Bundle();
        if (refer != null) {
            bundle.putString(KEY_REFER, refer);
        }
        // The request code survives only for an Activity context; any other context passes null,
        // so the page opens without a result. Example: startLoginForResult(activity, r, 7) hands
        // on 7, while the same call with an Application context hands on null. login() does not
        // test the sign of the code, so a negative or zero value reaches startLoginPage unchanged,
        // unlike launch(), which treats negatives as "no result".
        users.startLoginPage(context, bundle, context instanceof Activity ? requestCode : null);
    }

    /** The forget-password page: a reset code to the phone, then the reset page. */
    public static void startForgetPassword(Context context, String refer) {
        // screen() prefixes the relative name, giving
        // com.dravenix.bussiness.mine.login.activity.RetrievePasswordActivity. The three-argument
        // launch() uses request code -1, so the opener never waits for a result.
        launch(context, refer, screen(context, "mine.login.activity.RetrievePasswordActivity"));
    }

    /**
     * The page that sets a new password, with the token of a checked reset code (the
     * change-password screen).
     */
    public static void openResetPasswordPage(Context context, String refer, String token) {
        Intent intent = new Intent();
        // This line writes out the full class name instead of building it with screen(), so the
        // name does not follow changes to the shared prefix P.
        intent.setClassName(context, "com.dravenix.bussiness.mine.login.back.ChangePasswordActivity_back");
        // The token goes under "key_retrieve_password_by_phone_token". A null token still creates
        // the key, with a null value.
        intent.putExtra("key_retrieve_password_by_phone_token", token);
        launch(context, refer, intent);
    }

    public static void startLogin(Context context, String refer) {
        // Passing null as the request code means the login page opens and the caller gets no
        // result back, whatever the context.
        login(context, refer, null);
    }

    public static void startLogin(Context context, String refer, int requestCode) {
        // The int is boxed to an Integer here. It is still replaced by null inside login() when
        // context is not an Activity.
        login(context, refer, requestCode);
    }

    public static void gotoLogin(Context context, String refer) {
        // gotoLogin, toLogin, openLogin and startLoginActivity behave exactly like
        // startLogin(context, refer). Each opens the login page without a result.
        login(context, refer, null);
    }

    public static void toLogin(Context context, String refer) {
        login(context, refer, null);
    }

    public static void openLogin(Context context, String refer) {
        login(context, refer, null);
    }

    public static void startLoginActivity(Context context, String refer) {
        login(context, refer, null);
    }

    public static void startLoginForResult(Context context, String refer, int requestCode) {
        // startLoginForResult and openLoginForResult both behave like startLogin(context, refer,
        // requestCode). The result arrives only when context is an Activity.
        login(context, refer, requestCode);
    }

    public static void openLoginForResult(Context context, String refer, int requestCode) {
        login(context, refer, requestCode);
    }

    // -------------------------- web pages -------------------------- //

    /** Opens url in the app's browser; an empty url opens nothing. */
    private static void web(String url, String title, boolean showTitle) {
        // TextUtils.isEmpty is true for both null and "". A url made only of spaces is not empty,
        // so it still reaches the browser.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The browser provider is looked up on every call. If the JS-SDK module is absent the
        // lookup is null, and the call silently does nothing.
        IJsSDKProvider browser = RouterManager.Companion.getInstance().getProvider(IJsSDKProvider.class);
        if (browser != null) {
            // A null title is replaced by "" before the BrowserEntity is built from title, url and
            // showTitle in that order.
            browser.openBrowser(new BrowserEntity(title == null ? "" : title, url, showTitle));
        }
    }

    /**
     * The full form of the web-page calls: the page kind ("h5"), its title, whether the title bar,
     * share and refresh show, whether it goes to the system browser, and the opener's refer.
     */
    public static void openUrl(Context context, String url, String type, String title, boolean showTitle,
                               boolean showShare, boolean showRefresh, boolean openByBrowser, String refer) {
        // This call hands the page to web(). An empty url therefore returns before any provider
        // lookup is made.
        web(url, title, showTitle);
    }

    public static void open(Context context, String url, String type, String title, boolean showTitle,
                            boolean showShare, boolean showRefresh, boolean openByBrowser, String refer) {
        // open, openCommonWeb, the nine-argument openWebView, openWebPage, startWebPage and
        // startWebView forward their arguments unchanged to the nine-argument openUrl. All of them
        // take the same empty-url and missing-provider paths.
        openUrl(context, url, type, title, showTitle, showShare, showRefresh, openByBrowser, refer);
    }

    public static void openCommonWeb(Context context, String url, String type, String title, boolean showTitle,
                                     boolean showShare, boolean showRefresh, boolean openByBrowser, String refer) {
        openUrl(context, url, type, title, showTitle, showShare, showRefresh, openByBrowser, refer);
    }

    public static void openWebView(Context context, String url, String type, String title, boolean showTitle,
                                   boolean showShare, boolean showRefresh, boolean openByBrowser, String refer) {
        openUrl(context, url, type, title, showTitle, showShare, showRefresh, openByBrowser, refer);
    }

    public static void openWebPage(Context context, String url, String type, String title, boolean showTitle,
                                   boolean showShare, boolean showRefresh, boolean openByBrowser, String refer) {
        openUrl(context, url, type, title, showTitle, showShare, showRefresh, openByBrowser, refer);
    }

    /** A page from outside (fullScreen, outerLink: how the page is framed), in the web screen. */
    public static void openWebPage(Context context, String url, String type, String title, boolean showTitle,
                                   boolean showShare, boolean showRefresh, boolean openByBrowser,
                                   boolean fullScreen, boolean outerLink, String refer) {
        // The eleven-argument openWebPage calls the nine-argument openUrl, so it reaches the
        // browser by the same route as the other web entries.
        openUrl(context, url, type, title, showTitle, showShare, showRefresh, openByBrowser, refer);
    }

    public static void startWebPage(Context context, String url, String type, String title, boolean showTitle,
                                    boolean showShare, boolean showRefresh, boolean openByBrowser, String refer) {
        openUrl(context, url, type, title, showTitle, showShare, showRefresh, openByBrowser, refer);
    }

    public static void startWebView(Context context, String url, String type, String title, boolean showTitle,
                                    boolean showShare, boolean showRefresh, boolean openByBrowser, String refer) {
        openUrl(context, url, type, title, showTitle, showShare, showRefresh, openByBrowser, refer);
    }

    /** Opens url with this title. */
    public static void startWebView(Context context, String url, String title, String refer) {
        // The title bar is always shown here. Example: startWebView(ctx, "u", "News", r) builds
        // BrowserEntity("News", "u", true), and a null title becomes "".
        web(url, title, true);
    }

    public static void startWebView(Context context, String url, String title, int type, String refer) {
        // The int-typed startWebView overload, the four-argument openWebView and toWebView all
        // open the url with its title and the title bar shown, exactly like the four-argument
        // startWebView.
        web(url, title, true);
    }

    public static void openWebView(Context context, String url, String title, String refer) {
        web(url, title, true);
    }

    public static void toWebView(Context context, String url, String title, String refer) {
        web(url, title, true);
    }

    /** Opens the link a page handed out (refer, link, and a position the caller tracks). */
    public static void startLink(Context context, String refer, String link, int position) {
        // The title is passed as null, which web() turns into "". The linked page therefore opens
        // with its title bar shown but empty.
        web(link, null, true);
    }

    /** Opens the order page of the checked-out cart (title, url, order kind, ids, request code). */
    public static void openUrl(Context context, String title, String url, int orderFrom, String noJoinActivityIds,
                               int requestCode) {
        // Java picks this openUrl by its (String, String, int, String, int) shape. Here title
        // comes before url, the reverse of the web overloads, and the call opens the native order
        // screen through startMallWeb instead of the browser.
        startMallWeb(context, title, url, orderFrom, noJoinActivityIds, requestCode);
    }

    // -------------------------- screens -------------------------- //
    // The Java screens are named by class, so that this class compiles before they come into the
    // build; each method puts the extras its screen reads (the same as the screen's own static
    // start method). Screens of the Kotlin modules open through their provider or route.

    private static final String P = "com.dravenix.bussiness.";

    /**
     * setClassName(Context, String) takes the package from the context and the class from the full
     * name. The class is looked up only when the intent starts, so a misspelt name still compiles
     * and fails only at start time, with ActivityNotFoundException.
     */
    private static Intent screen(Context context, String className) {
        Intent intent = new Intent();
        intent.setClassName(context, P + className);
        return intent;
    }

    /**
     * Starts the screen with the opener's refer; with requestCode >= 0 an Activity opener waits for
     * its result. A non-Activity context starts it in a new task.
     */
    private static void launch(Context context, String refer, Intent intent, int requestCode) {
        // With a null context the prepared intent is dropped and nothing starts.
        if (context == null) {
            return;
        }
        // The refer extra is written only when non-null. Any earlier "refer" extra on the intent
        // is kept when refer is null and replaced otherwise.
        if (refer != null) {
            intent.putExtra(KEY_REFER, refer);
        }
        // Zero counts as a request code here. Example: code 7 or 0 from an Activity calls
        // startActivityForResult, and the result returns to that Activity with the same code. Code
        // -1 from the three-argument launch() skips this branch.
        if (requestCode >= 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
            return;
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context. The same path is taken when a non-negative code was given with such a context,
        // which then starts without a result.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // This line is reached by an Activity with a negative code, or by any non-Activity context
        // after the flag has been added.
        context.startActivity(intent);
    }

    private static void launch(Context context, String refer, Intent intent) {
        // -1 is the "no result" code, because launch() only waits when the code is zero or more.
        launch(context, refer, intent, -1);
    }

    private static <T extends IProvider> T provider(Class<T> clazz) {
        // The generic lookup returns whatever RouterManager holds for the interface. Each caller
        // in this class checks the result for null before using it.
        return RouterManager.Companion.getInstance().getProvider(clazz);
    }

    private static void route(Context context, String path, Bundle bundle, int requestCode) {
        // Routes by path string with an optional Bundle. startMyComment passes null for it, and
        // every caller in this class passes -1 as the request code.
        RouterManager.Companion.getInstance().navigation(path, bundle, context, requestCode);
    }

    private static long toLong(String value) {
        // Both null and "" give 0L, so an empty id reaches the target screen as 0.
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }
        try {
            // trim() lets padded input parse. Example: " 42 " gives 42L.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            // Non-numeric text such as "12a", and numbers beyond the long range such as
            // "9999999999999999999", both throw NumberFormatException. They end up as 0L instead
            // of failing the navigation.
            return 0L;
        }
    }

    // -------------------------- main tabs -------------------------- //

    /** The main screen brought to the front on a tab of MainTabActivity; a negative tab keeps the current one. */
    private static void mainTab(Context context, String refer, int tab) {
        // The tab index becomes its decimal string, or null when negative. Example: tab 3 passes
        // "3", while -1 passes null and leaves the current tab.
        MainTabActivity.Companion.open(context, null, tab >= 0 ? String.valueOf(tab) : null);
    }

    public static void backToMain(Context context, int tab, String refer) {
        // backToMain and goHome are the same call, bringing the main screen forward on tab.
        mainTab(context, refer, tab);
    }

    public static void goHome(Context context, int tab, String refer) {
        mainTab(context, refer, tab);
    }

    /** The movies on show: the home tab (the main screen has no tickets tab). */
    public static void gotoAllMovies(Context context, String refer) {
        // This passes the MainTabActivity.TAB_HOME constant. Like the other tab constants it is
        // not negative-checked here, only by mainTab.
        mainTab(context, refer, MainTabActivity.TAB_HOME);
    }

    public static void startMall(Context context, String refer) {
        // startMall and gotoTopicHome differ only in the tab constant passed, TAB_MALL or
        // TAB_COMMUNITY.
        mainTab(context, refer, MainTabActivity.TAB_MALL);
    }

    /** The community tab, where the topics are. */
    public static void gotoTopicHome(Context context, String refer) {
        mainTab(context, refer, MainTabActivity.TAB_COMMUNITY);
    }

    // -------------------------- movie -------------------------- //

    private static void movieDetail(Context context, String refer, String movieId) {
        Intent intent = screen(context, "ticket.movie.details.MovieDetailsActivity");
        // The id is stored as a long after toLong. Example: "1024" gives 1024L, while "" or "x"
        // gives 0L.
        intent.putExtra("movie_id", toLong(movieId));
        launch(context, refer, intent);
    }

    public static void startMovieDetail(Context context, String refer, String movieId, int from) {
        movieDetail(context, refer, movieId);
    }

    public static void startMovieDetail(Context context, String refer, int movieId, int from, String title, int position) {
        // An int id is turned into a String and parsed back by toLong. Example: 55 becomes "55"
        // and then 55L, and a negative id such as -3 survives as -3L.
        movieDetail(context, refer, String.valueOf(movieId));
    }

    public static void openRelatedDetail(Context context, String refer, int movieId, int from, String title, int position) {
        // Same as the int-typed startMovieDetail: the id goes through String.valueOf to
        // movieDetail.
        movieDetail(context, refer, String.valueOf(movieId));
    }

    public static void gotoMovieDetail(Context context, String refer, String movieId, int from) {
        // gotoMovieDetail, openMovieDetail, the four-argument startMovieInfo,
        // startMovieInfoActivity, gotoMovieInfo and openMovie all open MovieDetailsActivity with
        // the movie id as a long.
        movieDetail(context, refer, movieId);
    }

    public static void openMovieDetail(Context context, String refer, String movieId, int from) {
        movieDetail(context, refer, movieId);
    }

    public static void startMovieInfo(Context context, String refer, String movieId, int from) {
        movieDetail(context, refer, movieId);
    }

    public static void startMovieInfoActivity(Context context, String refer, String movieId, int from) {
        movieDetail(context, refer, movieId);
    }

    public static void gotoMovieInfo(Context context, String refer, String movieId, int from) {
        movieDetail(context, refer, movieId);
    }

    public static void openMovie(Context context, String refer, String movieId, int from) {
        movieDetail(context, refer, movieId);
    }

    /** The showtimes of a movie (where to buy its tickets), through the ticket module. */
    private static void movieShowtime(String movieId, String movieName) {
        // The ticket provider receives the id parsed by toLong and the name as given, which may be
        // null. An absent provider makes the call a no-op.
        ITicketProvider tickets = provider(ITicketProvider.class);
        if (tickets != null) {
            tickets.startMovieShowtimeActivity(toLong(movieId), movieName);
        }
    }

    public static void gotoMovieShowtime(Context context, String refer, String movieId, String movieName,
                                         boolean isTicket, String date, int from) {
        // gotoMovieShowtime, openMovieShowtime, startBuyTicket and startMovieShowtime all reach
        // movieShowtime with only the id and name.
        movieShowtime(movieId, movieName);
    }

    public static void openMovieShowtime(Context context, String refer, String movieId, String movieName,
                                         boolean isTicket, String date, int from) {
        movieShowtime(movieId, movieName);
    }

    public static void startBuyTicket(Context context, String refer, String movieId, String movieName,
                                      boolean isTicket, String date, int from) {
        movieShowtime(movieId, movieName);
    }

    public static void startMovieInfo(Context context, String refer, String movieId, String movieName,
                                      boolean isTicket, String date, int from) {
        // This seven-argument startMovieInfo opens the showtimes, while the four-argument one
        // opens the detail page. Java chooses between them by argument count.
        movieShowtime(movieId, movieName);
    }

    private static void moviePage(Context context, String refer, String className, String movieId) {
        Intent intent = screen(context, className);
        // The id is put as a String here, unparsed. The screens reached through moviePage get
        // "movie_id" as a String, while MovieDetailsActivity gets a long under the same key.
        intent.putExtra("movie_id", movieId);
        launch(context, refer, intent);
    }

    public static void startMovieMoreInfo(Context context, String refer, String movieId) {
        // Each of the movie sub-pages below differs only in the relative class name given to
        // moviePage, and each gets the String movie id and the refer.
        moviePage(context, refer, "ticket.movie.activity.MovieMoreInfoActivity", movieId);
    }

    public static void startMediaReview(Context context, String refer, String movieId) {
        moviePage(context, refer, "ticket.movie.activity.MediaReviewActivity", movieId);
    }

    public static void startClassicLines(Context context, String refer, String movieId) {
        moviePage(context, refer, "ticket.movie.activity.ClassicLinesActivity", movieId);
    }

    /** The companies that made the movie. */
    public static void startMovieCompany(Context context, String refer, String movieId) {
        moviePage(context, refer, "ticket.movie.activity.ProducerListActivity", movieId);
    }

    /** A film company's page, by its id and name. */
    public static void startCompanyDetail(Context context, String companyId, String companyName) {
        // The company page is keyed by "company_id" and "company_name", both Strings.
        Intent intent = screen(context, "mine.activity.CompanyDetailActivity");
        intent.putExtra("company_id", companyId);
        intent.putExtra("company_name", companyName);
        // No refer is passed, so the intent gets no "refer" extra.
        launch(context, null, intent);
    }

    /** Behind the scenes of the movie. */
    public static void startMovieBehind(Context context, String refer, String movieId) {
        moviePage(context, refer, "ticket.movie.activity.MovieSecretActivity", movieId);
    }

    public static void startRelatedMovies(Context context, String refer, String movieId) {
        moviePage(context, refer, "ticket.movie.details.MovieRelatedMovieActivity", movieId);
    }

    public static void gotoMovieAwards(Context context, String refer, String movieId) {
        moviePage(context, refer, "ticket.movie.activity.MovieHonorsActivity", movieId);
    }

    /** Cast and crew of the movie. */
    public static void toMovieCredits(Context context, String refer, String movieId) {
        moviePage(context, refer, "ticket.movie.activity.ActorListActivity", movieId);
    }

    public static void toMovieEvents(Context context, String refer, String movieId) {
        moviePage(context, refer, "ticket.movie.details.MovieEventActivity", movieId);
    }

    /**
     * The live list lives under the live package rather than ticket, but it still gets the movie
     * id as a String.
     */
    public static void startLiveList(Context context, String refer, String movieId, int from) {
        moviePage(context, refer, "live.LiveListActivity", movieId);
    }

    public static void startVideoList(Context context, String refer, String movieId) {
        moviePage(context, refer, "video.activity.VideoListActivity", movieId);
    }

    public static void openMoreInfo(Context context, String refer, String movieId) {
        // openMoreInfo, openMediaReviews, openProductionCompanies and startAssociatedMovieList are
        // aliases of the start methods they call.
        startMovieMoreInfo(context, refer, movieId);
    }

    public static void openMediaReviews(Context context, String refer, String movieId) {
        startMediaReview(context, refer, movieId);
    }

    public static void openProductionCompanies(Context context, String refer, String movieId) {
        startMovieCompany(context, refer, movieId);
    }

    public static void startAssociatedMovieList(Context context, String refer, String movieId) {
        startRelatedMovies(context, refer, movieId);
    }

    /** The award list of a movie: the awards shown on the details page open their festival list. */
    public static void startAwardList(Object awards, Context context, String refer, String movieId) {
        // A null awards fails the instanceof test, as does any other type, so both go to the
        // general honors screen.
        if (awards instanceof MovieDetailsBasic.Award) {
            // The award travels through a static field, not an intent extra. It must be set before
            // the screen starts so the screen can find it, only code in this process sees it, and
            // a later call replaces it.
            MovieHonorListActivity.award = (MovieDetailsBasic.Award) awards;
            // The movie id still goes as a String extra next to the static award.
            moviePage(context, refer, "ticket.movie.details.MovieHonorListActivity", movieId);
        } else {
            gotoMovieAwards(context, refer, movieId);
        }
    }

    /**
     * startActorList, openMovieEvents and openTrailerList forward to the named movie pages
     * unchanged.
     */
    public static void startActorList(Context context, String refer, String movieId) {
        toMovieCredits(context, refer, movieId);
    }

    public static void openMovieEvents(Context context, String refer, String movieId) {
        toMovieEvents(context, refer, movieId);
    }

    public static void openTrailerList(Context context, String refer, String movieId) {
        startVideoList(context, refer, movieId);
    }

    public static void openStillList(Context context, String refer, int targetType, String movieId,
                                     String movieName, String typeName) {
        // The argument order matches startPhotoList exactly, so openStillList is a pure alias.
        startPhotoList(context, refer, targetType, movieId, movieName, typeName);
    }

    public static void startMovieShowtime(Context context, String refer, String movieId, String movieName,
                                          boolean isTicket, String date, int from) {
        movieShowtime(movieId, movieName);
    }

    public static void startLongCommentList(Context context, String refer, String movieId, String movieName) {
        // The long-comment list gets the id and name under "movie_id" and "movie_name", both as
        // Strings.
        Intent intent = screen(context, "ticket.movie.activity.HotLongCommentListActivity");
        intent.putExtra("movie_id", movieId);
        intent.putExtra("movie_name", movieName);
        launch(context, refer, intent);
    }

    /** The stills of a movie of this kind (targetType), titled with the movie's name. */
    public static void startPhotoList(Context context, String refer, int targetType, String movieId,
                                      String movieName, String typeName) {
        // The intent is built with a class literal rather than a name string, so the target is
        // checked at compile time.
        Intent intent = new Intent(context, PhotoListActivity.class);
        // The movie id becomes the photo list's target id and its name the title. targetType goes
        // under "photo_list_target_type" as an int.
        intent.putExtra("photo_list_target_id", movieId);
        intent.putExtra("photo_list_title", movieName);
        intent.putExtra("photo_list_target_type", targetType);
        launch(context, refer, intent);
    }

    /** The photos of a news item, as a grid with this title. */
    public static void startPhotoList(Context context, String title, int requestCode) {
        // The news photo grid gets only its title. No refer is attached.
        Intent intent = screen(context, "information.NewsPhotoGridActivity");
        intent.putExtra("photo_list_title", title);
        // The caller's request code decides whether an Activity opener waits for the grid's
        // result.
        launch(context, null, intent, requestCode);
    }

    /** The global box office ranking (fromType tells where it was opened from). */
    public static void openBoxOffice(Context context, String refer, int fromType) {
        // openBoxOffice is an alias of gotoBoxOfficeRanking.
        gotoBoxOfficeRanking(context, refer, fromType);
    }

    public static void gotoBoxOfficeRanking(Context context, String refer, int fromType) {
        Intent intent = screen(context, "ticket.movie.boxoffice.MovieGlobalBoxOfficeActivity");
        // fromType goes under "fromType" as an int.
        intent.putExtra("fromType", fromType);
        launch(context, refer, intent);
    }

    /** The short comments of a movie, in the review module. */
    public static void gotoMovieShortComments(Context context, String refer, String movieId, String movieName,
                                              String movieNameEn, String score, int commentCount) {
        // The route Bundle carries only the id under "movie_id" and the name under "movie_title".
        Bundle bundle = new Bundle();
        bundle.putString("movie_id", movieId);
        bundle.putString("movie_title", movieName);
        // The review module is reached by route path with no request code, so no result comes
        // back.
        route(context, "/review/MovieShortCommentListActivity", bundle, -1);
    }

    /** The share page of the comment just published on a movie. */
    public static void openPublishResult(Context context, long movieId, long commentId, boolean longComment,
                                         float score, String refer) {
        IReviewProvider reviews = provider(IReviewProvider.class);
        if (reviews != null) {
            // The review provider gets the comment id and two false flags for its share page. An
            // absent provider means nothing opens.
            reviews.startReviewShare(commentId, false, false);
        }
    }

    /**
     * The picture selector (answers 6236 with "images_parcelExtra") is out of the build: nothing
     * opens yet.
     */
    public static void openImageSelector(Activity activity, String refer, ArrayList<ImageBean> selected, int requestCode,
                                         int maxCount) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(ImageSelectorActivity.KEY_MAX_COUNT, maxCount);
        launch(activity, refer, intent, requestCode);
    }

    public static void startMovieCommentEditor(Context context, long movieId, String movieName, boolean longComment,
                                               boolean fromDraft, String refer) {
        // The comment editor reads camelCase keys: "movieId" as a long, "movieName", "longComment"
        // and "fromDraft".
        Intent intent = screen(context, "ticket.movie.comment.PublishMovieCommentActivity");
        intent.putExtra("movieId", movieId);
        intent.putExtra("movieName", movieName);
        intent.putExtra("longComment", longComment);
        intent.putExtra("fromDraft", fromDraft);
        launch(context, refer, intent);
    }

    /** A long review of a movie (from tells the list it was opened from). */
    private static void reviewDetail(Context context, String refer, String reviewId, String from) {
        // The review screen's keys are "reviewid" for the id and "activity_from" for the origin,
        // both Strings.
        Intent intent = screen(context, "ticket.movie.activity.FindFilmReviewDetailActivity");
        intent.putExtra("reviewid", reviewId);
        intent.putExtra("activity_from", from);
        launch(context, refer, intent);
    }

    public static void openReviewDetail(Context context, String refer, int position, String reviewId, String from) {
        // openReviewDetail and startFilmReviewDetail both reach reviewDetail with the review id
        // and origin.
        reviewDetail(context, refer, reviewId, from);
    }

    public static void startFilmReviewDetail(Context context, String refer, int position, String reviewId, String from) {
        reviewDetail(context, refer, reviewId, from);
    }

    /** The comments of a long review: the review module's review page, scrolled to its comments. */
    public static void startReviewCommentListActivity(Context context, String refer, String title, String reviewId,
                                                      int commentCount) {
        IReviewProvider reviews = provider(IReviewProvider.class);
        if (reviews != null) {
            // The review id is parsed with toLong, so a bad id becomes 0. It is passed with two
            // zero ids and true.
            reviews.startReviewDetail(toLong(reviewId), 0L, 0L, true);
        }
    }

    /** The top list of movies (fromFix: one of the fixed lists). */
    public static void startTopListDetail(Context context, String refer, String topListId, boolean fromFix) {
        // "topmovie_id" carries the list id as a String, and "fromfix" a boolean.
        Intent intent = screen(context, "common.FindTopMovieDetailActivity");
        intent.putExtra("topmovie_id", topListId);
        intent.putExtra("fromfix", fromFix);
        launch(context, refer, intent);
    }

    // -------------------------- person, public accounts -------------------------- //

    private static void personDetail(String personId, String name) {
        IMainProvider main = provider(IMainProvider.class);
        if (main != null) {
            // A null name becomes "" and the id is parsed by toLong. Example: personId "789" with
            // name null gives startPersonDetail(789L, "").
            main.startPersonDetail(toLong(personId), name == null ? "" : name);
        }
    }

    public static void startActorDetail(Context context, String refer, String personId) {
        // startActorDetail and openPersonDetail have no name to give, so the person page gets "".
        personDetail(personId, null);
    }

    public static void toPersonDetail(Context context, String refer, String personId, String name) {
        personDetail(personId, name);
    }

    public static void openPersonDetail(Context context, String refer, String personId) {
        personDetail(personId, null);
    }

    /** The home page of a user or public (self-media) account, in the community module. */
    private static void userHome(long userId) {
        ICommunityPersonProvider persons = provider(ICommunityPersonProvider.class);
        if (persons != null) {
            // The second argument is always 0L here, whatever kind of account the id belongs to.
            persons.startPerson(userId, 0L);
        }
    }

    public static void gotoUserProfile(Context context, long userId, String refer) {
        // gotoUserProfile and each public-account method hand the same kind of long id to one
        // community page.
        userHome(userId);
    }

    public static void openUserSpace(Context context, String refer, long publicId) {
        userHome(publicId);
    }

    public static void startMtimePublicHome(Context context, String refer, long publicId) {
        userHome(publicId);
    }

    public static void startPublicAccount(Context context, String refer, long publicId) {
        userHome(publicId);
    }

    public static void gotoPublicHome(Context context, String refer, long publicId) {
        userHome(publicId);
    }

    public static void startMediaHome(Context context, String refer, long publicId) {
        userHome(publicId);
    }

    // -------------------------- articles, news -------------------------- //

    private static void articleDetail(Context context, String refer, String articleId, String recommendId,
                                      String recommendType) {
        // Article extras: "article_id", and the recommendation pair under "rcmdedId" and
        // "rcmdedType".
        Intent intent = screen(context, "information.ArticleDetailActivity");
        intent.putExtra("article_id", articleId);
        intent.putExtra("rcmdedId", recommendId);
        intent.putExtra("rcmdedType", recommendType);
        launch(context, refer, intent);
    }

    public static void startArticleDetail(Context context, String refer, String articleId, String recommendId,
                                          String recommendType) {
        articleDetail(context, refer, articleId, recommendId, recommendType);
    }

    /** An article shown as a subject (a collection). */
    public static void toSubjectDetail(Context context, String refer, String articleId, String recommendId,
                                       String recommendType) {
        // toSubjectDetail opens the same ArticleDetailActivity with the same extras as
        // startArticleDetail.
        articleDetail(context, refer, articleId, recommendId, recommendType);
    }

    /** An information item of this type (article, top list ...). */
    private static void informationDetail(Context context, String refer, String id, String type,
                                          String recommendId, String recommendType) {
        // InformationDetailActivity takes "informationId" and "informationType" plus the same
        // rcmded pair as the article screen.
        Intent intent = screen(context, "information.InformationDetailActivity");
        intent.putExtra("informationId", id);
        intent.putExtra("informationType", type);
        intent.putExtra("rcmdedId", recommendId);
        intent.putExtra("rcmdedType", recommendType);
        launch(context, refer, intent);
    }

    public static void startInformationDetail(Context context, String refer, String id, String type,
                                              String recommendId, String recommendType) {
        informationDetail(context, refer, id, type, recommendId, recommendType);
    }

    /**
     * The six-argument startArticleDetail opens InformationDetailActivity, while the five-argument
     * one opens ArticleDetailActivity. Which screen opens depends on the argument count.
     */
    public static void startArticleDetail(Context context, String refer, String id, String type,
                                          String recommendId, String recommendType) {
        informationDetail(context, refer, id, type, recommendId, recommendType);
    }

    public static void openArticleDetail(Context context, String refer, String id, String type,
                                         String recommendId, String recommendType) {
        informationDetail(context, refer, id, type, recommendId, recommendType);
    }

    public static void startListPage(Context context, String refer, String id, String type,
                                     String recommendId, String recommendType) {
        // startListPage also opens InformationDetailActivity, with type choosing what it shows.
        informationDetail(context, refer, id, type, recommendId, recommendType);
    }

    /** A feed item opened by its play mode ("1" article, "2" video article). */
    public static void openFeedByType(Context context, String refer, String feedId, String playMode,
                                      String recommendId, String recommendType) {
        // The play mode string is stored as the information type. Example: "2" goes in as
        // informationType "2".
        informationDetail(context, refer, feedId, playMode, recommendId, recommendType);
    }

    private static void newsDetail(Context context, String refer, String newsId, int newsType) {
        // "news_id" is a String and "news_type" an int.
        Intent intent = screen(context, "information.NewsDetailActivity");
        intent.putExtra("news_id", newsId);
        intent.putExtra("news_type", newsType);
        launch(context, refer, intent);
    }

    public static void toNewsDetail(Context context, String refer, String newsId, int newsType) {
        // toNewsDetail and startNewsDetail are the same call.
        newsDetail(context, refer, newsId, newsType);
    }

    public static void startNewsDetail(Context context, String refer, String newsId, int newsType) {
        newsDetail(context, refer, newsId, newsType);
    }

    /** A news story's comments (that list screen, RecommendCommentActivity, is not in the app yet). */
    public static void startNewsComment(Context context, String refer, String newsId, String title, int commentCount) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.dravenix.mtmovie.RecommendCommentActivity");
        intent.putExtra("news_id", newsId);
        intent.putExtra("comment_size", commentCount);
        launch(context, refer, intent);
    }

    /** The comments of an article (mediaId: the account that published it). */
    private static void articleComments(Context context, String refer, String articleId, String mediaId) {
        // The comment list gets the article id and the publishing account's id under "article_id"
        // and "media_id".
        Intent intent = screen(context, "information.ArticleCommentListActivity");
        intent.putExtra("article_id", articleId);
        intent.putExtra("media_id", mediaId);
        launch(context, refer, intent);
    }

    public static void startArticleComments(Context context, String refer, String articleId, long value,
                                            String mediaId) {
        // startArticleComments and openArticleComment both reach articleComments with the article
        // and media ids.
        articleComments(context, refer, articleId, mediaId);
    }

    public static void openArticleComment(Context context, String refer, String articleId, long publishUserId,
                                          String mediaId) {
        articleComments(context, refer, articleId, mediaId);
    }

    /** One comment of an article with its replies. */
    private static void articleComment(Context context, String refer, String articleId, long commentId,
                                       String mediaId) {
        // "comment_id" is a long here, beside the String article and media ids.
        Intent intent = screen(context, "information.ArticleCommentDetailActivity");
        intent.putExtra("comment_id", commentId);
        intent.putExtra("article_id", articleId);
        intent.putExtra("media_id", mediaId);
        launch(context, refer, intent);
    }

    public static void openCommentDetail(Context context, String refer, String articleId, long commentId,
                                         String mediaId) {
        // openCommentDetail, openContentComment, openContentDetail, openRelatedContent and
        // startTopicList all open the same comment detail screen with the same extras.
        articleComment(context, refer, articleId, commentId, mediaId);
    }

    public static void openContentComment(Context context, String refer, String articleId, long commentId,
                                          String mediaId) {
        articleComment(context, refer, articleId, commentId, mediaId);
    }

    public static void openContentDetail(Context context, String refer, String articleId, long commentId,
                                         String mediaId) {
        articleComment(context, refer, articleId, commentId, mediaId);
    }

    public static void openRelatedContent(Context context, String refer, String articleId, long commentId,
                                          String mediaId) {
        articleComment(context, refer, articleId, commentId, mediaId);
    }

    public static void startTopicList(Context context, String refer, String articleId, long commentId,
                                      String mediaId) {
        articleComment(context, refer, articleId, commentId, mediaId);
    }

    // -------------------------- video -------------------------- //

    private static void videoDetail(Context context, String articleId, int videoId, int sourceType,
                                    String recommendId, String recommendType, String refer) {
        // The video screen's recommendation keys are "recommendID" and "recommendType", spelled
        // differently from the articles' "rcmdedId" and "rcmdedType". "video_id" is an int.
        Intent intent = screen(context, "video.activity.MediaVideoDetailActivity");
        intent.putExtra("article_id", articleId);
        intent.putExtra("video_id", videoId);
        intent.putExtra("video_source_type", sourceType);
        intent.putExtra("recommendID", recommendId);
        intent.putExtra("recommendType", recommendType);
        launch(context, refer, intent);
    }

    public static void startVideoDetail(Context context, String articleId, int videoId, int sourceType,
                                        String recommendId, String recommendType, String refer) {
        // startVideoDetail, gotoVideoDetail, openVideoDetail, openFeed and startVideoArticle all
        // pass their arguments straight to videoDetail.
        videoDetail(context, articleId, videoId, sourceType, recommendId, recommendType, refer);
    }

    public static void gotoVideoDetail(Context context, String articleId, int videoId, int sourceType,
                                       String recommendId, String recommendType, String refer) {
        videoDetail(context, articleId, videoId, sourceType, recommendId, recommendType, refer);
    }

    public static void openVideoDetail(Context context, String articleId, int videoId, int sourceType,
                                       String recommendId, String recommendType, String refer) {
        videoDetail(context, articleId, videoId, sourceType, recommendId, recommendType, refer);
    }

    public static void openFeed(Context context, String articleId, int videoId, int sourceType,
                                String recommendId, String recommendType, String refer) {
        videoDetail(context, articleId, videoId, sourceType, recommendId, recommendType, refer);
    }

    public static void startVideoArticle(Context context, String articleId, int videoId, int sourceType,
                                         String recommendId, String recommendType, String refer) {
        videoDetail(context, articleId, videoId, sourceType, recommendId, recommendType, refer);
    }

    /** A trailer in the video page, which plays it by its id. */
    private static void videoPlayer(Context context, String videoId, int sourceType, boolean continuePlay,
                                    String refer) {
        // The video provider receives the id parsed by toLong, so "abc" plays id 0. An absent
        // provider means nothing plays.
        IVideoProvider videos = provider(IVideoProvider.class);
        if (videos != null) {
            videos.playVideo(toLong(videoId));
        }
    }

    /**
     * openVideo, startVideoPlayer and openVideoPlayer are the same call.
     */
    public static void openVideo(Context context, String videoId, int sourceType, boolean continuePlay, String refer) {
        videoPlayer(context, videoId, sourceType, continuePlay, refer);
    }

    public static void startVideoPlayer(Context context, String videoId, int sourceType, boolean continuePlay,
                                        String refer) {
        videoPlayer(context, videoId, sourceType, continuePlay, refer);
    }

    public static void openVideoPlayer(Context context, String videoId, int sourceType, boolean continuePlay,
                                       String refer) {
        videoPlayer(context, videoId, sourceType, continuePlay, refer);
    }

    // -------------------------- topics -------------------------- //

    /** Intent extras of the topic screens. */
    public static final String KEY_TOPIC_ID = "topicId";
    /**
     * startTopicCommentEditor writes the literal keys "topicId" and "topicTitle", which match
     * these two constants.
     */
    public static final String KEY_TOPIC_TITLE = "topicTitle";

    /** A topic: type 1 is a battle (two sides), the others are discussions. */
    private static void topicDetail(Context context, long topicId, String title, int topicType, String refer) {
        // Only type 1 selects the battle screen. Example: 1 opens BattleTopicDetailActivity, while
        // 0, 2 or -1 open DiscussTopicDetailActivity.
        Intent intent = screen(context, topicType == 1
                ? "community.topic.detail.BattleTopicDetailActivity"
                : "community.topic.detail.DiscussTopicDetailActivity");
        // The topic id is put as a long and the title as a String.
        intent.putExtra(KEY_TOPIC_ID, topicId);
        intent.putExtra(KEY_TOPIC_TITLE, title);
        launch(context, refer, intent);
    }

    /**
     * startTopicDetail and the methods down to startShare all open a topic through topicDetail.
     * Which screen opens depends only on topicType.
     */
    public static void startTopicDetail(Context context, long topicId, String title, int topicType, String refer) {
        topicDetail(context, topicId, title, topicType, refer);
    }

    public static void gotoTopicDetail(Context context, long topicId, String title, int topicType, String refer) {
        topicDetail(context, topicId, title, topicType, refer);
    }

    public static void openTopicDetail(Context context, long topicId, String title, int topicType, String refer) {
        topicDetail(context, topicId, title, topicType, refer);
    }

    public static void openTopic(Context context, long topicId, String title, int topicType, String refer) {
        topicDetail(context, topicId, title, topicType, refer);
    }

    public static void openTopicContent(Context context, long topicId, String title, int topicType, String refer) {
        topicDetail(context, topicId, title, topicType, refer);
    }

    /** The feedback topic (a discussion the app's team answers). */
    public static void startFeedback(Context context, long topicId, String title, int topicType, String refer) {
        topicDetail(context, topicId, title, topicType, refer);
    }

    public static void openReport(Context context, long topicId, String title, int topicType, String refer) {
        topicDetail(context, topicId, title, topicType, refer);
    }

    public static void startShare(Context context, long topicId, String title, int topicType, String refer) {
        topicDetail(context, topicId, title, topicType, refer);
    }

    /** Shares a video of one's own: the video publish page. */
    public static void startVideoShare(Context context, String refer) {
        // The publish provider is given two zero ids and an empty string.
        IPublishProvider publish = provider(IPublishProvider.class);
        if (publish != null) {
            publish.startVideoPublishActivity(0L, 0L, "");
        }
    }

    /** The topics about a movie or person (type: what relatedId is). */
    public static void startHotTopicList(Context context, String refer, int type, String relatedId, String relatedName) {
        Intent intent = screen(context, "community.topic.activity.TopicListActivity");
        // The relation type goes under "related_obj_id" as an int, and the related id and name as
        // Strings.
        intent.putExtra("related_obj_id", type);
        intent.putExtra("related_id", relatedId);
        intent.putExtra("related_name", relatedName);
        launch(context, refer, intent);
    }

    public static void startTopicCommentEditor(Context context, long topicId, String topicTitle, long draftId,
                                               String refer) {
        // The topic comment editor gets the topic id and a draft id, both longs.
        Intent intent = screen(context, "community.topic.comment.PublishCommentActivity");
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicTitle", topicTitle);
        intent.putExtra("draftId", draftId);
        launch(context, refer, intent);
    }

    // -------------------------- groups -------------------------- //

    private static void groupScreen(Context context, String refer, String className, String groupId, int requestCode) {
        Intent intent = screen(context, className);
        // The group id is written only when non-empty. Example: toCreateGroup passes null, so the
        // screen gets no "group_id", while openGroupManage with "12" gets "12".
        if (!TextUtils.isEmpty(groupId)) {
            intent.putExtra("group_id", groupId);
        }
        // The request code flows through, so an Activity opener waits for a result when it is zero
        // or more.
        launch(context, refer, intent, requestCode);
    }

    private static void groupDetail(Context context, String refer, String groupId, int requestCode) {
        groupScreen(context, refer, "community.group.activity.GroupDetailActivity", groupId, requestCode);
    }

    public static void toGroupDetail(Context context, String refer, String groupId, int requestCode) {
        // The String-id toGroupDetail, gotoGroupDetail, startGroupDetail and startChatNodeDetail
        // all open GroupDetailActivity with the caller's request code.
        groupDetail(context, refer, groupId, requestCode);
    }

    public static void toGroupDetail(Context context, long groupId, String refer) {
        // The long id becomes a String, so 12L gives "12". Request code -1 means no result is
        // awaited.
        groupDetail(context, refer, String.valueOf(groupId), -1);
    }

    public static void gotoGroupDetail(Context context, String refer, String groupId, int requestCode) {
        groupDetail(context, refer, groupId, requestCode);
    }

    public static void startGroupDetail(Context context, String refer, String groupId, int requestCode) {
        groupDetail(context, refer, groupId, requestCode);
    }

    public static void startChatNodeDetail(Context context, String refer, String groupId, int requestCode) {
        groupDetail(context, refer, groupId, requestCode);
    }

    public static void toCreateGroup(Context context, String refer) {
        groupScreen(context, refer, "community.group.activity.GroupCreateActivity", null, -1);
    }

    /** The settings of an existing group (the create screen with its id). */
    public static void openGroupManage(Context context, String refer, String groupId) {
        // Management opens the create screen with a group id. The presence of "group_id" is the
        // only difference from toCreateGroup.
        groupScreen(context, refer, "community.group.activity.GroupCreateActivity", groupId, -1);
    }

    public static void gotoGroupManage(Context context, String refer, String groupId) {
        // gotoGroupManage is an alias of openGroupManage.
        openGroupManage(context, refer, groupId);
    }

    public static void toGroupAdmin(Context context, String refer, String groupId, int requestCode) {
        // The administrator and add-administrator screens both take the group id and the caller's
        // request code.
        groupScreen(context, refer, "community.group.activity.GroupAdministratorActivity", groupId, requestCode);
    }

    public static void startGroupAddAdmin(Context context, String refer, String groupId, int requestCode) {
        groupScreen(context, refer, "community.group.activity.GroupAddAdminActivity", groupId, requestCode);
    }

    public static void toGroupMember(Context context, String refer, String groupId, int requestCode) {
        // toGroupMember and gotoGroupMembers open the same member screen.
        groupScreen(context, refer, "community.group.activity.GroupMemberActivity", groupId, requestCode);
    }

    public static void gotoGroupMembers(Context context, String refer, String groupId, int requestCode) {
        groupScreen(context, refer, "community.group.activity.GroupMemberActivity", groupId, requestCode);
    }

    public static void openGroupMemberManage(Context context, String refer, String groupId) {
        // Member management passes -1, so no result is awaited.
        groupScreen(context, refer, "community.group.activity.GroupMemberManageActivity", groupId, -1);
    }

    public static void toGroupName(Context context, String refer, String name, int requestCode) {
        Intent intent = screen(context, "community.group.activity.GroupNameActivity");
        // The current name goes under "group_name", and the result comes back under the caller's
        // request code.
        intent.putExtra("group_name", name);
        launch(context, refer, intent, requestCode);
    }

    public static void toGroupDes(Context context, String refer, String description, int requestCode) {
        Intent intent = screen(context, "community.group.activity.GroupDesActivity");
        // The current description goes under "group_des".
        intent.putExtra("group_des", description);
        launch(context, refer, intent, requestCode);
    }

    public static void toGroupPermission(Context context, String refer, int permission, int requestCode) {
        Intent intent = screen(context, "community.group.activity.GroupPermissionActivity");
        // The permission value is an int under "group_permission".
        intent.putExtra("group_permission", permission);
        launch(context, refer, intent, requestCode);
    }

    public static void toGroupCategory(Context context, String refer, long primaryCategoryId,
                                       long secondaryCategoryId, int requestCode) {
        Intent intent = screen(context, "community.group.activity.GroupCategoryActivity");
        // The two category ids go as longs under the primary and secondary keys.
        intent.putExtra("group_primary_categoryId", primaryCategoryId);
        intent.putExtra("group_secondary_categoryId", secondaryCategoryId);
        launch(context, refer, intent, requestCode);
    }

    /** The user's groups (selecting: pick one to post in). */
    public static void startMyGroups(Context context, String refer, boolean selecting) {
        Intent intent = screen(context, "community.group.activity.GroupMyActivity");
        // "isSelected" tells the screen whether the user is picking a group.
        intent.putExtra("isSelected", selecting);
        launch(context, refer, intent);
    }

    /** The group square, where groups are found and joined. */
    public static void startGroupCenter(Context context, String refer) {
        // The group square and the recommendation screen take only the refer.
        launch(context, refer, screen(context, "community.group.activity.GroupSquareActivity"));
    }

    public static void startRecommendActivity(Context context, String refer) {
        launch(context, refer, screen(context, "community.group.activity.GroupRecommendActivity"));
    }

    private static void subjectDetail(Context context, long subjectId, String refer) {
        Intent intent = screen(context, "community.group.activity.GroupSubjectDetailActivity");
        // The subject id is a long under "key_group_subject_id".
        intent.putExtra("key_group_subject_id", subjectId);
        launch(context, refer, intent);
    }

    public static void gotoSubjectDetail(Context context, long subjectId, String refer) {
        subjectDetail(context, subjectId, refer);
    }

    /** The editor of a new post in the subject's group, the subject attached (the group's draft restored). */
    public static void toPublishPost(Context context, GroupSubjectDetailBean subject, String refer) {
        // subject and subject.group are read directly, so a null subject or group throws
        // NullPointerException. The editor opens through PublishGroupPostActivity's own static
        // start method rather than an intent built here.
        PublishGroupPostActivity.startWithSubject(context, subject.group.groupId, subject.group.groupName,
                subject.group.groupImg, subject.subjectId, subject.subjectTitle, refer);
    }

    /** The subjects of a group to post under. */
    public static void startSubjectList(Context context, long groupId, String refer) {
        Intent intent = screen(context, "community.group.subject.GroupPostAddSubjectActivity");
        // The group id is a long under the upper-case key "GROUP_ID", the same key the post editor
        // uses.
        intent.putExtra("GROUP_ID", groupId);
        launch(context, refer, intent);
    }

    public static void startAddMovie(Context context, String refer) {
        // The add-movie screen takes only the refer.
        launch(context, refer, screen(context, "community.group.movie.GroupPostAddMovieActivity"));
    }

    /** A post of a group, scrolled to commentId when it is not 0. */
    private static void postDetail(Context context, long postId, long commentId, String refer) {
        Intent intent = screen(context, "community.group.activity.GroupPostDetailActivity");
        intent.putExtra("postId", postId);
        // 0L marks "no comment to scroll to". Callers without a comment pass 0L.
        intent.putExtra("commentId", commentId);
        launch(context, refer, intent);
    }

    public static void gotoPostDetail(Context context, long postId, String refer) {
        // gotoPostDetail, openPostDetail, openMyContent and startEventDetail open the post at its
        // top.
        postDetail(context, postId, 0L, refer);
    }

    public static void openPostDetail(Context context, long postId, String refer) {
        postDetail(context, postId, 0L, refer);
    }

    public static void openMyContent(Context context, long postId, String refer) {
        postDetail(context, postId, 0L, refer);
    }

    public static void startEventDetail(Context context, long postId, String refer) {
        postDetail(context, postId, 0L, refer);
    }

    public static void openCommentReply(Context context, long postId, long commentId, String refer) {
        // openCommentReply and startActivityDetail pass a comment id, so the post opens at that
        // comment.
        postDetail(context, postId, commentId, refer);
    }

    public static void startActivityDetail(Context context, long postId, long commentId, String refer) {
        postDetail(context, postId, commentId, refer);
    }

    /** The editor of a new post in a group (loadDraft: go on with the saved draft). */
    private static void postEditor(Context context, long groupId, String groupName, String groupImg,
                                   boolean loadDraft, String refer) {
        // This is the same class as the one toPublishPost opens. The editor keys are upper-case:
        // group id as a long, name, image, and the draft flag.
        Intent intent = screen(context, "community.group.publish.PublishGroupPostActivity");
        intent.putExtra("GROUP_ID", groupId);
        intent.putExtra("GROUP_NAME", groupName);
        intent.putExtra("GROUP_IMG", groupImg);
        intent.putExtra("LOAD_DRAFT", loadDraft);
        launch(context, refer, intent);
    }

    public static void openPublishPost(Context context, long groupId, String groupName, String groupImg,
                                       boolean loadDraft, String refer) {
        // openPublishPost, startGroupPostEditor and startPostEditActivity are the same call.
        postEditor(context, groupId, groupName, groupImg, loadDraft, refer);
    }

    public static void startGroupPostEditor(Context context, long groupId, String groupName, String groupImg,
                                            boolean loadDraft, String refer) {
        postEditor(context, groupId, groupName, groupImg, loadDraft, refer);
    }

    public static void startPostEditActivity(Context context, long groupId, String groupName, String groupImg,
                                             boolean loadDraft, String refer) {
        postEditor(context, groupId, groupName, groupImg, loadDraft, refer);
    }

    /** The editor of a reply to a group post. */
    public static void gotoPublishComment(Context context, String groupName, String groupImg, long postId,
                                          String refer) {
        // In reply mode the editor gets "POST_ID" and "POST_REPLY" true but no "GROUP_ID".
        // "LOAD_DRAFT" is always false, so no saved draft is restored.
        Intent intent = screen(context, "community.group.publish.PublishGroupPostActivity");
        intent.putExtra("POST_ID", postId);
        intent.putExtra("GROUP_NAME", groupName);
        intent.putExtra("POST_REPLY", true);
        intent.putExtra("GROUP_IMG", groupImg);
        intent.putExtra("LOAD_DRAFT", false);
        launch(context, refer, intent);
    }

    // -------------------------- images -------------------------- //

    /** The photo viewer (NewsPhotoDetailActivity of the main module) at the given photo. */
    private static void photoViewer(Context context, ArrayList<String> urls, int index, String newsId,
                                    boolean fromReview) {
        // The viewer's Bundle carries the url list, the clicked index, the news id (which may be
        // null) and the review flag.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photo_list_data", urls);
        bundle.putInt("photo_list_position_clicked", index);
        bundle.putString("news_id", newsId);
        bundle.putBoolean("fromreview", fromReview);
        // The photo viewer opens by route path with no request code.
        route(context, "/main/PhotoDetailActivity", bundle, -1);
    }

    private static ArrayList<String> list(List<String> urls) {
        // A null list becomes an empty one. Otherwise the urls are copied, so later changes to the
        // caller's list do not reach the Bundle.
        return urls == null ? new ArrayList<String>() : new ArrayList<String>(urls);
    }

    /** The given photos (of this type) in the photo viewer, at index. */
    public static void openPhotoBrowser(Context context, int type, List<Photo> photos, int index) {
        // photos must not be null, because the loop dereferences it. Each Photo contributes its
        // getImage() value, in order.
        ArrayList<String> urls = new ArrayList<>();
        for (Photo photo : photos) {
            urls.add(photo.getImage());
        }
        // Opened from this list there is no news id, and fromReview is false.
        photoViewer(context, urls, index, null, false);
    }

    public static void openPhotoViewer(Context context, int type, List<Photo> photos, int index) {
        // openPhotoViewer is an alias of openPhotoBrowser.
        openPhotoBrowser(context, type, photos, index);
    }

    /** A picked picture in the image browser (which sends back no deletions). */
    public static void showImagePreview(Activity activity, String refer, int index, List<ImageBean> images,
                                        int requestCode) {
        // images must not be null. Each ImageBean's path becomes one entry in the viewer's list.
        List<String> paths = new ArrayList<>();
        for (ImageBean image : images) {
            paths.add(image.path);
        }
        // The index and refer are passed on to startImageBrowser, which copies the path list
        // again.
        startImageBrowser(activity, paths, index, refer);
    }

    public static void startImageBrowser(Context context, List<String> urls, int index, String refer) {
        // The four-argument startImageBrowser, gotoImageBrowser and toImageBrowser all open the
        // viewer with no news id and fromReview false.
        photoViewer(context, list(urls), index, null, false);
    }

    public static void gotoImageBrowser(Context context, List<String> urls, int index, String refer) {
        photoViewer(context, list(urls), index, null, false);
    }

    public static void toImageBrowser(Context context, List<String> urls, int index, String refer) {
        photoViewer(context, list(urls), index, null, false);
    }

    /** From a web page: url is the page, urls its photos. */
    public static void startImageBrowser(Context context, String url, List<String> urls, String newsId, int index,
                                         int type, boolean fromReview) {
        // The seven-argument startImageBrowser, openImageBrowser and startPhotoBrowser pass the
        // news id and review flag through to the viewer.
        photoViewer(context, list(urls), index, newsId, fromReview);
    }

    public static void openImageBrowser(Context context, String url, List<String> urls, String newsId, int index,
                                        int type, boolean fromReview) {
        photoViewer(context, list(urls), index, newsId, fromReview);
    }

    public static void startPhotoBrowser(Context context, String refer, List<String> urls, String newsId, int index,
                                         int type, boolean fromReview) {
        photoViewer(context, list(urls), index, newsId, fromReview);
    }

    // -------------------------- mall -------------------------- //

    public static void startMallHome(Context context, String refer) {
        // The mall home takes only the refer.
        launch(context, refer, screen(context, "mall.MallHomeActivity"));
    }

    /** The products found for keyword. */
    public static void goToMallSearchResult(Context context, String refer, String loadUrl, String keyword) {
        Intent intent = screen(context, "mall.product.ProductListActivity");
        // The search result screen gets its page url under "LOAD_URL" and the keyword under
        // "search_key".
        intent.putExtra("LOAD_URL", loadUrl);
        intent.putExtra("search_key", keyword);
        launch(context, refer, intent);
    }

    public static void startProductDetail(Context context, String refer, String url) {
        Intent intent = screen(context, "mall.product.ProductViewActivity");
        // The product page takes its url under the same "LOAD_URL" key.
        intent.putExtra("LOAD_URL", url);
        launch(context, refer, intent);
    }

    /** The order page of the checked-out cart (orderFrom: where the order starts). */
    public static void startMallWeb(Context context, String title, String loadUrl, int orderFrom,
                                    String noJoinActivityIds, int requestCode) {
        Intent intent = screen(context, "mall.order.WriteSkuOrderInfoActivity");
        // The order screen reads "LOAD_URL", "orderFrom" as an int, "NOJOIN_ACTIVITYIDS" and
        // "title".
        intent.putExtra("LOAD_URL", loadUrl);
        intent.putExtra("orderFrom", orderFrom);
        intent.putExtra("NOJOIN_ACTIVITYIDS", noJoinActivityIds);
        intent.putExtra("title", title);
        // No refer is attached. The caller's request code decides whether an Activity opener gets
        // the order result.
        launch(context, null, intent, requestCode);
    }

    /** The page a paid order goes to (url), for the order orderId. */
    private static void orderSuccess(Context context, String url, String orderId, boolean fromAuction) {
        Intent intent = screen(context, "mall.order.MallOrderPaySuccessActivity");
        // The pay-success screen gets the url, the order id as a String and the auction flag.
        intent.putExtra("url", url);
        intent.putExtra("orderId", orderId);
        intent.putExtra("fromAuction", fromAuction);
        launch(context, null, intent);
    }

    public static void startOrderSuccess(Context context, String url, String orderId, boolean fromAuction) {
        // startOrderSuccess, openOrderSuccess and navigateTo are the same call.
        orderSuccess(context, url, orderId, fromAuction);
    }

    public static void openOrderSuccess(Context context, String url, String orderId, boolean fromAuction) {
        orderSuccess(context, url, orderId, fromAuction);
    }

    public static void navigateTo(Context context, String url, String orderId, boolean fromAuction) {
        orderSuccess(context, url, orderId, fromAuction);
    }

    /** Picks the gift cards that pay for an order. */
    public static void startMtimeCardSelect(Context context, String orderId, String bindPhone, int presellMode,
                                            int finalPay, double balanceReducePrice, double totalPrice,
                                            boolean orderValidity, int cardType, int requestCode) {
        Intent intent = screen(context, "mall.MallMtimeCardListActivity");
        // Card-selection extras keep their own key spellings, such as "seating_order_id" and
        // "payBindphone". The two prices go as doubles and "isFinalPay" as an int.
        intent.putExtra("seating_order_id", orderId);
        intent.putExtra("payBindphone", bindPhone);
        intent.putExtra("presellPaymentMode", presellMode);
        intent.putExtra("isFinalPay", finalPay);
        intent.putExtra("BalanceReducePrice", balanceReducePrice);
        intent.putExtra("TotalPrice", totalPrice);
        intent.putExtra("isOrderValidity", orderValidity);
        intent.putExtra("card_type", cardType);
        // The picked cards come back under the caller's request code when the opener is an
        // Activity.
        launch(context, null, intent, requestCode);
    }

    /** Edits a delivery address, or adds one when address is null. */
    private static void addressEdit(Context context, Serializable address, int requestCode) {
        Intent intent = screen(context, "mall.order.address.MallAddressAddNativeActivity");
        // Without an address the screen gets no "EDIT_ADDRESS" extra, which is how adding differs
        // from editing.
        if (address != null) {
            intent.putExtra("EDIT_ADDRESS", address);
        }
        launch(context, null, intent, requestCode);
    }

    public static void openAddressEdit(Context context, Serializable address, int requestCode) {
        // openAddressEdit and startAddressEdit are the same call.
        addressEdit(context, address, requestCode);
    }

    public static void startAddressEdit(Context context, Serializable address, int requestCode) {
        addressEdit(context, address, requestCode);
    }

    /** The delivery addresses to pick from (or manage), for the skus of an order. */
    public static void openAddressList(Context context, String addressId, String cityId, int storeId, int merchantId,
                                       String skus, boolean isManager, int requestCode) {
        Intent intent = screen(context, "mall.order.address.NativeAddressListActivity");
        // Here cityId is a String, while startPickupStoreList passes an int under the same
        // "cityId" key.
        intent.putExtra("addressId", addressId);
        intent.putExtra("cityId", cityId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("skus", skus);
        intent.putExtra("isManager", isManager);
        launch(context, null, intent, requestCode);
    }

    public static void startAddressManage(Context context, int requestCode) {
        // The address manager takes only the request code.
        launch(context, null, screen(context, "mall.order.address.MallAddressListActivity"), requestCode);
    }

    /** The address page of the web mall, with the extras the caller prepared. */
    public static void startAddAddress(Context context, Intent intent, int requestCode) {
        // The copy constructor keeps the caller's extras without changing the caller's intent.
        // setClassName then replaces any component it had, and a null intent starts from an empty
        // one.
        Intent target = intent == null ? new Intent() : new Intent(intent);
        target.setClassName(context, P + "mall.order.address.MallAddressAddActivity");
        launch(context, null, target, requestCode);
    }

    public static void startPickupStoreList(Context context, int cityId, int storeId, String skus, int requestCode) {
        // The store list gets "cityId" and "storeId" as ints, and "skus" as a String.
        Intent intent = screen(context, "mall.order.address.SelectStoreAddressActivity");
        intent.putExtra("cityId", cityId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("skus", skus);
        launch(context, null, intent, requestCode);
    }

    public static void openCouponList(Context context, String couponId, String skus, int requestCode) {
        // The coupon list gets the selected coupon id and the skus, both as Strings.
        Intent intent = screen(context, "mall.order.coupon.MallCouponActivity");
        intent.putExtra("couponId", couponId);
        intent.putExtra("skus", skus);
        launch(context, null, intent, requestCode);
    }

    /** Adds a product coupon by its code. */
    public static void openAddCoupon(Context context) {
        // The request code is fixed at 1, so an Activity opener gets the result back with code 1.
        launch(context, null, screen(context, "mall.order.coupon.MallAddCouponActivity"), 1);
    }

    /** Adds a voucher by its code. */
    public static void startAddVoucher(Context context, int requestCode) {
        launch(context, null, screen(context, "mall.order.coupon.MallAddVoucherActivity"), requestCode);
    }

    public static void toAddVoucher(Context context) {
        // 0 still counts as a request code in launch(), so an Activity opener waits for the
        // voucher result.
        startAddVoucher(context, 0);
    }

    public static void openLogistics(Context context, int requestCode) {
        // The delivery-and-time screen takes only the request code.
        launch(context, null, screen(context, "mall.order.ExpressAndTimeActivity"), requestCode);
    }

    public static void openInvoice(Context context, boolean showElectronicInvoice, int requestCode) {
        Intent intent = screen(context, "mall.order.invoice.MallInvoiceActivity");
        // "showElectronicInvoice" tells the invoice screen whether to offer the electronic kind.
        intent.putExtra("showElectronicInvoice", showElectronicInvoice);
        launch(context, null, intent, requestCode);
    }

    /** The web helper page of an order of this kind (address, invoice, rules ...). */
    public static void openOrderHelper(Context context, byte urlType) {
        Intent intent = screen(context, "mall.order.WriteSkuOrderHelperActivity");
        // urlType is put as a byte, so the screen must read it as a byte.
        intent.putExtra("urltype", urlType);
        launch(context, null, intent);
    }

    /** The map app at a store's place (longitude, latitude), labelled with its name and address. */
    public static void openMap(Context context, double longitude, double latitude, String id, String name,
                               String address, String title) {
        // The label is the name when that is non-empty, else the address, else "".
        String label = TextUtils.isEmpty(name) ? (address == null ? "" : address) : name;
        // The geo URI puts latitude before longitude, the reverse of the parameter order. Example:
        // longitude 116.4, latitude 39.9 and name "Store A" give
        // "geo:39.9,116.4?q=39.9,116.4(Store%20A)".
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude
                + "(" + Uri.encode(label) + ")");
        // An implicit ACTION_VIEW intent goes through launch(). If no installed app handles geo
        // URIs, startActivity throws ActivityNotFoundException, and nothing in this method catches
        // it.
        launch(context, null, new Intent(Intent.ACTION_VIEW, uri));
    }

    // -------------------------- mine -------------------------- //

    private static void mine(Context context, String refer, String className) {
        // This is the plain case for screens that need only a class name and the refer.
        launch(context, refer, screen(context, className));
    }

    public static void startEditProfile(Context context, String refer) {
        // The profile screen's class name is spelled "AcountActivity", and that name must match
        // the class exactly.
        mine(context, refer, "mine.activity.AcountActivity");
    }

    private static void memberCenter(Context context, String refer) {
        mine(context, refer, "mine.activity.VIPMainActivity");
    }

    public static void startMemberCenter(Context context, String refer) {
        // startMemberCenter and openMemberCenter both open VIPMainActivity.
        memberCenter(context, refer);
    }

    public static void openMemberCenter(Context context, String refer) {
        memberCenter(context, refer);
    }

    public static void startCart(Context context, String refer, int requestCode) {
        // The cart passes the caller's request code, so an Activity opener can get the cart's
        // result.
        launch(context, refer, screen(context, "mall.cart.CartActivity"), requestCode);
    }

    public static void startMyFollow(Context context, String refer) {
        // The follow, favourite, red packet, gift card, live, topic, draft, about, ticket order
        // and praise screens each need only the refer.
        mine(context, refer, "mine.activity.MyFollowActivity");
    }

    public static void startMyFavorite(Context context, String refer) {
        mine(context, refer, "mine.activity.FavouriteActivity");
    }

    /** The user's vouchers, on the tab of the kind couponState reminds of. */
    public static void startMyCoupon(Context context, String refer, int couponState) {
        Intent intent = screen(context, "mine.activity.MyVoucherListActivity");
        // couponState goes under "CouponRemindType" as an int.
        intent.putExtra("CouponRemindType", couponState);
        launch(context, refer, intent);
    }

    public static void startRedPacket(Context context, String refer) {
        mine(context, refer, "mine.activity.RedPacketActivity");
    }

    public static void startGiftCard(Context context, String refer) {
        mine(context, refer, "mine.activity.MtimeCardListActivity");
    }

    public static void startMyLive(Context context, String refer) {
        mine(context, refer, "live.MyLiveActivity");
    }

    public static void startMyTopic(Context context, String refer) {
        mine(context, refer, "mine.activity.MyTopicActivity");
    }

    public static void startTopicDraft(Context context, String refer) {
        mine(context, refer, "draft.DraftListActivity");
    }

    public static void startAbout(Context context, String refer) {
        mine(context, refer, "mine.activity.AboutActivity");
    }

    public static void startTicketOrder(Context context, String refer) {
        mine(context, refer, "mine.ticketorder.MyTicketOrderActivity");
    }

    /** The detail of a ticket order bought through a direct-sales partner (its order and serial numbers). */
    public static void startDsOrderDetail(Context context, String dsOrderNo, String serialNo) {
        // The order and serial numbers go into a route Bundle as Strings.
        Bundle bundle = new Bundle();
        bundle.putString("ds_order_no", dsOrderNo);
        bundle.putString("serial_no", serialNo);
        // The ticket module is reached by route path with no request code.
        route(context, "/ticket/DsOrderDetailActivity", bundle, -1);
    }

    public static void startPraiseList(Context context, String refer) {
        mine(context, refer, "mine.activity.MsgPraiseListActivity");
    }

    /** The message center on the tab selectTab. */
    public static void startMessageCenter(Context context, String refer, int selectTab) {
        Intent intent = screen(context, "mine.message.MsgCenterActivity");
        // selectTab goes under "select_tab" as an int.
        intent.putExtra("select_tab", selectTab);
        launch(context, refer, intent);
    }

    /** The user's movies (want to see / seen). */
    public static void startMyMovie(Context context, String refer, int requestCode) {
        // The movie list can return a result under the caller's request code.
        launch(context, refer, screen(context, "mine.activity.WantSeeMovieActivity"), requestCode);
    }

    /** The user's goods orders, a page of the web mall. */
    public static void startGoodsOrder(Context context, String refer) {
        Intent intent = screen(context, "mall.order.MallMyOrdersActivity");
        // The title is an empty string. The page url comes from MallUrlHelper for MY_GOODS_ORDERS.
        intent.putExtra("title", "");
        intent.putExtra("LOAD_URL", MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.MY_GOODS_ORDERS));
        launch(context, refer, intent);
    }

    /** What the user wrote (reviews, comments ...), in the mine module. */
    public static void startMyComment(Context context, String refer) {
        // The route is given no Bundle at all.
        route(context, "/mine/MyContentsActivity", null, -1);
    }

    public static void startSetting(Context context, String refer) {
        IMainProvider main = provider(IMainProvider.class);
        if (main != null) {
            // The settings screen is opened by the main module's provider with the caller's
            // context. An absent provider means nothing opens.
            main.startSettingActivity(context);
        }
    }

    // -------------------------- search, scan, city -------------------------- //

    private static void search(Context context) {
        ISearchProvider search = provider(ISearchProvider.class);
        if (search != null) {
            // The search provider opens its screen from the given context. An absent provider
            // means nothing opens.
            search.openSearch(context);
        }
    }

    public static void startSearch(Context context, String refer, int type) {
        // startSearch, gotoSearch, gotoSearchHome and openPage all open the search screen through
        // search().
        search(context);
    }

    public static void gotoSearch(Context context, String refer, int type) {
        search(context);
    }

    public static void gotoSearchHome(Context context, String refer) {
        search(context);
    }

    public static void openPage(Context context, String refer, int type) {
        search(context);
    }

    /** The QR code scanner. */
    private static void scan(Context context, String refer) {
        // The scanner is opened like the mine screens, with only the refer.
        mine(context, refer, "common.CaptureActivity");
    }

    public static void startScan(Context context, String refer) {
        // startScan and gotoScan are the same call.
        scan(context, refer);
    }

    public static void gotoScan(Context context, String refer) {
        scan(context, refer);
    }

    /** The city list; the chosen city comes back to fragment as the result of requestCode. */
    public static void gotoCityChoose(Fragment fragment, String refer, int requestCode) {
        Intent intent = new Intent();
        // requireContext() throws IllegalStateException when the fragment is not attached.
        intent.setClassName(fragment.requireContext(), P + "location.CityChangeActivity");
        // Unlike launch(), the refer is written here even when null.
        intent.putExtra(KEY_REFER, refer);
        // Starting from the fragment sends the result to the fragment's own onActivityResult, not
        // to its host Activity's.
        fragment.startActivityForResult(intent, requestCode);
    }

    /** The daily recommendations of the past days. */
    public static void gotoCalendar(Context context, String refer) {
        // The history of daily recommendations takes only the refer.
        mine(context, refer, "daily.recommend.HistoryRecommendActivity");
    }

    /** A movie of the daily recommendations: its detail page. */
    public static void openDailyRecommend(Context context, com.dravenix.bussiness.daily.recommend.bean.DailyRecommendBean bean,
                                          String refer) {
        // A null bean opens nothing.
        if (bean != null) {
            // The bean's movie id goes through movieDetail, so it is parsed by toLong and a bad id
            // becomes 0.
            movieDetail(context, refer, bean.movieId);
        }
    }

    // -------------------------- login (opener's refer only) -------------------------- //

    /** Login asked for by a page (to praise, comment ...). */
    public static void openWebPage(Context context, String refer) {
        // Despite its name, this two-argument openWebPage opens the login page. Java tells it
        // apart from the web-page overloads by argument count.
        login(context, refer, null);
    }

    public static void startFromPlayer(Context context, String refer) {
        // startFromPlayer also opens the login page without a result.
        login(context, refer, null);
    }
}
