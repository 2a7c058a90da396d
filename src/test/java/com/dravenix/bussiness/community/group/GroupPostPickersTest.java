/*
 * Checks two pickers opened from a post editor, each built from the intent the navigator started
 * and fed by a local HTTP server. The movie picker searches a keyword typed into its box; one test
 * checks the found movies, another swaps in a handler that finds nothing past page 1 and checks
 * that the load-more ends and the rows stay. The subject picker lists a group's recommended
 * subjects. The rows helper waits for data, lays the list out and returns the text of its visible
 * rows.
 */
package com.dravenix.bussiness.community.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.community.group.movie.GroupPostAddMovieActivity;
import com.dravenix.bussiness.community.group.subject.GroupPostAddSubjectActivity;
import com.dravenix.util.Navigator;
import com.kotlin.android.api.config.AppConfig;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The pickers of the post editor list their rows: the movies found for a keyword (an empty next
 * page keeps them and ends the load-more), and the recommended subjects of the group.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupPostPickersTest {

    private HttpServer server;

    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The first movie has a year and a type, the second only a name, so the rows show both
        // forms.
        serve("/Showtime/SearchVoice.api", "{\"code\":0,\"data\":{\"moviesCount\":2,\"movies\":["
                + "{\"movieId\":1,\"name\":\"电影一\",\"year\":\"2020\",\"movieType\":\"剧情\"},{\"movieId\":2,\"name\":\"电影二\"}]}}");
        serve("/community/group/subject_recommend.api", "{\"code\":0,\"data\":{\"list\":["
                + "{\"subjectId\":11,\"subjectName\":\"话题一\",\"discussCount\":3},{\"subjectId\":12,\"subjectName\":\"话题二\"}]}}");
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Waits for at least count items, lays the list out 1080px wide within 1920px, and reads only
     * rows attached after layout, so rows below that height are not returned.
     */
    private static List<String> rows(Activity screen, int count) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.rv);
        long end = System.currentTimeMillis() + 10_000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() < count) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A spec of 0 is an unspecified height, letting the list measure its content.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Opens the movie picker from a post editor and searches for 电影. */
    private Activity searchMovies() {
        // Returns once the search is sent, before results arrive; callers wait through rows.
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startAddMovie(editor, "");
        Activity picker = Robolectric.buildActivity(GroupPostAddMovieActivity.class, shadowOf(editor).getNextStartedActivity())
                .setup().get();
        EditText input = picker.findViewById(R.id.search_et);
        input.setText("电影");
        // Sends the keyboard's search action, as pressing search on the keyboard would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return picker;
    }

    @Test
    public void movieSearchListsTheFoundMovies() throws Exception {
        Activity picker = searchMovies();
        List<String> texts = rows(picker, 2);
        // The first row joins name and year; the second, with no year, shows the bare name.
        assertTrue(texts.toString(), texts.contains("电影一（2020）") && texts.contains("电影二"));
    }

    @Test
    public void anEmptyNextPageKeepsTheFoundMoviesAndEndsTheLoadMore() throws Exception {
        // Page 1 (the search and its suggestion) finds two of three movies; page 2 finds none.
        AtomicBoolean nextPageAsked = new AtomicBoolean();
        // The path's handler is replaced so replies depend on the page asked for.
        server.removeContext("/Showtime/SearchVoice.api");
        server.createContext("/Showtime/SearchVoice.api", exchange -> {
            // Latches true the first time any request asks for page 2; with expected value false,
            // later requests cannot reset it.
            nextPageAsked.compareAndSet(false, exchange.getRequestURI().getQuery().contains("pageIndex=2"));
            // Page 1 returns two of the three movies counted; any other page returns an empty
            // list.
            byte[] bytes = ("{\"code\":0,\"data\":{\"moviesCount\":3,\"movies\":["
                    + (exchange.getRequestURI().getQuery().contains("pageIndex=1")
                    ? "{\"movieId\":1,\"name\":\"电影一\"},{\"movieId\":2,\"name\":\"电影二\"}" : "")
                    + "]}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        Activity picker = searchMovies();
        rows(picker, 2);
        SmartRefreshLayout more = picker.findViewById(R.id.refresh_layout_srl);
        // The assert requires that this call reports it started loading more.
        assertTrue(more.autoLoadMore());
        long end = System.currentTimeMillis() + 10_000;
        // idleFor advances the looper clock by 100ms per pass so delayed steps run. The loop ends
        // once page 2 was asked and the layout is back to state None.
        while (!(nextPageAsked.get() && more.getState() == RefreshState.None) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(nextPageAsked.get());
        assertEquals(RefreshState.None, more.getState());
        // Read again after the empty page: the two earlier movies must still be listed.
        List<String> texts = rows(picker, 2);
        assertTrue(texts.toString(), texts.contains("电影一") && texts.contains("电影二"));
    }

    @Test
    public void subjectPickerListsTheRecommendedSubjects() throws Exception {
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startSubjectList(editor, 7, "");
        Activity picker = Robolectric.buildActivity(GroupPostAddSubjectActivity.class, shadowOf(editor).getNextStartedActivity())
                .setup().get();
        // The texts are joined into one string, so each check is a substring match.
        String texts = rows(picker, 2).toString();
        assertTrue(texts, texts.contains("话题一") && texts.contains("话题二"));
    }
}
