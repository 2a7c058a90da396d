/*
 * Marks the user signed in, opens the movie page against a loopback HTTP server, taps its score
 * entry and posts a comment from the score screen. The server records each request as its URI plus
 * body. It answers the movie details, answers the comment post with success, and answers anything
 * else with an empty comment list. The test waits for the movie name and checks that the score
 * screen's hint names the movie. It then waits for the screen to finish and checks the post and
 * the result the screen returns.
 */
package com.dravenix.mtmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.Constant;
import com.dravenix.util.HttpRequestUtil;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The movie page's score entry (page id "990001" for a signed-in user) opens the score screen
 * for that movie; the comment sent is posted to the back end and its success goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {

    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private String api;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            // Joining the body to the URI lets one search find movieId=262 whether it is sent in
            // the query or in a posted form.
            requests.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String body = path.startsWith(ApiUrls.MOVIE_DETAIL)
                    ? "{\"t\":\"星际穿越\",\"tEn\":\"Interstellar\",\"year\":\"2014\",\"r\":9.1,\"rc\":\"1200\"}"
                    : path.startsWith("/Movie/CommentPost.api") ? "{\"success\":true,\"error\":\"\"}"
                    : "{\"totalCount\":0,\"cts\":[]}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        api = AppConfig.Companion.getInstance().getApi();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // This is a static flag, so tear-down clears it again; with it set, the score entry opens
        // the score screen.
        Constant.isLogin = true;
    }

    @After
    public void tearDown() {
        Constant.isLogin = false;
        AppConfig.Companion.getInstance().setApi(api);
        HttpRequestUtil.reset();
        server.stop(0);
    }

    /**
     * Unlike the other test's helper, this returns silently on timeout, and the caller's next
     * checks then fail.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void theScoreEntryPostsTheMoviesCommentAndReportsSuccess() throws Exception {
        Intent intent = new Intent().putExtra("movie_id", "262").putExtra("movie_type", "hot_movie");
        // The intent was made without a context, so its component is set by package and class
        // name.
        MovieViewActivity movie = Robolectric.buildActivity(MovieViewActivity.class,
                intent.setClassName("com.dravenix", MovieViewActivity.class.getName())).setup().get();
        TextView name = movie.findViewById(R.id.movie_view_tv_movie_name);
        // A non-empty name means the details response has been handled before the score entry is
        // tapped.
        waitFor(() -> name.getText().length() > 0);

        movie.findViewById(R.id.movie_view_tv_score).performClick();
        Intent started = shadowOf(movie).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), started.getComponent().getClassName());
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, started).setup().get();
        EditText input = score.findViewById(R.id.score_popup_edt_content);
        // The hint embeds the movie title from the details answer.
        assertEquals("请输入你对《星际穿越》的简短评论", input.getHint().toString());

        input.setText("画面和配乐都很棒");
        score.findViewById(R.id.score_popup_btn_ok).performClick();
        // Waiting for the screen to finish gives the post time to reach the server before the
        // request list is checked.
        waitFor(score::isFinishing);
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/Movie/CommentPost.api")
                && r.contains("movieId=262")));
        ShadowActivity shadow = shadowOf(score);
        // The result intent carries the success the server returned; false is the default if the
        // extra is missing.
        assertTrue(shadow.getResultIntent().getBooleanExtra("score_activity_comment_success", false));
    }
}
