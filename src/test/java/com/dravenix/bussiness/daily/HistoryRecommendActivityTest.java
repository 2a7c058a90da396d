/*
 * Opens the past recommendations screen through the navigator's calendar route and checks how the
 * month groups from a local server are flattened into the list's rows. The server answers every
 * path with the current value of the body field, and a test may replace that value before the
 * screen loads. The server records each request's path and query so the tests can count requests.
 * Each test grants the network state permission, builds the screen from the started intent and
 * polls the main looper until rows arrive.
 */
package com.dravenix.bussiness.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.bussiness.daily.recommend.HistoryRecommendActivity;
import com.dravenix.bussiness.daily.recommend.adapter.HistoryRcdAdapter;
import com.dravenix.util.Navigator;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The past recommendations screen, opened as the calendar of the daily recommendations, against a
 * local server: the months become a header row each followed by their movies.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryRecommendActivityTest {

    private HttpServer server;
    /**
     * Copy-on-write because the server thread appends while the test thread reads.
     */
    private final List<String> queries = new CopyOnWriteArrayList<>();
    /**
     * Default answer: December with two movies and November with one, giving 3 movies and 2 month
     * titles; volatile so a replacement is seen by the server thread.
     */
    private volatile String body = "{\"code\":0,\"data\":{\"hasMore\":\"1\",\"historyMovie\":["
            + "{\"month\":\"202612\",\"monthShow\":\"December\",\"rcmdList\":[{\"movieId\":\"1\"},{\"movieId\":\"2\"}]},"
            + "{\"month\":\"202611\",\"monthShow\":\"November\",\"rcmdList\":[{\"movieId\":\"3\"}]}]}}";

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // getRawQuery is null without a query, so such an entry ends in "?null".
            queries.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getRawQuery());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void theCalendarListsEachMonthWithItsMovies() throws Exception {
        // A normal permission: granted at install, as the manifest asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.gotoCalendar(opener, "home");
        Intent started = shadowOf(opener).getNextStartedActivity();
        // Checks that the calendar route targets this screen before building it from the intent.
        assertEquals(HistoryRecommendActivity.class.getName(), started.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(HistoryRecommendActivity.class, started).setup().get();
        IRecyclerView list = screen.findViewById(R.id.history_recommend_recycler_view);
        HistoryRcdAdapter adapter = (HistoryRcdAdapter) list.getIAdapter();
        // Up to 150 turns of idling and sleeping until the adapter's first rows arrive.
        for (int i = 0; i < 150 && adapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // Exactly one request: the first page, with no second page fetched while waiting.
        assertEquals(1, queries.size());
        assertTrue(queries.get(0), queries.get(0).contains("GetRecommendationList.api"));
        // getRecommendList holds only the movies: 2 from December plus 1 from November is 3.
        assertEquals(3, adapter.getRecommendList().size());
        // The item count adds one title row per month: 3 movies plus 2 titles is 5.
        assertEquals(5, adapter.getItemCount());
    }

    @Test
    public void aMonthTitleSpansTheRowAndTheNextMonthFollowsOnScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.gotoCalendar(opener, "home");
        Activity screen = Robolectric.buildActivity(HistoryRecommendActivity.class, shadowOf(opener).getNextStartedActivity())
                .setup().visible().get();
        IRecyclerView list = screen.findViewById(R.id.history_recommend_recycler_view);
        for (int i = 0; i < 150 && list.getIAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // An extra idle after loading lets pending layout run so that view holders exist for the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The list's two own headers come first: December's title is at 2, November's at 5.
        assertEquals(list.getWidth(), list.findViewHolderForAdapterPosition(2).itemView.getWidth());
        // Position 5 is November's title: headers at 0 and 1, December's title at 2, its movies at
        // 3 and 4.
        assertTrue(list.findViewHolderForAdapterPosition(5) != null);
    }

    @Test
    public void aMonthWithoutMoviesShowsOnlyItsTitle() throws Exception {
        // November here has no rcmdList field at all.
        body = "{\"code\":0,\"data\":{\"hasMore\":\"1\",\"historyMovie\":["
                + "{\"month\":\"202612\",\"monthShow\":\"December\",\"rcmdList\":[{\"movieId\":\"1\"},{\"movieId\":\"2\"}]},"
                + "{\"month\":\"202611\",\"monthShow\":\"November\"}]}}";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.gotoCalendar(opener, "home");
        Activity screen = Robolectric.buildActivity(HistoryRecommendActivity.class, shadowOf(opener).getNextStartedActivity())
                .setup().visible().get();
        IRecyclerView list = screen.findViewById(R.id.history_recommend_recycler_view);
        for (int i = 0; i < 150 && list.getIAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();

        // December's title, its 2 movies and November's title give 4; the missing list adds no
        // rows.
        assertEquals(4, list.getIAdapter().getItemCount());
        // November's title still sits at 5, after the two list headers and December's three rows.
        assertTrue(list.findViewHolderForAdapterPosition(5) != null);
    }
}
