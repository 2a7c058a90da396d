/*
 * Opens a discussion topic as a logged-in user, taps its only comment, and works with the comment
 * detail dialog that appears. A local server answers the topic, comment list, comment detail,
 * replies and send paths. The comment detail answer can be held on a latch so the dialog is left
 * waiting for it. Every POST body is decoded into a shared field for the asserts. The first test
 * sends a reply once everything has loaded. The second taps send while the detail is still held,
 * releases it, and expects the text still in the field and a later send to reach the commenter.
 */
package com.dravenix.bussiness.community.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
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

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;

/**
 * A tapped topic comment opens in the detail dialog with its replies; a reply written there is posted and shows,
 * also one whose send was tapped before the comment had arrived (it is posted once it has).
 */
@RunWith(RobolectricTestRunner.class)
public class TopicCommentDetailDialogFragmentTest {

    /**
     * Template filled with reply id, content, user id and user name.
     */
    private static final String REPLY = "{\"replyId\":%d,\"replyContent\":\"%s\",\"replyUser\":{\"userId\":%d,\"userName\":\"%s\"}}";

    private HttpServer server;
    /**
     * Decoded form of the latest POST; null until one arrives. Volatile because it crosses from
     * the server thread to the test.
     */
    private volatile String sent;
    /**
     * A count of zero makes await return at once, so by default nothing is held; a test swaps in a
     * latch of one to hold the comment detail answer.
     */
    private volatile CountDownLatch detailHeld = new CountDownLatch(0);

    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            if (path.endsWith("/comment_detail.api")) {
                try {
                    // Blocks this handler until the latch opens or ten seconds pass; after a
                    // timeout the answer is still sent.
                    detailHeld.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that catching the exception cleared.
                    Thread.currentThread().interrupt();
                }
            }
            if ("POST".equals(exchange.getRequestMethod())) {
                sent = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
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
        serve("/community/topic/detail.api", "{\"code\":0,\"data\":{\"topicId\":5,\"topicType\":2,\"topicTitle\":\"最好的续集\","
                + "\"publishUser\":{\"userName\":\"丙\"}}}");
        serve("/community/topic/comment_list.api", "{\"code\":0,\"data\":{\"commentListGroup\":[{\"commentList\":["
                + "{\"commentId\":1,\"commentContent\":\"第二部\",\"commentUser\":{\"userName\":\"甲\"}}]}]}}");
        // The commenter's userId 3 is the value later expected as toUserId in a reply.
        serve("/community/topic/comment_detail.api", "{\"code\":0,\"data\":{\"topicId\":5,\"commentId\":1,"
                + "\"commentContent\":\"第二部\",\"commentUser\":{\"userId\":3,\"userName\":\"甲\"}}}");
        // One existing reply; with the comment itself the list is expected to hold two items.
        serve("/community/topic/comment_replies.api", "{\"code\":0,\"data\":{\"hasMore\":false,\"replyList\":["
                + String.format(REPLY, 4, "同意", 6, "乙") + "]}}");
        // The returned reply is by user 7, the id logged in by openTappedComment.
        serve("/community/topic/send_reply.api", "{\"code\":0,\"data\":{\"status\":1,\"statusMsg\":\"回复成功\",\"reply\":"
                + String.format(REPLY, 8, "我也是", 7, "丁") + "}}");
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Resets the singleton login and cookies so they do not carry into other tests.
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

    /**
     * Walks the tree depth-first and appends each TextView's text in child order, into the same
     * list it returns; a view that is neither a TextView nor a ViewGroup adds nothing.
     */
    private static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    private static List<String> rows(RecyclerView rows) {
        rows.measure(0, 0);
        // A tall 4000-pixel layout lets every row bind before the texts are collected.
        rows.layout(0, 0, 1080, 4000);
        return texts(rows, new ArrayList<>());
    }

    /**
     * Logs in user 7 with a session cookie, opens topic 5, waits for its single comment row and
     * taps it. It then idles the looper so the dialog's fragment transaction commits before the
     * lookup by tag, which returns null if no such fragment was added.
     */
    private static DialogFragment openTappedComment() throws Exception {
        User user = new User();
        user.setUserId(7L);
        UserManager.Companion.getInstance().setUserAndSave(user);
        CookieManager.Companion.getInstance().saveCookieString(HttpUrl.get("http://127.0.0.1/"), "_mi_=s42; Max-Age=3600");
        Intent intent = new Intent(Robolectric.buildActivity(Activity.class).get(), DiscussTopicDetailActivity.class);
        intent.putExtra(Navigator.KEY_TOPIC_ID, 5L);
        DiscussTopicDetailActivity detail = Robolectric.buildActivity(DiscussTopicDetailActivity.class, intent).setup().get();
        waitFor(() -> detail.findViewById(R.id.discuss_comment_container_ll) != null
                && ((LinearLayout) detail.findViewById(R.id.discuss_comment_container_ll)).getChildCount() == 1);

        ((LinearLayout) detail.findViewById(R.id.discuss_comment_container_ll)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("TopicCommentDetailDialogFragment");
    }

    @Test
    public void tappedCommentShowsRepliesAndSendsReply() throws Exception {
        DialogFragment dialog = openTappedComment();
        RecyclerView replies = dialog.getView().findViewById(R.id.dialog_topic_comment_detail_rv);
        // Two items: the test expects the comment's own text and the existing reply's text among
        // the rows.
        waitFor(() -> replies.getAdapter().getItemCount() == 2);
        assertTrue(rows(replies).toString(), rows(replies).contains("第二部") && rows(replies).contains("同意"));

        ((EditText) dialog.getView().findViewById(R.id.dialog_topic_comment_detail_edit_text)).setText("我也是");
        dialog.getView().findViewById(R.id.dialog_topic_comment_detail_share_send_btn_iv).performClick();
        waitFor(() -> replies.getAdapter().getItemCount() == 3);
        // The reply must name comment 1, be addressed to its author (user 3), and carry the typed
        // text.
        assertTrue(sent, sent != null && sent.contains("commentId=1") && sent.contains("toUserId=3") && sent.contains("content=我也是"));
        // Index 3 in the flattened texts is where the test expects the new reply's content; the
        // index depends on how many text views the earlier rows hold.
        assertTrue(rows(replies).toString(), rows(replies).get(3).equals("我也是"));
    }

    @Test
    public void aReplySentBeforeTheCommentHasArrivedIsKeptForIt() throws Exception {
        // Replaced before the dialog opens, so the comment detail answer is held until countDown.
        detailHeld = new CountDownLatch(1);
        DialogFragment dialog = openTappedComment();
        EditText input = dialog.getView().findViewById(R.id.dialog_topic_comment_detail_edit_text);
        input.setText("我也是");
        // Send is tapped while the comment detail is still held on the server.
        dialog.getView().findViewById(R.id.dialog_topic_comment_detail_share_send_btn_iv).performClick();
        // Released only after the tap, so the tap is sure to come before the comment arrives.
        detailHeld.countDown();
        RecyclerView replies = dialog.getView().findViewById(R.id.dialog_topic_comment_detail_rv);
        // Two items means the comment and the existing reply, with no reply from the early tap
        // yet.
        waitFor(() -> replies.getAdapter().getItemCount() == 2);
        // The typed text must survive the early tap.
        assertEquals("我也是", input.getText().toString());

        dialog.getView().findViewById(R.id.dialog_topic_comment_detail_share_send_btn_iv).performClick();
        waitFor(() -> replies.getAdapter().getItemCount() == 3);
        // The second send must be addressed to the commenter from the detail that arrived after
        // the release.
        assertTrue(sent, sent != null && sent.contains("toUserId=3") && sent.contains("content=我也是"));
    }
}
