/*
 * Tests LPServiceApi against an in-process HTTP server whose handler records each request URI and
 * answers with the current body text. get sends a GET with videoId 7 through an Answer listener,
 * and download sends a bare GET through a Download listener. Both helpers block on the listener's
 * latch for up to 10 seconds. Tests set body before sending, and one test adds a 404 context for a
 * missing file.
 */
package com.dravenix.mlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravenix.mlive.common.LPAppContext;
import com.dravenix.mlive.common.LPServiceApi;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import vic.common.network.HttpResponse;
import vic.common.network.RequestParams;
import vic.common.network.listener.HttpFileListener;
import vic.common.network.listener.HttpListener;

/**
 * The live API's HTTP layer against a local server: a GET carries its params in the query, a
 * code-1 envelope reaches onSucceed, any other code reaches onFailure with the server's showMsg.
 */
@RunWith(RobolectricTestRunner.class)
public class LPServiceApiTest {

    private HttpServer server;
    /**
     * Path and query of the latest request, set on the server's thread.
     */
    private final AtomicReference<String> requested = new AtomicReference<>();
    /**
     * Body text the handler sends next; tests change it between requests.
     */
    private volatile String body = "";

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requested.set(exchange.getRequestURI().toString());
            // Sent as is, with no content type, so code and showMsg come only from the JSON text.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The live API's context is set up with the Robolectric application before any request is
        // made.
        LPAppContext.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Records whichever callback comes. The latch opens only after the fields are written, so
     * after await the test sees the written values.
     */
    private static class Answer implements HttpListener {
        final CountDownLatch done = new CountDownLatch(1);
        HttpResponse response;
        int code;
        String message;

        @Override
        public void onSucceed(HttpResponse hr, RequestParams params) {
            response = hr;
            done.countDown();
        }

        @Override
        public void onFailure(int code, String message, RequestParams params) {
            this.code = code;
            this.message = message;
            done.countDown();
        }
    }

    private static class Download implements HttpFileListener {
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * Counts onProgress calls; the last test checks that this count does not grow afterwards.
         */
        final AtomicInteger progress = new AtomicInteger();
        volatile String read;
        volatile int code;

        @Override
        public void onResponse(long contentLength, InputStream inputStream, RequestParams params) {
            try {
                // Reads the whole stream. An IOException is kept as its text in read, so the test
                // sees it rather than a null.
                read = new String(inputStream.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                read = e.toString();
            }
            done.countDown();
        }

        @Override
        public void onProgress(long bytesRead, long contentLength, boolean finished) {
            progress.incrementAndGet();
        }

        @Override
        public void onFailure(int code, String message, RequestParams params) {
            this.code = code;
            done.countDown();
        }
    }

    /**
     * Bare GET without params; fails the test if neither callback comes within 10 seconds.
     */
    private Download download(String path) throws Exception {
        Download download = new Download();
        LPServiceApi.getInstance().doHttpRequest(RequestParams.createGetRequestParams(
                "http://127.0.0.1:" + server.getAddress().getPort() + path), download);
        assertTrue("the download was never answered", download.done.await(10, TimeUnit.SECONDS));
        return download;
    }

    private Answer get(String path) throws Exception {
        RequestParams params = RequestParams.createGetRequestParams(
                "http://127.0.0.1:" + server.getAddress().getPort() + path);
        // This single param must show up as the query of the GET, as the first test checks.
        params.put("videoId", "7");
        Answer answer = new Answer();
        LPServiceApi.getInstance().doHttpRequest(params, answer);
        assertTrue(answer.done.await(10, TimeUnit.SECONDS));
        return answer;
    }

    @Test
    public void codeOneIsSuccessWithParamsInQuery() throws Exception {
        body = "{\"code\":1,\"data\":{\"liveStatus\":2}}";
        Answer answer = get("/live_room/play");
        // The recorded URI holds path and query, so videoId=7 must have been put into the query.
        assertEquals("/live_room/play?videoId=7", requested.get());
        assertEquals(2, answer.response.getResultJSONObject().getIntValue("liveStatus"));
    }

    @Test
    public void otherCodeIsFailureWithShowMsg() throws Exception {
        body = "{\"code\":0,\"showMsg\":\"room closed\"}";
        Answer answer = get("/live_room/vod");
        // On failure onSucceed never ran, so response stays null; code and message come from the
        // envelope.
        assertNull(answer.response);
        assertEquals(0, answer.code);
        assertEquals("room closed", answer.message);
    }

    @Test
    public void aFailedDownloadIsReported() throws Exception {
        // The server uses the longest matching context, so this path gets the 404 instead of the
        // root handler.
        server.createContext("/files/missing.apk", exchange -> {
            // Length -1 sends no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        Download download = download("/files/missing.apk");
        assertNull(download.read);
        assertEquals(404, download.code);
    }

    @Test
    public void aDownloadHearsNothingOfALaterRequest() throws Exception {
        body = "abc";
        Download download = download("/files/film.apk");
        assertEquals("abc", download.read);
        // Progress count once the download has finished; the later get must leave it unchanged.
        int heard = download.progress.get();

        body = "{\"code\":1,\"data\":{\"liveStatus\":2}}";
        get("/live_room/play");
        assertEquals("the download's progress listener heard a later request", heard, download.progress.get());
    }
}
