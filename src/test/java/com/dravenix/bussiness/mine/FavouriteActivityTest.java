package com.dravenix.bussiness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.bussiness.mine.activity.FavouriteActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.Navigator;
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

/** "My favourites", opened as the navigator opens it: the movie tab lists the collected movies the back end answers. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityTest {

    private HttpServer server;
    /**
     * Written on the server's thread and read by the test after the list shows, hence volatile.
     */
    private volatile String query;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back below for the api
        // base url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = "{}";
            // endsWith lets any prefix in front of ApiUrls.FAVORITE_LIST still match; the screen's
            // other requests get {}.
            if (exchange.getRequestURI().getPath().endsWith(ApiUrls.FAVORITE_LIST)) {
                query = exchange.getRequestURI().getQuery();
                body = "[{\"movieId\":7,\"title\":\"霸王别姬\",\"reason\":\"经典\",\"totalCount\":1}]";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Set before any screen is built, so the screen's requests reach this server.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void theCollectedMoviesOfTheFirstPageAreListed() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startMyFavorite(opener, "mine");
        Intent started = shadowOf(opener).getNextStartedActivity();
        FavouriteActivity screen = Robolectric.buildActivity(FavouriteActivity.class, started).setup().visible().get();
        ViewPager pager = screen.findViewById(R.id.pager);
        // The movie tab is the pager's first child, and its list lives inside that page rather
        // than directly in the activity.
        IRecyclerView list = pager.getChildAt(0).findViewById(R.id.favourite_movies);
        // Polls up to 250 times, 20 ms apart (about 5 s), and runs queued main-looper work each
        // round, since the reply arrives from the server on another thread.
        for (int i = 0; i < 250 && list.getIAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = inner(list);
        assertEquals(1, adapter.getItemCount());
        // Creates and binds row 0 by hand instead of relying on layout, so the row's text1 can be
        // read directly.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("霸王别姬", ((TextView) holder.itemView.findViewById(android.R.id.text1)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.favourite_num)).getText().toString().contains("1"));
        // The request must ask for type 1 and the first page.
        assertTrue(query.contains("type=1") && query.contains("pageIndex=1"));
    }

    @SuppressWarnings("unchecked")
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> inner(IRecyclerView list) {
        return (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getIAdapter();
    }
}
