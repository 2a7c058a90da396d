package com.dravenix.bussiness.ticket.movie.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dravenix.R;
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
 * The movie details screen as its starter opens it: the movie asked for
 * is fetched from the back end and its name shows in the head.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String data = exchange.getRequestURI().toString().contains("movieId=262")
                    ? "{\"playState\":1,\"basic\":{\"movieId\":262,\"name\":\"星际穿越\",\"nameEn\":\"I\"}}" : "{}";
            byte[] bytes = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void theRouteOpensTheMovieAndShowsItsName() throws Exception {
        android.app.Activity opener = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        MovieDetailsActivity.start(opener, "home", "262", -1);
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), started.getComponent().getClassName());

        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, started).setup().get();
        TextView name = activity.findViewById(R.id.activity_movie_details_head_name_tv);
        for (int i = 0; i < 100 && !"星际穿越".contentEquals(name.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("星际穿越", name.getText().toString());
    }
}
