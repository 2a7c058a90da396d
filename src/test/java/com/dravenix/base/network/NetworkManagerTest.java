/*
 * Checks the push-info lookup end to end against an in-process HttpServer on a free loopback port,
 * whose address becomes the app's API base before each test. The server records the latest request
 * URI and answers with whatever status and body the test last set. A single test can therefore run
 * several requests in a row by changing those fields between calls. Answer keeps the one callback
 * a request produces and waits for it by idling the Robolectric main looper, so callbacks posted
 * to the main thread get run.
 */
package com.dravenix.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravenix.applink.ApplinkPushInfoBean;
import com.dravenix.applink.PushInfoApi;
import com.dravenix.network.ApiUrls;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The push-info lookup of the applink job, through PushInfoApi and NetworkManager against a local
 * server on the app's API address: the {code,msg,data} envelope and its failure paths.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkManagerTest {

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence the atomic holder;
     * it keeps only the most recent request.
     */
    private final AtomicReference<String> requested = new AtomicReference<>();
    /**
     * Volatile because the test thread sets these and the server thread reads them; a test that
     * changes status must set it back for later requests, as the second test does with 200.
     */
    private volatile int status = 200;
    private volatile String body = "";

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context matches every path, so any URL the API builds reaches this handler.
        server.createContext("/", exchange -> {
            requested.set(exchange.getRequestURI().toString());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length passed is the UTF-8 byte count, not the character count, so multi-byte
            // bodies are framed correctly.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The base is rebuilt from the port actually bound, ending in a slash, so requested URIs
        // come out as the ApiUrls path plus query.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once instead of waiting for open exchanges.
        server.stop(0);
    }

    /** Collects the one answer of a request. */
    static class Answer implements NetworkManager.NetworkListener<ApplinkPushInfoBean> {
        ApplinkPushInfoBean result;
        NetworkException<ApplinkPushInfoBean> failure;
        String msg;
        boolean called;

        @Override
        public void onSuccess(ApplinkPushInfoBean result, String showMsg) {
            this.result = result;
            this.msg = showMsg;
            called = true;
        }

        @Override
        public void onFailure(NetworkException<ApplinkPushInfoBean> exception, String showMsg) {
            this.failure = exception;
            this.msg = showMsg;
            called = true;
        }

        void await() throws InterruptedException {
            await(5000);
        }

        /**
         * Polls every 10 ms, idling the main looper each round, until a callback arrives or the
         * deadline passes. On timeout it returns quietly, so the asserts that follow are what
         * fail.
         */
        void await(long millis) throws InterruptedException {
            long end = System.currentTimeMillis() + millis;
            while (!called && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
    }

    @Test
    public void smsPushInfoIsFetchedFromTheSmsPathAndParsedFromTheEnvelope() throws Exception {
        // Code 0 in the envelope counts as success; data is parsed into the bean and msg reaches
        // the listener as showMsg.
        body = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"success\":true,\"applinkData\":\"app://movie/12\"}}";
        Answer answer = new Answer();
        new PushInfoApi().fetchPushInfo("sms", "m-1", answer);
        answer.await();

        // The "sms" channel picks the SMS path, and the message id goes in the messageId query
        // parameter.
        assertEquals(ApiUrls.SMS_PUSH_INFO_URL + "?messageId=m-1", requested.get());
        assertNull(answer.failure);
        assertTrue(answer.result.success);
        assertEquals("app://movie/12", answer.result.applinkData);
        assertEquals("ok", answer.msg);
    }

    @Test
    public void refusalsHttpErrorsAndUnreadableRepliesGoToOnFailure() throws Exception {
        // A non-zero code goes to onFailure, yet data is still parsed and carried on the
        // exception's value.
        body = "{\"code\":-1,\"msg\":\"need login\",\"data\":{\"applinkData\":\"x\"}}";
        Answer refused = new Answer();
        new PushInfoApi().fetchPushInfo("push", "m-2", refused);
        refused.await();
        assertEquals(ApiUrls.PUSH_INFO_URL + "?messageId=m-2", requested.get());
        assertNull(refused.result);
        assertEquals(-1, refused.failure.getCode());
        assertEquals("need login", refused.msg);
        assertEquals("x", refused.failure.getValue().applinkData);

        // An HTTP error status is reported as the failure code itself, here 500.
        status = 500;
        body = "boom";
        Answer httpError = new Answer();
        new PushInfoApi().fetchPushInfo("push", "m-3", httpError);
        httpError.await();
        assertEquals(500, httpError.failure.getCode());

        status = 200;
        // A 200 whose body is not JSON fails with CODE_PARSE rather than with the HTTP status.
        body = "<html>not json</html>";
        Answer unreadable = new Answer();
        new PushInfoApi().fetchPushInfo("push", "m-4", unreadable);
        unreadable.await();
        assertEquals(NetworkException.CODE_PARSE, unreadable.failure.getCode());
    }

    @Test
    public void aCancelledApiCallsNoListener() throws Exception {
        // cancel follows fetchPushInfo immediately; the shorter one-second wait is expected to run
        // out with no callback.
        body = "{\"code\":0,\"data\":{\"success\":true}}";
        PushInfoApi api = new PushInfoApi();
        Answer answer = new Answer();
        api.fetchPushInfo("push", "m-5", answer);
        api.cancel();
        answer.await(1000);
        assertFalse(answer.called);
    }
}
