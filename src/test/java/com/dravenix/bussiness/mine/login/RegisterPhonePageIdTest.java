/*
 * Checks that page id "110003" leads to phone sign-up and that sign-up uses the server's code id.
 * A local server logs each request as its path, a space and the raw body in requests; it answers
 * getRegisterCode with bizCode 0, a message and smsCodeId s1, register with bizCode 0, and any
 * other path with "{}". The test types a number and taps send, waiting for the server's message as
 * a toast; it then fills the code, password and agreement, taps register, waits for the page to
 * finish, and checks the register and AccountDetail requests.
 */
package com.dravenix.bussiness.mine.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dravenix.R;
import com.dravenix.bussiness.mine.login.activity.RegisterPhoneActivity;
import com.dravenix.mtmovie.NoCouponActivity;
import com.dravenix.util.HttpRequestUtil;
import com.frame.utils.ConfigLoader;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Page id "110003" (the old "more" tab's sign-up entry): the phone sign-up sends the code for the
 * number typed, shows the back end's answer, and signs up with the code id it got back.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterPhonePageIdTest {

    private HttpServer server;
    /**
     * The handler thread appends while the test streams over the list; copy-on-write makes that
     * iteration need no lock.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The body is logged without URL-decoding, so the checks look only for values that
            // encoding leaves alone, such as digits, s1 and '='.
            requests.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String body = "{}";
            if (path.equals("/user/getRegisterCode.api")) {
                body = "{\"bizCode\":0,\"bizMsg\":\"验证码已发送\",\"smsCodeId\":\"s1\"}";
            } else if (path.equals("/user/register.api")) {
                body = "{\"bizCode\":0,\"bizMsg\":\"\"}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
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
        HttpRequestUtil.reset();
        server.stop(0);
    }

    /**
     * Idles the main looper before each sleep, and asserts the condition at the end, so a timeout
     * fails the test at the wait itself.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void pageIdOpensTheSignUpThatSendsTheCodeAndSignsUpWithItsId() throws Exception {
        NoCouponActivity host = Robolectric.buildActivity(NoCouponActivity.class).setup().get();
        host.startActivity("110003");
        // Robolectric records the intent instead of launching it; it must name
        // RegisterPhoneActivity.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(RegisterPhoneActivity.class.getName(), next.getComponent().getClassName());

        // visible() attaches the window, so the page is laid out before the clicks.
        RegisterPhoneActivity page = Robolectric.buildActivity(RegisterPhoneActivity.class, next).setup().visible().get();
        ((EditText) page.findViewById(R.id.register_account_input)).setText("13800000000");
        page.findViewById(R.id.verfy_code_send).performClick();
        // The toast text equals the server's bizMsg, which shows the reply was handled and not
        // only sent.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Passing requests.toString() as the message lists every logged request when the check
        // fails.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/user/getRegisterCode.api") && r.contains("13800000000")));

        ((EditText) page.findViewById(R.id.verfy_account_input)).setText("1234");
        ((EditText) page.findViewById(R.id.register_password_input)).setText("secret1");
        ((CheckBox) page.findViewById(R.id.user_agree_service_rule)).setChecked(true);
        // Code, password and the checked agreement box are all set before register is clicked.
        page.findViewById(R.id.register_btn).performClick();
        waitFor(page::isFinishing);
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/user/register.api")
                && r.contains("smsCodeId=s1") && r.contains("smsCode=1234")));
        // An AccountDetail request is expected as well; the server's fallback answers it with
        // "{}".
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/Account/AccountDetail.api")));
    }
}
