/*
 * Starts a local HTTP server on a free port, points the app's API base at it, and opens the main
 * screen on its first tab. It then polls until the home fragment's views show both the trailer
 * name and the hot-topic title. serve wraps each canned payload in the code/msg/data envelope.
 * texts flattens every TextView under a view into one string that the assertions search. tearDown
 * stops the server and resets two static fields, so later tests in the same JVM start from a known
 * state.
 */
package com.dravenix.bussiness.home;

import static org.junit.Assert.assertFalse;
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

/**
 * The main screen's home tab (the old home page) against a local server: its pager shows the tabs
 * that have a page, the first of them the trailers, under the head's hot topics.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMainFragmentTest {

    private HttpServer server;

    /**
     * Answers every request on this path with status 200 and the given JSON as the data member of
     * a code-0 envelope; the length sent is the UTF-8 byte count, which differs from the character
     * count because the payloads hold non-ASCII text.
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
        // pendingShowCinema and mainRunning are static and outlive the activity, so they are
        // cleared here to keep the next test independent of this one.
        TabPayTicketFragment.pendingShowCinema = null;
        AppForeground.mainRunning = false;
    }

    @Test
    public void theHomeTabShowsItsTabsAndTheTrailers() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The nav list has entries of types 6, 7 and 4; the assertions at the end expect the
        // type-6 entry's name to be absent and the other two to be present.
        serve("/home/nav.api", "{\"navList\":[{\"name\":\"专栏\",\"type\":6},{\"name\":\"预告片\",\"type\":7},{\"name\":\"影评\",\"type\":4}]}");
        serve("/home/hotShowAndComing.api", "{\"hotPlayMovies\":{\"totalHotMovie\":9,\"movies\":[{\"movieId\":\"5\",\"titleCn\":\"流浪地球\"}]}}");
        serve("/topic/hotList.api", "{\"list\":[{\"topicId\":3,\"title\":\"最爱的片\"}]}");
        serve("/home/trailers.api", "{\"trailers\":[{\"id\":8,\"movieName\":\"沙丘\",\"url\":\"u\"}]}");
        server.start();
        // Set after start so the real bound port is known; requests built from this base reach the
        // handlers above.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");

        // MainActivity is built from the intent that JumpPage.openInternal starts from a plain
        // activity, captured through its shadow, so the screen receives the same extras as a real
        // jump.
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        JumpPage.openInternal(opener, "{\"handleType\":\"jumpPage\",\"pageType\":\"cinemaList\"}", "test");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup().visible().get();
        // The home tab loads over the network, so the loop below polls instead of asserting at
        // once.
        main.selectTab(0);

        String texts = "";
        // Polls for up to 10 seconds. Each pass runs queued main-looper tasks and sleeps 20 ms so
        // the server threads can answer. It then rereads the text, which stays empty while the
        // current fragment is not a HomeMainFragment.
        long end = System.currentTimeMillis() + 10_000;
        while (!(texts.contains("沙丘") && texts.contains("最爱的片"))
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            texts = main.getCurrentFragment() instanceof HomeMainFragment ? texts(main.getCurrentFragment().getView()) : "";
        }
        // The collected text is the failure message, so a failing run shows what was on screen.
        assertTrue(texts, texts.contains("沙丘"));
        assertTrue(texts, texts.contains("最爱的片"));
        assertTrue(texts, texts.contains("预告片") && texts.contains("影评"));
        assertFalse(texts, texts.contains("专栏"));
    }

    /**
     * Depth-first walk. A TextView contributes its text followed by "|" and its children are not
     * visited; a ViewGroup concatenates its children's results in order; any other view adds
     * nothing. For example, a group holding TextViews "A" and "B" yields "A|B|".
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
