/*
 * Answers the city lookup from a local HttpServer with city 292 and sets two system properties to
 * a position of 31.23, 121.47 before each test; both are cleared afterwards. The test saves city
 * 290 and then calls LocationHelper.locate twice, waiting on each callback. It checks that both
 * calls receive the same LocationInfo, which carries the located city 292 and the saved city 290
 * and is flagged as a change. After 292 is saved, the last location is no longer flagged.
 */
package com.dravenix.bussiness.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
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

/**
 * Locating with the stand-in's position set and the city lookup on a local server: a place in
 * another city than the chosen one is flagged until that city is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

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
        // Set after the server starts and cleared in tearDown, so the position does not carry into
        // other tests in the same JVM.
        System.setProperty("standin.location.latitude", "31.23");
        System.setProperty("standin.location.longitude", "121.47");
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.location.latitude");
        System.clearProperty("standin.location.longitude");
        server.stop(0);
    }

    /**
     * Keeps whichever callback fires, success or failure, so await can stop on either.
     */
    static class Answer implements OnLocationCallback {
        LocationInfo info;
        LocationException failure;

        @Override
        public void onLocationSuccess(LocationInfo locationInfo) {
            info = locationInfo;
        }

        @Override
        public void onLocationFailure(LocationException e) {
            failure = e;
        }

        /**
         * Idles the main looper so callbacks posted there run, for up to 5 seconds. It returns
         * silently on timeout, leaving both fields null for the assertions to catch.
         */
        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 5000;
            while (info == null && failure == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
    }

    @Test
    public void aPlaceInAnotherCityIsFlaggedUntilThatCityIsChosen() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Saving 290 first makes the chosen city differ from the 292 the server reports.
        LocationHelper.saveCity("290", "北京");
        Answer first = new Answer();
        Answer second = new Answer();
        // Two requests are made back to back before either is awaited; the later assertSame
        // expects both callbacks to receive one LocationInfo object.
        LocationHelper.locate(context, first);
        LocationHelper.locate(context, second);
        first.await();
        second.await();

        LocationInfo info = first.info;
        assertSame(info, second.info);
        assertTrue(info.isLocated());
        // 292 comes from the lookup and 290 from the saved city; because they differ, isChangeCity
        // is true.
        assertEquals("292", info.getLocationCityId());
        assertEquals("290", info.getCityId());
        assertTrue(info.isChangeCity());

        LocationHelper.saveCity("292", "上海");
        assertEquals("292", LocationHelper.getCityId());
        // Once 292 is saved, the last location is expected to report no change, so the flag
        // follows the currently saved city.
        assertFalse(LocationHelper.getLastLocation().isChangeCity());
    }
}
