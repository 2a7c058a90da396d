/*
 * Tests of MovieSubjectListActivity, launched from the Intent its static start fires, against a
 * local HttpServer whose reply depends on the request. For any movie id but 263 it sends one final
 * page of two subjects, the first collected with 12 favorites. For movie 263, pageIndex=1 gets ten
 * subjects with hasMore true and any other page gets one last subject. setUp fakes mounted
 * external storage and loads ConfigLoader before starting the server, then points AppConfig at it.
 * One test checks the first request and how a row is bound; the other checks where the back button
 * sits and that a drag past the end appends page two.
 */
package com.dravenix.bussiness.ticket.movie.details;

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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravenix.R;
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
 * A movie's subject list: the first page is asked for the movie and listed, a collected subject's
 * favorite count drawn as selected; with a full page the back button stays on screen and a drag at
 * the end loads the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieSubjectListActivityTest {

    private HttpServer server;
    private volatile String path;

    @Before
    public void setUp() throws Exception {
        // The storage shadows are set before ConfigLoader.loadConfig. Anything read from
        // Environment or StatFs during loading then sees a mounted volume with 100000 total blocks
        // and 50000 free and available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().toString();
            // Only movie 263 gets paging. Its first page of ten rows with hasMore true is what
            // lets a later load-more request arrive, and that request is answered with the single
            // row.
            String data = !path.contains("movieId=263") ? "{\"hasMore\":false,\"total\":2,\"list\":["
                    + "{\"articleId\":31,\"title\":\"太空电影\",\"favoriteCount\":12,\"hasCollected\":true},"
                    + "{\"articleId\":32,\"title\":\"黑洞\",\"favoriteCount\":3}]}"
                    : path.contains("pageIndex=1") ? "{\"hasMore\":true,\"list\":[" + String.join(",", java.util.Collections.nCopies(10,
                    "{\"articleId\":1,\"title\":\"t\"}")) + "]}" : "{\"hasMore\":false,\"list\":[{\"articleId\":99,\"title\":\"末\"}]}";
            // Every reply is wrapped in the same envelope with code 0, and the page's data sits
            // under data.
            byte[] bytes = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            // The charset is declared so the client decodes the Chinese titles as UTF-8.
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
        server.stop(0);
    }

    @Test
    public void theMoviesSubjectsAreListed() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        MovieSubjectListActivity.start(opener, "", "262");
        Intent started = shadowOf(opener).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(MovieSubjectListActivity.class, started).setup().get();

        RecyclerView list = page.findViewById(R.id.activity_movie_subject_list_recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        long end = System.currentTimeMillis() + 8000;
        // The list fills from a network callback, so the main looper is pumped for up to 8 seconds
        // until data arrives.
        while (adapter.getData().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(path.contains("movieId=262"));
        assertTrue(path.contains("pageIndex=1"));
        assertEquals(2, adapter.getData().size());
        // measure(0, 0) is UNSPECIFIED in both directions. Layout then fixes the list at 1080 by
        // 4000, so rows get the view holders that getViewByPosition looks up.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        TextView count = (TextView) adapter.getViewByPosition(0, R.id.item_movie_subject_fav_count_tv);
        // favoriteCount 12 is shown as text, and hasCollected true shows as the icon's selected
        // state.
        assertEquals("12", count.getText().toString());
        assertTrue(adapter.getViewByPosition(0, R.id.item_movie_subject_fav_icon_iv).isSelected());
    }

    @Test
    public void aFullPageKeepsTheBackButtonOnScreenAndADragAtTheEndLoadsMore() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        MovieSubjectListActivity.start(opener, "", "263");
        Activity page = Robolectric.buildActivity(MovieSubjectListActivity.class, shadowOf(opener).getNextStartedActivity())
                .setup().visible().get();
        RecyclerView list = page.findViewById(R.id.activity_movie_subject_list_recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The test waits for both the ten rows and laid-out children, because the back button
        // check needs a finished layout.
        waitFor(() -> adapter.getData().size() == 10 && list.getChildCount() > 0);
        View root = page.getWindow().getDecorView();
        View back = page.findViewById(R.id.layout_movie_sub_page_back_iv);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        assertTrue("back at " + at[1] + ", height " + back.getHeight(), back.getHeight() > 0 && at[1] + back.getHeight() <= root.getHeight());

        // Scrolling to the last row and waiting until the list cannot scroll further down puts the
        // list at its end, where a drag should trigger loading more.
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> !list.canScrollVertically(1));
        list.getLocationInWindow(at);
        // The drag starts centred across the list and 10 px above its bottom edge.
        float x = at[0] + list.getWidth() / 2f, y = at[1] + list.getHeight() - 10f;
        long t = SystemClock.uptimeMillis();
        // The events go through the decor view so the whole touch path sees them. Ten moves of 25
        // px, 16 ms apart, drag upward by 250 px, and the UP at t + 200 ends at that same point.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 25, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 250, 0));
        // Page two adds one subject to the ten, giving 11.
        waitFor(() -> adapter.getData().size() == 11);
        assertEquals(11, adapter.getData().size());
    }

    /**
     * idleFor moves the looper clock 20 ms forward, so delayed messages such as animations also
     * run, which idle alone would leave pending. On timeout it returns quietly and the caller's
     * assertion fails.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
