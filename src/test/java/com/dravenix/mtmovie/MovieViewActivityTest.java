/*
 * Opens MovieViewActivity by page id "200008" from a NoCouponActivity host and checks that the
 * movie detail and first comment page are requested and shown, and that the buy-ticket button
 * leads to MovieShowtimeActivity asking for the same movie's showtimes. The local server runs each
 * exchange on a cached thread pool and can hold the detail reply on detailGate until the comments
 * reply has been sent, which forces comments to arrive before the detail. The second test uses
 * this with a comments reply that has no list.
 */
package com.dravenix.mtmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.activity.MovieShowtimeActivity;
import com.dravenix.network.ApiUrls;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The old movie page (page id "200008", opened so by the hot-movie list adapter): its detail and
 * first comment page come through RemoteService's command ids, answered by a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieViewActivityTest {

    private HttpServer server;
    /**
     * Every request URI in arrival order; copy-on-write because handler threads add while the test
     * reads.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private String api;
    /**
     * Volatile because a test can replace it on its own thread while handler threads read it; the
     * default has two comments.
     */
    private volatile String comments = "{\"totalCount\":2,\"cts\":[{\"ca\":\"影迷甲\",\"ce\":\"太震撼了\",\"cr\":8.5,\"tweetId\":11},"
            + "{\"ca\":\"影迷乙\",\"ce\":\"看哭了\",\"cr\":0,\"tweetId\":12}]}";
    /** The detail is answered once this opens; the comments reply opens it. */
    private volatile CountDownLatch detailGate = new CountDownLatch(0);

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            paths.add(path);
            // The detail is matched by the prefix ApiUrls.MOVIE_DETAIL; anything else gets the
            // comments body.
            boolean detail = path.startsWith(ApiUrls.MOVIE_DETAIL);
            if (detail) {
                try {
                    // With the default count of 0 this returns at once; on a 10 s timeout it does
                    // not fail and simply goes on to answer.
                    detailGate.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // An interruption is passed on as an IOException, which the handler is allowed
                    // to throw.
                    throw new IOException(e);
                }
            }
            String body = detail
                    ? "{\"t\":\"星际穿越\",\"tEn\":\"Interstellar\",\"year\":\"2014\",\"r\":9.1,\"rc\":\"1200\"}"
                    : comments;
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            // Counted down only after the body is written and the stream closed, so the comments
            // reply is complete before the detail is released.
            if (path.startsWith(ApiUrls.MOVIE_HOT_COMMENTS)) {
                detailGate.countDown();
            }
        });
        // A cached pool gives each exchange its own thread; a single thread held in the gate would
        // keep the comments request waiting until the timeout.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        api = AppConfig.Companion.getInstance().getApi();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        AppConfig.Companion.getInstance().setApi(api);
        // Opens the gate so that no handler thread stays parked on it when the server stops.
        detailGate.countDown();
        server.stop(0);
        ((ExecutorService) server.getExecutor()).shutdown();
    }

    /**
     * Follows the hot-movie route into the movie page, checks the exact request queries, the title
     * and comment rows, and then the showtime request that the buy button leads to.
     */
    @Test
    public void theMoviePageShowsTheMovieAndItsCommentsFromTheBackEnd() throws Exception {
        NoCouponActivity host = Robolectric.buildActivity(NoCouponActivity.class).setup().get();
        Intent intent = new Intent();
        intent.putExtra("movie_id", "262");
        intent.putExtra("movie_type", "hot_movie");
        // Page id "200008" with movie_id and movie_type extras, as the overview says the hot-movie
        // list adapter opens it.
        host.startActivity("200008", intent);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MovieViewActivity.class.getName(), started.getComponent().getClassName());

        MovieViewActivity page = Robolectric.buildActivity(MovieViewActivity.class, started).setup().get();
        TextView name = page.findViewById(R.id.movie_view_tv_movie_name);
        ListView list = page.findViewById(R.id.movie_view_main_listview);
        long end = System.currentTimeMillis() + 5000;
        // Comments are read at positions 1 and 2, so at least three entries are needed, along with
        // a filled title.
        while ((name.getText().length() == 0 || list.getAdapter().getCount() < 3)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Exact queries: movieId 262 for the detail and pageNum=1 for the first comment page.
        assertTrue(paths.toString(), paths.contains(ApiUrls.MOVIE_DETAIL + "?movieId=262"));
        assertTrue(paths.toString(), paths.contains(ApiUrls.MOVIE_HOT_COMMENTS + "?movieId=262&pageNum=1"));
        // The title is the reply's t with its year in parentheses.
        assertEquals("星际穿越(2014)", name.getText().toString());
        assertEquals("Interstellar",
                ((TextView) page.findViewById(R.id.movie_view_tv_movie_en_name)).getText().toString());

        ListAdapter adapter = list.getAdapter();
        View first = adapter.getView(1, null, list);
        assertEquals("影迷甲", ((TextView) first.findViewById(R.id.item_discuss_tv_name)).getText().toString());
        assertEquals("太震撼了", ((TextView) first.findViewById(R.id.item_discuss_tv_content)).getText().toString());
        assertEquals("(2)", ((TextView) first.findViewById(R.id.item_discuss_tv_left_count)).getText().toString());
        View second = adapter.getView(2, null, list);
        assertEquals("看哭了", ((TextView) second.findViewById(R.id.item_discuss_tv_content)).getText().toString());

        // the buy-ticket button opens page id 200013: the movie's showtimes, asked for this movie
        page.findViewById(R.id.movie_view_btn_buy_ticket).performClick();
        // The started intent must target MovieShowtimeActivity.
        Intent showtimes = shadowOf(page).getNextStartedActivity();
        assertEquals(MovieShowtimeActivity.class.getName(), showtimes.getComponent().getClassName());
        // Building the activity is enough to send its showtime request; the activity itself is not
        // kept.
        Robolectric.buildActivity(MovieShowtimeActivity.class, showtimes).setup();
        end = System.currentTimeMillis() + 5000;
        // Polls for up to 5 s until any showtime request arrives.
        while (paths.stream().noneMatch(p -> p.contains("LocationMovieShowtimes.api")) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The showtime request carries the same movieId 262.
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.contains("LocationMovieShowtimes.api") && p.contains("movieId=262")));
    }

    /**
     * Checks that a comments reply with a null list, arriving before the detail, still lets the
     * movie page fill its title.
     */
    @Test
    public void aCommentPageWithoutAListLeavesTheMoviePageShowing() throws Exception {
        // a movie nobody has commented on: the comments come back (before the detail) with no list
        comments = "{\"totalCount\":0,\"cts\":null}";
        // A gate of 1 holds the detail reply until the list-less comments reply has gone out.
        detailGate = new CountDownLatch(1);
        NoCouponActivity host = Robolectric.buildActivity(NoCouponActivity.class).setup().get();
        Intent intent = new Intent();
        intent.putExtra("movie_id", "262");
        intent.putExtra("movie_type", "hot_movie");
        host.startActivity("200008", intent);
        MovieViewActivity page = Robolectric.buildActivity(MovieViewActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        TextView name = page.findViewById(R.id.movie_view_tv_movie_name);
        long end = System.currentTimeMillis() + 5000;
        // Waits only for the title, because the comment list never fills here.
        while (name.getText().length() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The first comment page was still asked for this movie.
        assertTrue(paths.toString(), paths.contains(ApiUrls.MOVIE_HOT_COMMENTS + "?movieId=262&pageNum=1"));
        assertEquals("星际穿越(2014)", name.getText().toString());
    }
}
