/*
 * Opens a movie's topic list the way the navigator does and checks the title, the single row and
 * the movie id the request carried. A local HTTP server stands in for the API: it starts before
 * each test and stops after it, and the configured API base points at the server's port, so the
 * screen's requests reach it. The server's handler records the query of the topic list request in
 * a field, and the test checks that field at the end.
 */
package com.dravenix.bussiness.community.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.community.topic.activity.TopicListActivity;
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

/** A movie's topics, opened as the navigator opens them: the answer's topics under the movie's name. */
@RunWith(RobolectricTestRunner.class)
public class TopicListActivityTest {

    private HttpServer server;
    /**
     * Query string of the last topic list request, written on the server's thread; it stays null
     * until that path is requested.
     */
    private String query;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = "{\"code\":0}";
            // Only the topic list path gets the one-topic answer; every other path gets a bare
            // success with code 0.
            if (exchange.getRequestURI().getPath().endsWith("/community/topic/movie_topic_list.api")) {
                query = exchange.getRequestURI().getQuery();
                body = "{\"code\":0,\"data\":{\"countCount\":1,\"hasMoreTopic\":false,\"list\":"
                        + "[{\"topicId\":7,\"topicTitle\":\"谁更强\",\"topicContent\":\"两位主角\",\"participate\":12,\"topicType\":1}]}}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The length is the byte count of the UTF-8 body, which differs from its character
            // count because the title and content are multi-byte text.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Port 0 was asked for, so the bound port is read back from the server.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void theMoviesTopicsAreListedUnderItsName() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // The navigator's intent is taken from the opener's shadow rather than launched, and the
        // topic screen is then built from it.
        Navigator.startHotTopicList(opener, "movie", TopicListActivity.TYPE_PK, "123", "某电影");
        Intent started = shadowOf(opener).getNextStartedActivity();
        TopicListActivity screen = Robolectric.buildActivity(TopicListActivity.class, started).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.act_topic_list_recyclerview);
        // Polls up to 250 times, draining the main looper each turn so the network result posted
        // there can fill the adapter.
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("某电影", ((TextView) screen.findViewById(R.id.act_topic_list_title_tv)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out at 1080 by 1920 creates the row views, so getChildAt has a row
        // to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("谁更强", ((TextView) row.findViewById(R.id.item_topic_list_title_tv)).getText().toString());
        // The participate value 12 is shown with the suffix 人参与.
        assertEquals("12人参与", ((TextView) row.findViewById(R.id.item_topic_list_count_tv)).getText().toString());
        // The query is the failure message, so a failure shows what was actually sent.
        assertTrue(query, query.contains("movieId=123"));
    }
}
