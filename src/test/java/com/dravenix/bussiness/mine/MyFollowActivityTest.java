package com.dravenix.bussiness.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.bussiness.mine.activity.MyFollowActivity;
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

/** "My follows", opened as the navigator opens it: the followed accounts of the answer's first page. */
@RunWith(RobolectricTestRunner.class)
public class MyFollowActivityTest {

    private HttpServer server;
    /**
     * Holds the query of the last public-list request; it is set on the server's thread.
     */
    private String query;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = "{}";
            // endsWith lets any prefix before ApiUrls.MY_FOLLOW_PUBLIC_LIST match; the other
            // requests get {}.
            if (exchange.getRequestURI().getPath().endsWith(ApiUrls.MY_FOLLOW_PUBLIC_LIST)) {
                query = exchange.getRequestURI().getQuery();
                body = "{\"hasMore\":false,\"publicList\":[{\"id\":5,\"name\":\"影评周刊\",\"summary\":\"每周影评\"}]}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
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
    public void theFollowedAccountsOfTheFirstPageAreListed() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startMyFollow(opener, "mine");
        Intent started = shadowOf(opener).getNextStartedActivity();
        MyFollowActivity screen = Robolectric.buildActivity(MyFollowActivity.class, started).setup().visible().get();
        IRecyclerView list = screen.findViewById(R.id.public_irecyclerview);
        // Waits on getAdapter, up to 250 rounds of 20 ms, running main-looper work between checks;
        // the row is then reached through getIAdapter.
        for (int i = 0; i < 250 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = inner(list);
        assertEquals(1, adapter.getItemCount());
        // Creates and binds row 0 by hand, so its texts can be read without laying out the list.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        View row = holder.itemView;
        assertEquals("影评周刊", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        // text2 is the account's summary followed by two spaces and the followed mark, as the
        // expected string shows.
        assertEquals("每周影评  已关注", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        // The first request carries exactly pageIndex=1 and no other parameter.
        assertEquals("pageIndex=1", query);
    }

    @SuppressWarnings("unchecked")
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> inner(IRecyclerView list) {
        return (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getIAdapter();
    }
}
