/*
 * Runs a loopback server whose only context answers the available coupon path with two coupons, 8
 * unusable and 7 usable, and records the raw query. setUp sets up storage, loads ConfigLoader's
 * config and points the API base at the server; tearDown stops it. The test opens the picker
 * through Navigator.openCouponList with sku s1 and polls until the list has three rows. It clicks
 * the unusable and then the usable coupon, and checks the result code and the coupon id returned.
 */
package com.dravenix.bussiness.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.dravenix.R;
import com.dravenix.bussiness.mall.order.coupon.MallCouponActivity;
import com.dravenix.util.Navigator;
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

/**
 * The coupon picker the order form opens (Navigator.openCouponList) against a local server: the
 * order's coupons are listed under the help row; a coupon the order cannot use stays unpicked, a
 * usable one closes the picker with its id.
 */
@RunWith(RobolectricTestRunner.class)
public class MallCouponActivityTest {

    /**
     * Started in setUp and stopped in tearDown.
     */
    private HttpServer server;
    /**
     * Volatile because the handler thread writes it and the test thread reads it.
     */
    private volatile String query;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only this path is served; any other request gets the JDK server's 404 answer.
        server.createContext("/ECommerce/AvailableCoupon.api", exchange -> {
            // The raw query keeps its percent-encoding; Skus=s1 is plain ASCII, so the check below
            // needs no decoding.
            query = exchange.getRequestURI().getRawQuery();
            byte[] bytes = ("{\"list\":[{\"couponId\":8,\"name\":\"满100减10\",\"isUsable\":false},"
                    + "{\"couponId\":7,\"name\":\"满50减5\",\"isUsable\":true}]}").getBytes(StandardCharsets.UTF_8);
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

    @Test
    public void onlyAUsableCouponIsPickedAndReturned() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openCouponList(host, "", "s1", 3);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(MallCouponActivity.class.getName(), opened.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(MallCouponActivity.class, opened).setup().get();
        ListView list = screen.findViewById(R.id.list);
        long end = System.currentTimeMillis() + 10_000;
        // Three rows: one row ahead of the two coupons, so coupon 8 sits at position 1 and coupon
        // 7 at position 2.
        while (list.getCount() < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(3, list.getCount());
        assertTrue(query.contains("Skus=s1"));

        // Position 1 is coupon 8, answered as not usable, so the picker stays open; the click
        // passes no row view.
        list.performItemClick(null, 1, 0);
        assertFalse(screen.isFinishing());
        // Position 2 is coupon 7, which is usable, so the picker finishes.
        list.performItemClick(null, 2, 0);
        assertTrue(screen.isFinishing());
        // The picker sets result code 1006 and puts the id in as a string.
        assertEquals(1006, shadowOf(screen).getResultCode());
        assertEquals("7", shadowOf(screen).getResultIntent().getStringExtra(MallCouponActivity.COUPON_ID_EXTRA));
    }
}
