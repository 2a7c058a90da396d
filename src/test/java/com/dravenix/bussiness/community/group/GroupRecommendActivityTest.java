/*
 * Checks the recommended groups screen against a local HTTP server whose reply depends on the page
 * index in the query. The screen is built with no extras; the test waits for the first page of two
 * groups, clicks the change button, then waits for a second request. It asserts that request asks
 * for page 2 and that the grid then holds only that page's single group, replacing rather than
 * adding to the first page.
 */
package com.dravenix.bussiness.community.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.community.group.activity.GroupRecommendActivity;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The recommended groups against a local server: the first page fills the grid, "change" asks for
 * the next page and shows it in place of the first.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupRecommendActivityTest {

    private HttpServer server;
    /**
     * Raw queries in arrival order, written by server threads and read by the test thread.
     */
    private final List<String> queries = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/community/group/recommend_list.api", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            queries.add(query);
            // A page-1 query gets groups a and b; any other query gets only group c.
            String body = query.contains("pageIndex=1")
                    ? "{\"code\":0,\"data\":{\"list\":[{\"groupId\":1,\"groupName\":\"a\"},{\"groupId\":2,\"groupName\":\"b\"}]}}"
                    : "{\"code\":0,\"data\":{\"list\":[{\"groupId\":3,\"groupName\":\"c\"}]}}";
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

    /** Idles the main looper until [shown] (the server's answer on the page), up to a deadline. */
    private static void settle(java.util.function.BooleanSupplier shown) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!shown.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void firstPageFillsTheGridAndChangeShowsTheNextPage() throws Exception {
        // The server is ready and the API base set before setup, so the first request reaches it.
        Activity screen = Robolectric.buildActivity(GroupRecommendActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.activity_group_recommend_rv);
        settle(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        assertEquals(2, grid.getAdapter().getItemCount());

        screen.findViewById(R.id.activity_group_recommend_refresh_tv).performClick();
        // Waits for both a second request and the grid changing from 2 items to 1.
        settle(() -> queries.size() == 2 && grid.getAdapter().getItemCount() == 1);
        assertEquals(2, queries.size());
        assertEquals(true, queries.get(1).contains("pageIndex=2"));
        // One item, not three, shows the second page replaced the first.
        assertEquals(1, grid.getAdapter().getItemCount());
    }
}
