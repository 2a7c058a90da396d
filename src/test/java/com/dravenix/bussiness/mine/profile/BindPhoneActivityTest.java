/*
 * Simulates mounted external storage with free space, loads the app config, and serves every
 * endpoint of the bind flow from a local HTTP server rebuilt for each test. The tests drive
 * BindPhoneActivity and the pages it starts through real clicks. They then check the URL-decoded
 * form bodies that the handlers store in volatile fields. bindWithCode is the shared send, check
 * and bind flow. The number 13900000000 takes the already-registered path, because the
 * register-code handler answers it with bizCode -6. tearDown logs the user out and clears cookies,
 * so no session carries into the next test.
 */
package com.dravenix.bussiness.mine.profile;

import com.kotlin.android.retrofit.cookie.CookieManager;
import user.UserProvider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import com.dravenix.R;
import com.dravenix.bussiness.mine.login.back.BindLoginRegisterActivity_back;
import com.dravenix.bussiness.mine.login.back.ChangePasswordActivity_back;
import com.dravenix.bussiness.mine.profile.activity.BindPhoneActivity;
import com.dravenix.util.ConfirmDialog;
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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * The bind-phone screen as the pay screens open it (bindtype 4, the user has a password), against a
 * local server: the code is sent for the number, checked, and the number bound with the code's id;
 * the screen then closes with result 4, the bound number and the pay screen's extras.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    private HttpServer server;
    /**
     * These fields are written on the server thread and read on the test thread after waitFor, so
     * volatile makes the handler's writes visible.
     */
    private volatile String bindBody;
    private volatile String passwordBody;
    private volatile String loginBody;
    private volatile boolean detailAsked;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 100000 total, 50000 free and 50000 available blocks for the external storage
        // directory, so any space check sees room.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Branches on the request body. A body containing 13900000000 gets bizCode -6 with
        // mobileToken t9, which the registered-number test expects to reach the login form. Any
        // other number gets bizCode 0 with smsCodeId s1, which the bind request must carry as
        // codeId.
        server.createContext("/user/getRegisterCode.api", exchange -> send(exchange,
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).contains("13900000000")
                        ? "{\"bizCode\":-6,\"mobileToken\":\"t9\",\"smsCodeId\":\"s9\"}"
                        : "{\"bizCode\":0,\"message\":\"sent\",\"smsCodeId\":\"s1\"}"));
        server.createContext("/user/login.api", exchange -> {
            // Decoded so the assertions can search for plain key=value pairs, such as
            // password=abc123, instead of escaped text.
            loginBody = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
            send(exchange, "{\"status\":1,\"msg\":\"ok\",\"user\":{},\"hasPassword\":true}");
        });
        server.createContext("/Account/AccountDetail.api", exchange -> {
            // The registered-number test waits on this flag together with the login page
            // finishing.
            detailAsked = true;
            send(exchange, "{}");
        });
        answer("/user/verifyBindMobileSmsCode.api", "{\"bizCode\":0,\"message\":\"ok\",\"mobileToken\":\"t1\"}");
        server.createContext("/user/bindMobile.api", exchange -> {
            bindBody = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
            send(exchange, "{\"bizCode\":0,\"message\":\"bound\"}");
        });
        server.createContext("/user/saveNewPwd.api", exchange -> {
            passwordBody = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
            send(exchange, "{\"bizCode\":0,\"message\":\"saved\"}");
        });
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * Serves the same fixed JSON for every request on the path, whatever the request holds.
     */
    private void answer(String path, String json) {
        server.createContext(path, exchange -> send(exchange, json));
    }

    /**
     * Sends status 200 with the exact byte length. Closing the body stream in try-with-resources
     * completes the exchange.
     */
    private static void send(com.sun.net.httpserver.HttpExchange exchange, String json) throws java.io.IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @After
    public void tearDown() {
        server.stop(0);
        // the signed-in user and its session cookie must not outlive this test in the JVM; logged out as the
        // app does, so the login state the Java screens keep (Constant.isLogin) hears it too
        new UserProvider().logout();
        CookieManager.Companion.getInstance().clearCookies();
    }

    /**
     * Unlike a plain wait, this asserts the condition at the end, so a timeout fails at the step
     * that was waiting.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static BindPhoneActivity bindWithCode(boolean needPassword) throws Exception {
        // voucherIdList v1 must come back in the result intent. bind_need_password decides whether
        // the screen finishes with a result or goes on to the set-password page, as the two tests
        // below show.
        Intent intent = new Intent().putExtra("voucherIdList", "v1").putExtra("bindtype", 4)
                .putExtra("bind_need_password", needPassword);
        intent.setClassName("com.dravenix", "com.dravenix.bussiness.mine.profile.activity.BindPhoneActivity");
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.bind_with_phone_input)).setText("13800000000");
        activity.findViewById(R.id.verfy_code_send).performClick();
        // The send button turning disabled is the signal this flow waits for before it enters the
        // code.
        waitFor(() -> !activity.findViewById(R.id.verfy_code_send).isEnabled());
        ((EditText) activity.findViewById(R.id.bind_verfy_input)).setText("1234");
        activity.findViewById(R.id.bind_btn).performClick();
        // The activity finishing marks the end of the bind step on both paths, whether it sets a
        // result or starts the password page.
        waitFor(activity::isFinishing);
        return activity;
    }

    @Test
    public void codeSentThenBoundAndBackToPay() throws Exception {
        BindPhoneActivity activity = bindWithCode(true);
        // The decoded body is the failure message, so a mismatch shows exactly what was sent.
        assertTrue(bindBody, bindBody.contains("mobile=13800000000") && bindBody.contains("code=1234")
                && bindBody.contains("codeId=s1"));
        // The result code is 4, the same value as the bindtype extra the screen was opened with.
        assertEquals(4, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("13800000000", result.getStringExtra("key_bindphone"));
        assertEquals("v1", result.getStringExtra("voucherIdList"));
    }

    /** A user without a password: the checked code leads to setting one for the number. */
    @Test
    public void withoutPasswordTheCodeLeadsToSettingOne() throws Exception {
        // With bind_need_password false, the bind screen starts the password page instead of
        // returning to the pay screen. That started intent is then used to build the page, so its
        // extras carry over.
        Intent next = shadowOf(bindWithCode(false)).getNextStartedActivity();
        assertEquals(ChangePasswordActivity_back.class.getName(), next.getComponent().getClassName());
        ChangePasswordActivity_back page = Robolectric.buildActivity(ChangePasswordActivity_back.class, next).setup().get();
        ((EditText) page.findViewById(R.id.new_passwd_input)).setText("abc123");
        ((EditText) page.findViewById(R.id.new_passwd_verfy_input)).setText("abc123");
        page.findViewById(R.id.change).performClick();
        waitFor(page::isFinishing);
        // The number typed on the bind screen reaches the save-password request through the
        // started intent.
        assertTrue(passwordBody, passwordBody.contains("mobile=13800000000") && passwordBody.contains("password=abc123"));
    }

    /** A number already registered: confirming leads to logging in to that account, which binds it. */
    @Test
    public void registeredNumberLogsInToBind() throws Exception {
        // Only bindtype is given here: no voucher list and no password flag.
        Intent intent = new Intent().putExtra("bindtype", 4);
        intent.setClassName("com.dravenix", "com.dravenix.bussiness.mine.profile.activity.BindPhoneActivity");
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.bind_with_phone_input)).setText("13900000000");
        activity.findViewById(R.id.verfy_code_send).performClick();
        // The confirm dialog appears only after the register-code answer with bizCode -6 has been
        // handled.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindLoginRegisterActivity_back.class.getName(), next.getComponent().getClassName());
        BindLoginRegisterActivity_back page = Robolectric.buildActivity(BindLoginRegisterActivity_back.class, next).setup().get();
        ((EditText) page.findViewById(R.id.login_password_input)).setText("abc123");
        page.findViewById(R.id.login_btn).performClick();
        waitFor(() -> detailAsked && page.isFinishing());
        // oauthToken=t9 is the mobileToken from the register-code answer, passed through to the
        // login request.
        assertTrue(loginBody, loginBody.contains("name=13900000000") && loginBody.contains("password=abc123")
                && loginBody.contains("oauthToken=t9"));
    }
}
