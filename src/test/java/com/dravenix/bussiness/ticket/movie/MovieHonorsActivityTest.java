/*
 * Robolectric test of the movie awards screen, run against a local HTTP server that setUp starts
 * on a free port. The server answers every path with one fixed JSON body. For share-content
 * requests it also records the request path and answers with a share link instead. The test fills
 * the screen's static movie detail, then opens the screen from the navigator's intent and checks
 * the totals and a list row. It then drives the share dialog and polls with await until the
 * recorded path and the clipboard show the request and its answer.
 */
package com.dravenix.bussiness.ticket.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.activity.MovieHonorsActivity;
import com.dravenix.bussiness.ticket.movie.bean.MovieDetailBean;
import com.dravenix.util.Navigator;
import com.frame.utils.ConfigLoader;
import com.google.gson.Gson;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A movie's awards, opened from the navigator: the totals and a row a festival, and the title's
 * share, which locates, shows the share view and asks the server for the movie's share texts.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieHonorsActivityTest {

    private HttpServer server;
    /**
     * Written on the server's handler thread and read by the test thread inside await, hence
     * volatile; it stays null until a share-content request arrives.
     */
    private volatile String sharePath;

    @Before
    public void setUp() throws Exception {
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            String body = "{\"code\":0,\"data\":{\"cityId\":\"292\",\"name\":\"上海\"}}";
            // Only share-content paths are recorded and get the link body; every other path gets
            // the city body above.
            if (path.contains("/GetShareContent.api")) {
                sharePath = path;
                body = "{\"code\":0,\"data\":{\"weixinUrl\":\"http://m.example/movie/88\"}}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The declared length is the UTF-8 byte count, not the character count, because the
            // bodies hold Chinese text, which takes three bytes per character.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // getPort returns the port the OS chose at bind time, so the app's requests reach the root
        // context registered above.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Set per test and cleared in tearDown, so the values don't leak into other tests running
        // in the same JVM.
        System.setProperty("standin.location.latitude", "31.23");
        System.setProperty("standin.location.longitude", "121.47");
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.location.latitude");
        System.clearProperty("standin.location.longitude");
        // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    /**
     * Polls for up to 5000 ms, idling the main looper every 10 ms round so that callbacks posted
     * from network threads get delivered. On timeout it returns quietly and leaves the next
     * assertion to fail.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void awardTotalsShowAndTheTitleShareAsksForTheMovieTexts() throws Exception {
        // The static field must be set before the activity is built, because setup() runs
        // onCreate. The one festival has winCount 1 and nominateCount 2, which match the totals 1
        // and 2 checked below.
        MovieHonorsActivity.movieDetail = new Gson().fromJson("{\"name\":\"甲片\",\"award\":{\"totalWinAward\":1,"
                + "\"totalNominateAward\":2,\"awardList\":[{\"festivalId\":3,\"winCount\":1,\"nominateCount\":2,"
                + "\"winAwards\":[{\"sequenceNumber\":12,\"festivalEventYear\":\"2020\",\"awardName\":\"最佳影片\"}],"
                + "\"nominateAwards\":[{\"sequenceNumber\":12,\"awardName\":\"最佳导演\"},{\"sequenceNumber\":12,\"awardName\":\"最佳编剧\"}]}]},"
                + "\"festivals\":[{\"festivalId\":3,\"nameCn\":\"某电影节\"}]}", MovieDetailBean.class);
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // The navigator only records a started intent on the opener; the test takes that intent
        // and builds the screen from it itself.
        Navigator.gotoMovieAwards(opener, "", "88");
        Intent intent = shadowOf(opener).getNextStartedActivity();
        MovieHonorsActivity page = Robolectric.buildActivity(MovieHonorsActivity.class, intent).setup().get();

        assertEquals("1", ((TextView) page.findViewById(R.id.title_label1)).getText().toString());
        assertEquals("2", ((TextView) page.findViewById(R.id.title_label3)).getText().toString());
        ListView list = page.findViewById(R.id.movie_honors_list);
        // The adapter gives two rows for the single festival in awardList; the checks below read
        // the row at index 1.
        assertEquals(2, list.getAdapter().getCount());
        // Measured and laid out by hand so that getChildAt returns real row views; a height of
        // 4000 px leaves room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        View row = list.getChildAt(1);
        assertEquals("某电影节", ((TextView) row.findViewById(R.id.name_cn)).getText().toString());
        // The summary is built from the festival's winCount 1 and nominateCount 2.
        assertEquals("获奖1次, 提名2次", ((TextView) row.findViewById(R.id.summary)).getText().toString());

        page.findViewById(R.id.title_share).performClick();
        // Waits for a dialog that also has its copy button, since a latest dialog without the
        // share view would fail the next assertion.
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.share_copy) != null);
        Dialog share = ShadowDialog.getLatestDialog();
        assertNotNull(share.findViewById(R.id.share_copy));
        share.findViewById(R.id.share_copy).performClick();
        // The copy click sends the share-content request from another thread, so the test polls
        // until the handler has recorded its path.
        await(() -> sharePath != null);
        // The path is passed as the failure message, so a mismatch shows the whole request.
        assertTrue(sharePath, sharePath.contains("id=88") && sharePath.contains("type=111"));
        android.content.ClipboardManager clip = (android.content.ClipboardManager)
                page.getApplicationContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard is filled only after the share answer arrives; its text is the weixinUrl
        // from that answer.
        await(() -> clip.hasPrimaryClip());
        assertEquals("http://m.example/movie/88", String.valueOf(clip.getPrimaryClip().getItemAt(0).getText()));
    }
}
