/*
 * Robolectric tests of CommentDetailActivity, opened with a comment id extra against a local
 * HttpServer. The server records every request path. It answers the reply-list API with replyBody
 * and every other path with a praise record for review 55 with 5 praises. A test can swap
 * replyBody or make the first reply-list requests fail with status 500 through failedReplyLists.
 * The tests check the loaded comment with its replies and praise state, the notice for a deleted
 * comment, and a refresh that recovers from a failed first load.
 */
package com.dravenix.bussiness.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravenix.R;
import com.dravenix.bussiness.video.activity.CommentDetailActivity;
import com.dravenix.util.HttpRequestUtil;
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
 * A video comment's page: it loads the comment with its replies by the comment id it was opened
 * with, then the comment's own praise state, which the praise label shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentDetailActivityTest {

    private HttpServer server;
    /**
     * The server thread appends while the test thread reads, so a copy-on-write list is used.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * The default reply is comment 55 with two replies, and the second test replaces it before
     * opening the page.
     */
    private volatile String replyBody = "{\"replyTotalCount\":2,\"parentComment\":{\"commentId\":55,\"content\":\"好看\",\"nickname\":\"影迷甲\",\"enterTime\":1600000000},"
            + "\"replys\":[{\"replyId\":11,\"content\":\"同意\",\"nickname\":\"乙\"},"
            + "{\"replyId\":12,\"content\":\"一般\",\"nickname\":\"丙\"}]}";
    /**
     * The number of upcoming reply-list requests that get status 500; it starts at 0, so nothing
     * fails unless a test sets it.
     */
    private final AtomicInteger failedReplyLists = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            requests.add(path);
            // Any path that is not the reply list gets the praise record, so the praise request
            // needs no exact route here.
            String body = path.startsWith("/comment/replyList.api")
                    ? replyBody
                    : "{\"success\":true,\"reviewParises\":[{\"reviewId\":55,\"totalPraise\":5,\"isPraise\":true}]}";
            // With the counter set to 1, getAndDecrement reads 1 and fails the first request, then
            // reads 0 and lets the next succeed. With the default 0 it reads 0 and below, so it
            // never fails.
            boolean fail = path.startsWith("/comment/replyList.api") && failedReplyLists.getAndDecrement() > 0;
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // A failed request still carries the normal body, so only the status code marks it as
            // failed.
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
        // HttpRequestUtil is reset after each test so nothing it holds carries into the next one.
        HttpRequestUtil.reset();
        server.stop(0);
    }

    @Test
    public void theCommentItsRepliesAndItsPraiseStateAreShown() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CommentDetailActivity.class);
        // The comment id is passed as an int and the topic id as a string; the video id is only
        // set in this test.
        intent.putExtra("video_comment_id", 55);
        intent.putExtra("video_topic_id", "t1");
        intent.putExtra("video_id", 9);
        Activity page = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();

        RecyclerView list = page.findViewById(R.id.rv);
        TextView praise = page.findViewById(R.id.comment_thumb_up_tv);
        long end = System.currentTimeMillis() + 8000;
        // The praise state comes from a second request, so the wait lasts until the replies are
        // bound and the label is selected.
        while ((list.getAdapter() == null || !praise.isSelected()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The reply list must be the first request, and it carries the comment id as rId=55.
        assertTrue(requests.get(0), requests.get(0).startsWith("/comment/replyList.api"));
        assertTrue(requests.get(0).contains("rId=55"));
        assertEquals("影迷甲", ((TextView) page.findViewById(R.id.comment_user_name_tv)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(praise.isSelected());
        // totalPraise 5 from the praise reply appears as the praise text.
        assertEquals("5", ((TextView) page.findViewById(R.id.tv_article_praise)).getText().toString());
    }

    @Test
    public void aDeletedCommentShowsItsNoticeAndNoCommentBar() throws Exception {
        // The parent comment carries only its id and the reply list is empty, which the page
        // should treat as a deleted comment.
        replyBody = "{\"replyTotalCount\":0,\"parentComment\":{\"commentId\":55},\"replys\":[]}";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CommentDetailActivity.class);
        intent.putExtra("video_comment_id", 55);
        intent.putExtra("video_topic_id", "t1");
        Activity page = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().visible().get();

        View notice = page.findViewById(R.id.no_info_view);
        long end = System.currentTimeMillis() + 10000;
        while (!notice.isShown() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // the comment bar would answer a comment that is not there
        assertFalse(page.findViewById(R.id.btn_bottom_comment).isShown());
        // The notice reads the content_deleted string resource.
        assertEquals(page.getString(R.string.content_deleted), ((TextView) notice).getText().toString());
    }

    @Test
    public void aRefreshAfterAFailedFirstLoadShowsTheReplies() throws Exception {
        // Only the first reply-list request fails, so the load on opening fails and the refresh
        // after it succeeds.
        failedReplyLists.set(1);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CommentDetailActivity.class);
        intent.putExtra("video_comment_id", 55);
        intent.putExtra("video_topic_id", "t1");
        CommentDetailActivity page = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().visible().get();

        RecyclerView list = page.findViewById(R.id.rv);
        long end = System.currentTimeMillis() + 8000;
        // The failed first load hides the list, and the wait ends once it is GONE.
        while (list.getVisibility() != View.GONE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // the user pulls the list down
        page.onRefresh((SmartRefreshLayout) page.findViewById(R.id.refresh_layout_srl));
        // The refresh sends a new reply-list request. Since the counter is used up, it is answered
        // with the two replies and the list is filled and shown again.
        end = System.currentTimeMillis() + 8000;
        while (list.getAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(list.isShown());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
