/*
 * Robolectric test of the seat screen, which the ticket provider's reminder call opens, run
 * against a local HTTP server. The server logs each request's path and query in arrival order. It
 * answers showtime info, the seat map, or an empty data object for any other path. setUp starts
 * the server, points the API base at it and reinitialises the router on the test application. The
 * test takes the started intent and builds the screen, then waits for the seat view and checks the
 * first two requests. It taps seats by pixel position and follows the next step to the order
 * confirm intent.
 */
package com.dravenix.bussiness.ticket.movie;

import com.kotlin.android.router.RouterReset;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.activity.OrderConfirmActivity;
import com.dravenix.bussiness.ticket.movie.activity.SeatSelectActivity;
import com.dravenix.bussiness.ticket.movie.widget.SeatSelectView;
import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.app.router.provider.ticket.ITicketProvider;
import com.kotlin.android.router.RouterManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The seat screen, opened by the ticket provider's showtime reminder (/ticket/SeatSelectActivity),
 * shows the showtime and seat map the back end answers; a free seat tapped is picked and priced,
 * and the next step opens the order confirm with it.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatSelectActivityTest {

    private HttpServer server;
    /**
     * Appended on the handler thread and read on the test thread; the copy-on-write list allows
     * both, and its indexes follow request arrival order.
     */
    private final List<String> queries = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // A request without a query is logged with the text "null" after the question mark,
            // from string concatenation.
            queries.add(path + "?" + exchange.getRequestURI().getRawQuery());
            String body;
            if (path.equals("/showtime/showtime_info.api")) {
                // price 4000 plus serviceFee 200 is 4200 for one seat, shown as ￥42 after the
                // pick.
                body = "{\"code\":0,\"data\":{\"showtimeId\":\"88\",\"movieId\":\"7\",\"movieName\":\"Rain\",\"cinemaId\":\"3\","
                        + "\"cinemaName\":\"Harbour Cinema\",\"hallName\":\"Hall 2\",\"showtimeText\":\"12-19 20:00\","
                        + "\"price\":4000,\"serviceFee\":200,\"sale\":true}}";
            } else if (path.equals("/showtime/seat_info.api")) {
                // Two seats in row y 0, at x 0 and x 1. The test expects s1 (status 0) to be
                // pickable and s2 (status 1) to stay unpicked.
                body = "{\"code\":0,\"data\":{\"seatRowCount\":1,\"seatColumnCount\":2,\"rowNameList\":[\"1\"],\"seat\":["
                        + "{\"id\":\"s1\",\"name\":\"1-1\",\"x\":0,\"y\":0,\"status\":0},"
                        + "{\"id\":\"s2\",\"name\":\"1-2\",\"x\":1,\"y\":0,\"status\":1}]}}";
            } else {
                // Any other path gets an empty data object, so other calls made by the screen
                // don't fail.
                body = "{\"code\":0,\"data\":{}}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Length is the UTF-8 byte count of the body.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Reinitialised on the current test application, since the router would otherwise keep an
        // application from an earlier test.
        RouterReset.reinit(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Polls for up to 10 s, idling the main looper every 20 ms; unlike the order tests it returns
     * quietly on timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Each poll takes the next started intent, so the first non-null one is returned; null after a
     * timeout.
     */
    private static Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Down and up share one timestamp and are dispatched straight to the view, so its own touch
     * handling turns them into a tap at x, y.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theSeatMapIsShownAndAPickedSeatGoesToTheOrderConfirm() throws Exception {
        // The reminder call for 88 is what starts the seat screen, off the main thread, so
        // nextStarted polls for the intent.
        RouterManager.Companion.getInstance().getProvider(ITicketProvider.class).setTicketRemind(88L, true);
        Intent started = nextStarted();
        assertEquals(SeatSelectActivity.class.getName(), started.getComponent().getClassName());
        SeatSelectActivity screen = Robolectric.buildActivity(SeatSelectActivity.class, started).setup().get();
        SeatSelectView seats = screen.findViewById(R.id.seat_select_view);
        waitFor(() -> seats.getVisibility() == View.VISIBLE);

        // The first request carries orderId=88 and the second dId=88, so the order of the showtime
        // and seat calls is part of the check.
        assertTrue(queries.get(0), queries.get(0).contains("orderId=88"));
        assertTrue(queries.get(1), queries.get(1).contains("dId=88"));
        assertEquals("Harbour Cinema", ((TextView) screen.findViewById(R.id.seating_tv_cinema_name)).getText().toString());

        // One seat cell is 32dp. Taps land at 1.5 cells for x 0 and 2.5 cells for x 1, one cell
        // right of each seat's index, at mid-height of row 0.
        float cell = 32 * screen.getResources().getDisplayMetrics().density;
        tap(seats, cell * 2.5f, cell * 0.5f);   // the sold seat stays unpicked
        tap(seats, cell * 1.5f, cell * 0.5f);
        // Only s1 was picked, because the tap on s2 left it unpicked.
        assertEquals(1, seats.getSelectedSeats().size());
        assertEquals("1-1", ((TextView) screen.findViewById(R.id.seating_number_text)).getText().toString());
        // (4000 + 200) / 100 = 42, shown with the ￥ sign and no decimals.
        assertEquals("￥42", ((TextView) screen.findViewById(R.id.tv_total_price)).getText().toString());

        screen.findViewById(R.id.seating_btn_next_step).performClick();
        Intent confirm = nextStarted();
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The picked seat's id is passed to the confirm screen in the selected_seat_ids extra,
        // with the movie name from the showtime answer.
        assertEquals("s1", confirm.getStringExtra("selected_seat_ids"));
        assertEquals("Rain", confirm.getStringExtra("movie_name"));
    }
}
