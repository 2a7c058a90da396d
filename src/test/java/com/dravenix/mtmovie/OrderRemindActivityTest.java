/*
 * Opens the order reminder by page id with an order id extra, then checks the request and the
 * screen built from the answer. Setup starts a loopback HTTP server and swaps the shared API base
 * URL, and tear-down restores it. The server records the last request URI and answers every path
 * with one fixed order whose showtime lies a set span after now. The test waits until the cinema
 * name appears, then reads each field.
 */
package com.dravenix.mtmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.HttpRequestUtil;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The ticket reminder of an order (the old page id "901005"): the order comes from a local server,
 * and the page shows its cinema, movie and seats and counts down to the showtime.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRemindActivityTest {

    private HttpServer server;
    /**
     * Set by the server thread and read by the test thread; it holds only the most recent request.
     */
    private volatile String path;
    private String api;

    @Before
    public void setUp() throws Exception {
        // The minutes ahead are (2 × 24 + 1) × 60 + 30 = 2970, so the showtime is 178,200,000 ms
        // after now. It is fixed before the page is built, so the countdown sees slightly less
        // than that span.
        final long showtime = System.currentTimeMillis() + ((2L * 24 + 1) * 60 + 30) * 60 * 1000;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().toString();
            // The assertions read back the cinema fields, the seat names and the rating inside the
            // movie object.
            byte[] bytes = ("{\"orderId\":\"7788\",\"subOrderId\":\"778801\",\"electronicCode\":\"12345678\","
                    + "\"movieId\":\"262\",\"movieTitle\":\"星际穿越\",\"movieLength\":169,"
                    + "\"movie\":{\"ratingFinal\":9.1,\"director\":\"诺兰\",\"actors\":[\"马修\",\"安妮\"]},"
                    + "\"cinemaId\":\"1009\",\"cname\":\"时光影城\",\"cAddress\":\"长安街1号\","
                    + "\"cinemaFeature\":{\"hasServiceTicket\":0,\"hasFood\":1,\"featureFoodContent\":\"三楼餐厅\"},"
                    + "\"sateName\":\"5排6座 5排7座\",\"showtimeLong\":" + showtime + "}")
                    .getBytes(StandardCharsets.UTF_8);
            // set replaces any earlier Content-Type value instead of adding a second one.
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        api = AppConfig.Companion.getInstance().getApi();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        HttpRequestUtil.reset();
        AppConfig.Companion.getInstance().setApi(api);
        server.stop(0);
    }

    @Test
    public void theReminderShowsTheOrdersTicketAndCountsDownToItsShowtime() throws Exception {
        NoCouponActivity host = Robolectric.buildActivity(NoCouponActivity.class).setup().get();
        Intent intent = new Intent();
        intent.putExtra("seating_order_id", "7788");
        // The order id travels as the seating_order_id extra; the request check below expects it
        // as orderId.
        host.startActivity("901005", intent);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderRemindActivity.class.getName(), started.getComponent().getClassName());

        OrderRemindActivity page = Robolectric.buildActivity(OrderRemindActivity.class, started).setup().get();
        TextView cinema = page.findViewById(R.id.cinema_name);
        long end = System.currentTimeMillis() + 5000;
        // An empty cinema name means the order answer has not been applied yet; idling the main
        // looper lets it be.
        while (cinema.getText().length() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(path, path.contains(ApiUrls.ONLINE_ORDER_INFO) && path.contains("orderId=7788"));
        assertEquals("时光影城", cinema.getText().toString());
        assertEquals("长安街1号", ((TextView) page.findViewById(R.id.cinema_address)).getText().toString());
        assertEquals("星际穿越", ((TextView) page.findViewById(R.id.movie_name)).getText().toString());
        // The grade is the ratingFinal value 9.1 shown as text.
        assertEquals("9.1", ((TextView) page.findViewById(R.id.movie_grade)).getText().toString());
        assertEquals("5排6座 5排7座", ((TextView) page.findViewById(R.id.order_seats)).getText().toString());
        // the restaurant row follows the food flag, not the ticket service's
        assertEquals("三楼餐厅", ((TextView) page.findViewById(R.id.restaurant_name)).getText().toString());
        // two days and an hour and a half ahead: the countdown reads in days and whole hours
        assertEquals("2", ((TextView) page.findViewById(R.id.title_label1)).getText().toString());
        assertEquals("天", ((TextView) page.findViewById(R.id.title_label2)).getText().toString());
        // From 2970 minutes: 2970 / 1440 gives 2 days, and the remaining 90 minutes give 1 whole
        // hour.
        assertEquals("1", ((TextView) page.findViewById(R.id.title_label3)).getText().toString());
    }
}
