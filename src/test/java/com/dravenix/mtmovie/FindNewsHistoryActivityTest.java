package com.dravenix.mtmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.information.NewsDetailActivity;
import com.dravenix.mtmovie.fragment.TabFindFragment;
import com.dravenix.util.HttpRequestUtil;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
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
 * The find tab's news page: its "earlier headlines" link opens FindNewsHistoryActivity, which lists
 * the first page the back end answers, and a tap on a story opens that story.
 */
@RunWith(RobolectricTestRunner.class)
public class FindNewsHistoryActivityTest {

    private HttpServer server;
    private String api;

    @After
    public void tearDown() {
        AppConfig.Companion.getInstance().setApi(api);
        HttpRequestUtil.reset();
        server.stop(0);
    }

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            byte[] bytes = (uri.startsWith("/PageSubArea/GetRecommendationList.api")
                    ? "{\"count\":1,\"topNewsHistory\":[{\"id\":4,\"type\":0,\"title\":\"往期头条\"}]}"
                    : uri.startsWith("/News/RecommendNewsList.api")
                    ? "{\"totalCount\":2,\"newsList\":[{\"id\":7,\"type\":0,\"title\":\"头条一\"},{\"id\":8,\"type\":0,\"title\":\"头条二\"}]}"
                    : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        api = AppConfig.Companion.getInstance().getApi();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");

    }

    @Test
    public void theHistoryLinkListsTheFirstPageFromTheBackEnd() throws Exception {
        NoCouponActivity host = Robolectric.buildActivity(NoCouponActivity.class).setup().get();
        PullToRefreshListView news = openFindTab(host);
        news.getHeader().findViewById(R.id.tv_findnews_history).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FindNewsHistoryActivity.class.getName(), next.getComponent().getClassName());

        FindNewsHistoryActivity history = Robolectric.buildActivity(FindNewsHistoryActivity.class, next)
                .setup().visible().get();
        View root = history.findViewById(android.R.id.content);
        long end = System.currentTimeMillis() + 10_000;
        while (!texts(root).contains("往期头条") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(texts(root), texts(root).contains("往期头条"));
    }

    /** A tap on the news page's second story opens that story (its rows follow the list's two header rows). */
    @Test
    public void aStoryTapOpensThatStory() throws Exception {
        NoCouponActivity host = Robolectric.buildActivity(NoCouponActivity.class).setup().get();
        ListView list = openFindTab(host).getRefreshableView();
        long end = System.currentTimeMillis() + 10_000;
        while (list.getCount() < list.getHeaderViewsCount() + 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(list.getHeaderViewsCount() + 2, list.getCount());
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        Intent story = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), story.getComponent().getClassName());
        assertEquals("8", story.getStringExtra("news_id"));
    }

    private PullToRefreshListView openFindTab(NoCouponActivity host) throws InterruptedException {
        TabFindFragment tab = new TabFindFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        long end = System.currentTimeMillis() + 10_000;
        PullToRefreshListView news;
        while ((news = tab.getView().findViewById(R.id.movienew_List)) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return news;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
