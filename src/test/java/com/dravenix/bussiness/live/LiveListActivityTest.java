/*
 * Runs the live list page against a local server that logs each request's path and query. The
 * server always answers with the same two lives, one with status 2 and one with status 1, and
 * reports no further pages. Each test waits until the page's lives list is filled. The tests then
 * check the request, the row buttons, the layout of the title bar and footer, and that a refresh
 * sends one more request without adding rows.
 */
package com.dravenix.bussiness.live;

import static org.junit.Assert.assertEquals;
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
import com.dravenix.network.ApiUrls;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The lives of a movie, opened from the movie page, against a local server: each row's button
 * shows the live's state (on air, or bookable while not started).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveListActivityTest {

    private HttpServer server;
    /**
     * Path and raw query of every request, in order; the test thread reads them while the server
     * thread adds.
     */
    private final List<String> queries = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The raw query keeps the parameters as sent, so the check can look for movieId=262.
            queries.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getRawQuery());
            // Same body for every path, so a refresh returns these same two lives again.
            String body = "{\"bizCode\":0,\"isHasMore\":false,\"live\":["
                    + "{\"liveId\":7,\"status\":2,\"title\":\"On air\"},"
                    + "{\"liveId\":8,\"status\":1,\"title\":\"Later\"}]}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The API base must be set before the page starts loading.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void theRowsShowTheStateOfEachLive() throws Exception {
        // Granted before the page is built, so it may read the network state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // Asks for the lives of movie 262, with 0 as the last argument.
        Navigator.startLiveList(opener, "movie", "262", 0);
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertEquals(LiveListActivity.class.getName(), started.getComponent().getClassName());

        LiveListActivity screen = Robolectric.buildActivity(LiveListActivity.class, started).setup().visible().get();
        IRecyclerView list = screen.findViewById(R.id.live_list);
        // Up to 150 rounds of 20 ms, about 3 s, idling the main looper so the response callback
        // can fill the list.
        for (int i = 0; i < 150 && screen.lives.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The first request is the one the page sent on opening.
        assertTrue(queries.toString(), queries.get(0).contains(ApiUrls.LIVE_LIST) && queries.get(0).contains("movieId=262"));
        assertEquals(2, screen.lives.size());

        // A layout pass makes the list create its row views; without it the list has no children
        // to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> buttons = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView subscribe = list.getChildAt(i).findViewById(R.id.subscribe);
            // Rows without a subscribe view, such as the list's own header and footer, are
            // skipped.
            if (subscribe != null) {
                buttons.add(subscribe.getText().toString());
            }
        }
        assertEquals(2, buttons.size());
        // Status 2 shows the on-air label and status 1 shows the booking label.
        assertEquals("直播中", buttons.get(0));
        assertEquals("预约", buttons.get(1));
    }

    @Test
    public void theBackBarStaysOnScreenAndTheListEndTakesNoRoom() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        // Built without an intent, so the page has to start without any extras.
        LiveListActivity screen = Robolectric.buildActivity(LiveListActivity.class).setup().visible().get();
        for (int i = 0; i < 150 && screen.lives.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        IRecyclerView list = screen.findViewById(R.id.live_list);
        View back = screen.findViewById(R.id.title_bar);
        // The title bar has height and ends at or above the list's top, so the list does not cover
        // it.
        assertTrue(back.getHeight() > 0 && back.getBottom() <= list.getTop());
        // With no more pages, the load-more footer takes zero height.
        assertEquals(0, list.getLoadMoreFooterView().getHeight());

        // Clicking the bar itself closes the page.
        back.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRefreshShowsTheFirstPageOnce() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        LiveListActivity screen = Robolectric.buildActivity(LiveListActivity.class).setup().visible().get();
        for (int i = 0; i < 150 && screen.lives.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        IRecyclerView list = screen.findViewById(R.id.live_list);
        // Starts a pull-to-refresh, which is expected to send a second request.
        list.setRefreshing(true);
        for (int i = 0; i < 150 && queries.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // About half a second more, so that a third request, if one were sent, would still be
        // counted.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Exactly two requests and still two lives: the refreshed first page replaces the old
        // rows, where appending would give four.
        assertEquals(queries.toString(), 2, queries.size());
        assertEquals(2, screen.lives.size());
    }
}
