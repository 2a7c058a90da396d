/*
 * Serves keyword suggestions from a loopback server on the ApiUrls.MALL_SEARCH_SUGGESTION path and
 * records that request's query string; any other path gets "{}". setUp points the API base at the
 * server and sets two location system properties; tearDown clears them and stops the server. The
 * test types text on the search screen and polls until two suggestions are listed. It then clicks
 * the second suggestion and checks that it starts ProductListActivity with the keyword as
 * search_key and that the search screen finishes.
 */
package com.dravenix.bussiness.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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

/**
 * The mall search against a local server: typed text lists the keywords the server suggests, and a
 * suggestion opens the product results for it.
 */
@RunWith(RobolectricTestRunner.class)
public class MallSearchActivityTest {

    private HttpServer server;
    /**
     * Volatile because the server's handler thread writes it and the test thread reads it; it
     * stays null if no suggestion request arrives.
     */
    private volatile String query;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = "{}";
            // Only the suggestion request records its query and gets the two keywords.
            if (exchange.getRequestURI().getPath().endsWith(ApiUrls.MALL_SEARCH_SUGGESTION)) {
                query = exchange.getRequestURI().getQuery();
                body = "{\"keywords\":[{\"keyword\":\"T恤\"},{\"keyword\":\"T恤 限量\"}]}";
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
        // Set as system properties so the app code reads them during the test; tearDown clears
        // them so they do not carry over to later tests in the same JVM.
        System.setProperty("standin.location.latitude", "31.23");
        System.setProperty("standin.location.longitude", "121.47");
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.location.latitude");
        System.clearProperty("standin.location.longitude");
        server.stop(0);
    }

    @Test
    public void typedTextListsTheSuggestionsAndOneOpensItsResults() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // The opener's shadow records the started intent, which then builds the real search
        // screen.
        MallSearchActivity.start(opener, null, null);
        Intent started = shadowOf(opener).getNextStartedActivity();
        MallSearchActivity screen = Robolectric.buildActivity(MallSearchActivity.class, started).setup().visible().get();

        ((EditText) screen.findViewById(R.id.search_content)).setText("T恤");
        ListView list = screen.findViewById(R.id.search_suggesstion);
        long end = System.currentTimeMillis() + 10_000;
        // Waits up to ten seconds for both suggestions, running main-looper callbacks between
        // sleeps.
        while (list.getAdapter().getCount() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, list.getAdapter().getCount());
        // getQuery returns the decoded query, and the check covers only its ASCII start; the query
        // itself is the failure message.
        assertTrue(query, query.contains("keyword=T"));
        // A fresh row view, built with no view to reuse, gives the text of the second suggestion.
        TextView second = list.getAdapter().getView(1, null, list).findViewById(R.id.content);
        assertEquals("T恤 限量", second.getText().toString());

        // Clicks position 1, the second suggestion, with the row view built for it.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        // The results intent is recorded on the search screen's shadow.
        Intent results = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.dravenix.bussiness.mall.product.ProductListActivity", results.getComponent().getClassName());
        assertEquals("T恤 限量", results.getStringExtra("search_key"));
        assertTrue(screen.isFinishing());
    }
}
