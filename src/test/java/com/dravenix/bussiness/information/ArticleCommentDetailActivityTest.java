/*
 * Checks the comment detail screen against a local server. The server answers the comment-detail
 * path with a parent comment and two replies, and answers any other path with a praise-state
 * reply. Every request URI is recorded in a list the tests poll. failedDetails makes the next N
 * detail requests return HTTP 500 with the same body. One test checks the first load and the
 * request count. The other fails the first load, waits for the list to hide, calls onRefresh
 * directly and expects the replies to appear.
 */
package com.dravenix.bussiness.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.Navigator;
import com.frame.utils.ConfigLoader;
import com.kotlin.android.api.config.AppConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A comment's page, opened through the navigator: it loads the comment with its replies from the
 * server, shows the comment on top and the replies below, then asks the praise state of this
 * page's replies.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleCommentDetailActivityTest {

    private HttpServer server;
    /**
     * Appended on the server's threads and read on the test thread, hence a copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Number of detail requests that still have to fail; 0 means every detail request succeeds.
     */
    private final AtomicInteger failedDetails = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        // External storage is reported mounted, with 100000 blocks in total and 50000 free and
        // available at its directory, before ConfigLoader.loadConfig runs with a null activity.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // toString keeps the query string, so the tests can look for commentId in the recorded
            // URI.
            String path = exchange.getRequestURI().toString();
            requests.add(path);
            String body = path.startsWith("/article/commentDetail.api")
                    ? "{\"replyTotalCount\":2,\"parentComment\":{\"content\":\"好片\",\"nickname\":\"影迷甲\",\"enterTime\":1600000000},"
                    + "\"replys\":[{\"replyId\":11,\"content\":\"同意\",\"nickname\":\"乙\",\"praiseCount\":3},"
                    + "{\"replyId\":12,\"content\":\"一般\",\"nickname\":\"丙\"}]}"
                    : "{\"success\":true,\"reviewParises\":[{\"reviewId\":11,\"totalPraise\":5,\"isPraise\":true}]}";
            // getAndDecrement returns the value before decrementing. With failedDetails at 1, the
            // first detail request sees 1 > 0 and fails while the counter drops to 0, so the next
            // one succeeds. Because && short-circuits, other paths never touch the counter.
            boolean fail = path.startsWith("/article/commentDetail.api") && failedDetails.getAndDecrement() > 0;
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // A failing answer still sends the full body; only the status code changes.
            exchange.sendResponseHeaders(fail ? 500 : 200, bytes.length);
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
    public void theCommentAndItsRepliesLoadAndTheRepliesPraiseStateIsAsked() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens through Navigator with "a9" and comment id 77; the started intent is captured so
        // the page is built with the extras a real navigation would pass.
        Navigator.openCommentDetail(opener, null, "a9", 77L, null);
        Intent started = shadowOf(opener).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(ArticleCommentDetailActivity.class, started).setup().get();

        RecyclerView list = page.findViewById(R.id.rv);
        long end = System.currentTimeMillis() + 8000;
        // Waits up to 8 seconds for an adapter and three recorded requests; the extra idle
        // afterwards runs main-thread work posted by the last response.
        while ((list.getAdapter() == null || requests.size() < 3) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(requests.get(0).startsWith("/article/commentDetail.api?"));
        assertTrue(requests.get(0).contains("commentId=77"));
        assertEquals("影迷甲", ((TextView) page.findViewById(R.id.comment_user_name_tv)).getText().toString());
        // Both replies from the answer are listed; the parent comment is shown above the list, not
        // as a row.
        assertEquals(2, list.getAdapter().getItemCount());
        // One praise lookup for the comment, one for the ids of this page's replies.
        assertEquals(3, requests.size());
    }

    @Test
    public void aRefreshAfterAFailedFirstLoadShowsTheReplies() throws Exception {
        // Only the first detail request answers 500.
        failedDetails.set(1);
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openCommentDetail(opener, null, "a9", 77L, null);
        ArticleCommentDetailActivity page = Robolectric.buildActivity(ArticleCommentDetailActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup().get();

        RecyclerView list = page.findViewById(R.id.rv);
        long end = System.currentTimeMillis() + 8000;
        // The failed first load is treated as finished once the list is GONE; the refresh must
        // come after that point.
        while (list.getVisibility() != View.GONE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // the user pulls the list down
        page.onRefresh((SmartRefreshLayout) page.findViewById(R.id.refresh_layout_srl));
        end = System.currentTimeMillis() + 8000;
        // Waits again, up to 8 seconds, for the refreshed load to set an adapter.
        while (list.getAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // isShown is true only if the list and all its ancestors are visible, so the refresh must
        // undo the GONE set by the failure.
        assertTrue(list.isShown());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
