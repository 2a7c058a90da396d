/*
 * Opens a movie's media-review page under Robolectric against a local HTTP server that answers
 * every request with the same two outlets. The first outlet has two comments and the second has
 * one. The test waits until the PagerSlidingTabStrip has built its tab views, checks the request
 * and the second tab's label, and checks that this tab lies inside the window. It then sends it a
 * real down/up touch pair and expects the ViewPager to turn to page 1, whose list holds one
 * comment.
 */
package com.dravenix.bussiness.ticket.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.activity.MediaReviewActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.Navigator;
import com.dravenix.widgets.PagerSlidingTabStrip;
import com.frame.utils.ConfigLoader;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A movie's media reviews, opened from the navigator: one tab a media outlet (from a local server),
 * each page listing that outlet's comments; the tabs sit on screen above the pages and tapping a tab
 * turns to its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaReviewActivityTest {

    private HttpServer server;
    /**
     * Volatile because the server thread writes it and the test thread reads it; only the most
     * recent request URI is kept.
     */
    private volatile String path;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().toString();
            // The same reply is returned for every path, so the test relies on path to check which
            // call was made.
            byte[] bytes = ("{\"medias\":[{\"name\":\"时报\",\"icon\":\"\",\"comments\":[{\"content\":\"好看\"},{\"content\":\"很长\"}]},"
                    + "{\"name\":\"周刊\",\"icon\":\"\",\"comments\":[{\"content\":\"一般\"}]}]}").getBytes(StandardCharsets.UTF_8);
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
    }

    @Test
    public void eachOutletGetsATabWithItsComments() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startMediaReview(opener, "", "262");
        Intent intent = shadowOf(opener).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(MediaReviewActivity.class, intent).setup().visible().get();

        ViewPager pager = page.findViewById(R.id.pager);
        PagerSlidingTabStrip strip = page.findViewById(R.id.tabs);
        // The test treats the strip's first child as the row that holds one view per tab.
        LinearLayout tabs = (LinearLayout) strip.getChildAt(0);
        long end = System.currentTimeMillis() + 5000;
        // Waits up to 5 seconds for the tabs to be added after the reply arrives.
        while (tabs.getChildCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The query key here is capitalised MovieId, unlike the movieId of the other calls.
        assertTrue(path, path.contains(ApiUrls.MEDIA_REVIEWS) && path.contains("MovieId=262"));
        assertEquals(2, tabs.getChildCount());
        assertEquals("周刊", ((TextView) tabs.getChildAt(1)).getText().toString());

        // The tab sits on screen above the pages and a tap on it turns to its page.
        View tab = tabs.getChildAt(1);
        int[] at = new int[2];
        tab.getLocationInWindow(at);
        // The tab must have height and its bottom must not pass the window's bottom, so it is
        // really reachable on screen.
        assertTrue("tab at " + at[1] + ", height " + tab.getHeight(),
                tab.getHeight() > 0 && at[1] + tab.getHeight() <= page.getWindow().getDecorView().getHeight());
        // A real down/up pair at (1, 1) inside the tab goes through the tab's touch handling,
        // which performClick would bypass.
        long now = SystemClock.uptimeMillis();
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Page 1 is the second outlet's.
        assertEquals(1, pager.getCurrentItem());
        // Takes the pager's second child as the second outlet's page; its single row matches that
        // outlet's one comment.
        ListView comments = pager.getChildAt(1).findViewById(R.id.content_list);
        assertEquals(1, comments.getAdapter().getCount());
    }
}
