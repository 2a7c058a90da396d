/*
 * Runs the "my lives" screen against an HttpServer on a free local port, with AppConfig's API base
 * pointed at it before any activity is built. The server answers paths ending in
 * ApiUrls.MY_LIVE_END_LIST with two dated groups: 12-01 holds A and B, and 11-30 holds C. Every
 * other path gets an empty live array. Each test builds MyLiveActivity under Robolectric and
 * switches tabs by clicking their views. Where the ended list matters, the test polls the main
 * looper while the response arrives on a background thread. The server is created per test and
 * stopped afterwards.
 */
package com.dravenix.bussiness.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.WebPageLauncher;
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
import java.util.ArrayList;
import java.util.List;

/**
 * "My lives", opened from the mine page's link, against a local server: the ended tab lists the
 * ended lives with each date shown once, above the first live of that date.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLiveActivityTest {

    /**
     * Created in startServer and stopped in stopServer, so each test gets its own server and port.
     */
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back later with
        // getAddress().getPort(); a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context "/" matches every path, so any endpoint the screen calls gets a well-formed
        // body with bizCode 0 and isHasMore false, which leaves no further page to request.
        server.createContext("/", exchange -> {
            String body = exchange.getRequestURI().getPath().endsWith(ApiUrls.MY_LIVE_END_LIST)
                    ? "{\"bizCode\":0,\"isHasMore\":false,\"live\":["
                    + "{\"date\":\"12-01\",\"list\":[{\"liveId\":1,\"status\":3,\"title\":\"A\"},{\"liveId\":2,\"status\":4,\"title\":\"B\"}]},"
                    + "{\"date\":\"11-30\",\"list\":[{\"liveId\":3,\"status\":3,\"title\":\"C\"}]}]}"
                    : "{\"bizCode\":0,\"isHasMore\":false,\"live\":[]}";
            // The declared length must be the UTF-8 byte count, because sendResponseHeaders fixes
            // the body size the client reads.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                // Closing the response stream in try-with-resources completes the exchange.
                out.write(bytes);
            }
        });
        server.start();
        // Runs after start() so the port is known, and before any activity exists so the screen's
        // requests reach this server.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void theEndedTabShowsEachDateOnce() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        WebPageLauncher.startMyLiveOrders(opener, "mine");
        // Robolectric records the launcher's intent instead of starting the activity;
        // getNextStartedActivity takes it so its component and extras can be reused.
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertEquals(MyLiveActivity.class.getName(), started.getComponent().getClassName());

        // Building from the captured intent gives the screen exactly the extras the launcher set;
        // visible() attaches its window.
        MyLiveActivity screen = Robolectric.buildActivity(MyLiveActivity.class, started).setup().visible().get();
        // Clicking end_view selects the ended tab, which is what makes the screen request the
        // ended list.
        screen.findViewById(R.id.end_view).performClick();
        IRecyclerView list = screen.findViewById(R.id.end_listview);
        List<String> rows = new ArrayList<>();
        // At most 150 passes of about 20 ms each, stopping once three rows are read. Each pass
        // idles the main looper to deliver the response, then forces a 1080x1920 measure and
        // layout so the list binds and attaches child rows that can be read.
        for (int i = 0; i < 150 && rows.size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // Rows are rebuilt on every pass, so only the children attached after the latest
            // layout count.
            rows.clear();
            for (int c = 0; c < list.getChildCount(); c++) {
                // Only children that contain end_live_date are live rows; any other child of the
                // list is skipped.
                TextView date = list.getChildAt(c).findViewById(R.id.end_live_date);
                if (date != null) {
                    TextView title = list.getChildAt(c).findViewById(R.id.first_tag);
                    // A row reads as its title, followed by "@date" only while the date view is
                    // visible. For example, B shares 12-01 with A, so its date is hidden and the
                    // row reads just "B".
                    rows.add(title.getText() + (date.getVisibility() == View.VISIBLE ? "@" + date.getText() : ""));
                }
            }
        }
        // The first live of each group carries its date: A@12-01 and C@11-30. B, second in the
        // 12-01 group, has none.
        assertEquals("[A@12-01, B, C@11-30]", rows.toString());
    }

    @Test
    public void scrollingTheEndedListShowsTheDateOnTheBoard() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        MyLiveActivity screen = Robolectric.buildActivity(MyLiveActivity.class).setup().visible().get();
        screen.findViewById(R.id.end_view).performClick();
        IRecyclerView list = screen.findViewById(R.id.end_listview);
        // Waits until the adapter exists and holds at least the three lives, up to 150 passes.
        for (int i = 0; i < 150 && (list.getIAdapter() == null || list.getIAdapter().getItemCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Scrolls 240 px in total over four steps, idling after each step so scroll callbacks can
        // update the floating board before it is checked.
        for (int i = 0; i < 4; i++) {
            list.scrollBy(0, 60);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.move_board).getVisibility());
        assertEquals("12-01", ((TextView) screen.findViewById(R.id.move_name)).getText().toString());
    }

    @Test
    public void theTabsNameThemselvesAndTheEndedTabOpensItsList() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        MyLiveActivity screen = Robolectric.buildActivity(MyLiveActivity.class).setup().visible().get();
        TextView booked = screen.findViewById(R.id.subscribe_label);
        TextView ended = screen.findViewById(R.id.end_label);
        // A width above zero shows the labels were laid out with real size, not merely given text.
        assertTrue(booked.getText().length() > 0 && booked.getWidth() > 0);
        assertTrue(ended.getText().length() > 0 && ended.getWidth() > 0);

        screen.findViewById(R.id.end_view).performClick();
        // Checked right after the click without idling, so the list must become visible
        // synchronously.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.end_listview).getVisibility());
    }

    @Test
    public void backOnTheBookedTabTheEndedLabelIsGreyAgain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        MyLiveActivity screen = Robolectric.buildActivity(MyLiveActivity.class).setup().visible().get();
        screen.findViewById(R.id.end_view).performClick();
        screen.findViewById(R.id.subscribe_view).performClick();

        TextView ended = screen.findViewById(R.id.end_label);
        // After switching to the ended tab and back, the ended label's current text color must
        // equal color_999999 again.
        assertEquals(screen.getResources().getColor(R.color.color_999999), ended.getCurrentTextColor());
    }
}
