/*
 * Tests MallAddCouponActivity against a local HttpServer whose BindCoupon.api handler records each
 * raw query and answers with the test's current body. The test sets the body before each click. It
 * then waits in awaitRequests until both the request count is reached and the expected screen
 * state appears. The first answer asks for a captcha; the second accepts the code, after which the
 * screen must finish with RESULT_COUPON_ADDED.
 */
package com.dravenix.bussiness.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import com.dravenix.R;
import com.dravenix.bussiness.mall.order.coupon.MallAddCouponActivity;
import com.dravenix.util.CaptchaDialog;
import com.frame.utils.ConfigLoader;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Adding a mall coupon against a local server: a code the server asks a captcha for keeps the
 * screen open with the captcha dialog, whose submit carries the captcha id and text; an accepted code
 * closes the screen with 6221.
 */
@RunWith(RobolectricTestRunner.class)
public class MallAddCouponActivityTest {

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, so every access locks
     * the list itself.
     */
    private final List<String> queries = new ArrayList<>();
    /**
     * Volatile so the handler thread sees the answer the test sets just before each click.
     */
    private volatile String body = "";

    @Before
    public void setUp() throws Exception {
        // Mounted external storage with registered stats must exist before ConfigLoader.loadConfig
        // runs, as it is called here with a null activity.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ECommerce/BindCoupon.api", exchange -> {
            synchronized (queries) {
                // The raw query keeps parameters as they were sent, so checks such as
                // "couponNum=C100" match the encoded text.
                queries.add(exchange.getRequestURI().getRawQuery());
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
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

    /** Waits (with a deadline) for the server to see [count] requests and the page to show their answer. */
    private void awaitRequests(int count, java.util.function.BooleanSupplier shown) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (queries) {
                // The count and the screen condition are checked together under the lock; the loop
                // stops only when both hold.
                if (queries.size() >= count && shown.getAsBoolean()) {
                    break;
                }
            }
            Thread.sleep(20);
        }
    }

    @Test
    public void captchaIsAskedThenTheAcceptedCodeClosesWithTheResult() throws Exception {
        Activity screen = Robolectric.buildActivity(MallAddCouponActivity.class).setup().get();
        EditText code = screen.findViewById(R.id.code_edit);
        code.setText("C100");

        // Asking for a captcha with vcodeId "v9" is expected to keep the screen open and show a
        // CaptchaDialog.
        body = "{\"success\":false,\"code\":0,\"error\":\"need captcha\",\"vcodeId\":\"v9\",\"vcodeUrl\":\"http://127.0.0.1/v.png\"}";
        screen.findViewById(R.id.ok).performClick();
        awaitRequests(1, () -> ShadowDialog.getLatestDialog() instanceof CaptchaDialog);
        assertTrue(queries.get(0).contains("couponNum=C100"));
        // The first request must not carry a captcha id, because none has been issued yet.
        assertFalse(queries.get(0).contains("VcodeId"));
        assertFalse(screen.isFinishing());

        CaptchaDialog captcha = (CaptchaDialog) ShadowDialog.getLatestDialog();
        assertTrue(captcha.isShowing());
        captcha.getInputEdit().setText("7x3k");
        // Set before the dialog's submit so the second request gets the success answer.
        body = "{\"success\":true,\"code\":1}";
        captcha.findViewById(R.id.btn_ok).performClick();
        awaitRequests(2, screen::isFinishing);
        // The retry must carry the issued id "v9" and the typed text "7x3k".
        assertTrue(queries.get(1).contains("VcodeId=v9"));
        assertTrue(queries.get(1).contains("Vcode=7x3k"));
        assertTrue(screen.isFinishing());
        assertEquals(MallAddCouponActivity.RESULT_COUPON_ADDED, shadowOf(screen).getResultCode());
    }
}
