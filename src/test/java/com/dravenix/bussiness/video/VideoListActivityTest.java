/*
 * Robolectric tests of VideoListActivity, opened through Navigator.startVideoList or through a
 * videoList link handled by JumpPage.openInternal, against a local HttpServer that always returns
 * the same two videos and records the last request path. The first test checks the first-page
 * request, the rows and their m:ss lengths, then taps a row and reads the started
 * VideoDetailActivity Intent. The second test checks that a link holding only the movie id opens
 * the list for that movie. The third checks the title bar text and that its back view finishes the
 * page.
 */
package com.dravenix.bussiness.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.video.activity.VideoListActivity;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.JumpPage;
import com.dravenix.util.Navigator;
import com.frame.utils.ConfigLoader;
import com.kotlin.android.router.RouterReset;
import com.kotlin.android.video.component.ui.detail.VideoDetailActivity;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A movie's video list, opened through the navigator: it asks the server for the first page of
 * the movie's videos and lists them with their length as m:ss; a tap on a row opens that video.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    private HttpServer server;
    private volatile String path;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().toString();
            // The lengths are in seconds: 125 should show as 2:05 and 59 as 0:59.
            byte[] bytes = ("{\"totalCount\":5,\"videoList\":[{\"id\":1,\"title\":\"正式预告\",\"length\":125,"
                    + "\"url\":\"http://127.0.0.1/1.mp4\"},{\"id\":2,\"title\":\"花絮\",\"length\":59}]}")
                    .getBytes(StandardCharsets.UTF_8);
            // The charset is declared so the Chinese titles are decoded as UTF-8.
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
    public void theFirstPageOfTheMoviesVideosIsListed() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // The list is opened for movie id "88" with null as the second argument.
        Navigator.startVideoList(opener, null, "88");
        Intent started = shadowOf(opener).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(VideoListActivity.class, started).setup().get();

        RecyclerView list = page.findViewById(R.id.video_list_listview);
        long end = System.currentTimeMillis() + 8000;
        // The loop waits until a request has been seen and the adapter holds at least six items,
        // and it breaks out after 8 seconds.
        while (path == null || list.getAdapter() == null || list.getAdapter().getItemCount() < 6) {
            if (System.currentTimeMillis() > end) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Exact 480 by 3000 specs give the list a fixed size, so its rows are laid out as
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);

        assertTrue(path.startsWith("/Movie/Video.api?"));
        assertTrue(path.contains("movieId=88"));
        assertTrue(path.contains("pageIndex=1"));
        List<String> rows = new ArrayList<>();
        // Only children that have a length view count as video rows, so other children are
        // skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView length = list.getChildAt(i).findViewById(R.id.video_list_length);
            if (length != null) {
                TextView title = list.getChildAt(i).findViewById(R.id.video_list_title);
                rows.add(title.getText() + " " + length.getText());
            }
        }
        assertEquals(Arrays.asList("正式预告 2:05", "花絮 0:59"), rows);

        // a tap on a video row opens that video's page
        RouterReset.reinit(page.getApplication());
        // The row titled with the first video is clicked, and its id 1 should reach the detail
        // page.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.video_list_title);
            if (title != null && title.getText().toString().equals("正式预告")) {
                list.getChildAt(i).performClick();
            }
        }
        Intent video = null;
        // The main looper is pumped for up to 300 rounds of 10 ms. The Intent is read from the
        // application's shadow rather than the page's.
        for (int i = 0; i < 300 && video == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            video = shadowOf(page.getApplication()).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        // The video id travels as a long, 1L, taken from the first video's id 1.
        assertEquals(1L, video.getExtras().get("video_id"));
    }

    /** A videoList link names only the movie; the list opens for that movie. */
    @Test
    public void aVideoListLinkOpensTheMoviesVideos() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // The link JSON names only handleType, pageType and movieId; the last argument is a plain
        // label.
        JumpPage.openInternal(opener, "{\"handleType\":\"jumpPage\",\"pageType\":\"videoList\",\"movieId\":\"88\"}", "test");
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), started.getComponent().getClassName());

        // Setting up the page is enough to send its first request, so the test waits for a
        // recorded path.
        Robolectric.buildActivity(VideoListActivity.class, started).setup();
        long end = System.currentTimeMillis() + 8000;
        while (path == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(path, path.startsWith("/Movie/Video.api?") && path.contains("movieId=88"));
    }

    @Test
    public void theTitleBarNamesThePageAndItsBackClosesIt() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startVideoList(opener, null, "88");
        Activity page = Robolectric.buildActivity(VideoListActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup().get();

        TextView title = page.findViewById(R.id.title_text);
        // The title bar shows the str_videolist string, and a click on title_back finishes the
        // page.
        assertEquals(page.getString(R.string.str_videolist), title.getText().toString());
        page.findViewById(R.id.title_back).performClick();
        assertTrue(page.isFinishing());
    }
}
