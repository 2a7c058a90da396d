/*
 * Presses back on OrderPayETicketSuccessActivity and follows the started intent into
 * MainFragmentTabActivity, with a local HttpServer answering the hot-movie and home-feed endpoints
 * and giving "{}" for all others. The test then scrolls through the home list over and over,
 * collecting its texts until the feed title appears, and checks the counts from the hot-movie
 * reply. setUp saves the API base and sets it to the server; tearDown restores it.
 */
package com.dravenix.mtmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.mtmovie.fragment.TabHomeFragment;
import com.dravenix.util.Constant;
import com.dravenix.util.HttpRequestUtil;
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
 * Back on the e-ticket pay-success screen opens page "901010", the old main tabs, on the tab
 * menuTag 1 names (home), which shows the back end's movie and cinema counts and its feed.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTabActivityTest {

    private HttpServer server;
    private String api;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            // Hot-play movies gives 12 hot, 30 coming, 8 cinemas and one movie; the home feed
            // gives one item titled 春节档前瞻; every other path gets "{}".
            String body = uri.startsWith("/PageSubArea/HotPlayMovies.api")
                    ? "{\"totalHotMovie\":12,\"totalComingMovie\":30,\"totalCinemaCount\":8,"
                    + "\"movies\":[{\"movieId\":5,\"titleCn\":\"流浪地球\",\"img\":\"\"}]}"
                    : uri.startsWith("/PageSubArea/GetHomeFeed.api")
                    ? "{\"count\":1,\"data\":[{\"comSpecialObjId\":0,\"title\":\"春节档前瞻\",\"img\":\"\"}]}" : "{}";
            // The length is the UTF-8 byte count, because the titles are multibyte.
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

    /**
     * Checks that back sends the user to the main tabs on home and that the home list shows the
     * reply's counts and feed item.
     */
    @Test
    public void backOnPaySuccessOpensTheHomeTabWithTheBackEndsCounts() throws Exception {
        Intent order = new Intent().putExtra("seating_order_id", "66");
        OrderPayETicketSuccessActivity pay = Robolectric.buildActivity(OrderPayETicketSuccessActivity.class, order)
                .setup().get();
        // The back key goes straight to onKeyDown, without dispatching through the window.
        pay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent started = shadowOf(pay).getNextStartedActivity();
        assertEquals(MainFragmentTabActivity.class.getName(), started.getComponent().getClassName());
        // Back leaves the static Constant.menuTag at 1, the value the overview ties to the home
        // tab.
        assertEquals(1, Constant.menuTag);

        MainFragmentTabActivity main = Robolectric.buildActivity(MainFragmentTabActivity.class, started)
                .setup().visible().get();
        // The tab host opens on the tab tagged "home".
        assertEquals("home", ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).getCurrentTabTag());
        // Text builds up across rounds and scroll positions, so a row that is later scrolled away
        // still counts.
        String texts = "";
        long end = System.currentTimeMillis() + 10_000;
        while (!texts.contains("春节档前瞻") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            // The current fragment may not be the home tab yet, or its list may not be filled; the
            // loop keeps going until the feed title appears or 10 s pass.
            if (main.getCurrentFragment() instanceof TabHomeFragment) {
                RecyclerView list = main.getCurrentFragment().getView().findViewById(R.id.v5_home_list);
                // The head fills the window: each row is brought in to be read.
                for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                    // Each scroll is followed by idle so the row is laid out before its text is
                    // read.
                    list.scrollToPosition(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    texts += texts(main.getCurrentFragment().getView());
                }
            }
        }
        // "共12部", "30部" and "8家" are the counts 12, 30 and 8 from the reply as the home tab
        // formats them; the message shows the first 300 characters that were collected.
        assertTrue(texts.substring(0, Math.min(300, texts.length())), texts.contains("共12部") && texts.contains("30部") && texts.contains("8家") && texts.contains("春节档前瞻"));
    }

    /**
     * Depth-first text of the view tree, each TextView's text followed by "|".
     */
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
