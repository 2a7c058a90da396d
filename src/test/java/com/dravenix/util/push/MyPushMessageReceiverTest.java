/*
 * Calls the Baidu push receiver's callbacks directly, without a broadcast, and checks their
 * effects. onBind must send a request whose query holds the device token and must store the
 * channel id in the default shared preferences. onNotificationClicked must start H5Activity for a
 * custom content of type 1 with a pushurl. A local HttpServer on the API address records the path
 * and query of the last request and answers {"success":true}.
 */
package com.dravenix.util.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.qb.H5Activity;
import com.kotlin.android.router.RouterReset;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Baidu push's callbacks on the manifest's receiver: a successful bind sends the device token
 * (channel id "." user id) to the push settings, a tapped notification opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPushMessageReceiverTest {

    private HttpServer server;
    private volatile String query;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only the path and query are kept, so here the settings call is checked as URL
            // parameters rather than as a body.
            query = exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery();
            byte[] bytes = "{\"success\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            // Closing the exchange finishes the reply, so the client's read completes.
            exchange.close();
        });
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void aBoundDeviceSendsItsTokenToThePushSettings() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Error code 0, user u2 and channel c1 give the token c1.u2, with the channel first.
        new MyPushMessageReceiver().onBind(context, 0, "app1", "u2", "c1", "req");
        long deadline = System.currentTimeMillis() + 10000;
        while (query == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(query, query.startsWith("/Push/SetMessageConfigs.api?"));
        assertTrue(query, query.contains("DeviceToken=c1.u2"));
        assertEquals("c1", android.preference.PreferenceManager.getDefaultSharedPreferences(context)
                .getString("channel_id", null));
    }

    @Test
    public void aTappedNotificationOpensItsWebPage() throws Exception {
        // The router is started again on this application, so the page it opens is recorded there.
        RouterReset.reinit(RuntimeEnvironment.getApplication());
        new MyPushMessageReceiver().onNotificationClicked(RuntimeEnvironment.getApplication(), "Sale", "today",
                "{\"type\":\"1\",\"pushurl\":\"https://m.example.com/sale\"}");
        Intent started = null;
        // Up to 200 rounds of 50 ms, about 10 seconds, for the router to hand the start back to
        // the main looper.
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(H5Activity.class.getName(), started.getComponent().getClassName());
    }
}
