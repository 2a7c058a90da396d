/*
 * Checks the gift-card screen against a local HTTP server whose captcha replies can be made to
 * stall. The card-list path answers with two cards, the captcha path first waits on captchaHeld,
 * and every other path gets {}. The second test arms the latch, taps add and destroys the screen.
 * It then releases the latch and waits until captchaAnswered shows the reply went out. Only after
 * that does it drain the main looper and check that no CaptchaDialog appeared.
 */
package com.dravenix.bussiness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;

import com.dravenix.R;
import com.dravenix.bussiness.mine.activity.MtimeCardListActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.Navigator;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The user's gift cards, opened as the navigator opens them, listed from the back end's answer; a
 * captcha that answers the add button after the screen has gone opens no dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MtimeCardListActivityTest {

    private HttpServer server;
    /**
     * Starts with a count of 0, so await returns at once; only the captcha test swaps in a latch
     * that holds.
     */
    private volatile CountDownLatch captchaHeld = new CountDownLatch(0);
    /**
     * Set on the server thread once a captcha reply is written and polled by the test, hence
     * volatile.
     */
    private volatile boolean captchaAnswered;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith(ApiUrls.GET_CAPTCHA)) {
                try {
                    // Waits at most 10 s, so a latch that is never counted down cannot stall the
                    // server thread for good.
                    captchaHeld.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag; the reply is still sent after it.
                    Thread.currentThread().interrupt();
                }
            }
            String body = exchange.getRequestURI().getPath().endsWith(ApiUrls.MTIME_CARD_LIST)
                    ? "{\"cartList\":[{\"id\":1,\"cardNum\":\"6200001\"},{\"id\":2,\"cardNum\":\"6200002\"}]}" : "{}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            // Set only after the body stream is closed, so once the test sees true the captcha
            // reply has been fully written to the client.
            captchaAnswered |= exchange.getRequestURI().getPath().endsWith(ApiUrls.GET_CAPTCHA);
        });
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void theCardsOfTheAnswerAreListed() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startGiftCard(opener, "mine");
        Intent started = shadowOf(opener).getNextStartedActivity();
        MtimeCardListActivity screen = Robolectric.buildActivity(MtimeCardListActivity.class, started)
                .setup().visible().get();
        ListView list = screen.findViewById(R.id.mtime_card_list);
        // Up to 250 rounds of 20 ms, running main-looper work, until the list's adapter appears.
        for (int i = 0; i < 250 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, list.getAdapter().getCount());
        // Builds the second row's view straight from the adapter; its checkbox text carries the
        // card number.
        CheckBox second = list.getAdapter().getView(1, null, list).findViewById(R.id.mtime_card_item_cb);
        assertEquals("6200002", second.getText().toString());
    }

    @Test
    public void aCaptchaArrivingAfterTheScreenIsGoneOpensNoDialog() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startGiftCard(opener, "mine");
        ActivityController<MtimeCardListActivity> screen = Robolectric.buildActivity(MtimeCardListActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup().visible();
        // Armed after setup and before the click, so the captcha request the click starts waits at
        // the server until the screen has been destroyed.
        captchaHeld = new CountDownLatch(1);
        screen.get().findViewById(R.id.btn_add_card).performClick();
        screen.pause().stop().destroy(); // the user leaves before the captcha answers
        // Releases the held captcha reply only now that the screen is gone.
        captchaHeld.countDown();
        // Waits up to about 5 s for the server to finish writing that reply.
        for (int i = 0; i < 250 && !captchaAnswered; i++) {
            Thread.sleep(20);
        }
        // Then drains the main looper 25 times, about 0.5 s in all, giving the reply time to reach
        // the main thread before the dialog check.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(ShadowDialog.getLatestDialog() instanceof CaptchaDialog);
    }
}
