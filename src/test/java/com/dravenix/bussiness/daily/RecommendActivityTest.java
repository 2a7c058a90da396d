/*
 * Follows an app link for the daily recommendation through the router to the recommendation
 * screen, then checks the two movies a local server returns. It then taps the calendar button and
 * checks that the past recommendations screen is started next. The server answers the movies
 * history path with a month of two movies and every other path with an empty data object. The
 * router is reinitialised for the test application after the API base is set.
 */
package com.dravenix.bussiness.daily;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.daily.recommend.HistoryRecommendActivity;
import com.dravenix.bussiness.daily.recommend.RecommendActivity;
import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.app.router.ext.AppLinkExtKt;
import com.kotlin.android.router.RouterReset;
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
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The daily recommendation, opened by its app link through the daily provider, shows the
 * recommended movies the back end (a local server) answers; its calendar button opens the past
 * recommendations.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // An exact path match, so only /history/movies.api gets the movie list.
            String body = exchange.getRequestURI().getPath().equals("/history/movies.api")
                    ? "{\"code\":0,\"data\":{\"month\":\"202612\",\"monthShow\":\"December\",\"rcmdList\":["
                    + "{\"movieId\":\"1\",\"rcmdQuote\":\"Rain again\",\"desc\":\"Harbour\"},"
                    + "{\"movieId\":\"2\",\"rcmdQuote\":\"Snow\",\"desc\":\"Hills\"}]}}"
                    : "{\"code\":0,\"data\":{}}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // A fresh router for this test's main looper.
        RouterReset.reinit(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void theAppLinkShowsTheRecommendationsAndTheCalendarOpensThePastOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        // The link is URL-encoded JSON with pageType dailyRecommend; the started activity may show
        // up only after the main looper runs, hence the poll below.
        AppLinkExtKt.openAppLink(app, URLEncoder.encode("{\"pageType\":\"dailyRecommend\"}", "UTF-8"));
        Intent started = null;
        // Polls for up to ten seconds, idling the looper, until the application's shadow reports a
        // started activity.
        for (long end = System.currentTimeMillis() + 10_000; started == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            started = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(RecommendActivity.class.getName(), started.getComponent().getClassName());

        // The screen is built from the routed intent, so it gets whatever extras the router put
        // in.
        RecommendActivity screen = Robolectric.buildActivity(RecommendActivity.class, started).setup().get();
        RecyclerView list = screen.findViewById(R.id.recommend_content_rv);
        long end = System.currentTimeMillis() + 10_000;
        // Waits the same way until the adapter exists and holds rows.
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // Two rows, one for each rcmdList entry.
        assertEquals(2, list.getAdapter().getItemCount());
        // The first movie's rcmdQuote and desc fill the screen's content and name views.
        assertEquals("Rain again", ((TextView) screen.findViewById(R.id.htv_recommend_movie_content)).getText().toString());
        assertEquals("Harbour", ((TextView) screen.findViewById(R.id.htv_recommend_movie_name)).getText().toString());

        // Clicking iv_recommend_download starts the next activity, whose intent is read from the
        // screen's shadow without launching it.
        screen.findViewById(R.id.iv_recommend_download).performClick();
        assertEquals(HistoryRecommendActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
