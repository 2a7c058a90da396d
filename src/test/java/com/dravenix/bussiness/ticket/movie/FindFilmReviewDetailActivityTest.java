/*
 * Opens a long-review page under Robolectric against a local HTTP server that records each request
 * URI into paths. Review-detail requests get one fixed review whose related object is movie 77,
 * and every other request gets an empty advList. Each test calls Navigator from a bare Activity,
 * builds the page from the recorded intent, then pumps the main looper with await until responses
 * land. The favorite test signs a user in first. tearDown resets HttpRequestUtil, stops the
 * server, logs out and clears cookies.
 */
package com.dravenix.bussiness.ticket.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.activity.FindFilmReviewDetailActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.Navigator;
import com.frame.utils.ConfigLoader;
import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.app.data.entity.user.User;
import com.kotlin.android.retrofit.cookie.CookieManager;
import com.kotlin.android.user.UserManager;
import com.sun.net.httpserver.HttpServer;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * A long review opened through the navigator from the discover list, over a local server: the review's
 * title, author and movie show, and the about bar lists the movie, which opens the movie's page. A logged-in
 * user's tap on the title's favorite adds the review to the favorites.
 */
@RunWith(RobolectricTestRunner.class)
public class FindFilmReviewDetailActivityTest {

    private HttpServer server;
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Marks external storage as mounted and registers block counts for its directory, so code
        // that checks storage state or space sees a mounted volume with room free.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            paths.add(path);
            // Routed by substring anywhere in the URI; commentCount 150 is what the about bar must
            // show as "99+".
            String body = path.contains(ApiUrls.REVIEW_DETAIL)
                    ? "{\"title\":\"长评标题\",\"content\":\"<p>正文</p>\",\"nickname\":\"影迷\",\"rating\":\"8.5\","
                    + "\"time\":\"2026-12-01\",\"commentCount\":150,"
                    + "\"relatedObj\":{\"id\":77,\"type\":1,\"title\":\"星际\",\"name\":\"星际\",\"rating\":9.1}}"
                    : "{\"advList\":[]}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        HttpRequestUtil.reset();
        server.stop(0);
        // the signed-in user and its session cookie must not outlive this test in the JVM
        UserManager.Companion.getInstance().logout();
        CookieManager.Companion.getInstance().clearCookies();
    }

    /**
     * Unlike a failing wait, this one returns silently on timeout, so each caller's next assertion
     * reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void theReviewShowsAndItsMovieOpensFromTheAboutBar() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // Review id "55" is what the detail request must carry as reviewId=55.
        Navigator.startFilmReviewDetail(opener, "", 0, "55", "find");
        Intent intent = shadowOf(opener).getNextStartedActivity();
        FindFilmReviewDetailActivity page = Robolectric.buildActivity(FindFilmReviewDetailActivity.class, intent)
                .setup().get();

        TextView title = page.findViewById(R.id.comment_title);
        // The title appears only once the detail reply has been parsed and bound.
        await(() -> "长评标题".contentEquals(title.getText()));
        assertEquals("长评标题", title.getText().toString());
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.contains(ApiUrls.REVIEW_DETAIL) && p.contains("reviewId=55")));
        assertEquals("影迷", ((TextView) page.findViewById(R.id.user_name)).getText().toString());
        assertEquals("8.5", ((TextView) page.findViewById(R.id.user_rate)).getText().toString());
        // The related movie's title, wrapped in the page's "review of" label.
        assertEquals("评《星际》", ((TextView) page.findViewById(R.id.user_comments)).getText().toString());

        View about = page.findViewById(R.id.about_view);
        assertEquals(View.VISIBLE, about.getVisibility());
        // A count of 150 shows as "99+", so counts above 99 are capped in the label.
        assertEquals("99+", ((TextView) about.findViewById(R.id.comments_icon_num)).getText().toString());
        // Tapping send opens a sheet dialog, and idling the looper lets it show before
        // ShadowDialog is asked for it.
        about.findViewById(R.id.send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        ListView list = sheet.findViewById(R.id.list);
        // A single row means the sheet lists only the related movie.
        assertEquals(1, list.getAdapter().getCount());
        // The row view is freshly built from the adapter, because the dialog's list may not have
        // laid out its children yet.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        Intent movie = shadowOf(page).getNextStartedActivity();
        // The class is compared by name, so this test needs no compile-time reference to the movie
        // page.
        assertEquals("com.dravenix.bussiness.ticket.movie.details.MovieDetailsActivity",
                movie.getComponent().getClassName());
        // The related object's id 77 arrives as a long extra; 0 is the default if the extra is
        // missing.
        assertEquals(77L, movie.getLongExtra("movie_id", 0));
    }

    @Test
    public void aLoggedInUsersFavoriteTapAddsTheReview() throws Exception {
        // Signs in user 7 with a session cookie before the page opens; the finally block logs out
        // even when an assertion fails.
        User user = new User();
        user.setUserId(7L);
        UserManager.Companion.getInstance().setUserAndSave(user);
        CookieManager.Companion.getInstance().saveCookieString(HttpUrl.get("http://127.0.0.1/"), "_mi_=s42; Max-Age=3600");
        try {
            Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
            Navigator.startFilmReviewDetail(opener, "", 0, "55", "comment_list");
            FindFilmReviewDetailActivity page = Robolectric.buildActivity(FindFilmReviewDetailActivity.class,
                    shadowOf(opener).getNextStartedActivity()).setup().get();
            // Waits for the target-status request so the page has finished its first status query
            // before the tap.
            await(() -> paths.stream().anyMatch(p -> p.contains(ApiUrls.TARGET_OBJ_STATUS)));

            page.findViewById(R.id.title_favorite).performClick();
            // Waits for any favorites request, then requires that it was the add call
            // specifically.
            await(() -> paths.stream().anyMatch(p -> p.contains("/Favorite/")));
            assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.contains(ApiUrls.ADD_FAVORITE)));
        } finally {
            UserManager.Companion.getInstance().logout();
        }
    }
}
