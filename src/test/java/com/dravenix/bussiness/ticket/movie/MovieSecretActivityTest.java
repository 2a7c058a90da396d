/*
 * Robolectric test of the movie behind-the-scenes screen, run against a local HTTP server. The
 * server answers every path with the same two-item list and remembers the last request URI. setUp
 * reports a mounted external storage with registered stats, loads the config and points the API
 * base at the server. tearDown resets the HTTP helper and stops the server. The test builds the
 * screen from the navigator's intent and polls the main looper until the list has an adapter. It
 * then checks the request, the tag-free first row and the back button.
 */
package com.dravenix.bussiness.ticket.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.activity.MovieSecretActivity;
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

/**
 * A movie's behind-the-scenes page, opened through the navigator: it asks the server for the
 * movie's stories and lists them, each HTML text shown without its tags, under its title bar whose
 * back button closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieSecretActivityTest {

    private HttpServer server;
    /**
     * Written on the handler thread and read by the test thread, hence volatile; it holds only the
     * latest request URI.
     */
    private volatile String path;

    @Before
    public void setUp() throws Exception {
        // Set before ConfigLoader runs, so that any storage query during loading sees a mounted
        // volume with the registered block counts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().toString();
            // The first item carries a bold tag, so the first row proves tags are dropped:
            // <b>拍摄</b>花絮 must show as 拍摄花絮.
            byte[] bytes = "{\"list\":[\"<b>拍摄</b>花絮\",\"剧组趣事\"]}".getBytes(StandardCharsets.UTF_8);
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
        // HttpRequestUtil is called statically, so it is reset here to keep this test's state out
        // of the next test.
        HttpRequestUtil.reset();
        server.stop(0);
    }

    @Test
    public void theMoviesStoriesAreListedAsText() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startMovieBehind(opener, null, "5120");
        Intent started = shadowOf(opener).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(MovieSecretActivity.class, started).setup().get();

        ListView list = page.findViewById(R.id.movie_secret_list);
        // Waits up to 8000 ms for the adapter, which is set only once the answer has been handled;
        // on timeout the assertions below fail.
        long end = System.currentTimeMillis() + 8000;
        while (list.getAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // URI.toString keeps the query, so the path check and the MovieId check both read the same
        // string.
        assertTrue(path.startsWith("/Movie/events.api?"));
        assertTrue(path.contains("MovieId=5120"));
        assertEquals(2, list.getAdapter().getCount());
        // Passing a null convertView makes the adapter create a fresh row view to read the text
        // from.
        TextView first = (TextView) list.getAdapter().getView(0, null, list);
        assertEquals("拍摄花絮", first.getText().toString());

        // The title bar with its back button sits above the list.
        assertEquals("幕后揭秘", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        page.findViewById(R.id.title_back).performClick();
        // isFinishing turns true once the back click has called finish on the screen.
        assertTrue(page.isFinishing());
    }
}
