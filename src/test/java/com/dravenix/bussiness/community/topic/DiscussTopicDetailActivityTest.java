/*
 * Exercises the discussion topic page against a local server whose comment list can grow. Each
 * served path builds its body from a supplier on every request. A POST to any served path records
 * the decoded form and puts a new comment 9 in front of the list, so a list reload after
 * publishing returns three comments with the new one first. The first test opens the topic through
 * the navigator and checks the title, publisher, comment rows, their width and the order popup.
 * The second logs a user in, writes a comment in the editor, and expects it posted and shown on
 * the still-open detail page.
 */
package com.dravenix.bussiness.community.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.EditText;

import com.dravenix.R;
import com.dravenix.bussiness.community.topic.comment.PublishCommentActivity;
import com.dravenix.bussiness.community.topic.detail.DiscussTopicDetailActivity;
import com.dravenix.util.Navigator;
import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.app.data.entity.user.User;
import com.kotlin.android.retrofit.cookie.CookieManager;
import com.kotlin.android.user.UserManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import okhttp3.HttpUrl;

/**
 * A discussion topic opened from a message centre row shows its title, its body (publisher) and
 * comments from a local server; a comment written in the editor is posted and shows in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussTopicDetailActivityTest {

    /**
     * Template filled with comment id, content and user name; it is shared by the list answers and
     * the publish answer so the two agree.
     */
    private static final String COMMENT = "{\"commentId\":%d,\"commentContent\":\"%s\",\"commentUser\":{\"userName\":\"%s\"}}";

    private HttpServer server;
    /**
     * Starts with comments 1 and 2; replaced on each POST, so later list answers see the new head.
     */
    private volatile String comments = String.format(COMMENT, 1, "第二部", "甲") + "," + String.format(COMMENT, 2, "第三部", "乙");
    /**
     * Decoded body of the latest POST; null until one arrives.
     */
    private volatile String published;

    /**
     * The supplier is called per request, so each answer reflects the comments held at that
     * moment.
     */
    private void serve(String path, Supplier<String> body) {
        server.createContext(path, exchange -> {
            if ("POST".equals(exchange.getRequestMethod())) {
                published = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
                // Runs before the body is built, so the answer to this same request already sees
                // the longer list.
                comments = String.format(COMMENT, 9, "第四部", "丁") + "," + comments;
            }
            byte[] bytes = body.get().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/community/topic/detail.api", () -> "{\"code\":0,\"data\":{\"topicId\":5,\"topicType\":2,"
                + "\"topicTitle\":\"最好的续集\",\"topicContent\":\"<p>哪一部</p>\",\"publishUser\":{\"userName\":\"丙\"}}}");
        // A single group without an opinionId holds every comment.
        serve("/community/topic/comment_list.api", () -> "{\"code\":0,\"data\":{\"commentCnt\":2,\"commentListGroup\":[{"
                + "\"commentList\":[" + comments + "]}]}}");
        // Returns comment 9 with the same content the editor sends, so the page has a row to
        // insert either from this answer or from a reload.
        serve("/community/topic/publish_comment.api", () -> "{\"code\":0,\"data\":{\"status\":1,\"comment\":"
                + String.format(COMMENT, 9, "第四部", "丁") + "}}");
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        // UserManager and CookieManager are singletons, so the login made by
        // writtenCommentIsPostedAndShown would otherwise outlive its test.
        UserManager.Companion.getInstance().logout();
        CookieManager.Companion.getInstance().clearCookies();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void notifiedTopicShowsTitleAndComments() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Topic 5 of type 2, matching topicType in the detail answer.
        Navigator.startTopicDetail(from, 5, null, 2, null);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertNotNull(opened);

        DiscussTopicDetailActivity detail = Robolectric.buildActivity(DiscussTopicDetailActivity.class, opened).setup().get();
        waitFor(() -> detail.findViewById(R.id.discuss_comment_container_ll) != null
                && ((LinearLayout) detail.findViewById(R.id.discuss_comment_container_ll)).getChildCount() == 2);
        LinearLayout comments = detail.findViewById(R.id.discuss_comment_container_ll);
        assertEquals("最好的续集", ((TextView) detail.findViewById(R.id.topic_detail_title_tv)).getText().toString());
        assertEquals("丙", ((TextView) detail.findViewById(R.id.topic_detail_publisher_name_tv)).getText().toString());
        assertEquals(2, comments.getChildCount());
        // Child 1 is the second comment in server order.
        assertEquals("第三部", ((TextView) comments.getChildAt(1).findViewById(R.id.comment_content_iv)).getText().toString());
        View root = detail.getWindow().getDecorView();
        // The decor view is measured exactly at 1080x1920 and laid out so getWidth returns real
        // sizes.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Each comment row must span the full width of its container.
        assertEquals(comments.getWidth(), comments.getChildAt(1).getWidth());
        detail.findViewById(R.id.select_comment_order_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is found through the application shadow, which keeps the most recently shown
        // popup window.
        View orders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("最新", ((TextView) orders.findViewById(R.id.comment_latest_order_tv)).getText().toString());
        assertEquals("最热", ((TextView) orders.findViewById(R.id.comment_popular_order_tv)).getText().toString());
    }

    @Test
    public void writtenCommentIsPostedAndShown() throws Exception {
        // User 7 is saved and a cookie is stored for the loopback host the server runs on, so the
        // page treats the session as logged in; Max-Age 3600 keeps the cookie from expiring during
        // the test.
        User user = new User();
        user.setUserId(7L);
        UserManager.Companion.getInstance().setUserAndSave(user);
        CookieManager.Companion.getInstance().saveCookieString(HttpUrl.get("http://127.0.0.1/"), "_mi_=s42; Max-Age=3600");
        // Built by hand with topic id 5 as a long extra under the navigator's key, bypassing the
        // navigator.
        Intent intent = new Intent(Robolectric.buildActivity(Activity.class).get(), DiscussTopicDetailActivity.class);
        intent.putExtra(Navigator.KEY_TOPIC_ID, 5L);
        DiscussTopicDetailActivity detail = Robolectric.buildActivity(DiscussTopicDetailActivity.class, intent).setup().get();
        waitFor(() -> detail.findViewById(R.id.discuss_comment_container_ll) != null
                && ((LinearLayout) detail.findViewById(R.id.discuss_comment_container_ll)).getChildCount() == 2);

        detail.findViewById(R.id.topic_detail_publish_comment_btn).performClick();
        // Tapping publish must start the comment editor, which is then built from that intent.
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(PublishCommentActivity.class.getName(), opened.getComponent().getClassName());
        PublishCommentActivity editor = Robolectric.buildActivity(PublishCommentActivity.class, opened).setup().get();
        ((EditText) editor.findViewById(R.id.comment_input_et)).setText("第四部");
        // This tap sends the POST that records the body and grows the list.
        editor.findViewById(R.id.comment_topic_publish_tv).performClick();

        LinearLayout comments = detail.findViewById(R.id.discuss_comment_container_ll);
        // The detail page is never recreated, so its container must reach three rows while it
        // stays open.
        waitFor(() -> editor.isFinishing() && comments.getChildCount() == 3);
        // The body is decoded in the handler, so the non-ASCII content compares directly.
        assertTrue(published, published.contains("topicId=5") && published.contains("content=第四部"));
        assertEquals(3, comments.getChildCount());
        // The new comment is expected at the top, matching the server putting it first.
        assertEquals("第四部", ((TextView) comments.getChildAt(0).findViewById(R.id.comment_content_iv)).getText().toString());
    }
}
