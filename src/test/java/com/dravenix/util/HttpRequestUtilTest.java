/*
 * Runs the app's request helpers against an in-process HttpServer. The server records each
 * request's method, path, Cookie, signature header and body into volatile fields, and answers with
 * the status, body, Set-Cookie and X-DDOS values the test set beforehand. setUp must point
 * AppConfig's API address at the server's port before any request. Answer collects the single
 * callback of a request, and await pumps the main looper, where Volley delivers replies, until one
 * arrives.
 */
package com.dravenix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.dravenix.applink.ApplinkPushInfoBean;
import com.dravenix.constant.FrameConstant;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.frame.utils.ConfigLoader;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

/**
 * The Java layer's requests (HttpRequestUtils over Volley) against a local server on the app's API
 * address: a form post parsed into its bean, the session cookie the server sets sent with the
 * next request (a reply served from Volley's cache leaves it as it is), and the failure paths.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestUtilTest {

    private HttpServer server;
    /**
     * Set by a test before a request and read by the server's handler thread, so they are
     * volatile. By default the reply is a 200 with an empty body.
     */
    private volatile int status = 200;
    private volatile String body = "";
    private volatile String setCookie;
    private volatile String ddos;
    /**
     * Written by the handler for the last request it served. A reply from Volley's cache leaves
     * them at the previous request's values.
     */
    private volatile String method;
    private volatile String path;
    private volatile String form;
    private volatile String cookie;
    private volatile String signature;

    @Before
    public void setUp() throws Exception {
        // The file cache (where the session cookies are kept) wants a mounted card with room.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers the external storage directory with free and available blocks, so the cache
        // sees room to write.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((android.app.Activity) null);
        // Port 0 lets the system pick a free port. The API address below is built from the port
        // actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().toString();
            cookie = exchange.getRequestHeaders().getFirst("Cookie");
            signature = exchange.getRequestHeaders().getFirst(FrameConstant.HEADER);
            form = read(exchange.getRequestBody());
            // Sent only when a test set a value. Setting it back to null lets a test check that
            // the next cookie comes from what the app stored.
            if (setCookie != null) {
                exchange.getResponseHeaders().add("Set-Cookie", setCookie);
            }
            if (ddos != null) {
                exchange.getResponseHeaders().add("X-DDOS", ddos);
            }
            // bytes.length becomes the Content-Length. A length of 0, as for the default empty
            // body, makes HttpServer send the reply chunked.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        // Called after every test, so each test starts from HttpRequestUtil's reset state before
        // the server goes away.
        HttpRequestUtil.reset();
        server.stop(0);
    }

    /**
     * Drains the stream in 1024-byte chunks until read returns -1, then decodes the whole as
     * UTF-8. An empty body gives an empty string.
     */
    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    /** Collects the one answer of a request. */
    static class Answer implements HttpCallback {
        Object result;
        Exception error;

        @Override
        public void onSuccess(Object obj) {
            result = obj;
        }

        @Override
        public void onFail(Exception e) {
            error = e;
        }

        /**
         * Idles the main looper every 10 ms until a result or error arrives or 5 seconds pass. On
         * a timeout both fields stay null and it still returns, leaving the test's asserts to
         * catch it.
         */
        Answer await() throws InterruptedException {
            long end = System.currentTimeMillis() + 5000;
            while (result == null && error == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return this;
        }
    }

    @Test
    public void aPostIsSignedParsedIntoItsBeanAndItsSessionCookieGoesWithTheNextRequest() throws Exception {
        body = "{\"success\":true,\"applinkData\":\"app://order/7\"}";
        // Only _mi_=s1, without the Path attribute, is expected back as the next request's cookie
        // and session.
        setCookie = "_mi_=s1; Path=/";
        Map<String, String> params = new HashMap<>();
        // The space shows both encodings: the POST form carries a+b, while the GET query below
        // carries a%20b.
        params.put("messageId", "a b");
        Answer first = new Answer();
        HttpRequestUtils.post(ApiUrls.PUSH_INFO_URL, params, ApplinkPushInfoBean.class, first);
        first.await();

        assertNull(first.error);
        assertEquals("POST", method);
        assertEquals(ApiUrls.PUSH_INFO_URL, path);
        // Volley ends each form field with "&".
        assertEquals("messageId=a+b&", form);
        assertNotNull(signature);
        ApplinkPushInfoBean bean = (ApplinkPushInfoBean) first.result;
        assertTrue(bean.success);
        assertEquals("app://order/7", bean.applinkData);

        // This reply sets no cookie. The Cookie header the server sees next can therefore only
        // come from the session stored from the first reply.
        setCookie = null;
        Answer second = new Answer();
        HttpRequestUtil.get(ApiUrls.SMS_PUSH_INFO_URL, params, ApplinkPushInfoBean.class, second);
        second.await();
        assertEquals("GET", method);
        assertEquals(ApiUrls.SMS_PUSH_INFO_URL + "?messageId=a%20b", path);
        assertEquals("_mi_=s1", cookie);
        assertEquals("_mi_=s1", HttpRequestUtil.getSession());
    }

    @Test
    public void aReplyFromTheCacheKeepsTheNewerSessionCookie() throws Exception {
        body = "{\"success\":true}";
        setCookie = "_mi_=s1; Path=/";
        Answer first = new Answer();
        // The last argument lets the repeat of this GET further down be answered from Volley's
        // cache.
        HttpRequestUtil.get(ApiUrls.SMS_PUSH_INFO_URL, null, ApplinkPushInfoBean.class, first, 60_000);
        first.await();
        // The POST in between brings a newer session, s2, than the s1 stored with the cached GET
        // reply.
        setCookie = "_mi_=s2; Path=/";
        Answer signIn = new Answer();
        HttpRequestUtil.post(ApiUrls.PUSH_INFO_URL, ApplinkPushInfoBean.class, signIn);
        signIn.await();
        assertEquals("_mi_=s2", HttpRequestUtil.getSession());

        setCookie = null;
        Answer cached = new Answer();
        HttpRequestUtil.get(ApiUrls.SMS_PUSH_INFO_URL, null, ApplinkPushInfoBean.class, cached, 60_000);
        cached.await();
        assertNotNull(cached.result);
        assertEquals("POST", method); // the server saw no second GET: the reply came from the cache
        // The cached reply still carries s1's Set-Cookie, yet the session stays s2.
        assertEquals("_mi_=s2", HttpRequestUtil.getSession());
    }

    @Test
    public void httpErrorsAndUnreadableRepliesGoToOnFail() throws Exception {
        // A 404 reaches onFail as a VolleyError whose networkResponse keeps the status code.
        status = 404;
        body = "missing";
        Answer notFound = new HttpRequestUtilTest.Answer();
        HttpUtils.get(ApiUrls.PUSH_INFO_URL, ApplinkPushInfoBean.class, notFound);
        notFound.await();
        assertNull(notFound.result);
        assertTrue(notFound.error instanceof VolleyError);
        assertEquals(404, ((VolleyError) notFound.error).networkResponse.statusCode);

        status = 200;
        // A 200 whose JSON is cut off cannot be parsed into the bean, so it also ends in onFail
        // instead of onSuccess.
        body = "{\"success\":";
        Answer broken = new Answer();
        HttpUtils.get(ApiUrls.PUSH_INFO_URL, ApplinkPushInfoBean.class, broken);
        broken.await();
        assertNull(broken.result);
        assertNotNull(broken.error);
    }

    @Test
    public void theAntiAttackPageIsTheReplysBodyForADownloadAndARequest() throws Exception {
        List<String> pages = new ArrayList<>();
        // Collects the ddos_url extra of each com.dravenix.ddos_attach broadcast sent through the
        // app's LocalBroadcastManager.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                pages.add(intent.getStringExtra("ddos_url"));
            }
        }, new IntentFilter("com.dravenix.ddos_attach"));
        // With the X-DDOS header set to true, both calls below are expected to broadcast the
        // body's html field and fail.
        ddos = "true";
        // The string is escaped twice, once for Java and once for JSON. The html field decodes to
        // <p class="check">check</p>, the page expected in both broadcasts.
        body = "{\"html\":\"<p class=\\\"check\\\">check</p>\"}";
        Answer download = new Answer();
        HttpRequestUtil.download(ApiUrls.PUSH_INFO_URL, null,
                RuntimeEnvironment.getApplication().getCacheDir() + "/page", download);
        download.await();
        Answer request = new Answer();
        HttpUtils.get(ApiUrls.PUSH_INFO_URL, ApplinkPushInfoBean.class, request);
        request.await();
        // LocalBroadcastManager delivers on the main looper, so the last broadcast arrives only
        // after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(download.error);
        assertNotNull(request.error);
        assertEquals(2, pages.size());
        assertEquals("<p class=\"check\">check</p>", pages.get(0));
        assertEquals("<p class=\"check\">check</p>", pages.get(1));
    }
}
