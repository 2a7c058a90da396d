/*
 * Walks from a news story to its comment list and then to the sign-in page, all against a loopback
 * HTTP server. The server records every request URI and answers with fixed JSON: the story detail,
 * the story's two comments (the first with one reply), and an empty list for anything else. The
 * test waits for the story, taps its comment entry and waits for both comment groups. It then lays
 * the list out to read its rows, and finally sends a reply while signed out.
 */
package com.dravenix.mtmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.information.NewsDetailActivity;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.Navigator;
import com.frame.utils.ConfigLoader;
import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.user.UserManager;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A news story's comment entry opens its comment list (the old RecommendCommentActivity): the
 * comments the back end answers for the story, each with its replies; sending a reply signed out
 * opens the sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendCommentActivityTest {

    private HttpServer server;
    /**
     * Thread-safe, since the server thread appends while the assertion reads.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        ConfigLoader.loadConfig((Activity) null);
        // Signing out before each case makes sending a reply go to sign-in regardless of earlier
        // tests.
        UserManager.Companion.getInstance().logout();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            requests.add(path);
            String body;
            if (path.startsWith("/News/Detail.api")) {
                body = "{\"id\":7,\"type\":2,\"title\":\"新片定档\",\"content\":\"<p>正文</p>\",\"commentCount\":2}";
            } else if (path.startsWith("/News/Comment.api")) {
                // The second comment carries no replies field, which leaves its group with no
                // children.
                body = "{\"d\":[{\"id\":11,\"nickname\":\"影迷甲\",\"content\":\"期待\",\"date\":\"2014-05-01 12:30:45\","
                        + "\"fromApp\":\"手机\",\"replies\":[{\"nickname\":\"影迷乙\",\"content\":\"同感\",\"date\":\"05-01\"}]},"
                        + "{\"id\":12,\"nickname\":\"影迷丙\",\"content\":\"一般\",\"date\":\"2014-05-02 08:00:00\","
                        + "\"fromApp\":\"网页\"}]}";
            } else {
                // Any other call gets an empty news list.
                body = "{\"newsDetail\":[]}";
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
    public void tearDown() {
        HttpRequestUtil.reset();
        server.stop(0);
    }

    @Test
    public void theStorysCommentEntryListsItsCommentsWithTheirReplies() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // Story id 7 of type 2 matches the detail body the server returns.
        Navigator.startNewsDetail(opener, null, "7", 2);
        Activity story = Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(opener).getNextStartedActivity())
                .setup().get();
        RecyclerView storyList = story.findViewById(R.id.recycler_view);
        long end = System.currentTimeMillis() + 10000;
        // Waits for the story list's adapter, meaning the detail has been handled, before the
        // comment entry is tapped.
        while (storyList.getAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        story.findViewById(R.id.rl_recycler_commtent).performClick();
        Intent started = shadowOf(story).getNextStartedActivity();
        assertEquals(RecommendCommentActivity.class.getName(), started.getComponent().getClassName());
        // visible() attaches the window so the list can lay out its rows later.
        Activity page = Robolectric.buildActivity(RecommendCommentActivity.class, started).setup().visible().get();

        ExpandableListView list = page.findViewById(R.id.recommend_comment_list);
        end = System.currentTimeMillis() + 10000;
        // Loops until both comments are in the adapter or ten seconds pass; the idle after it runs
        // any work still queued.
        while (list.getExpandableListAdapter().getGroupCount() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/News/Comment.api")
                && r.contains("newsId=7")));
        // The title carries the count 2, which equals both the story's commentCount and the number
        // of comments answered.
        assertEquals("评论(2)", ((TextView) page.findViewById(R.id.recommend_comment_title)).getText().toString());
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
        // Rows: the first comment, its reply, the second comment.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        // The fixed measure specs give the list room for every row, so the child views are the
        // three rows in order.
        assertEquals(3, list.getChildCount());
        assertEquals("影迷甲", ((TextView) list.getChildAt(0).findViewById(R.id.comment_name)).getText().toString());
        // The time row joins fromApp and the date with the seconds dropped: 2014-05-01 12:30:45
        // becomes 2014-05-01 12:30.
        assertEquals("手机 2014-05-01 12:30",
                ((TextView) list.getChildAt(0).findViewById(R.id.comment_time)).getText().toString());
        assertEquals("同感", ((TextView) list.getChildAt(1).findViewById(R.id.comment_child_info)).getText().toString());
        assertEquals("影迷丙", ((TextView) list.getChildAt(2).findViewById(R.id.comment_name)).getText().toString());

        ((EditText) page.findViewById(R.id.recommend_comment_input)).setText("赞同");
        // Sending with text while signed out starts the sign-in page instead of posting.
        page.findViewById(R.id.recommend_comment_send).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
