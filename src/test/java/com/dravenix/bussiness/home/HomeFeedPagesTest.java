/*
 * Opens the main screen through an internal jump, selects its first tab, and checks that the home
 * page shows the feed for a nav tab of type 1, 2 or 3, each against a local server. Each test
 * creates the server and registers its feed paths. It then calls homeTab, which adds the nav
 * answer, starts the server and points the API base at it. The page's texts are gathered by
 * walking its view tree. Teardown stops the server and clears two static fields.
 */
package com.dravenix.bussiness.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravenix.bussiness.MainActivity;
import com.dravenix.mtmovie.fragment.TabPayTicketFragment;
import com.dravenix.util.AppForeground;
import com.dravenix.util.JumpPage;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The main screen's home tab (the old home page) against a local server, its first tab of the type
 * asked: that page shows the server's feed.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedPagesTest {

    private HttpServer server;

    /**
     * Wraps the given data in a success envelope with code 0 and an empty msg.
     */
    private void serve(String path, String data) {
        server.createContext(path, exchange -> {
            byte[] bytes = ("{\"code\":0,\"msg\":\"\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Both fields are static, so without this their values would carry into the next test.
        TabPayTicketFragment.pendingShowCinema = null;
        AppForeground.mainRunning = false;
    }

    /** Opens the home tab whose nav list has the one tab of this type and returns its texts once they hold the words. */
    private String homeTab(int type, String words) throws Exception {
        // One tab named 页 with the given type; the tests use 1 for the recommend feed, 2 for the
        // original feed and 3 for public accounts.
        serve("/home/nav.api", "{\"navList\":[{\"name\":\"页\",\"type\":" + type + "}]}");
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");

        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // The cinemaList jump yields the intent for MainActivity, taken from the opener's shadow.
        JumpPage.openInternal(opener, "{\"handleType\":\"jumpPage\",\"pageType\":\"cinemaList\"}", "test");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup().visible().get();
        // Tab 0 is the home tab whose fragment is searched below.
        main.selectTab(0);
        String texts = "";
        long end = System.currentTimeMillis() + 10_000;
        while (!texts.contains(words) && System.currentTimeMillis() < end) {
            // idleFor advances the looper clock 100 ms each turn, so delayed posts run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // Texts are read only while the current fragment is HomeMainFragment; otherwise they
            // are empty and the loop keeps waiting.
            texts = main.getCurrentFragment() instanceof HomeMainFragment ? texts(main.getCurrentFragment().getView()) : "";
        }
        return texts;
    }

    @Test
    public void theRecommendPageShowsTheFeed() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/home/recommendFeed.api", "{\"top\":[],\"rcmd\":[{\"feedId\":\"11\",\"contentType\":1,\"styleType\":1,"
                + "\"title\":\"银幕背后的人\",\"publicInfo\":{\"publicId\":5,\"name\":\"光影社\"}}]}");
        String texts = homeTab(1, "银幕背后的人");
        assertTrue(texts, texts.contains("银幕背后的人") && texts.contains("光影社"));
    }

    @Test
    public void theOriginalPageShowsTheFeed() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/home/originalFeed.api", "{\"list\":[{\"relatedId\":21,\"contentType\":1,\"styleType\":2,"
                + "\"title\":\"片场十日记\",\"publicInfo\":{\"publicId\":6,\"name\":\"胶片志\"}}]}");
        String texts = homeTab(2, "片场十日记");
        assertTrue(texts, texts.contains("片场十日记") && texts.contains("胶片志"));
    }

    @Test
    public void thePublicAccountsPageShowsTheFeed() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/home/publicList.api", "{\"publicList\":[{\"publicId\":7,\"name\":\"长镜头\"}]}");
        serve("/home/publicFeed.api", "{\"list\":[{\"relatedId\":31,\"contentType\":1,\"styleType\":1,"
                + "\"title\":\"老戏院的夜\",\"publicInfo\":{\"publicId\":7,\"name\":\"长镜头\"}}]}");
        // The count info is answered with one empty item.
        serve("/home/articleCountInfo.api", "{\"list\":[{}]}");
        String texts = homeTab(3, "老戏院的夜");
        // "长镜头|关注" requires the account name's text to be followed directly, in tree order, by a
        // text reading 关注.
        assertTrue(texts, texts.contains("老戏院的夜") && texts.contains("长镜头|关注"));
    }

    /**
     * Depth first: a TextView gives its text and a bar, a group joins its children's results in
     * order, and any other view gives nothing.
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
