/*
 * Points the app's API base at an in-process HTTP server, builds SubjectMainActivity and idles the
 * main looper until the server's answers show on screen. The server thread answers channel, banner
 * and list requests by path suffix and records each list request's query. The tests read those
 * queries to count requests and check their parameters. The channels field lets a test choose the
 * channel list before the activity is built.
 */
package com.dravenix.bussiness.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravenix.R;
import com.kotlin.android.api.config.AppConfig;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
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
 * The subject screen against a local server: the channels become pages, the banner row shows, and the
 * first channel's list page is set up once and asks for page 1 only once (set-up in D, then the first
 * visible call).
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectMainActivityTest {

    private HttpServer server;
    /**
     * Written on the server's thread and read on the test thread, hence a concurrent list.
     */
    private final List<String> listQueries = new CopyOnWriteArrayList<>();
    /**
     * Volatile because the server thread reads it; the text is placed inside a JSON array, so
     * several objects joined by commas make several channels, as the second test does.
     */
    private volatile String channels = "{\"channelId\":7,\"channelName\":\"榜单\"}";

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the API base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body;
            if (path.endsWith("subjectChannels.api")) {
                body = "{\"code\":0,\"data\":{\"list\":[" + channels + "]}}";
            } else if (path.endsWith("subjectBanners.api")) {
                body = "{\"code\":0,\"data\":{\"list\":[{\"articleId\":1,\"img\":\"\"}]}}";
            } else {
                listQueries.add(exchange.getRequestURI().getRawQuery());
                body = "{\"code\":0,\"data\":{\"hasMore\":true,\"list\":[{\"articleId\":11,\"title\":\"a\"},"
                        + "{\"articleId\":12,\"title\":\"b\"}]}}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The content length is the UTF-8 byte count, which is larger than the string length
            // for the channel names.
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
        // Runs posted main-thread work, which is where answers reach the views, then sleeps so the
        // server thread can work; at the deadline it simply returns and the assertions that follow
        // report the failure.
        while (!shown.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void channelsBecomePagesAndTheFirstListLoadsPageOneOnce() throws Exception {
        Activity screen = Robolectric.buildActivity(SubjectMainActivity.class).setup().get();
        settle(() -> {
            RecyclerView shown = screen.findViewById(R.id.fragment_subject_list_rv);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() == 2 && shown.getChildCount() > 0
                    && screen.findViewById(R.id.activity_subject_main_banner_view).getVisibility() == View.VISIBLE;
        });

        assertEquals(View.VISIBLE, screen.findViewById(R.id.activity_subject_main_banner_view).getVisibility());
        // Exactly one list query means the first channel's page asked for page 1 once, although it
        // is both set up and shown.
        assertEquals(1, listQueries.size());
        assertTrue(listQueries.get(0), listQueries.get(0).contains("channelId=7"));
        assertTrue(listQueries.get(0), listQueries.get(0).contains("pageIndex=1"));
        RecyclerView list = screen.findViewById(R.id.fragment_subject_list_rv);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(list.getChildCount() > 0);
    }

    @Test
    public void theSecondChannelsTabHasRoomAndOpensItsPage() throws Exception {
        channels = "{\"channelId\":7,\"channelName\":\"榜单\"},{\"channelId\":8,\"channelName\":\"影人\"}";
        // visible() attaches the window, which the tab width check below depends on.
        Activity screen = Robolectric.buildActivity(SubjectMainActivity.class).setup().visible().get();
        SmartTabLayout tabs = screen.findViewById(R.id.activity_subject_main_tablayout);
        settle(() -> tabs.getTabAt(1) != null && tabs.getTabAt(1).getWidth() > 0);

        assertTrue(tabs.getTabAt(1).getWidth() > 0);
        // Clicking the second tab moves the pager to index 1 and leads to a list query for
        // channelId 8.
        tabs.getTabAt(1).performClick();
        settle(() -> listQueries.toString().contains("channelId=8"));
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.activity_subject_main_viewpager)).getCurrentItem());
        assertTrue(listQueries.toString(), listQueries.toString().contains("channelId=8"));
    }
}
