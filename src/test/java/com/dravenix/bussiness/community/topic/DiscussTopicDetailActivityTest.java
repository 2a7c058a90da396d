package com.dravenix.bussiness.community.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.community.topic.detail.DiscussTopicDetailActivity;
import com.dravenix.util.Navigator;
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
import java.util.function.BooleanSupplier;

/**
 * A discussion topic opened from a message centre row shows its title, its body (publisher) and
 * comments from a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussTopicDetailActivityTest {

    private HttpServer server;

    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/community/topic/detail.api", "{\"code\":0,\"data\":{\"topicId\":5,\"topicType\":2,"
                + "\"topicTitle\":\"最好的续集\",\"topicContent\":\"<p>哪一部</p>\",\"publishUser\":{\"userName\":\"丙\"}}}");
        serve("/community/topic/comment_list.api", "{\"code\":0,\"data\":{\"commentCnt\":2,\"commentListGroup\":[{"
                + "\"commentList\":[{\"commentId\":1,\"commentContent\":\"第二部\",\"commentUser\":{\"userName\":\"甲\"}},"
                + "{\"commentId\":2,\"commentContent\":\"第三部\",\"commentUser\":{\"userName\":\"乙\"}}]}]}}");
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void notifiedTopicShowsTitleAndComments() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startTopicDetail(from, 5, null, 2, null);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertNotNull(opened);

        DiscussTopicDetailActivity detail = Robolectric.buildActivity(DiscussTopicDetailActivity.class, opened).setup().get();
        waitFor(() -> detail.findViewById(R.id.discuss_comment_container_ll) != null
                && ((LinearLayout) detail.findViewById(R.id.discuss_comment_container_ll)).getChildCount() == 2);
        LinearLayout comments = detail.findViewById(R.id.discuss_comment_container_ll);
        assertEquals("最好的续集", ((TextView) detail.findViewById(R.id.topic_detail_title_tv)).getText().toString());
        assertEquals("丙", ((TextView) detail.findViewById(R.id.topic_detail_publisher_name_tv)).getText().toString());
        assertEquals(2, comments.getChildCount());
        assertEquals("第三部", ((TextView) comments.getChildAt(1).findViewById(R.id.comment_content_iv)).getText().toString());
    }
}
