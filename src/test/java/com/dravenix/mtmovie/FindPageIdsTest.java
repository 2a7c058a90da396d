/*
 * Checks that the old page ids passed to BaseActivity.startActivity resolve to the news and review
 * detail activities, and that those pages show what a local HttpServer answers for the id handed
 * on. setUp mounts a fake external storage, loads config, logs out, starts the server and sets
 * AppConfig's API base to it; the handler logs each request URI and picks a body by path. Each
 * test gets the started intent through opened, builds the target activity from it, waits with
 * await for a view that only fills once the reply arrives, and then checks the request log and the
 * views shown.
 */
package com.dravenix.mtmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravenix.R;
import com.dravenix.bussiness.information.NewsDetailActivity;
import com.dravenix.bussiness.ticket.movie.activity.FindFilmReviewDetailActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.HttpRequestUtil;
import com.frame.activity.BaseActivity;
import com.frame.utils.ConfigLoader;
import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.user.UserManager;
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
 * The discover pages (FindActivity, FindNewsActivity, RecommendReviewActivity) open a story or a
 * long review by the old page ids: "400008" (a story), "400012" (a story of type 1, pictures) and
 * "2200015" (a review). Each id opens the built page of that job, which shows what the back end
 * answers for the id handed on.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPageIdsTest {

    private HttpServer server;
    /**
     * Every request URI in arrival order; copy-on-write because the handler thread adds while
     * tests read.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Marks external storage as mounted and registers 100000 blocks with 50000 free and 50000
        // available for its directory, so code that reads storage state or space sees usable
        // storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        // The cast selects the loadConfig overload that takes an Activity.
        ConfigLoader.loadConfig((Activity) null);
        // Starts each test with no signed-in user.
        UserManager.Companion.getInstance().logout();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            requests.add(path);
            String body;
            // Checked before the general Detail.api branch because both prefixes match newsId=8;
            // this order gives id 8 the type-1 reply with two images.
            if (path.startsWith("/News/Detail.api?newsId=8")) {
                body = "{\"id\":8,\"type\":1,\"title\":\"剧照\",\"commentCount\":2,\"images\":["
                        + "{\"gId\":\"81\",\"url1\":\"http://127.0.0.1:1/a.jpg\",\"desc\":\"第一张\"},"
                        + "{\"gId\":\"82\",\"url1\":\"http://127.0.0.1:1/b.jpg\",\"desc\":\"第二张\"}]}";
            } else if (path.startsWith("/News/Detail.api")) {
                // Any other news id gets a type-2 story with HTML content and 3 comments.
                body = "{\"id\":7,\"type\":2,\"title\":\"新片定档\",\"content\":\"<p>正文</p>\",\"commentCount\":3}";
            } else if (path.contains(ApiUrls.REVIEW_DETAIL)) {
                body = "{\"title\":\"长评标题\",\"content\":\"<p>正文</p>\",\"nickname\":\"影迷\",\"rating\":\"8.5\","
                        + "\"time\":\"2026-12-01\",\"commentCount\":5,"
                        + "\"relatedObj\":{\"id\":77,\"type\":1,\"title\":\"星际\",\"name\":\"星际\",\"rating\":9.1}}";
            } else {
                // The fallback has empty newsDetail and advList arrays.
                body = "{\"newsDetail\":[],\"advList\":[]}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The length is the UTF-8 byte count, because the bodies hold multibyte characters.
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
     * Polls for up to 10 s, then idles once more so that tasks posted by the last reply run before
     * the asserts.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a discover page starts for pageId with the extra key = value, as the page sends it. */
    private static Intent opened(String pageId, String key, String value) {
        // ConnectionActivity serves as the BaseActivity whose startActivity(pageId, intent) picks
        // the target page.
        BaseActivity discover = Robolectric.buildActivity(ConnectionActivity.class).setup().get();
        Intent intent = new Intent();
        intent.putExtra(key, value);
        discover.startActivity(pageId, intent);
        // Null if the page id started nothing.
        return shadowOf(discover).getNextStartedActivity();
    }

    @Test
    public void aStoryOfTheNewsListOpensTheStoryTheBackEndAnswers() throws Exception {
        Intent started = opened("400008", "news_id", "7");
        assertEquals(NewsDetailActivity.class.getName(), started.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(NewsDetailActivity.class, started).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter() != null);

        // The request log shows that news id 7 reached the server.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/News/Detail.api?newsId=7")));
        WebView web = page.findViewById(R.id.webview);
        // Robolectric keeps the last loadDataWithBaseURL call, whose HTML has to contain the
        // story's title.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("新片定档"));
        // "3" is the commentCount of the type-2 reply.
        assertEquals("3", ((TextView) page.findViewById(R.id.tv_recycler_bottom_comment_num)).getText().toString());
    }

    @Test
    public void aPictureStoryOfTheNewsListShowsItsPictures() throws Exception {
        // Id 8 reaches the type-1 branch, whose two images fill the gallery pager.
        Intent started = opened("400012", "news_id", "8");
        assertEquals(NewsDetailActivity.class.getName(), started.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(NewsDetailActivity.class, started).setup().get();
        ViewPager pager = page.findViewById(R.id.pager);
        await(() -> pager.getAdapter() != null);

        // Two images give two pages; the first image's desc is the one shown.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("剧照", ((TextView) page.findViewById(R.id.gallary_title)).getText().toString());
        assertEquals("第一张", ((TextView) page.findViewById(R.id.gallary_desc)).getText().toString());
    }

    @Test
    public void aReviewOfTheReviewListOpensTheReviewTheBackEndAnswers() throws Exception {
        Intent started = opened("2200015", "reviewid", "55");
        // activity_from is added to the started intent, next to the reviewid extra that opened
        // passed through.
        started.putExtra("activity_from", "find");
        assertEquals(FindFilmReviewDetailActivity.class.getName(), started.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(FindFilmReviewDetailActivity.class, started).setup().get();
        TextView title = page.findViewById(R.id.comment_title);
        // Waits until the title equals the reply's title, which also shows that the reply was
        // handled.
        await(() -> "长评标题".contentEquals(title.getText()));

        // Review id 55 reached the server as the reviewId query value.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains(ApiUrls.REVIEW_DETAIL)
                && r.contains("reviewId=55")));
        assertEquals("长评标题", title.getText().toString());
        assertEquals("影迷", ((TextView) page.findViewById(R.id.user_name)).getText().toString());
    }
}
