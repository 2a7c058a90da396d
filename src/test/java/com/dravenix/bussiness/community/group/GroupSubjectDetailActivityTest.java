/*
 * Walks from a group's detail page to one of its hot subjects and then to a post, with a local
 * server feeding the group detail, its posts and the subject detail. The group answer carries one
 * subject (id 5), so the hot subject list settles at one row. Tapping that row's name must start
 * the subject page, and the server records the subject request's query so the test can check it
 * asked for subjectId=5. The subject answer holds two posts, and tapping the second row must start
 * an intent whose postId extra is 12.
 */
package com.dravenix.bussiness.community.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.community.group.activity.GroupDetailActivity;
import com.dravenix.bussiness.community.group.activity.GroupSubjectDetailActivity;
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
import java.util.function.BooleanSupplier;

/**
 * A hot subject tapped in a group's detail opens the subject, which lists its posts from a local
 * server; a post row opens the post detail.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupSubjectDetailActivityTest {

    private HttpServer server;
    /**
     * Query of the latest subject detail request; null until that request arrives. Volatile
     * because the server thread writes it and the test thread reads it.
     */
    private volatile String subjectQuery;

    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            // Only the subject detail path records its query; the other paths just answer.
            if (path.contains("subject_detail")) {
                subjectQuery = exchange.getRequestURI().getQuery();
            }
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
        serve("/community/group/detail.api", "{\"code\":0,\"data\":{\"groupId\":7,\"groupName\":\"影迷\",\"userType\":3,"
                + "\"subject\":[{\"subjectId\":5,\"subjectName\":\"好片\"}]}}");
        // An empty post list keeps the group page from adding post rows of its own.
        serve("/community/group/posts.api", "{\"code\":0,\"data\":{\"postCnt\":0,\"list\":[]}}");
        serve("/community/group/subject_detail.api", "{\"code\":0,\"data\":{\"subjectId\":5,\"subjectTitle\":\"好片\","
                + "\"postCnt\":2,\"hasMore\":false,\"group\":{\"groupId\":7,\"userRole\":3},\"list\":["
                + "{\"postId\":11,\"postTitle\":\"第一帖\"},{\"postId\":12,\"postTitle\":\"第二帖\"}]}}");
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void layOut(RecyclerView list) {
        // Both specs 0 mean UNSPECIFIED; the fixed 1080x1920 layout that follows makes the
        // RecyclerView bind child views, without which there is no row to tap.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void subjectRowListsItsPostsAndAPostOpensItsDetail() throws Exception {
        // The group id is passed as the string "7".
        Intent group = new Intent().putExtra("group_id", "7");
        // The explicit component makes the intent name the activity under test.
        group.setClassName("com.dravenix", GroupDetailActivity.class.getName());
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, group).setup().get();
        RecyclerView subjects = detail.findViewById(R.id.layout_group_detail_head_hot_theme_rv);
        waitFor(() -> subjects.getAdapter() != null && subjects.getAdapter().getItemCount() == 1);
        layOut(subjects);
        // findViewById returns the first view with this id, which is the name of the single
        // subject row laid out above.
        detail.findViewById(R.id.item_group_detail_subject_name_tv).performClick();
        // Returns and removes the next started intent, or null if the tap started nothing.
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertNotNull(opened);

        GroupSubjectDetailActivity subject = Robolectric.buildActivity(GroupSubjectDetailActivity.class, opened).setup().get();
        RecyclerView posts = subject.findViewById(R.id.activity_group_subject_detail_post_list_rv);
        waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 2);
        assertTrue(subjectQuery, subjectQuery.contains("subjectId=5"));
        // The page shows the subject title wrapped in # marks.
        assertEquals("#好片#", ((TextView) subject.findViewById(R.id.activity_group_subject_detail_title_tv)).getText().toString());
        layOut(posts);
        // Child 1 is the second post in server order, postId 12.
        posts.getChildAt(1).performClick();
        Intent post = shadowOf(subject).getNextStartedActivity();
        // A default of 0 makes a missing extra fail the check.
        assertEquals(12L, post.getLongExtra("postId", 0));
    }
}
