/*
 * Robolectric tests of MovieEventActivity and MovieRelatedMovieActivity, each launched from the
 * Intent a WebNavigator method fires. They run against an HttpServer on a free local port, and
 * AppConfig's API base is pointed at that server. The server stores the last request path and
 * chooses its reply by path: the related-movie API gets two groups holding three movies in all,
 * and every other request gets the events list from the events field. A test may replace that
 * field before opening its page. awaitRows pumps the main looper because the responses arrive from
 * another thread.
 */
package com.dravenix.bussiness.ticket.movie.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.details.adapter.MovieRelatedMovieAdapter;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.WebNavigator;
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
 * Sub-pages of a movie opened from its details page, against a local server: the
 * behind-the-scenes events (a row each) and the related movies (grouped, the last of a group
 * without divider, the score block shown for a rated movie only).
 */
@RunWith(RobolectricTestRunner.class)
public class MovieSubPagesTest {

    private HttpServer server;
    /**
     * The server thread writes this field and the test thread reads it, hence volatile.
     */
    private volatile String path;
    /**
     * Holds the JSON string items without brackets; they are spliced into the reply's list. The
     * default has two events, and one of them contains HTML markup.
     */
    private volatile String events = "\"拍摄用了一年\",\"<b>原声</b>由乐团录制\"";

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().toString();
            // The first group holds two movies, of which only the second has a rating; the second
            // group holds one unrated movie.
            String body = path.contains(ApiUrls.RELATED_MOVIE_LIST)
                    ? "{\"code\":0,\"data\":{\"list\":[{\"typeName\":\"续集\",\"movies\":[{\"movieID\":1,\"title\":\"A\"},"
                    + "{\"movieID\":2,\"title\":\"B\",\"rating\":\"7.5\"}]},{\"typeName\":\"翻拍\",\"movies\":[{\"movieID\":3,\"title\":\"C\"}]}]}}"
                    : "{\"code\":0,\"data\":{\"list\":[" + events + "]}}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length passed is the UTF-8 byte count, not the character count, because each
            // Chinese character takes several bytes.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The port is only known once the server is bound. The base URL ends in a slash so the API
        // paths are appended after it.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Each pass runs the main-looper tasks that are due, then sleeps 10 ms so the network thread
     * can progress. It stops once rows appear or after 5 seconds, so on a timeout the caller's
     * assertions report the failure.
     */
    private static void awaitRows(RecyclerView list) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void theEventsOfTheMovieAreListedOneARow() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        WebNavigator.openMovieEvents(opener, "", "262");
        Intent intent = shadowOf(opener).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(MovieEventActivity.class, intent).setup().get();

        RecyclerView list = page.findViewById(R.id.activity_movie_event_recyclerview);
        awaitRows(list);
        // The recorded path serves as the failure message, so a wrong request shows up in the
        // output.
        assertTrue(path, path.contains(ApiUrls.MOVIE_SECRET) && path.contains("movieId=262"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aFullEventListKeepsTheBackButtonOnScreenAndItClosesThePage() throws Exception {
        // Thirty events, "0" to "29", make the list taller than the screen.
        StringBuilder many = new StringBuilder("\"0\"");
        for (int i = 1; i < 30; i++) many.append(",\"").append(i).append("\"");
        events = many.toString();
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        WebNavigator.openMovieEvents(opener, "", "262");
        // visible() attaches the page to a window, so the decor view has a real height and
        // on-screen positions.
        Activity page = Robolectric.buildActivity(MovieEventActivity.class, shadowOf(opener).getNextStartedActivity()).setup().visible().get();
        awaitRows(page.findViewById(R.id.activity_movie_event_recyclerview));
        // This extra idle lets the layout pass that follows the new rows run before any position
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        View back = page.findViewById(R.id.layout_movie_sub_page_back_iv);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // The back button must have a height and its bottom edge must lie within the decor view,
        // so a long list cannot push it off screen.
        assertTrue("back at " + at[1] + ", height " + back.getHeight(), back.getHeight() > 0 && at[1] + back.getHeight() <= page.getWindow().getDecorView().getHeight());
        back.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void relatedMoviesComeInGroupsAndTheLastOfAGroupHasNoDivider() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        WebNavigator.startAssociatedMovieList(opener, "", "262");
        Intent intent = shadowOf(opener).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(MovieRelatedMovieActivity.class, intent).setup().get();

        RecyclerView list = page.findViewById(R.id.activity_movie_related_movie_recyclerview);
        awaitRows(list);
        assertTrue(path, path.contains(ApiUrls.RELATED_MOVIE_LIST) && path.contains("movieId=262"));
        MovieRelatedMovieAdapter adapter = (MovieRelatedMovieAdapter) list.getAdapter();
        // Two groups of 2 and 1 movies flatten into 3 rows.
        assertEquals(3, adapter.getItemCount());
        // Row 0 is followed by another movie of its group. Row 1 closes the first group, and row 2
        // is the only movie of the second.
        assertFalse(adapter.getData().get(0).isGroupEnd());
        assertTrue(adapter.getData().get(1).isGroupEnd());
        assertTrue(adapter.getData().get(2).isGroupEnd());

        // the score block shows for the rated movie only
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Layout creates the view holders at positions 0 and 1. Without it
        // findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 1080, 1920);
        View unrated = list.findViewHolderForAdapterPosition(0).itemView;
        View rated = list.findViewHolderForAdapterPosition(1).itemView;
        assertFalse(unrated.findViewById(R.id.item_movie_related_movie_score_tv).isShown());
        assertTrue(rated.findViewById(R.id.item_movie_related_movie_score_tv).isShown());
    }
}
