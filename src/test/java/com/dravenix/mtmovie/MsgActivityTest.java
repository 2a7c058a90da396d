/*
 * Checks that the message page, reached through the page-id router from a host activity, requests
 * the first page of notices from a loopback HTTP server and shows the one notice it answers. The
 * server records every request URI. It answers the notice list path with a single system notice
 * and every other path with an empty object. Setup and tear-down swap the shared API base URL in
 * and out.
 */
package com.dravenix.mtmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Page id "800019" (the "my" page's message button, MoreActivity) opens all messages: the
 * notices the back end answers are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {

    private HttpServer server;
    /**
     * A thread-safe list, because the server thread appends while the test thread reads it in the
     * assertion.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private String api;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            paths.add(path);
            // Only the notice list path gets the one-notice body, and its total count of one
            // matches its single entry.
            String body = path.startsWith("/Push/GetMessageNotificationList.api")
                    ? "{\"totalcount\":1,\"notificationList\":[{\"nId\":5,\"messageType\":1,"
                    + "\"messageTypeName\":\"系统消息\",\"bodyMessage\":\"您的订单已出票\",\"pushTime\":1400000000}]}"
                    : "{}";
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

    @Test
    public void theMessageButtonListsTheNoticesFromTheBackEnd() throws Exception {
        // This activity only serves as the caller of the page-id router, whose started intents the
        // shadow records.
        NoCouponActivity host = Robolectric.buildActivity(NoCouponActivity.class).setup().get();
        host.startActivity("800019", new Intent());
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MsgActivity.class.getName(), started.getComponent().getClassName());

        MsgActivity page = Robolectric.buildActivity(MsgActivity.class, started).setup().get();
        IRecyclerView list = page.findViewById(R.id.notify_listview);
        // Waits up to five seconds for the adapter, idling the main looper so the response can be
        // delivered; a timeout is caught by the assertions that follow.
        long end = System.currentTimeMillis() + 5000;
        while (list.getIAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Using the request list as the message shows what was actually asked if the first page
        // was never requested.
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.startsWith("/Push/GetMessageNotificationList.api")
                && p.contains("pageIndex=1")));
        RecyclerView.Adapter adapter = list.getIAdapter();
        assertEquals(1, adapter.getItemCount());
        // View type 0 and position 0 render the single row directly, without laying out the list.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("您的订单已出票",
                ((TextView) row.itemView.findViewById(R.id.notifylist_item_bodyMessage)).getText().toString());
        assertEquals("系统消息",
                ((TextView) row.itemView.findViewById(R.id.notifylist_item_messageTypeName)).getText().toString());
    }
}
