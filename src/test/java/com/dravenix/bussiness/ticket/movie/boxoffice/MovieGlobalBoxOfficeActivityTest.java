/*
 * Starts a loopback HTTP server on a free port before each test and points the app's API base at
 * it. The server wraps every answer in a code-0 envelope, and the request path picks the data: the
 * fixed ranking list, or the movie list of one sub area. The test opens the ranking screen from
 * the intent that Navigator starts, then polls the main looper until the pager has settled and the
 * global page's list holds rows. The server is stopped after each test.
 */
package com.dravenix.bussiness.ticket.movie.boxoffice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.details.adapter.RecommendBoxofficeAdapter;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.Navigator;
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
 * The box office ranking screen as the navigator opens it: the rankings come from the back end,
 * the global one's sub rankings become the tabs (the "全球" tab is chosen), and each tab lists its
 * movies.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieGlobalBoxOfficeActivityTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // The second ranking in the fixture takes its title from the app's own string resource, so
        // it matches the global box office title the app defines. The first ranking, titled
        // "other", has no sub rankings.
        String globalTitle = RuntimeEnvironment.getApplication().getString(R.string.movie_global_boxoffice_title);
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String data;
            if (path.equals(ApiUrls.FIND_TOP_FIXED_LIST)) {
                data = "{\"topList\":[{\"title\":\"other\",\"pageSubAreaId\":\"1\"},{\"title\":\"" + globalTitle
                        + "\",\"subTopList\":[{\"title\":\"内地\",\"pageSubAreaId\":\"2065\"},"
                        + "{\"title\":\"全球\",\"pageSubAreaId\":\"2067\"}]}]}";
            } else {
                // Any path other than the fixed list is answered as a ranking-list request. A
                // query with pageSubAreaID=2067 gets movies G1 and G2, and any other area gets C1
                // and C2, which is how globalList tells the global page from the other one.
                String area = exchange.getRequestURI().getQuery().contains("pageSubAreaID=2067") ? "G" : "C";
                data = "{\"topList\":{\"summary\":\"week\"},\"movies\":[{\"movieId\":1,\"rankNum\":1,\"name\":\"" + area
                        + "1\"},{\"movieId\":2,\"rankNum\":2,\"name\":\"" + area + "2\",\"isTicket\":true}]}";
            }
            // The length is taken from the UTF-8 bytes, not the characters, because each Chinese
            // character in the body takes three bytes.
            byte[] bytes = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The base URL is set only after start, once the bound port is known, so the app's API
        // calls in this test reach this server.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Polls for about five seconds, idling the main looper each turn so that posted callbacks run.
     * It returns quietly on timeout, so a timeout shows up only in the assertions that follow.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void theGlobalRankingOpensOnTheGlobalTabWithItsMovies() throws Exception {
        // Robolectric records the intent instead of launching it. Passing that recorded intent to
        // buildActivity gives the screen the same extras that Navigator put in.
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.gotoBoxOfficeRanking(opener, "home", 0);
        Intent intent = shadowOf(opener).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(MovieGlobalBoxOfficeActivity.class, intent).setup().get();

        // Waits until the pager has an adapter and has moved to index 1, the second of the two sub
        // rankings ("全球").
        waitFor(() -> {
            ViewPager tabs = activity.findViewById(R.id.fragment_boxoffice_viewpager);
            return tabs != null && tabs.getAdapter() != null && tabs.getCurrentItem() == 1;
        });
        ViewPager pager = activity.findViewById(R.id.fragment_boxoffice_viewpager);
        // The two tabs are the global ranking's two sub rankings; the "other" ranking adds no tab.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("全球", pager.getAdapter().getPageTitle(1));
        assertEquals(1, pager.getCurrentItem());

        // The pages load their lists separately, so this waits until some page's list holds G
        // rows.
        waitFor(() -> globalList(pager) != null);
        RecommendBoxofficeAdapter rows = globalList(pager);
        assertEquals(2, rows.getData().size());
        assertEquals("G1", rows.getItem(0).getName());
    }

    /** The rows of the page whose ranking (pageSubAreaID 2067) has come in. */
    private static RecommendBoxofficeAdapter globalList(ViewPager pager) {
        // Only the pager's attached children are scanned, so the global page is found only once
        // the pager has created its view.
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.fragment_recommend_boxoffice_recyclerview);
            RecommendBoxofficeAdapter rows = list == null ? null : (RecommendBoxofficeAdapter) list.getAdapter();
            // Rows named with a G prefix come only from the pageSubAreaID 2067 answer, so a list
            // of C rows is skipped.
            if (rows != null && !rows.getData().isEmpty() && rows.getItem(0).getName().startsWith("G")) {
                return rows;
            }
        }
        // Null means no attached page has global rows yet, which keeps the wait above looping.
        return null;
    }
}
