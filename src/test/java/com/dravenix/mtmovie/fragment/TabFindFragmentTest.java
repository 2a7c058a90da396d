package com.dravenix.mtmovie.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.mtmovie.NoCouponActivity;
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
import java.time.Duration;

/**
 * The old main tabs' find tab, hosted in a screen's fragment manager as the tab host does: its news
 * page lists the stories the back end answers, under the recommended story's title.
 */
@RunWith(RobolectricTestRunner.class)
public class TabFindFragmentTest {

    private HttpServer server;
    private String api;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            String body = path.startsWith("/News/RecommendNewsList.api?pageIndex=1")
                    ? "{\"totalCount\":1,\"newsList\":[{\"id\":3,\"type\":0,\"title\":\"新片开机\"}]}"
                    : path.startsWith("/PageSubArea/GetRecommendationIndexInfo.api")
                    ? "{\"news\":{\"newsID\":\"9\",\"type\":0,\"title\":\"今日头条\"}}" : "{}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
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

    @After
    public void tearDown() {
        AppConfig.Companion.getInstance().setApi(api);
        HttpRequestUtil.reset();
        server.stop(0);
    }

    @Test
    public void theNewsPageListsTheStoriesFromTheBackEnd() throws Exception {
        NoCouponActivity host = Robolectric.buildActivity(NoCouponActivity.class).setup().get();
        TabFindFragment tab = new TabFindFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && (news(tab) == null
                || news(tab).getRefreshableView().getAdapter() == null || !"今日头条".contentEquals(title(tab)))) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals("今日头条", title(tab).toString());
        ListAdapter stories = ((HeaderViewListAdapter) news(tab).getRefreshableView().getAdapter()).getWrappedAdapter();
        assertEquals(1, stories.getCount());
        TextView row = stories.getView(0, null, null).findViewById(R.id.movienews_title);
        assertEquals("新片开机", row.getText().toString());
    }

    /** The news page's list, once the pager shows it. */
    private static PullToRefreshListView news(TabFindFragment tab) {
        return tab.getView().findViewById(R.id.movienew_List);
    }

    /** The title in the news list's head (the recommended story's). */
    private static CharSequence title(TabFindFragment tab) {
        return ((TextView) news(tab).getHeader().findViewById(R.id.home_info_a)).getText();
    }
}
