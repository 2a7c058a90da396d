package com.dravenix.bussiness.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.network.ApiUrls;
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
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * An article opened through the navigator (as a subject list row opens it): its title and body
 * show from the local server.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {

    private HttpServer server;
    private String detailQuery;

    @Before
    public void setUp() throws Exception {
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = "{}";
            if (exchange.getRequestURI().getPath().endsWith(ApiUrls.ARTICLE_DETAIL)) {
                detailQuery = exchange.getRequestURI().getQuery();
                body = "{\"detail\":{\"type\":1,\"title\":\"年度回顾\",\"content\":\"<p>正文内容</p>\","
                        + "\"images\":[],\"relatedMovie\":{},\"relatedArticles\":[]},\"publicInfo\":{}}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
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
    public void theArticleShowsItsTitleAndBody() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startArticleDetail(opener, null, "9", null, null);
        Intent started = shadowOf(opener).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(ArticleDetailActivity.class, started).setup().visible().get();

        RecyclerView.Adapter<?> rows = null;
        for (int i = 0; i < 500 && (rows == null || rows.getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            IRecyclerView list = page.findViewById(R.id.recycler_view);
            rows = list == null ? null : list.getIAdapter();
        }
        assertTrue(detailQuery, detailQuery.contains("articleId=9"));
        IRecyclerView list = page.findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder title = rows.createViewHolder(list, rows.getItemViewType(0));
        ((RecyclerView.Adapter) rows).bindViewHolder(title, 0);
        assertEquals("年度回顾", ((TextView) title.itemView).getText().toString());
        RecyclerView.ViewHolder text = rows.createViewHolder(list, rows.getItemViewType(1));
        ((RecyclerView.Adapter) rows).bindViewHolder(text, 1);
        assertTrue(shadowOf((WebView) text.itemView).getLastLoadDataWithBaseURL().data.contains("正文内容"));
    }
}
