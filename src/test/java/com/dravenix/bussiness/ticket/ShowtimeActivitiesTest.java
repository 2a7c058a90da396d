/*
 * Stands up a local server that plays the showtime back end. Each screen is opened through
 * AppLinkExtKt.openAppLink and built from the intent that call produced, and the main looper is
 * then polled until the server's data is on screen. Every request's path and query are recorded in
 * order, so a test can check what its first and second requests asked for. The default time zone
 * is moved away from GMT+8 for each test and restored afterwards, so the expected 12:26 and
 * seat-map day test the screens' own GMT+8 formatting. Activity starts are caught as the next
 * intent the application recorded.
 */
package com.dravenix.bussiness.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.cinema.activity.NewCinemaShowtimeActivity;
import com.dravenix.bussiness.ticket.movie.activity.MovieShowtimeActivity;
import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.app.router.ext.AppLinkExtKt;
import com.kotlin.android.film.ui.seat.SeatActivity;
import com.kotlin.android.router.RouterReset;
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
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * A movie's and a cinema's showtimes, opened by their app links through the ticket provider, list
 * what the back end (a local server) answers, their times in GMT+8 (as the seat map shows them) on a
 * phone in another zone; a showtime opens its seat map (a cinema's on the showtime's GMT+8 day). The cinema's movie posters carry their movie's name; a tap on
 * one shows that movie's showtimes. The cinema page's title bar is one row whose 返回 closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowtimeActivitiesTest {

    /**
     * Template filled with a showtime id and a hall number; every showtime shares one showDay, so
     * every one shows the same clock time, 12:26 in the assertions.
     */
    private static final String SHOWTIME = "{\"showtimeId\":%d,\"showDay\":1798000000,\"hall\":\"Hall %d\",\"versionDesc\":\"2D\",\"salePrice\":39.9}";
    private HttpServer server;
    /**
     * Holds path?rawQuery for each request in arrival order; a request without a query is recorded
     * with the text null.
     */
    private final List<String> queries = new CopyOnWriteArrayList<>();
    /**
     * Taken when JUnit creates the instance, before setUp changes the default, so tearDown can put
     * the phone's zone back.
     */
    private final TimeZone phoneZone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            queries.add(path + "?" + exchange.getRequestURI().getRawQuery());
            String body;
            if (path.equals("/Showtime/LocationMovieShowtimes.api")) {
                // String.valueOf turns a missing query into the text null instead of a null
                // reference.
                String query = String.valueOf(exchange.getRequestURI().getRawQuery());
                // The cinema's name tells the days apart: a query for 20261219 answers Hill Cinema
                // and any other Harbour Cinema, so a test can see that a day switch took effect.
                String cinema = query.contains("date=20261219") ? "Hill Cinema" : "Harbour Cinema";
                // Two dates and one cinema, id 3, with showtimes 501 in Hall 1 and 502 in Hall 2.
                body = "{\"code\":0,\"data\":{\"movieName\":\"Rain\",\"showtimeDates\":[{\"dateValue\":\"2026-12-18\"},{\"dateValue\":\"2026-12-19\"}],"
                        + "\"cs\":[{\"cid\":3,\"cn\":\"" + cinema + "\",\"address\":\"Pier 1\",\"minPrice\":39.9,\"s\":["
                        + String.format(SHOWTIME, 501, 1) + "," + String.format(SHOWTIME, 502, 2) + "]}]}}";
            } else if (path.equals("/Showtime/ShowtimeMovieAndDateListByCinema.api")) {
                // One cinema with two movies: Snow, id 6, on 20261218 only, and Rain, id 7, on
                // 20261218 and 20261219, whose 20261219 showtime is 702 in Hall 5.
                body = "{\"code\":0,\"data\":{\"cinemaName\":\"Harbour Cinema\",\"address\":\"Pier 1\",\"movies\":["
                        + "{\"movieId\":6,\"name\":\"Snow\",\"dates\":[{\"date\":\"20261218\",\"showtimes\":[" + String.format(SHOWTIME, 601, 1) + "]}]},"
                        + "{\"movieId\":7,\"name\":\"Rain\",\"length\":\"120分钟\",\"dates\":[{\"date\":\"20261218\",\"showtimes\":[" + String.format(SHOWTIME, 701, 1) + "]},"
                        + "{\"date\":\"20261219\",\"showtimes\":[" + String.format(SHOWTIME, 702, 5) + "]}]}]}}";
            } else {
                // Any other path gets code 0 and empty data.
                body = "{\"code\":0,\"data\":{}}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Los Angeles is far from GMT+8, so formatting the shared showDay in the default zone
        // would give a different clock time, and possibly a different day, than the assertions
        // expect.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
        // A fresh router for this test's main looper.
        RouterReset.reinit(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(phoneZone);
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Polls up to 10 s, idling the main looper between 20 ms sleeps; at the deadline it
        // returns without failing and leaves that to the assertions.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes what it returns, so the lambda keeps it in a one-element
        // array, the way a lambda can write to a local; the application's record is read because
        // openAppLink is called on the application context.
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    private static Intent openAppLink(String json) throws Exception {
        // The JSON is percent-encoded once before it is handed to openAppLink.
        AppLinkExtKt.openAppLink(RuntimeEnvironment.getApplication(), URLEncoder.encode(json, "UTF-8"));
        return nextStarted();
    }

    private static void layout(View view) {
        // An exact 1080 by 1920 pass, so the RecyclerViews create their rows and every view gets a
        // size and a position in the window.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aMoviesShowtimesListItsCinemasByDayAndAShowtimeOpensTheSeats() throws Exception {
        Intent started = openAppLink("{\"pageType\":\"movieTime\",\"movieId\":7}");
        assertEquals(MovieShowtimeActivity.class.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(MovieShowtimeActivity.class, started).setup().get();
        RecyclerView list = screen.findViewById(R.id.act_movie_showtime_cinema_rv);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        layout(screen.getWindow().getDecorView());

        // The first request asks for movie 7 and not for 20261219, hence Harbour Cinema in the
        // first row.
        assertTrue(queries.get(0), queries.get(0).contains("movieId=7"));
        assertEquals("Rain", ((TextView) screen.findViewById(R.id.title_bar_movie_showtime_title_tv)).getText().toString());
        assertEquals("Harbour Cinema", ((TextView) list.getChildAt(0).findViewById(R.id.adapter_cinema_list_item_name_tv)).getText().toString());
        LinearLayout days = screen.findViewById(R.id.act_movie_showtime_date_list_ll);
        assertEquals(2, days.getChildCount());

        // Tapping the second day sends a second request; the wait ends when the first row shows
        // Hill Cinema or the list has no row at that moment.
        days.getChildAt(1).performClick();
        waitFor(() -> queries.size() > 1);
        waitFor(() -> list.getChildAt(0) == null || "Hill Cinema".contentEquals(
                ((TextView) list.getChildAt(0).findViewById(R.id.adapter_cinema_list_item_name_tv)).getText()));
        // Laid out again so the rebound rows and their inner showtime list have child views to
        // look up.
        layout(screen.getWindow().getDecorView());
        assertTrue(queries.get(1), queries.get(1).contains("date=20261219"));
        RecyclerView showtimes = list.getChildAt(0).findViewById(R.id.adapter_cinema_list_item_showtime_irecyclerview);
        assertEquals("Hill Cinema", ((TextView) list.getChildAt(0).findViewById(R.id.adapter_cinema_list_item_name_tv)).getText().toString());
        assertEquals(2, showtimes.getAdapter().getItemCount());
        // Child 1 is showtime 502; its time is shown in GMT+8 although the default zone is Los
        // Angeles.
        assertEquals("12:26", ((TextView) showtimes.getChildAt(1).findViewById(R.id.adapter_movie_showtime_cinema_showtime_item_time_tv)).getText().toString());

        showtimes.getChildAt(1).performClick();
        Intent seats = nextStarted();
        assertEquals(SeatActivity.class.getName(), seats.getComponent().getClassName());
        // The seat map gets the showtime id as a string extra.
        assertEquals("502", seats.getStringExtra("seating_did"));
    }

    @Test
    public void aCinemasShowtimesOpenOnTheAskedMovieAndDayAndBuyOpensTheSeats() throws Exception {
        // A cinema link that names both the movie and the day.
        Intent started = openAppLink("{\"pageType\":\"cinemaTime\",\"cinemaId\":3,\"movieId\":7,\"date\":\"20261219\"}");
        assertEquals(NewCinemaShowtimeActivity.class.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(NewCinemaShowtimeActivity.class, started).setup().get();
        TextView title = screen.findViewById(R.id.cinema_showtime_movietitle);
        waitFor(() -> "Rain".contentEquals(title.getText()));
        layout(screen.getWindow().getDecorView());
        // One more idle after layout runs anything the layout posted before the pager is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(queries.get(0), queries.get(0).contains("cinemaId=3"));
        assertEquals("Harbour Cinema", ((TextView) screen.findViewById(R.id.cinemashowtime_cinemaname_textview)).getText().toString());
        // The date label for 20261219 is shown as month-day, 12-19.
        assertEquals("12-19", ((TextView) screen.findViewById(R.id.cinema_showtime_moviedate)).getText().toString());
        RecyclerView covers = screen.findViewById(R.id.cinemashowtime_movies_recycleview);
        assertEquals(2, covers.getAdapter().getItemCount());

        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.pager);
        // Item 1 is Rain's second date, 20261219, the day the link asked for.
        assertEquals(1, pager.getCurrentItem());
        View page = null;
        // ViewPager keeps neighbouring pages as children whose order need not match their
        // positions, so the page is found by its hall, Hall 5, which only showtime 702 has.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView hall = pager.getChildAt(i).findViewById(R.id.movie_child_tv_place);
            if (hall != null && "Hall 5".contentEquals(hall.getText())) {
                page = pager.getChildAt(i);
            }
        }
        assertEquals("12:26", ((TextView) page.findViewById(R.id.movie_child_tv_time)).getText().toString());
        page.findViewById(R.id.movie_child_btn_buy).performClick();
        Intent seats = nextStarted();
        assertEquals(SeatActivity.class.getName(), seats.getComponent().getClassName());
        assertEquals("702", seats.getStringExtra("seating_did"));
        // 20261223 rather than the 20261219 that was asked for: the seat map gets the showtime's
        // own GMT+8 day.
        assertEquals("20261223", seats.getStringExtra("showtime_date"));
    }

    @Test
    public void aCinemaDetailLinkOpensTheCinemasShowtimesAndAPosterSwitchesTheMovie() throws Exception {
        // A cinema link with no movie or day opens the same showtime screen on the cinema's first
        // movie, Snow.
        Intent started = openAppLink("{\"pageType\":\"cinemaDetail\",\"cinemaId\":3}");
        assertEquals(NewCinemaShowtimeActivity.class.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(NewCinemaShowtimeActivity.class, started).setup().get();
        TextView name = screen.findViewById(R.id.cinemashowtime_cinemaname_textview);
        waitFor(() -> "Harbour Cinema".contentEquals(name.getText()));
        assertEquals("Harbour Cinema", name.getText().toString());
        assertTrue(queries.get(0), queries.get(0).contains("cinemaId=3"));

        // the first movie shows; the second movie's poster, found by its word, shows that movie's showtimes
        TextView title = screen.findViewById(R.id.cinema_showtime_movietitle);
        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.pager);
        assertEquals("Snow", title.getText().toString());
        layout(screen.getWindow().getDecorView());
        RecyclerView covers = screen.findViewById(R.id.cinemashowtime_movies_recycleview);
        View rain = null;
        for (int i = 0; i < covers.getChildCount(); i++) {
            // Each poster's content description is its movie's name, which finds Rain's poster
            // without relying on its position.
            if ("Rain".contentEquals(covers.getChildAt(i).getContentDescription())) {
                rain = covers.getChildAt(i);
            }
        }
        rain.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rain", title.getText().toString());
        // Rain has two dates, so its pager holds two pages.
        assertEquals(2, pager.getAdapter().getCount());

        // the title bar is one 48dp row: one 返回 and the cinema's name side by side; a touch on 返回 closes the page
        View bar = screen.findViewById(R.id.navigationbar);
        List<TextView> words = new ArrayList<>();
        // Collects the bar's shown, non-empty TextViews in depth-first view order, so 返回 must come
        // before the cinema name in the hierarchy.
        shownWords(bar, words);
        assertEquals(2, words.size());
        assertEquals("返回", words.get(0).getText().toString());
        assertEquals("Harbour Cinema", words.get(1).getText().toString());
        // 48dp converted to pixels and rounded; at a density of 2.625, for instance, 48 × 2.625 =
        // 126.
        assertEquals(Math.round(48 * screen.getResources().getDisplayMetrics().density), bar.getHeight());
        int[] back = new int[2];
        int[] cinema = new int[2];
        words.get(0).getLocationInWindow(back);
        words.get(1).getLocationInWindow(cinema);
        // Equal top positions in the window put both words on one row.
        assertEquals(back[1], cinema[1]);
        float x = back[0] + words.get(0).getWidth() / 2f;
        float y = back[1] + words.get(0).getHeight() / 2f;
        // The touch goes through the decor view at the word's centre, so whichever view is on top
        // there receives it, not necessarily the TextView itself; down time and event time are 0
        // and the meta state is none.
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /**
     * Walks the tree depth first; the loop condition checks instanceof on every round, so a view
     * that is not a ViewGroup runs no iterations.
     */
    private static void shownWords(View view, List<TextView> words) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            words.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shownWords(((ViewGroup) view).getChildAt(i), words);
        }
    }
}
