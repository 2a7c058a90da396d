/*
 * Opens page id 500011 from NoCouponActivity, builds the bind-phone screen it starts, types a
 * number and taps send. It then checks that the code request sent to a local server carries that
 * number. setUp shapes external storage, loads config and points the API base at the server;
 * tearDown restores the saved base and stops the server. waitFor polls the main looper until a
 * condition holds.
 */
package com.dravenix.mtmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import com.dravenix.R;
import com.dravenix.bussiness.mine.profile.activity.BindPhoneActivity;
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
import java.util.function.BooleanSupplier;

/**
 * Page id "500011" (the old "more" tab's "bind now" before a recharge), opened as the old screens
 * open it: the bind-phone screen, which sends the code for the number typed to a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhonePageIdTest {

    private HttpServer server;
    /**
     * Raw body of the latest code request. It stays empty until one arrives, so the assertion
     * message is empty too.
     */
    private volatile String codeBody = "";
    /**
     * API base from before the test, put back in tearDown so later tests keep it.
     */
    private String api;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // External storage reports 100000 blocks with 50000 free and 50000 available, set before
        // loadConfig runs.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // toString keeps the query, hence startsWith rather than equals below.
            String path = exchange.getRequestURI().toString();
            String body = "{}";
            if (path.startsWith("/user/getRegisterCode.api")) {
                codeBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                // Answers the code request with bizCode 0 and an sms code id; every other path
                // gets an empty object.
                body = "{\"bizCode\":0,\"message\":\"sent\",\"smsCodeId\":\"s1\"}";
            }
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
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Deadline 10 seconds ahead; each round runs posted main-thread work and sleeps 10 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more, so a timeout fails with the condition still false.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void pageIdOpensTheBindPhoneScreenThatSendsTheCode() throws Exception {
        NoCouponActivity host = Robolectric.buildActivity(NoCouponActivity.class).setup().get();
        // Robolectric records the intent instead of starting the screen.
        host.startActivity("500011");

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, next).setup().get();
        ((EditText) bind.findViewById(R.id.bind_with_phone_input)).setText("13800000000");
        bind.findViewById(R.id.verfy_code_send).performClick();
        // Waits until the send button is disabled, then checks the recorded body for the typed
        // number.
        waitFor(() -> !bind.findViewById(R.id.verfy_code_send).isEnabled());
        assertTrue(codeBody, codeBody.contains("13800000000"));
    }
}
