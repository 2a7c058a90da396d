/*
 * Runs the praise list under Robolectric against a loopback HTTP server that answers any path with
 * a fixed two-message page and keeps the last request URI. The page is opened by letting Navigator
 * start an intent from a plain host activity and building the page from that intent. setUp points
 * the API base at the server, and tearDown resets the request helper and stops the server.
 */
package com.dravenix.bussiness.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.Navigator;
import com.frame.utils.ConfigLoader;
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

/**
 * The praise list (opened by the message centre's "praised" notice through the navigator) loads
 * its messages from the server on a pull and lists them; a tapped movie praise opens that movie. The list's foot
 * holds only its load state.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgPraiseListActivityTest {

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile.
     */
    private volatile String path;

    @Before
    public void setUp() throws Exception {
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().toString();
            // The first message has relatedType 1 with relatedId 262, which is the movie the tap
            // must open; the second has relatedType 3 and a contentId instead.
            byte[] bytes = ("{\"totalCount\":2,\"list\":["
                    + "{\"messageId\":\"m1\",\"relatedType\":1,\"relatedId\":262,\"title\":\"星际穿越\",\"content\":\"小明赞了你的短评\"},"
                    + "{\"messageId\":\"m2\",\"relatedType\":3,\"contentId\":9,\"title\":\"话题\",\"content\":\"小红赞了你的话题\"}]}")
                    .getBytes(StandardCharsets.UTF_8);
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
    public void aPullListsThePraisesAndAMoviePraiseOpensTheMovie() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startPraiseList(opener, null);
        Intent started = shadowOf(opener).getNextStartedActivity();
        MsgPraiseListActivity page = Robolectric.buildActivity(MsgPraiseListActivity.class, started).setup().get();

        IRecyclerView list = page.findViewById(R.id.irecyclerview);
        // Starting the refresh by hand is what makes the page ask for its first page. The loop
        // then waits up to 8 seconds for the adapter that the answer installs.
        list.setRefreshing(true);
        long end = System.currentTimeMillis() + 8000;
        while (list.getIAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(path.contains("pageIndex=1"));
        // With no window the list is laid out by hand, tall enough that both message rows bind.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // The wrapping adapter holds two places before the data, so the two messages sit at
        // positions 2 and 3.
        View first = list.findViewHolderForAdapterPosition(2).itemView;
        View second = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("小明赞了你的短评", ((TextView) first.findViewById(R.id.notifylist_item_bodyMessage)).getText().toString());
        assertEquals("话题", ((TextView) second.findViewById(R.id.notifylist_item_messageTypeName)).getText().toString());

        // The first row's relatedId, 262, comes back as the long movie_id extra of the movie page
        // intent.
        first.performClick();
        Intent movie = shadowOf(page).getNextStartedActivity();
        assertEquals("com.dravenix.bussiness.ticket.movie.details.MovieDetailsActivity",
                movie.getComponent().getClassName());
        assertEquals(262L, movie.getLongExtra("movie_id", 0));
    }

    @Test
    public void theListFootHoldsOnlyItsLoadState() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startPraiseList(opener, null);
        MsgPraiseListActivity page = Robolectric.buildActivity(MsgPraiseListActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup().get();
        IRecyclerView list = page.findViewById(R.id.irecyclerview);
        // Only the footer's contents are checked here; nothing starts a refresh, so no request is
        // needed.
        assertNull(list.getLoadMoreFooterView().findViewById(R.id.btn_article_favorite));
    }
}
