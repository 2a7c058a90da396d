/*
 * Opens a movie's stills list through the web navigator and checks how the page turns one fixed
 * answer into type tabs and a photo grid. A loopback HTTP server answers every path with four
 * image types, one of them meaning all, and three images of two types. It also records the last
 * request URI. The test waits for the tabs, checks their count and the grid's layout, then taps
 * the second tab and checks that the grid narrows to that type.
 */
package com.dravenix.mtmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.dravenix.R;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.WebNavigator;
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
 * The stills of a movie, opened from its details page: the photos come from a local server and
 * are sorted into one tab per type that has photos; a tab shows only its photos.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoListActivityTest {

    private HttpServer server;
    /**
     * Written on the server thread and read on the test thread.
     */
    private volatile String path;

    @Before
    public void setUp() throws Exception {
        // Config loading below runs with mounted external storage and registered file system
        // sizes.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().toString();
            // Images: two of type 6 and one of type 1; type 9 has none, and the type -1 entry
            // comes first.
            byte[] bytes = ("{\"imageTypes\":[{\"type\":-1,\"typeName\":\"全部\"},{\"type\":6,\"typeName\":\"剧照\"},"
                    + "{\"type\":1,\"typeName\":\"海报\"},{\"type\":9,\"typeName\":\"工作照\"}],"
                    + "\"images\":[{\"image\":\"a.jpg\",\"type\":6},{\"image\":\"b.jpg\",\"type\":1},"
                    + "{\"image\":\"c.jpg\",\"type\":6}]}").getBytes(StandardCharsets.UTF_8);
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
    public void theStillsOfAMovieAreSortedIntoTabsOfTheirType() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        WebNavigator.openStillList(opener, "", 1, "262", "星际穿越", "");
        Intent intent = shadowOf(opener).getNextStartedActivity();
        // visible() attaches the window so the views are laid out and the grid gets a height.
        Activity page = Robolectric.buildActivity(PhotoListActivity.class, intent).setup().visible().get();

        LinearLayout tabs = page.findViewById(R.id.list_page_type);
        long end = System.currentTimeMillis() + 5000;
        // Tabs are added only after the answer is handled, so zero children means the page is
        // still loading.
        while (tabs.getChildCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(path, path.contains(ApiUrls.MOVIE_IMAGES) && path.contains("movieId=262"));
        // "工作照" has no photos, so it gets no tab; the first tab (all) is chosen.
        assertEquals(3, tabs.getChildCount());
        GridView grid = page.findViewById(R.id.photo_list_grid);
        // With the first tab chosen, the grid holds all three images.
        assertEquals(3, grid.getAdapter().getCount());
        // the title bar and the tabs leave the grid most of the screen
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(grid.getHeight() > page.getWindow().getDecorView().getHeight() / 2);

        // Going by the answer's type order, the second tab is type 6, whose two images a.jpg and
        // c.jpg give a grid count of 2.
        tabs.getChildAt(1).performClick();
        assertEquals(2, grid.getAdapter().getCount());
    }
}
