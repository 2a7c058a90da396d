/*
 * One loopback server answers each request by matching its URI against endpoint paths and movie
 * ids, and each test opens MovieDetailsActivity for the id whose payload it needs. Tests go
 * through the start method and the recorded intent, then poll with the main looper idled until the
 * awaited view or text appears. They then tap views with synthetic touch events or performClick
 * and read the next activity the application started. The drag, touch and tapInRow helpers build
 * the finger gestures, and onScreen checks that a view is fully visible. Some tests set screen
 * qualifiers or reinitialise the router on the test's application.
 */
package com.dravenix.bussiness.ticket.movie.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravenix.R;
import com.dravenix.network.ApiUrls;
import com.kotlin.android.router.RouterReset;
import com.kotlin.android.video.component.ui.detail.VideoDetailActivity;
import com.kotlin.android.api.config.AppConfig;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * The movie details screen as its starter opens it: the movie asked for
 * is fetched from the back end and its name shows in the head, under the page's own title bar alone; its actor, trailer and still strips
 * and short reviews (the first page of the hot ones) show, and a tap on an actor or a trailer opens that page. A movie online lists its sources.
 * A short review opens from its row, and its like asks a logged-out user to log in. A tap on the
 * "all" tile after five stills opens the still list. The data bank card shows no count of a row it hides,
 * and a tap on today's box office opens the box office page, one on an article's title the article. A movie the
 * user has seen shows their review row in the head instead of the want and seen buttons. On a phone's
 * screen a finger's drag moves the head away, and the cast's and the videos' "all" buttons come on screen
 * and open the cast list and the video list. A count of hot reviews with no review to list shows on no other tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {

    private HttpServer server;
    /**
     * Set on the server thread once a hot-review response is written. It is volatile so the test
     * thread sees the change.
     */
    private volatile boolean hotReviewsAnswered;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            // The first matching branch wins, so order matters. Movie 270's video list has two
            // videos and every other movie's has one. Movie 271's hot comments carry only a count.
            // Page 1 of hot comments has one review, play infos give one source, and extend detail
            // answers depend on the movie. Any other non-detail path gets an empty object. Detail
            // pages depend on the id, and anything left over gets movie 263. For example, a
            // hot-comments request for movie 271 with pageNum=1 gets the bare count, because that
            // branch comes first.
            String data = uri.contains(ApiUrls.VIDEO_LIST) && uri.contains("movieId=270")
                    ? "{\"videoList\":[{\"vId\":77,\"title\":\"预告\"},{\"vId\":78,\"title\":\"花絮\"}]}"
                    : uri.contains(ApiUrls.VIDEO_LIST) ? "{\"videoList\":[{\"vId\":77,\"title\":\"预告\"}]}"
                    : uri.contains(ApiUrls.MOVIE_HOT_COMMENTS) && uri.contains("movieId=271") ? "{\"commentTotalCountShow\":\"12\"}"
                    : uri.contains(ApiUrls.MOVIE_HOT_COMMENTS) && uri.contains("pageNum=1") ? "{\"shortReviews\":[{\"commentId\":11,\"nickname\":\"A\",\"rating\":\"8.0\"}]}"
                    : uri.contains("/movie/externalPlayInfos.api") ? "{\"playlist\":[{\"sourceName\":\"片源\",\"playUrl\":\"https://v.example.com/1\"}]}"
                    : uri.contains(ApiUrls.MOVIE_EXTEND_DETAIL) && uri.contains("movieId=268")
                    ? "{\"timeOriginal\":{\"relatedId\":32,\"title\":\"原创\"}}"
                    : uri.contains(ApiUrls.MOVIE_EXTEND_DETAIL) && uri.contains("movieId=266")
                    ? "{\"dataBankEntry\":{\"mediaReviewCount\":3,\"isBehind\":true,\"isCompany\":false}}"
                    : !uri.contains(ApiUrls.MOVIE_DETAIL) ? "{}"
                    : uri.contains("movieId=262") ? "{\"playState\":1,\"basic\":{\"movieId\":262,\"name\":\"星际穿越\",\"nameEn\":\"I\"}}"
                    : uri.contains("movieId=264") ? "{\"playState\":2,\"basic\":{\"movieId\":264,\"name\":\"N\"}}"
                    : uri.contains("movieId=270") ? "{\"basic\":{\"movieId\":270,\"name\":\"C\",\"overallRating\":8.1,"
                    + "\"subItemRatings\":[{\"title\":\"音乐\",\"rating\":8.0}],\"commentSpecial\":\"壮观\",\"actors\":[{\"actorId\":5,\"name\":\"张三\"},"
                    + "{\"actorId\":6,\"name\":\"李四\"},{\"actorId\":7,\"name\":\"王五\"}]}}"
                    : uri.contains("movieId=271") ? "{\"boxOffice\":{\"ranking\":2,\"todayBoxDes\":\"1.2\",\"totalBoxDes\":\"9\"},\"basic\":{\"movieId\":271,\"name\":\"R\",\"actors\":[{\"actorId\":5,\"name\":\"张三\"}]}}"
                    : uri.contains("movieId=269") ? "{\"basic\":{\"movieId\":269,\"name\":\"W\",\"attitude\":2}}"
                    : uri.contains("movieId=267") ? "{\"boxOffice\":{\"ranking\":2,\"todayBoxDes\":\"1.2\",\"totalBoxDes\":\"9\"},\"basic\":{\"movieId\":267,\"name\":\"B\"}}"
                    : uri.contains("movieId=265") ? "{\"basic\":{\"movieId\":265,\"name\":\"S\",\"stageImg\":{\"list\":[{\"imgId\":1},"
                    + "{\"imgId\":2},{\"imgId\":3},{\"imgId\":4},{\"imgId\":5},{\"imgId\":6}]}}}"
                    : "{\"basic\":{\"movieId\":263,\"name\":\"M\",\"actors\":[{\"actorId\":5,\"name\":\"张三\"}],"
                    + "\"stageImg\":{\"list\":[{\"imgId\":1,\"imgUrl\":\"x\"}]}}}";
            byte[] bytes = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            // The flag is raised only after the body stream is closed, so when the test sees it
            // the response has been written in full.
            if (uri.contains(ApiUrls.MOVIE_HOT_COMMENTS)) {
                hotReviewsAnswered = true;
            }
        });
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Going through MovieDetailsActivity.start means the intent carries the extras that start puts
     * in. The component check makes a wrong target fail here, before any waiting.
     */
    private static MovieDetailsActivity open(String movieId) {
        android.app.Activity opener = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        MovieDetailsActivity.start(opener, "home", movieId, -1);
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MovieDetailsActivity.class, started).setup().get();
    }

    /**
     * Makes up to 100 tries 50 ms apart, about five seconds, idling the main looper after each
     * sleep. The variable met keeps the last check's result, and the assertion fails the test on
     * timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        boolean met = false;
        for (int i = 0; i < 100 && !(met = done.getAsBoolean()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(met);
    }

    @Test
    public void theRouteOpensTheMovieAndShowsItsName() throws Exception {
        MovieDetailsActivity activity = open("262");
        TextView name = activity.findViewById(R.id.activity_movie_details_head_name_tv);
        // getText returns a CharSequence, so contentEquals compares the text whatever its type.
        waitFor(() -> "星际穿越".contentEquals(name.getText()));
        // one back button: the page's own title bar, not the frame's as well
        assertEquals(null, activity.findViewById(R.id.back));
        assertTrue(activity.findViewById(R.id.activity_movie_details_title_back_iv).isShown());
    }

    @Test
    public void aMovieOnlineListsItsSourcesAndOneOpensInTheWebScreen() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The router is reinitialised on the application whose shadow records the starts read
        // below.
        RouterReset.reinit(app);
        MovieDetailsActivity activity = open("264");
        TextView name = activity.findViewById(R.id.activity_movie_details_head_name_tv);
        waitFor(() -> "N".contentEquals(name.getText()));

        // For movie 264 (playState 2), the bottom button opens the source choice dialog, which the
        // play-info fixture fills with one source.
        activity.findViewById(R.id.activity_movie_details_bottom_btn_iv).performClick();
        RecyclerView[] sources = new RecyclerView[1];
        // The one-element array lets the lambda hand the found list back. The wait holds until the
        // dialog is attached and its list has laid out exactly one row.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("FilmSourceChoiceDialog") != null
                && (sources[0] = activity.getSupportFragmentManager().findFragmentByTag("FilmSourceChoiceDialog").getView()
                .findViewById(R.id.dialog_film_choice_resource_rv)).getChildCount() == 1);
        sources[0].getChildAt(0).findViewById(R.id.layout_film_resource_name_tv).performClick();
        Intent[] started = new Intent[1];
        // The start is read off the application's shadow, not the detail activity's.
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertTrue(started[0].getComponent().getClassName().endsWith(".H5Activity"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void theSectionStripsShowAndAnActorOrTrailerTapOpensItsPage() throws Exception {
        // The router started again on this test's application, as NavigatorTest does.
        Application app = ApplicationProvider.getApplicationContext();
        RouterReset.reinit(app);
        RecyclerView list = open("263").findViewById(R.id.activity_movie_details_rv);
        // Movie 263 is the fallback payload, with one actor and one still, plus one trailer and
        // one hot review from the other fixtures. The list must reach four items, and the stills
        // strip and the review row must be bound.
        waitFor(() -> list.getAdapter().getItemCount() == 4 && list.findViewById(R.id.movie_details_picture_list_rv) != null
                && list.findViewById(R.id.item_movie_details_short_review_score_tv) != null);

        ((RecyclerView) list.findViewById(R.id.movie_details_actor_list_rv)).getChildAt(0)
                .findViewById(R.id.item_movie_details_actor_poster_iv).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // actorId 5 from the fixture arrives as the string extra "5".
        assertEquals("5", started[0].getStringExtra("key_person_id"));

        ((RecyclerView) list.findViewById(R.id.movie_details_trailer_list_rv)).getChildAt(0)
                .findViewById(R.id.item_movie_details_trailer_img_iv).performClick();
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(VideoDetailActivity.class.getName(), started[0].getComponent().getClassName());
        // vId 77 is the only video in the list served for any movie but 270.
        assertEquals(77L, started[0].getLongExtra("video_id", 0));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aShortReviewOpensFromItsRowAndItsLikeAsksForLogin() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        RouterReset.reinit(app);
        RecyclerView list = open("263").findViewById(R.id.activity_movie_details_rv);
        // Waits for the like view, which appears once the first review row is bound.
        waitFor(() -> list.findViewById(R.id.item_movie_details_short_review_thumb_up_tv) != null);
        android.view.View row = ((RecyclerView) list.findViewById(R.id.movie_details_short_review_list_rv)).getChildAt(0);

        row.findViewById(R.id.item_movie_details_short_review_thumb_up_tv).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // With no user logged in, the like leads to the login screen.
        assertTrue(started[0].getComponent().getClassName().endsWith(".LoginActivity"));

        row.performClick();
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // commentId 11 is the only review on page 1 of the fixture.
        assertEquals(11L, started[0].getLongExtra("ugc_detail_content_id", 0));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aTapOnTheAllTileAfterFiveStillsOpensTheStillList() throws Exception {
        RecyclerView list = open("265").findViewById(R.id.activity_movie_details_rv);
        waitFor(() -> list.findViewById(R.id.movie_details_picture_list_rv) != null);
        RecyclerView stills = list.findViewById(R.id.movie_details_picture_list_rv);
        // Movie 265 has six stills. Position 6 is scrolled into view and waited for, because a
        // RecyclerView holds no view for a position it has not laid out.
        stills.scrollToPosition(6);
        waitFor(() -> stills.getLayoutManager().findViewByPosition(6) != null);
        android.view.View tile = stills.getLayoutManager().findViewByPosition(6);
        long now = android.os.SystemClock.uptimeMillis();
        float x = tile.getWidth() / 2f, y = tile.getHeight() / 2f;
        // The tap is given to the tile as a down and an up at its middle, 10 ms apart, the way a
        // finger gives it.
        tile.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        tile.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null);
        assertTrue(started[0].getComponent().getClassName().endsWith(".PhotoListActivity"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void theDataBankCardShowsNoCountOfARowItHides() throws Exception {
        RecyclerView list = open("266").findViewById(R.id.activity_movie_details_rv);
        // Movie 266's data bank has isBehind true, three media reviews and isCompany false.
        waitFor(() -> list.findViewById(R.id.movie_details_extend_behind_make_fl) != null);
        assertTrue(list.findViewById(R.id.movie_details_extend_behind_make_fl).isShown());
        assertFalse(list.findViewById(R.id.movie_details_extend_media_comment_all_tv).isShown());
        assertFalse(list.findViewById(R.id.movie_details_extend_make_release_all_tv).isShown());
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aTapOnTodaysBoxOfficeOpensTheBoxOfficePage() throws Exception {
        RecyclerView list = open("267").findViewById(R.id.activity_movie_details_rv);
        waitFor(() -> list.findViewById(R.id.movie_details_box_office_num2_tv) != null);
        // The box office fixture gives todayBoxDes 1.2. The tap goes through the row so the row's
        // own touch handling runs.
        tapInRow(list, list.findViewById(R.id.movie_details_box_office_num2_tv));
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null);
        assertTrue(started[0].getComponent().getClassName().endsWith(".MovieGlobalBoxOfficeActivity"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aTapOnAnArticlesTitleOpensTheArticle() throws Exception {
        RecyclerView list = open("268").findViewById(R.id.activity_movie_details_rv);
        waitFor(() -> list.findViewById(R.id.movie_details_common_article_title_tv) != null);
        tapInRow(list, list.findViewById(R.id.movie_details_common_article_title_tv));
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null);
        // The original article's relatedId 32 arrives as the string extra "32".
        assertEquals("32", started[0].getStringExtra("article_id"));
    }

    @Test
    public void aSeenMovieShowsTheUsersReviewRowInsteadOfTheWantAndSeenButtons() throws Exception {
        MovieDetailsActivity activity = open("269");
        TextView name = activity.findViewById(R.id.activity_movie_details_head_name_tv);
        waitFor(() -> "W".contentEquals(name.getText()));
        // Movie 269's basic block carries attitude 2.
        assertTrue(activity.findViewById(R.id.activity_movie_details_head_seen_score_review_cl).isShown());
        assertFalse(activity.findViewById(R.id.activity_movie_details_head_want_btn_fl).isShown());
        assertFalse(activity.findViewById(R.id.activity_movie_details_head_seen_btn_fl).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhonesScreenTheCastAndVideosAllButtonsComeOnScreenAndOpenTheirPages() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        RouterReset.reinit(app);
        // Movie 270 has three actors and two videos, so both title views with their "all" buttons
        // are bound.
        MovieDetailsActivity activity = open("270");
        RecyclerView list = activity.findViewById(R.id.activity_movie_details_rv);
        waitFor(() -> list.findViewById(R.id.movie_details_actor_list_title_view) != null
                && list.findViewById(R.id.movie_details_trailer_list_title_view) != null);
        android.view.View window = activity.getWindow().getDecorView();
        android.view.View castAll = list.findViewById(R.id.movie_details_actor_list_title_view).findViewById(R.id.common_item_title_view_all_tv);
        android.view.View videosAll = list.findViewById(R.id.movie_details_trailer_list_title_view).findViewById(R.id.common_item_title_view_all_tv);

        // a finger drags the head up until both "all" buttons show on the screen
        for (int i = 0; i < 3 && !(onScreen(window, castAll) && onScreen(window, videosAll)); i++) {
            // Each drag goes from three quarters of the window height up by half of it. In a
            // window 1000 px tall it moves from y 750 to y 250, and there are at most three drags.
            drag(window, window.getWidth() / 2f, window.getHeight() * 3 / 4f, window.getHeight() / 2f);
        }
        assertTrue(onScreen(window, castAll) && onScreen(window, videosAll));

        // touch dispatches to the window at the button's visible centre, so the view hierarchy's
        // own hit testing picks the view that gets it.
        touch(window, castAll);
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertTrue(started[0].getComponent().getClassName().endsWith(".ActorListActivity"));
        touch(window, videosAll);
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertTrue(started[0].getComponent().getClassName().endsWith(".VideoListActivity"));
    }

    @Test
    public void aReviewCountWithNoReviewsToShowGoesOnNoOtherTab() throws Exception {
        MovieDetailsActivity activity = open("271");
        SmartTabLayout tabs = activity.findViewById(R.id.activity_movie_details_tab_layout);
        // the intro tab (the actors) and the more tab (the box office)
        waitFor(() -> hotReviewsAnswered && tabs.getTabAt(1) != null);
        // About half a second more of idled looper after the tabs appear, so that later updates to
        // the tab subtitles have run before the check.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView introSubtitle = tabs.getTabAt(0).findViewById(R.id.common_layout_custom_tab_subtitle_tv);
        // Movie 271's hot-comments answer carries a count of 12 and no reviews, and that count
        // must not appear as the intro tab's subtitle.
        assertFalse("12".contentEquals(introSubtitle.getText()));
    }

    private static boolean onScreen(android.view.View window, android.view.View v) {
        android.graphics.Rect shown = new android.graphics.Rect();
        // A view counts as on screen only if it is shown, its clipped visible height equals its
        // full height, and its bottom lies within the window.
        return v.isShown() && v.getGlobalVisibleRect(shown) && shown.height() == v.getHeight() && shown.bottom <= window.getHeight();
    }

    /** A finger put down at (x, y) on the window that moves dy up, slowly, and lifts. */
    private static void drag(android.view.View window, float x, float y, float dy) {
        // Every move keeps the gesture's down time and follows 30 ms of idled looper time. Ten
        // equal steps cover dy: from y 750 with dy 500 the moves go 700, 650, and so on to 250.
        long down = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(30));
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x, y - dy * i / 10, 0));
        }
        // The finger rests for 300 ms at the end point before lifting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x, y - dy, 0));
        // One second of looper time after the lift lets scrolling and layout work posted by the
        // gesture run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** A finger's tap on the middle of the view, given to its window. */
    private static void touch(android.view.View window, android.view.View v) {
        android.graphics.Rect shown = new android.graphics.Rect();
        // The visible rectangle is in window coordinates, which are the coordinates
        // dispatchTouchEvent on the decor view expects.
        v.getGlobalVisibleRect(shown);
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        // Idling runs the click that the up event posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the view as a finger gives it, through the list row that holds it. */
    private static void tapInRow(RecyclerView list, android.view.View target) {
        // The row is the list's direct child holding the target. Subtracting the row's window
        // position turns the target's position into row-local coordinates, and half the target's
        // size is then added. A 100x40 target at (300, 820) in a row at (0, 800) is tapped at
        // (350, 40).
        android.view.View row = list.getLayoutManager().findContainingItemView(target);
        int[] at = new int[2], rowAt = new int[2];
        target.getLocationInWindow(at);
        row.getLocationInWindow(rowAt);
        float x = at[0] - rowAt[0] + target.getWidth() / 2f, y = at[1] - rowAt[1] + target.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }
}
