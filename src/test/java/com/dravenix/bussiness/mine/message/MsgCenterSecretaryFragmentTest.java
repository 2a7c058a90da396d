/*
 * Starts an HTTP server on a free loopback port that answers the notification-list endpoint with
 * two fixed notifications, and points the app's API base at it. The test then attaches the
 * fragment to a bare FragmentActivity and waits until its list holds both rows. Each request's raw
 * query is recorded, so the test can check that exactly one request was made and that it asked for
 * page 1. A fresh server is created before each test and stopped after it.
 */
package com.dravenix.bussiness.mine.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.mine.message.fragment.MsgCenterSecretaryFragment;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The message center's secretary tab against a local server: the first page of notifications
 * fills the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterSecretaryFragmentTest {

    private HttpServer server;
    /**
     * Written by the server's handler thread and read by the test thread, hence a
     * CopyOnWriteArrayList.
     */
    private final List<String> queries = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and the real port is read back when the API
        // base is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/Push/GetMessageNotificationList.api", exchange -> {
            queries.add(exchange.getRequestURI().getRawQuery());
            String body = "{\"code\":0,\"data\":{\"totalcount\":2,\"notificationList\":["
                    + "{\"nId\":1,\"messageType\":1,\"bodyMessage\":\"a\",\"pushTime\":1700000000},"
                    + "{\"nId\":2,\"messageType\":1,\"bodyMessage\":\"b\",\"pushTime\":1600000000}]}}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Must happen after the server starts and before the fragment is created, so the
        // fragment's first request goes to this server. The trailing slash separates the base from
        // the endpoint path.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Idles the main looper until [shown] (the server's answer on the page), up to a deadline. */
    private static void settle(java.util.function.BooleanSupplier shown) throws InterruptedException {
        // settle asserts nothing; on timeout it simply returns, and the assertions that follow
        // report the failure.
        long end = System.currentTimeMillis() + 10_000;
        while (!shown.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling the main looper runs the callbacks that the network thread posted; the sleep
            // gives that thread time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void firstPageFillsTheList() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MsgCenterSecretaryFragment tab = new MsgCenterSecretaryFragment();
        // commitNow runs the transaction at once, so the fragment's view exists when the next line
        // looks up the list.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView shown = tab.getView().findViewById(R.id.fragment_msg_center_type_rv);
        settle(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 2);
        // Exactly one request shows that filling the first page did not also fetch a second one.
        assertEquals(1, queries.size());
        assertTrue(queries.get(0).contains("pageIndex=1"));
        RecyclerView list = tab.getView().findViewById(R.id.fragment_msg_center_type_rv);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
