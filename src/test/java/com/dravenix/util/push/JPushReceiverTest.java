/*
 * Sends JPush's own broadcast actions to the application and checks what the app does with them.
 * The API address points at a local HttpServer that records each request as its path and body and
 * always answers {"status":1}. A registration broadcast must end in a request to
 * /Push/SetMessageConfigs.api carrying the id. A notification-opened broadcast must start the
 * ticket order list. Both tests poll while idling the main looper, because the work finishes on
 * other threads.
 */
package com.dravenix.util.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.ticket.order.component.ui.orderlist.TicketOrderListActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * JPush's broadcasts reach the manifest's receiver: a new registration id is sent to the push
 * settings call, a tapped notification opens the page its app link names (an order reminder: the
 * ticket orders).
 */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    private HttpServer server;
    private volatile String request;

    @Before
    public void setUp() throws Exception {
        // Mounted storage with free blocks, as the app's file cache needs before requests are
        // made.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Path and body are joined by a space. The form fields travel in the body, which is
            // why the asserts search this string for them.
            request = exchange.getRequestURI().getPath() + " " + read(exchange.getRequestBody());
            byte[] bytes = "{\"status\":1}".getBytes(StandardCharsets.UTF_8);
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
        server.stop(0);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void registrationIdIsSentToThePushSettings() throws Exception {
        Intent intent = new Intent("cn.jpush.android.intent.REGISTRATION");
        intent.putExtra("cn.jpush.android.REGISTRATION_ID", "reg-42");
        ApplicationProvider.getApplicationContext().sendBroadcast(intent);
        long deadline = System.currentTimeMillis() + 10000;
        // Polls for up to 10 seconds, idling the main looper between checks, until the server has
        // recorded a request.
        while (request == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The request string is passed as the message, so a failed assert shows what the server
        // received.
        assertTrue(request, request.startsWith("/Push/SetMessageConfigs.api "));
        assertTrue(request, request.contains("jPushRegID=reg-42"));
        assertTrue(request, request.contains("setMessageConfigType=1"));
    }

    @Test
    public void tappedNotificationOpensThePageItsAppLinkNames() throws Exception {
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // The extra is JSON whose applinkData is itself a JSON string, so the receiver must parse
        // twice to reach pageType ticketOrderList.
        intent.putExtra("cn.jpush.android.EXTRA",
                "{\"applinkData\":\"{\\\"pageType\\\":\\\"ticketOrderList\\\"}\"}");
        ApplicationProvider.getApplicationContext().sendBroadcast(intent);
        // The router hands the page on after its interceptors, off the main thread.
        Intent started = null;
        long deadline = System.currentTimeMillis() + 10000;
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // The start is recorded on the application rather than on an activity, since a
            // receiver starts the page.
            started = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals(TicketOrderListActivity.class.getName(), started.getComponent().getClassName());
    }
}
