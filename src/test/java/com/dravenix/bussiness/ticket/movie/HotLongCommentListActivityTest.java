/*
 * Opens a movie's long-review list under Robolectric against a local HTTP server that records each
 * request URI into paths. The handler gives the first page two reviews, with totalCount 2, and any
 * other page an empty list. The test drives paging by calling onLoadMore directly and uses await
 * to pump the main looper until the footer or adapter changes. It then binds a row by hand to
 * check the review page it opens, and checks the title bar's text and back button.
 */
package com.dravenix.bussiness.ticket.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.activity.HotLongCommentListActivity;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.network.ApiUrls;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * A movie's long reviews, opened from the navigator over a local server: the first page is listed,
 * an empty page ends the list so that no further page is asked for, and a tapped review opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class HotLongCommentListActivityTest {

    private HttpServer server;
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            paths.add(path);
            // The page is chosen by the pageIndex in the URI; only the first page has reviews,
            // with ids 41 and 42.
            String body = path.contains("pageIndex=1")
                    ? "{\"totalCount\":2,\"comments\":[{\"id\":41,\"title\":\"好\",\"rating\":8.5},{\"id\":42,\"title\":\"差\"}]}"
                    : "{\"totalCount\":2,\"comments\":[]}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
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

    /**
     * Returns silently after 5 seconds; the assertion that follows each call reports a timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void anEmptyPageEndsTheListAndAReviewOpensItsPage() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startLongCommentList(opener, "", "303", "电影");
        Intent intent = shadowOf(opener).getNextStartedActivity();
        HotLongCommentListActivity page = Robolectric.buildActivity(HotLongCommentListActivity.class, intent).setup().get();

        IRecyclerView list = page.findViewById(R.id.hotlongcomments_listview);
        RecyclerView.Adapter<?> adapter = list.getIAdapter();
        await(() -> adapter.getItemCount() == 2);
        assertEquals(2, adapter.getItemCount());
        // The first request recorded must be the hot-long-comments call for movie 303.
        assertTrue(paths.get(0), paths.get(0).contains(ApiUrls.HOT_LONG_COMMENTS) && paths.get(0).contains("movieId=303"));

        LoadMoreFooterView footer = (LoadMoreFooterView) list.getLoadMoreFooterView();
        // Calling onLoadMore directly with the list's own footer stands for scrolling to the
        // bottom.
        page.onLoadMore(footer);
        // The empty second page switches the footer to THE_END.
        await(() -> footer.getStatus() == LoadMoreFooterView.Status.THE_END);
        assertEquals(LoadMoreFooterView.Status.THE_END, footer.getStatus());
        // The second request asked for page 2.
        assertTrue(paths.get(1), paths.get(1).contains("pageIndex=2"));
        // A further load after THE_END; the sleep gives any request time to reach the server, and
        // the size check confirms that none was sent.
        page.onLoadMore(footer);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, paths.size());

        // The row is created and bound by hand; the raw-type cast is needed because bindViewHolder
        // cannot take a holder through an Adapter<?>.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        ((RecyclerView.Adapter) adapter).bindViewHolder(row, 1);
        row.itemView.performClick();
        Intent review = shadowOf(page).getNextStartedActivity();
        // Row 1 is the second review, so the opened page gets its id "42" as a string extra.
        assertEquals("42", review.getStringExtra("reviewid"));

        // the title bar shows its title, and its back closes the page
        assertEquals(page.getString(R.string.st_long_comment_title), ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        // The title bar's back button finishes the page.
        page.findViewById(R.id.title_back).performClick();
        assertTrue(page.isFinishing());
    }
}
