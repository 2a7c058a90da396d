/*
 * Drives the company page under Robolectric against an in-process HTTP server on a free loopback
 * port. The server answers every request with the same three-movie production list and keeps the
 * last request URI. setUp shadows mounted external storage, loads config, starts the server and
 * points the app's API base at it; tearDown resets the request helper and stops the server. Both
 * tests open the page the way the app does: Navigator starts an intent from a plain host activity,
 * the page is built from that recorded intent, and the test polls the main looper until the pager
 * has its adapter.
 */
package com.dravenix.bussiness.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravenix.R;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A company tapped in a movie's company list opens its page through the navigator: the company's
 * produced movies are listed with a year header where the year changes, and a tapped movie opens
 * that movie's page. The next arrow has room to tap and steps to the distributed movies' tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyDetailActivityTest {

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile.
     */
    private volatile String path;

    @Before
    public void setUp() throws Exception {
        // The shadowed external storage is reported mounted and given block counts, so storage
        // checks made while the app sets up see usable storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A single root context catches every path, so the test doesn't depend on which endpoint
        // the page calls, only on the companyId in the query.
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().toString();
            // Two movies share 2014 and the third is 2008, which gives the header pattern asserted
            // below: shown, hidden, shown. The second movie has an empty rating and the third has
            // none.
            byte[] bytes = ("{\"productionList\":["
                    + "{\"id\":262,\"name\":\"星际穿越\",\"year\":2014,\"rating\":\"9.36\"},"
                    + "{\"id\":263,\"name\":\"盗梦空间\",\"year\":2014,\"rating\":\"\"},"
                    + "{\"id\":264,\"name\":\"蝙蝠侠\",\"year\":2008}]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The length is the UTF-8 byte count, not the character count; the Chinese titles take
            // more than one byte per character.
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
    public void theCompanysMoviesAreListedByYearAndOpenTheirPage() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startCompanyDetail(opener, "77", "传奇影业");
        Intent started = shadowOf(opener).getNextStartedActivity();
        CompanyDetailActivity page = Robolectric.buildActivity(CompanyDetailActivity.class, started).setup().get();

        ViewPager pager = page.findViewById(R.id.pager);
        // Polls for up to 8 seconds: each pass runs what the network thread posted to the main
        // looper, then sleeps so the real server thread can answer.
        long end = System.currentTimeMillis() + 8000;
        while (pager.getAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(path.contains("companyId=77"));
        assertEquals("传奇影业", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals(2, pager.getAdapter().getCount());
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.company_type);
        // Without a window the list gets no layout pass, so it is measured and laid out by hand.
        // 4000 px is tall enough to bind every row, which findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // The movies begin at adapter position 2, so positions 2, 3 and 4 are the three movies in
        // server order, and the 9.36 rating below is shown rounded to one decimal.
        View first = list.findViewHolderForAdapterPosition(2).itemView;
        View second = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(View.VISIBLE, first.findViewById(R.id.company_movie_top).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.company_movie_top).getVisibility());
        assertEquals("9.4", ((TextView) first.findViewById(R.id.company_movie_score)).getText().toString());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(4).itemView
                .findViewById(R.id.company_movie_top).getVisibility());

        // The tapped row is the second movie, id 263, which is read back as the long movie_id
        // extra.
        second.performClick();
        Intent movie = shadowOf(page).getNextStartedActivity();
        assertEquals("com.dravenix.bussiness.ticket.movie.details.MovieDetailsActivity",
                movie.getComponent().getClassName());
        assertEquals(263L, movie.getLongExtra("movie_id", 0));
    }

    @Test
    public void theNextArrowStepsToTheDistributorTab() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startCompanyDetail(opener, "77", "传奇影业");
        CompanyDetailActivity page = Robolectric.buildActivity(CompanyDetailActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup().visible().get();
        ViewPager pager = page.findViewById(R.id.pager);
        long end = System.currentTimeMillis() + 8000;
        while (pager.getAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The page is visible here, so its decor view can be measured and laid out at 1080 by
        // 1920; the width check below shows the arrow got room.
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View next = page.findViewById(R.id.iv_next);
        assertTrue(next.getWidth() > 0);
        next.performClick();
        // After one step the pager is on its last page, so the back arrow shows and the next arrow
        // hides.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_pre).getVisibility());
        assertEquals(View.INVISIBLE, next.getVisibility());
    }
}
