/*
 * One loopback server records the last request URI and answers by path. Media-review requests get
 * two outlets, with two comments and one comment; every other request gets two credit groups, with
 * one person and two, and the second person in the second group has only an English name. Each
 * test opens its page through the activity's start method and the recorded intent, polls the main
 * looper until an adapter is set, then checks the requested URI and the list contents.
 */
package com.dravenix.bussiness.ticket.movie.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dravenix.R;
import com.dravenix.network.ApiUrls;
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
 * The holder-based credits and media-review pages of a movie, against a local server: credits in
 * open groups by kind, media reviews one page an outlet.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieHolderListsTest {

    private HttpServer server;
    /**
     * Written on the server thread and read by the test thread. The assertions pass it as the
     * message, so a mismatch prints the URI.
     */
    private volatile String path;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().toString();
            String body = path.contains(ApiUrls.MEDIA_REVIEWS)
                    ? "{\"code\":0,\"data\":{\"medias\":[{\"name\":\"时报\",\"comments\":[{\"content\":\"好看\"},{\"content\":\"很长\"}]},"
                    + "{\"name\":\"周刊\",\"comments\":[{\"content\":\"一般\"}]}]}}"
                    : "{\"code\":0,\"data\":{\"types\":[{\"typeName\":\"导演\",\"typeNameEn\":\"Director\",\"persons\":[{\"id\":5,\"name\":\"张三\"}]},"
                    + "{\"typeName\":\"演员\",\"typeNameEn\":\"Actor\",\"persons\":[{\"id\":6,\"name\":\"李四\"},{\"id\":7,\"nameEn\":\"Bob\"}]}]}}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Polls for about five seconds with the main looper idled. It does not fail on timeout, so a
     * missing adapter surfaces in the lines that follow.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void creditsComeInOpenGroupsByKind() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        MovieActorListActivity.start(opener, "", "262");
        Intent intent = shadowOf(opener).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(MovieActorListActivity.class, intent).setup().get();

        ExpandableListView list = page.findViewById(R.id.activity_movie_actor_list);
        await(() -> list.getExpandableListAdapter() != null);
        // The credits endpoint must be called with movieId=262, the id passed to start.
        assertTrue(path, path.contains(ApiUrls.MOVIE_STARS) && path.contains("movieId=262"));
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // The two groups come from the fixture's two types, in order.
        assertEquals(2, adapter.getGroupCount());
        // Group 1 is the second type, which lists two persons.
        assertEquals(2, adapter.getChildrenCount(1));
        // The group is already expanded, with no tap on it.
        assertTrue(list.isGroupExpanded(1));
        // Person 7 carries only nameEn, and that name is what the child view shows.
        TextView name = adapter.getChildView(1, 1, true, null, list).findViewById(R.id.childto_name);
        assertEquals("Bob", name.getText().toString());
    }

    @Test
    public void mediaReviewsComeOnePageAnOutlet() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        MovieMediaReviewActivity.start(opener, "", "263");
        Intent intent = shadowOf(opener).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(MovieMediaReviewActivity.class, intent).setup().get();

        ViewPager pager = page.findViewById(R.id.activity_movie_media_review_viewpager);
        await(() -> pager.getAdapter() != null);
        // The media-review query spells the key MovieId with a capital M, and the check matches
        // exactly that spelling.
        assertTrue(path, path.contains(ApiUrls.MEDIA_REVIEWS) && path.contains("MovieId=263"));
        assertEquals(2, pager.getAdapter().getCount());
        // The page titles come from the outlet names, in the order they were served.
        assertEquals("周刊", pager.getAdapter().getPageTitle(1).toString());
        pager.setCurrentItem(1);
        ListView comments = (ListView) pager.getChildAt(1);
        // The second outlet has a single comment.
        assertEquals(1, comments.getAdapter().getCount());
    }
}
