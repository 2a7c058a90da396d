/*
 * Opens a battle topic through the navigator and fills it from a local server that answers the
 * topic detail and the comment list. The detail carries two opinions, 11 and 12, whose labels must
 * appear on the positive and negative vote buttons in that order. The comment answer groups one
 * comment under each opinion id. The test waits until the negative column holds its single
 * comment, then checks each column's first comment text.
 */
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
import com.dravenix.bussiness.community.topic.detail.BattleTopicDetailActivity;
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
 * A battle topic opened through the navigator shows its two opinions on the vote buttons and each
 * comment in the column of its opinion.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleTopicDetailActivityTest {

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
        // Topic 7 of type 1, with opinions 11 and 12 at 60 and 40 percent; the first opinion's
        // label is expected on the positive button.
        serve("/community/topic/detail.api", "{\"code\":0,\"data\":{\"topicId\":7,\"topicType\":1,\"topicTitle\":\"原著还是电影\","
                + "\"publishUser\":{\"userName\":\"丙\"},\"opinions\":[{\"opId\":11,\"opLabel\":\"原著\",\"opPercent\":60},"
                + "{\"opId\":12,\"opLabel\":\"电影\",\"opPercent\":40}]}}");
        // Comments are grouped by opinionId: comment 1 under 11 and comment 2 under 12, so each
        // should land in its own opinion's column.
        serve("/community/topic/comment_list.api", "{\"code\":0,\"data\":{\"commentCnt\":2,\"commentListGroup\":["
                + "{\"opinionId\":11,\"commentList\":[{\"commentId\":1,\"commentContent\":\"书更细\",\"commentUser\":{\"userName\":\"甲\"}}]},"
                + "{\"opinionId\":12,\"commentList\":[{\"commentId\":2,\"commentContent\":\"画面好\",\"commentUser\":{\"userName\":\"乙\"}}]}]}}");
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
    public void battleTopicShowsOpinionsAndCommentColumns() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Topic 7 with type 1, matching topicType in the detail answer; the intent the navigator
        // starts is captured and used to build the page.
        Navigator.startTopicDetail(from, 7, null, 1, null);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertNotNull(opened);

        BattleTopicDetailActivity detail = Robolectric.buildActivity(BattleTopicDetailActivity.class, opened).setup().get();
        // The positive column is read without a wait of its own; both columns come from the same
        // comment answer.
        waitFor(() -> detail.findViewById(R.id.topic_negative_comment_ll) != null
                && ((LinearLayout) detail.findViewById(R.id.topic_negative_comment_ll)).getChildCount() == 1);
        LinearLayout negative = detail.findViewById(R.id.topic_negative_comment_ll);
        // The vote buttons carry the opinion labels in the order the detail listed them.
        assertEquals("原著", ((TextView) detail.findViewById(R.id.topic_detail_positive_btn)).getText().toString());
        assertEquals("电影", ((TextView) detail.findViewById(R.id.topic_detail_negative_btn)).getText().toString());
        LinearLayout positive = detail.findViewById(R.id.topic_positive_comment_ll);
        assertEquals("书更细", ((TextView) positive.getChildAt(0).findViewById(R.id.comment_content_iv)).getText().toString());
        assertEquals("画面好", ((TextView) negative.getChildAt(0).findViewById(R.id.comment_content_iv)).getText().toString());
    }
}
