/*
 * Drives the horizontal web screen under Robolectric. The first test sends a jumpPage JSON message
 * through JumpPage.openInternal, takes the matching intent from the opener's started activities,
 * and builds the screen from it. It then checks the loaded URL, the title bar and in-page link
 * handling. The second test starts a loopback HTTP server and points the AppConfig API base at it.
 * It launches the screen directly, passes a share link to its WebViewClient, and polls the main
 * looper until the share sheet opens and then until the share-content request arrives. That test
 * clears its system properties and stops the server in finally.
 */
package com.dravenix.bussiness.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.dravenix.R;
import com.dravenix.util.JumpPage;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An app link to a landscape web page (page type h5, isHorizontalScreen YES) opens the horizontal
 * web screen: it loads the link with its title bar shown, and a link tapped in the page loads in
 * the same screen. A link of the site that ends in /share opens the share sheet with the title,
 * summary, link and picture its query gives.
 */
@RunWith(RobolectricTestRunner.class)
public class HorizontalWebActivityTest {

    /**
     * PAGE is the link the screen opens. NEXT is a deeper link used to check that in-page
     * navigation stays in the same WebView.
     */
    private static final String PAGE = "https://m.example.com/activity/lottery";
    private static final String NEXT = "https://m.example.com/activity/lottery/result";

    @Test
    public void aLandscapeLinkLoadsInTheHorizontalWebScreen() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        JumpPage.openInternal(opener, "{\"handleType\":\"jumpPage\",\"pageType\":\"h5\",\"url\":\"" + PAGE
                + "\",\"isHorizontalScreen\":\"YES\"}", "test");
        // The opener can queue more than one started intent, so the loop drains the whole queue
        // and keeps the last one aimed at HorizontalWebActivity. If none matches, started stays
        // null and the assertNotNull below fails.
        Intent started = null;
        for (Intent next = shadowOf(opener).getNextStartedActivity(); next != null;
             next = shadowOf(opener).getNextStartedActivity()) {
            if (next.getComponent() != null
                    && HorizontalWebActivity.class.getName().equals(next.getComponent().getClassName())) {
                started = next;
            }
        }
        assertNotNull("the horizontal web screen is not opened", started);

        // The intent captured from the opener is reused so that the screen receives exactly the
        // extras JumpPage put on it.
        HorizontalWebActivity page = Robolectric.buildActivity(HorizontalWebActivity.class, started).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.adv_title).getVisibility());
        assertNotNull("no title bar", page.findViewById(R.id.title_back));

        // True means the client handled the link itself, and the next assertion shows it loaded
        // NEXT into the same WebView.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, NEXT));
        assertEquals(NEXT, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aShareLinkWithAnEmptySummaryStillSharesItsTitle() throws Exception {
        final AtomicReference<String> sharePath = new AtomicReference<>();
        // Port 0 lets the system choose a free loopback port, which is read back when the API base
        // is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            // Every path gets this default reply except GetShareContent.api. That path gets an
            // empty data object, and its full URI is recorded so the test can inspect the query
            // the screen sent.
            String body = "{\"code\":0,\"data\":{\"cityId\":\"292\",\"name\":\"上海\"}}";
            if (path.contains("/GetShareContent.api")) {
                sharePath.set(path);
                body = "{\"code\":0,\"data\":{}}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // With the API base pointing at this server, the app's API calls during the test reach the
        // handler above.
        AppConfig.Companion.getInstance().setApi("http://localhost:" + server.getAddress().getPort() + "/");
        // Both properties are process-wide, so the finally block clears them for later tests in
        // the same JVM.
        System.setProperty("standin.location.latitude", "31.23");
        System.setProperty("standin.location.longitude", "121.47");
        try {
            Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
            HorizontalWebActivity.launch(opener, "test", PAGE);
            HorizontalWebActivity page = Robolectric.buildActivity(HorizontalWebActivity.class,
                    shadowOf(opener).getNextStartedActivity()).setup().get();
            WebView webView = page.findViewById(R.id.web_view);
            // The summary parameter is present but empty, the title is Trailer, and the url ends
            // in /share.
            shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                    "https://m.cinema.example/event?summary=&title=Trailer&url=https://m.cinema.example/event/share");

            // Bounded wait: at most 500 rounds of idling the main looper and sleeping 10 ms, about
            // 5 s in all. It ends as soon as the latest dialog holds a share_copy view, and on
            // timeout the assertions below report the failure.
            for (int i = 0; i < 500 && (ShadowDialog.getLatestDialog() == null
                    || ShadowDialog.getLatestDialog().findViewById(R.id.share_copy) == null); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            Dialog share = ShadowDialog.getLatestDialog();
            assertNotNull("no share sheet", share);
            // Tapping copy is what sends the share-content request that the next loop waits for.
            share.findViewById(R.id.share_copy).performClick();
            for (int i = 0; i < 500 && sharePath.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNotNull("no share texts asked for", sharePath.get());
            // The recorded path is the failure message, so a failure shows the actual query. The
            // check proves the title is still sent despite the empty summary.
            assertTrue(sharePath.get(), sharePath.get().contains("h5Title=Trailer"));
        } finally {
            System.clearProperty("standin.location.latitude");
            System.clearProperty("standin.location.longitude");
            server.stop(0);
        }
    }
}
