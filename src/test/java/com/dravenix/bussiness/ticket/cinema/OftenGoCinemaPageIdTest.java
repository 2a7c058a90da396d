/*
 * Drives page id "900001" from NoCouponActivity through the favorites list to the cinema picker
 * under Robolectric, against a local HTTP server started for each test. setUp installs a handler
 * that logs every request's method and URI into requests and answers the favorites and city-data
 * paths with fixed JSON. It also signs in user 7 with a session cookie, points the API base at the
 * server's bound port and saves city 290. Robolectric only records started intents, so the test
 * builds each next activity from the recorded intent and uses waitFor to let asynchronous
 * responses reach the views. tearDown undoes the sign-in, request state and server.
 */
package com.dravenix.bussiness.ticket.cinema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.ticket.cinema.activity.AddOftenGoCinemaActivity;
import com.dravenix.bussiness.ticket.cinema.activity.OffenGoCinemaActivity;
import com.dravenix.mtmovie.NoCouponActivity;
import com.dravenix.util.HttpRequestUtil;
import com.frame.utils.ConfigLoader;
import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.app.data.entity.user.User;
import com.kotlin.android.retrofit.cookie.CookieManager;
import com.kotlin.android.user.UserManager;
import com.sun.net.httpserver.HttpServer;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Page id "900001" (the old "more" tab's often-go entry): the signed-in user's favorite cinemas
 * from the back end; its add button opens the picker, which lists the located city's cinemas.
 */
@RunWith(RobolectricTestRunner.class)
public class OftenGoCinemaPageIdTest {

    private HttpServer server;
    /**
     * Copy-on-write because the server's handler thread appends while the test thread streams the
     * list in assertions.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Loads the app configuration with no Activity before any page is built.
        ConfigLoader.loadConfig((Activity) null);
        // Port 0 lets the OS pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            requests.add(exchange.getRequestMethod() + " " + path);
            // The default reply for any path not matched below.
            String body = "{\"code\":0,\"data\":{}}";
            // Matched by prefix on the whole URI, query included; the favorites reply is a bare
            // JSON array, not an object.
            if (path.startsWith("/Favorite/List.api")) {
                body = "[{\"id\":5,\"title\":\"星光影城\",\"address\":\"长安街1号\",\"fid\":9}]";
            } else if (path.startsWith("/Showtime/BaseCityData.api?")) {
                body = "{\"cinemas\":[{\"id\":5,\"name\":\"星光影城\",\"address\":\"长安街1号\"},"
                        + "{\"id\":6,\"name\":\"河畔影院\",\"address\":\"滨河路2号\"}]}";
            }
            // The length must count UTF-8 bytes rather than characters, because the cinema names
            // are multi-byte; sendResponseHeaders then promises exactly that many bytes.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            // Closing the body stream ends the exchange, so the client's read completes.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        User user = new User();
        user.setUserId(7L);
        // A saved user with id 7 makes the favorites page treat the session as signed in.
        UserManager.Companion.getInstance().setUserAndSave(user);
        CookieManager.Companion.getInstance().saveCookieString(HttpUrl.get("http://127.0.0.1/"), "_mi_=s42; Max-Age=3600");
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // City id 290 is the value the picker's request must carry as locationid.
        LocationHelper.saveCity("290", "北京");
        // These latitude and longitude properties are process-wide, so tearDown clears them to
        // keep them out of later tests in the same JVM.
        System.setProperty("standin.location.latitude", "39.9");
        System.setProperty("standin.location.longitude", "116.4");
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.location.latitude");
        System.clearProperty("standin.location.longitude");
        // Undoes the sign-in from setUp, so the next test starts signed out.
        UserManager.Companion.getInstance().logout();
        HttpRequestUtil.reset();
        server.stop(0);
    }

    /**
     * Polls for up to 10 seconds, idling the main looper each round so posted callbacks run and
     * sleeping 10 ms so the server thread can answer. It asserts at the end, so a timeout fails
     * right here.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Depth-first search for a TextView showing exactly text; contentEquals compares the
     * CharSequence, so styled text matches too.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void pageIdListsTheFavoriteCinemasAndTheAddButtonTheCitysCinemas() throws Exception {
        // setup() runs the activity through create, start and resume.
        NoCouponActivity host = Robolectric.buildActivity(NoCouponActivity.class).setup().get();
        host.startActivity("900001");
        // Takes the intent Robolectric recorded instead of launching it.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(OffenGoCinemaActivity.class.getName(), next.getComponent().getClassName());

        // visible() attaches the window so the list rows are actually added as child views that
        // shows can find.
        OffenGoCinemaActivity list = Robolectric.buildActivity(OffenGoCinemaActivity.class, next).setup().visible().get();
        View root = list.findViewById(android.R.id.content);
        waitFor(() -> shows(root, "星光影城"));
        assertTrue(shows(root, "长安街1号"));
        // The whole request log is the failure message; the favorites call must be a GET carrying
        // type=33.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("GET /Favorite/List.api") && r.contains("type=33")));

        list.findViewById(R.id.add_offengo).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(AddOftenGoCinemaActivity.class.getName(), add.getComponent().getClassName());
        AddOftenGoCinemaActivity picker = Robolectric.buildActivity(AddOftenGoCinemaActivity.class, add).setup().visible().get();
        ListView cinemas = picker.findViewById(R.id.cinema_list);
        // Two rows means both cinemas from the city-data reply were loaded.
        waitFor(() -> cinemas.getAdapter().getCount() == 2);
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("GET /Showtime/BaseCityData.api") && r.contains("locationid=290")));
        // Waits again because the row views may be created after the adapter count is already
        // right.
        waitFor(() -> shows(cinemas, "河畔影院"));
    }
}
