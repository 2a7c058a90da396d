/*
 * Starts a loopback HTTP server whose single root context answers the mall index, goods price and
 * recommended goods paths with canned JSON, and points the app's API base at it. Then it opens the
 * mall home through Navigator and polls the main looper until the recycler list and the category
 * layout fill. setUp saves the earlier API base and tearDown puts it back, resets HttpRequestUtil
 * and stops the server. The price check shows the category row takes goods 7's price from the
 * price endpoint (15900, shown ending in 159.0) and not the index's 19900.
 */
package com.dravenix.bussiness.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.Navigator;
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
 * Navigator.startMallHome opens the mall home: its navigator, categories (with the latest
 * prices) and recommended goods show what the back end answers.
 */
@RunWith(RobolectricTestRunner.class)
public class MallHomeActivityTest {

    /**
     * Created and started in setUp and stopped in tearDown, so each test gets its own server.
     */
    private HttpServer server;
    /**
     * The API base as it was before setUp changed it, so tearDown can restore it.
     */
    private String api;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path reaches this handler, which picks its body by path suffix; any path not
        // listed gets "{}".
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = path.endsWith("/mall/index.api")
                    ? "{\"mall\":{\"navigatorIcon\":[{\"iconTitle\":\"电影周边\",\"url\":\"a\"}],"
                    + "\"category\":[{\"name\":\"手办\",\"subList\":[{\"goodsId\":7,\"title\":\"钢铁侠\",\"price\":19900}]}]}}"
                    : path.endsWith("/ECommerce/GoodsPrices.api")
                    ? "{\"success\":true,\"result\":[{\"id\":7,\"price\":15900}]}"
                    : path.endsWith("/ECommerce/RecommendProducts.api")
                    ? "{\"count\":1,\"goodsList\":[{\"goodsId\":9,\"name\":\"电影海报\",\"minSalePrice\":59}]}"
                    : "{}";
            // The header gets the UTF-8 byte count rather than the string length, because each
            // Chinese character here takes three bytes.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            // Closing the response stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Read before the overwrite below so tearDown can restore it.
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
    public void theMallHomeShowsTheBackEndsGoods() throws Exception {
        // A plain activity serves as the opener; its shadow records the intent Navigator starts
        // instead of launching it.
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startMallHome(opener, null);
        Intent started = shadowOf(opener).getNextStartedActivity();
        // The recorded intent builds the real screen; visible() attaches its window.
        MallHomeActivity screen = Robolectric.buildActivity(MallHomeActivity.class, started).setup().visible().get();

        IRecyclerView list = screen.findViewById(R.id.fragment_mall_home_recycler_view);
        LinearLayout categories = null;
        // Ten-second deadline; the assertions after the loop report a failure if the data never
        // arrives.
        long end = System.currentTimeMillis() + 10_000;
        while ((list.getIAdapter().getItemCount() == 0 || categories == null || categories.getChildCount() == 0)
                && System.currentTimeMillis() < end) {
            // Looked up again on each pass because it starts null and the loop needs it found with
            // children.
            categories = screen.findViewById(R.id.mall_home_category_layout);
            // Runs the callbacks queued on the main looper, and the short sleep gives the HTTP
            // threads time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, list.getIAdapter().getItemCount());
        TextView nav = screen.findViewById(R.id.mall_navigator_firstline_firstIconTxt);
        assertEquals("电影周边", nav.getText().toString());
        assertEquals("手办", ((TextView) categories.findViewById(R.id.category_name)).getText().toString());
        assertEquals("钢铁侠", ((TextView) categories.findViewById(R.id.mall_category_title)).getText().toString());
        String price = ((TextView) categories.findViewById(R.id.mall_category_price)).getText().toString();
        // Only the ending is checked, and the text itself is the failure message: 15900 from the
        // price endpoint reads as 159.0.
        assertTrue(price, price.endsWith("159.0"));
    }
}
