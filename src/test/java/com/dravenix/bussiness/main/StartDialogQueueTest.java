/*
 * Drives start-up to the main screen while a local HttpServer answers the city lookup with 292 上海,
 * and two system properties give the position 31.23, 121.47. The test polls the main looper until
 * a ConfirmDialog is showing and checks that its text names 【上海】. It then clicks OK and checks
 * that LocationPrefs now holds 292 and 上海. The server and properties are reset after each test.
 */
package com.dravenix.bussiness.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.start.StartDriver;
import com.dravenix.util.ConfirmDialog;
import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.mtime.ktx.LocationPrefs;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The main screen's start-up dialog queue: located in another city than the chosen one (the city
 * lookup answered by a local server), the main screen offers to switch, and OK switches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDialogQueueTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/Showtime/BaseCityData.api", exchange -> {
            byte[] bytes = "{\"code\":0,\"data\":{\"cityId\":\"292\",\"name\":\"上海\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Cleared again in tearDown, so other tests do not inherit this position.
        System.setProperty("standin.location.latitude", "31.23");
        System.setProperty("standin.location.longitude", "121.47");
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.location.latitude");
        System.clearProperty("standin.location.longitude");
        server.stop(0);
    }

    @Test
    public void locatedInAnotherCityTheMainScreenOffersToSwitch() throws Exception {
        // The main screen must exist before its start-up dialogs can be queued.
        StartDriver.startToMain();
        long end = System.currentTimeMillis() + 10000;
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is read again on each pass because earlier dialogs in the queue may
        // show first. The loop ends once a showing ConfirmDialog appears or 10 seconds pass.
        while (!(dialog instanceof ConfirmDialog && dialog.isShowing()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue("city switch dialog shows", dialog instanceof ConfirmDialog && dialog.isShowing());
        String message = ((TextView) dialog.findViewById(R.id.dlg_text)).getText().toString();
        // The message text is also the assertion message, so a failure shows what the dialog said.
        assertTrue(message, message.contains("【上海】"));

        dialog.findViewById(R.id.btn_ok).performClick();
        // One idle lets the OK handler's posted work run before the stored city is read.
        ShadowLooper.idleMainLooper();
        assertEquals("292", LocationPrefs.INSTANCE.getCityId());
        assertEquals("上海", LocationPrefs.INSTANCE.getCityName());
    }
}
