/*
 * Tests the two movie lists of one screen against a local HTTP server that answers the want-to-see
 * path with two movies and the seen path with one. The screen is opened from the intent Navigator
 * starts for a result. The want-to-see adapter is awaited and its first row is bound by hand. The
 * right label then switches to the seen list, whose adapter is awaited the same way. A single
 * count label serves both lists and must follow the one loaded last.
 */
package com.dravenix.bussiness.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.bussiness.mine.activity.WantSeeMovieActivity;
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

/**
 * "My movies", opened as the navigator opens it: the want-to-see list and its count from the
 * answer, and the seen list after the switch.
 */
@RunWith(RobolectricTestRunner.class)
public class WantSeeMovieActivityTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = "{}";
            // The second movie has no director or rating, so only row 0 is checked for the full
            // detail text.
            if (path.endsWith(ApiUrls.WANT_SEE_MOVIE_LIST)) {
                body = "{\"count\":2,\"movies\":[{\"mId\":1,\"name\":\"甲\",\"director\":\"张三\",\"ratingFinal\":7.5},{\"mId\":2,\"name\":\"乙\"}]}";
            } else if (path.endsWith(ApiUrls.HAS_SEEN_MOVIE_LIST)) {
                body = "{\"count\":1,\"movies\":[{\"mId\":3,\"name\":\"丙\"}]}";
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
    public void theWantToSeeListThenTheSeenList() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // startMyMovie starts the screen for a result with request code 100, so the intent is read
        // from the for-result record rather than from getNextStartedActivity.
        Navigator.startMyMovie(opener, "mine", 100);
        Intent started = shadowOf(opener).getNextStartedActivityForResult().intent;
        WantSeeMovieActivity screen = Robolectric.buildActivity(WantSeeMovieActivity.class, started).setup().visible().get();
        TextView count = screen.findViewById(R.id.wantseemovie_num);

        RecyclerView.Adapter<RecyclerView.ViewHolder> wanted = awaitAdapter(screen.findViewById(R.id.wantsee_pull_recyclerview));
        assertEquals(2, wanted.getItemCount());
        assertEquals("共2部", count.getText().toString());
        RecyclerView.ViewHolder row = wanted.onCreateViewHolder(screen.findViewById(R.id.wantsee_pull_recyclerview), 0);
        wanted.onBindViewHolder(row, 0);
        assertEquals("甲", ((TextView) row.itemView.findViewById(android.R.id.text1)).getText().toString());
        // text2 joins the director and the rating with two spaces: "张三" and 7.5 give "导演：张三
        // 评分：7.5".
        assertEquals("导演：张三  评分：7.5", ((TextView) row.itemView.findViewById(android.R.id.text2)).getText().toString());

        // Tapping the right label loads the seen list into its own recycler view, while count is
        // still the same label as before.
        screen.findViewById(R.id.right_label).performClick();
        RecyclerView.Adapter<RecyclerView.ViewHolder> seen = awaitAdapter(screen.findViewById(R.id.hasSeen_pull_recyclerview));
        assertEquals(1, seen.getItemCount());
        // The shared count label now shows the seen answer's count of 1.
        assertEquals("共1部", count.getText().toString());
    }

    @SuppressWarnings("unchecked")
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> awaitAdapter(IRecyclerView list) throws InterruptedException {
        for (int i = 0; i < 250 && list.getIAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getIAdapter();
    }
}
