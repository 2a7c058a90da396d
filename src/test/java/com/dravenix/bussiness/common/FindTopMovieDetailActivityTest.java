/*
 * Drives the top-list screen against a local HttpServer that records the list query and every
 * favorite POST. openTheList grants the network permission, waits for a location through
 * LocationHelper, opens the list through WebPageLauncher with id 7 and builds the activity
 * visible. The server serves the list detail with a name, a summary and two movies, 11 and 12, and
 * answers any other path with an empty JSON object. The two favorite tests differ only in whether
 * a user and session cookie are saved before or after the tap. Every wait polls the main looper in
 * 20 ms steps for at most 250 rounds, about five seconds.
 */
package com.dravenix.bussiness.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.WebPageLauncher;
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
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A top list opened from a web page's link, against a local server: its name heads the list of its
 * movies, and a movie opens its detail. A guest's favorite tap adds the list once the guest has logged in;
 * a signed-in user's tap sends the list's id.
 */
@RunWith(RobolectricTestRunner.class)
public class FindTopMovieDetailActivityTest {

    private HttpServer server;
    /**
     * Set on the server thread from the list-detail request and read after the rows have appeared.
     */
    private String listQuery;
    /**
     * Copy-on-write lists because the server thread appends while the test thread polls isEmpty.
     */
    private final List<String> favoritePosts = new CopyOnWriteArrayList<>();
    private final List<String> favoriteForms = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = "{}";
            // Only POSTs under /Favorite/ are recorded, each as its path plus its raw form body.
            if ("POST".equals(exchange.getRequestMethod()) && exchange.getRequestURI().getPath().startsWith("/Favorite/")) {
                favoritePosts.add(exchange.getRequestURI().getPath());
                favoriteForms.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            // Matched by path suffix, so the base URL's prefix does not matter; the query is kept
            // so the list id can be checked.
            if (exchange.getRequestURI().getPath().endsWith(ApiUrls.TOP_LIST_DETAIL)) {
                listQuery = exchange.getRequestURI().getQuery();
                body = "{\"topList\":{\"name\":\"年度十佳\",\"summary\":\"十部\"},"
                        + "\"movies\":[{\"id\":11,\"name\":\"甲\"},{\"id\":12,\"name\":\"乙\"}]}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The charset is declared because the list and movie names are not ASCII.
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Both location properties are cleared in stopServer so they do not carry into other
        // tests.
        System.setProperty("standin.location.latitude", "31.23");
        System.setProperty("standin.location.longitude", "121.47");
    }

    @After
    public void stopServer() {
        System.clearProperty("standin.location.latitude");
        System.clearProperty("standin.location.longitude");
        // Logging out here undoes the user saved by the favorite tests.
        UserManager.Companion.getInstance().logout();
        server.stop(0);
    }

    @Test
    public void theListShowsItsMoviesAndAMovieOpensItsDetail() throws Exception {
        FindTopMovieDetailActivity screen = openTheList();
        IRecyclerView list = screen.findViewById(R.id.top_movie_list);
        List<String> rows = new ArrayList<>();
        // Each round idles the looper, then measures and lays the list out at 1080 by 1920 so it
        // builds children. It then rereads every child, taking a header title or a row name, and
        // stops once three texts are found.
        for (int i = 0; i < 250 && rows.size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            rows.clear();
            for (int c = 0; c < list.getChildCount(); c++) {
                View child = list.getChildAt(c);
                TextView title = child.findViewById(R.id.top_movie_title);
                TextView row = child.findViewById(R.id.top_movie_row_name);
                if (title != null) {
                    rows.add(title.getText().toString());
                } else if (row != null) {
                    rows.add(row.getText().toString());
                }
            }
        }
        // The header's list name comes first, then the movies numbered from 1 in server order: 11
        // as "1. 甲" and 12 as "2. 乙".
        assertEquals("[年度十佳, 1. 甲, 2. 乙]", rows.toString());
        // The 7 passed to startTopicDetail reaches the request as topListId.
        assertTrue(listQuery, listQuery.contains("topListId=7"));

        // The row is found by its text, so the tap lands on movie 12 whatever its child index.
        for (int c = 0; c < list.getChildCount(); c++) {
            TextView row = list.getChildAt(c).findViewById(R.id.top_movie_row_name);
            if (row != null && row.getText().toString().endsWith("乙")) {
                row.performClick();
                break;
            }
        }
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(12L, detail.getLongExtra("movie_id", 0));
    }

    @Test
    public void theHeadShowsTheListNameAboveItsSummaryAndNoStrayButtons() throws Exception {
        IRecyclerView list = openTheList().findViewById(R.id.top_movie_list);
        // Waits only until the header title is bound, then lays the list out once so tops can be
        // compared.
        for (int i = 0; i < 250 && list.findViewById(R.id.top_movie_title) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The list name must sit above the summary block, compared by their top edges.
        assertTrue(list.findViewById(R.id.top_movie_title).getTop() < list.findViewById(R.id.top_movie_info).getTop());
        assertNull(list.findViewById(R.id.btn_more_news));
        assertNull(list.findViewById(R.id.close_side));
    }

    @Test
    public void aGuestsFavoriteTapAddsTheListAfterLogin() throws Exception {
        FindTopMovieDetailActivity screen = openTheList();
        screen.findViewById(R.id.title_favorite).performClick();
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // A user with id 7 and a session cookie lasting 3600 seconds, saved only after the guest's
        // tap.
        User user = new User();
        user.setUserId(7L);
        UserManager.Companion.getInstance().setUserAndSave(user);
        CookieManager.Companion.getInstance().saveCookieString(HttpUrl.get("http://127.0.0.1/"), "_mi_=s42; Max-Age=3600");
        // The login intent is answered with result code 2 and no data; the favorite add must
        // follow on that result alone.
        shadowOf(screen).receiveResult(login, 2, null);
        for (int i = 0; i < 250 && favoritePosts.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Exactly one favorite POST, to the add path.
        assertEquals("[" + ApiUrls.ADD_FAVORITE + "]", favoritePosts.toString());
    }

    @Test
    public void aSignedInUsersFavoriteTapSendsTheListsId() throws Exception {
        // Signed in before the screen opens, so the tap posts straight away with no login screen.
        User user = new User();
        user.setUserId(7L);
        UserManager.Companion.getInstance().setUserAndSave(user);
        CookieManager.Companion.getInstance().saveCookieString(HttpUrl.get("http://127.0.0.1/"), "_mi_=s42; Max-Age=3600");
        FindTopMovieDetailActivity screen = openTheList();
        screen.findViewById(R.id.title_favorite).performClick();
        for (int i = 0; i < 250 && favoriteForms.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The form must begin with the list's id 7 followed by type 90.
        assertTrue(favoriteForms.toString(), favoriteForms.toString().startsWith("[id=7&type=90"));
    }

    private static FindTopMovieDetailActivity openTheList() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        // The app has a place by the time a list is opened (the home page asks for it first).
        final LocationInfo[] place = new LocationInfo[1];
        // The one-element array lets the anonymous callback hand the place back; a failure is
        // ignored, so the wait below simply runs out.
        LocationHelper.getLocation(RuntimeEnvironment.getApplication(), new OnLocationCallback() {
            @Override
            public void onLocationSuccess(LocationInfo info) {
                place[0] = info;
            }

            @Override
            public void onLocationFailure(LocationException e) {
            }
        });
        for (int i = 0; i < 250 && place[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        WebPageLauncher.startTopicDetail(opener, "find", "7", false);
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertEquals(FindTopMovieDetailActivity.class.getName(), started.getComponent().getClassName());

        // visible() attaches the window, so the later layouts, lookups and clicks act on a shown
        // screen.
        FindTopMovieDetailActivity screen = Robolectric.buildActivity(FindTopMovieDetailActivity.class, started)
                .setup().visible().get();
        return screen;
    }
}
