/*
 * Starts a loopback HTTP server that records each request URI and answers every request with one
 * fixed envelope holding a movie's details, then points the app's API base at it. The test calls
 * DetailsApi.getMovieDetails with a listener and polls the main looper until the success callback
 * stores the bean. It then checks both the exact request URI and the sections parsed from the
 * answer.
 */
package com.dravenix.bussiness.ticket.movie.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.ticket.movie.details.api.DetailsApi;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBean;
import com.dravenix.network.ApiUrls;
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
import java.util.concurrent.atomic.AtomicReference;

/**
 * The data of the movie details page: DetailsApi asks a local server for a movie by id and the
 * answer becomes the page's MovieDetailsBean.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsApiTest {

    private HttpServer server;
    /**
     * This field is written on the server's thread and read on the test thread. The
     * AtomicReference makes the latest URI visible across the two.
     */
    private final AtomicReference<String> requested = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requested.set(exchange.getRequestURI().toString());
            // The basic block has one actor and no stage images, and a boxOffice block is present.
            // These give the assertions below their expected values.
            byte[] bytes = ("{\"code\":0,\"msg\":\"ok\",\"data\":{\"playState\":1,\"basic\":{\"movieId\":262,"
                    + "\"name\":\"星际穿越\",\"story\":\"s\",\"actors\":[{\"actorId\":5,\"name\":\"A\"}]},"
                    + "\"boxOffice\":{\"ranking\":2,\"totalBoxDes\":\"7.6\"}}}").getBytes(StandardCharsets.UTF_8);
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
    public void movieDetailsAreFetchedByIdAndGiveTheSections() throws Exception {
        // An AtomicReference is used so the anonymous listener can set the result while the wait
        // loop below reads it.
        AtomicReference<MovieDetailsBean> answer = new AtomicReference<>();
        new DetailsApi().getMovieDetails(262L, new NetworkManager.NetworkListener<MovieDetailsBean>() {
            @Override
            public void onSuccess(MovieDetailsBean result, String showMsg) {
                answer.set(result);
            }

            @Override
            public void onFailure(NetworkException<MovieDetailsBean> e, String showMsg) {
                // A failure callback throws an AssertionError carrying the message meant for the
                // user.
                throw new AssertionError(showMsg);
            }
        });
        // Waits up to five seconds, idling the main looper so queued callbacks run. On timeout the
        // answer stays null and assertNotNull fails.
        long end = System.currentTimeMillis() + 5000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        MovieDetailsBean bean = answer.get();
        assertNotNull(bean);
        // The whole URI, path and query, must equal the detail path with movieId=262 and no other
        // parameters.
        assertEquals(ApiUrls.MOVIE_DETAIL + "?movieId=262", requested.get());
        assertTrue(bean.hasData());
        assertEquals("星际穿越", bean.basic.name);
        assertEquals(262L, bean.basic.getIntroBean().movieId);
        assertEquals(1, bean.basic.getActorsBean().getDatas().size());
        // The fixture has no stageImg block.
        assertFalse(bean.basic.hasStageImg());
        assertTrue(bean.hasBoxOffice());
    }
}
