/*
 * Drives the old movie page against an HTTP server on the loopback address and checks that its
 * cast row opens the credits list for the same movie, but only once the details have arrived.
 * Setup swaps the shared API base URL for the server's, and tear-down restores it and stops the
 * server. detailGate lets a case hold back the details answer, and waitFor pumps the main looper
 * until a condition holds.
 */
package com.dravenix.mtmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.activity.ActorListActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.HttpRequestUtil;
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

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The cast row of the old movie page opens page id "200010": the movie's credits, answered by a
 * local server.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieViewCastListTest {

    private HttpServer server;
    /**
     * Set by the server thread when the credits request arrives and read by the test thread; it
     * stays empty if no such request was made.
     */
    private volatile String starsPath = "";
    private String api;
    /** The movie's details are answered once this opens (open unless a case closes it). */
    private volatile CountDownLatch detailGate = new CountDownLatch(0);

    @Before
    public void setUp() throws Exception {
        // Config loading below runs with mounted external storage and registered file system
        // sizes.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            String body = "{\"totalCount\":0,\"cts\":[]}";
            // Details match as a path prefix, and the credits call matches anywhere in the URI;
            // every other request gets an empty comment list.
            if (path.startsWith(ApiUrls.MOVIE_DETAIL)) {
                try {
                    // Returns at once for a count of zero; a closed gate holds this server thread
                    // until tear-down counts it down or ten seconds pass.
                    detailGate.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                body = "{\"t\":\"星际穿越\",\"year\":\"2014\",\"dN\":\"诺兰\"}";
            } else if (path.contains(ApiUrls.MOVIE_STARS)) {
                starsPath = path;
                body = "{\"types\":[{\"typeName\":\"导演\",\"typeNameEn\":\"Director\",\"persons\":[{\"id\":5,\"name\":\"诺兰\"}]}]}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The length is the UTF-8 byte count, not the character count, because each Chinese
            // character takes three bytes.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        api = AppConfig.Companion.getInstance().getApi();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        // Frees a server thread still held by a closed gate before the server stops.
        detailGate.countDown();
        HttpRequestUtil.reset();
        AppConfig.Companion.getInstance().setApi(api);
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Idling the main looper runs work posted to it, such as handling a response; after ten
        // seconds the loop ends and the assertion fails.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theCastRowOpensTheMoviesCredits() throws Exception {
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MovieViewActivity.class);
        intent.putExtra("movie_id", "262");
        intent.putExtra("movie_type", "hot_movie");
        MovieViewActivity movie = Robolectric.buildActivity(MovieViewActivity.class, intent).setup().get();
        TextView director = movie.findViewById(R.id.movie_view_tv_director);
        // The director's name showing means the details have been applied before the row is
        // tapped.
        waitFor(() -> "诺兰".contentEquals(director.getText()));

        movie.findViewById(R.id.movie_view_ll_actorlist).performClick();
        Intent next = shadowOf(movie).getNextStartedActivity();
        assertEquals(ActorListActivity.class.getName(), next.getComponent().getClassName());
        ActorListActivity cast = Robolectric.buildActivity(ActorListActivity.class, next).setup().get();
        ExpandableListView list = cast.findViewById(R.id.movie_actor_listview);
        waitFor(() -> list.getExpandableListAdapter() != null);
        assertTrue(starsPath, starsPath.contains("movieId=262"));
        // Renders the first person of the first group without a recycled view.
        TextView name = list.getExpandableListAdapter().getChildView(0, 0, true, null, list).findViewById(R.id.childto_name);
        assertEquals("诺兰", name.getText().toString());
    }

    @Test
    public void tappingTheCastRowBeforeTheDetailsArriveOpensNothing() throws Exception {
        // Closed before the page is built, so the details stay unanswered while the row is tapped.
        detailGate = new CountDownLatch(1);
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MovieViewActivity.class);
        intent.putExtra("movie_id", "262");
        intent.putExtra("movie_type", "hot_movie");
        MovieViewActivity movie = Robolectric.buildActivity(MovieViewActivity.class, intent).setup().get();

        movie.findViewById(R.id.movie_view_ll_actorlist).performClick();
        assertNull(shadowOf(movie).getNextStartedActivity());
    }
}
