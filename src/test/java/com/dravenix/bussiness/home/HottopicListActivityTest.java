/*
 * Runs the hot-topic list screen against a local server that answers only the first page of the
 * hot-topic list, with two topics, and answers every other request with an empty object. The
 * screen is built from the intent that WebPageLauncher.startHottopicList starts. The test waits
 * until the adapter holds both rows, binds the first row by hand to check its name and movie
 * count, then clicks it and expects FindTopMovieDetailActivity to be started.
 */
package com.dravenix.bussiness.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.bussiness.common.FindTopMovieDetailActivity;
import com.dravenix.bussiness.home.selectmovie.HottopicListActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.WebPageLauncher;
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

/** The hot-topic list, opened as the selection page's "more" opens it: the answer's topics, a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class HottopicListActivityTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS choose a free port; the real one is read back for the API base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A single catch-all context. The path is matched with endsWith, so any prefix in front of
        // the list path still matches. The query must be exactly "pageIndex=1", so a page-2
        // request or one with extra parameters gets {}.
        server.createContext("/", exchange -> {
            String body = "{}";
            if (exchange.getRequestURI().getPath().endsWith(ApiUrls.HOT_TOPIC_LIST)
                    && "pageIndex=1".equals(exchange.getRequestURI().getQuery())) {
                body = "{\"list\":[{\"topId\":31,\"name\":\"十佳科幻\",\"movieCount\":10},{\"topId\":32,\"name\":\"冷门佳作\"}]}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Declares the body as UTF-8 JSON, so a client that takes the charset from this header
            // decodes the topic names correctly.
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Set after start so the port reported by the running server is used.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void theAnswersTopicsAreListedAndATapOpensItsTopList() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // The screen is started by the same launcher the selection page uses, and its intent is
        // captured from the opener's shadow rather than built here.
        WebPageLauncher.startHottopicList(opener);
        Intent started = shadowOf(opener).getNextStartedActivity();
        HottopicListActivity screen = Robolectric.buildActivity(HottopicListActivity.class, started).setup().visible().get();
        IRecyclerView list = screen.findViewById(R.id.topic_recyclerview);
        // The adapter is cast to a ViewHolder adapter so rows can be created and bound directly,
        // without measuring or laying out the list.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getIAdapter();
        // Polls up to 250 times about 20 ms apart until both topics are in; if it times out, the
        // assertion below reports the count that was reached.
        for (int i = 0; i < 250 && adapter.getItemCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, adapter.getItemCount());
        // Creates view type 0 and binds position 0 by hand, which gives the first row's views
        // without a layout pass.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("十佳科幻", ((TextView) row.itemView.findViewById(android.R.id.text1)).getText().toString());
        // The first topic has movieCount 10, shown as "10部"; the second topic has no count and is
        // not checked.
        assertEquals("10部", ((TextView) row.itemView.findViewById(android.R.id.text2)).getText().toString());

        // The click goes through the listener the adapter set while binding; the started intent is
        // read from the screen's own shadow.
        row.itemView.performClick();
        Intent topList = shadowOf(screen).getNextStartedActivity();
        assertEquals(FindTopMovieDetailActivity.class.getName(), topList.getComponent().getClassName());
    }
}
