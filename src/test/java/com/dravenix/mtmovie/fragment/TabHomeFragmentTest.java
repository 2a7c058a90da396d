package com.dravenix.mtmovie.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravenix.mtmovie.NoCouponActivity;
import com.dravenix.util.HttpRequestUtil;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The old main tabs' home tab, hosted in a screen's fragment manager as the tab host does: it shows
 * the back end's counts of movies and cinemas and the first page of its feed.
 */
@RunWith(RobolectricTestRunner.class)
public class TabHomeFragmentTest {

    private HttpServer server;
    private String api;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            requests.add(exchange.getRequestURI().toString());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @After
    public void tearDown() {
        AppConfig.Companion.getInstance().setApi(api);
        HttpRequestUtil.reset();
        server.stop(0);
    }

    @Test
    public void theHomeTabShowsTheCountsAndTheFeed() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/PageSubArea/HotPlayMovies.api", "{\"totalHotMovie\":12,\"totalComingMovie\":30,\"totalCinemaCount\":8,"
                + "\"movies\":[{\"movieId\":5,\"titleCn\":\"流浪地球\",\"img\":\"\"}]}");
        serve("/PageSubArea/GetHomeFeed.api", "{\"count\":1,\"data\":[{\"comSpecialObjId\":3,\"title\":\"年度十佳影片\"}]}");
        server.start();
        api = AppConfig.Companion.getInstance().getApi();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");

        NoCouponActivity host = Robolectric.buildActivity(NoCouponActivity.class).setup().visible().get();
        TabHomeFragment tab = new TabHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        String texts = "";
        long end = System.currentTimeMillis() + 10_000;
        while (!texts.contains("年度十佳影片") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            texts = texts(tab.getView());
        }
        assertTrue(requests + texts, texts.contains("年度十佳影片"));
        assertTrue(texts, texts.contains("共12部") && texts.contains("30部") && texts.contains("8家"));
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
