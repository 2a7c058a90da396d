/*
 * Opens the group post detail screen through the navigator and checks what it renders from a local
 * HTTP server with fixed replies for the post, its comments, one comment's detail and that
 * comment's replies. Each test builds a plain activity, calls a navigator method on it, and builds
 * the detail activity from the intent it started. One test checks the post's title, comment,
 * related movie, group name and HTML body; the other two open the post at comment 9 and inspect
 * the reply sheet. The helpers collect rendered text and wait on a list's row count.
 */
package com.dravenix.bussiness.community.group;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.community.group.activity.GroupPostDetailActivity;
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
import java.util.ArrayList;
import java.util.List;

/** A group post opened by the navigator shows its title, body, related movies and comments from a local server. */
@RunWith(RobolectricTestRunner.class)
public class GroupPostDetailActivityTest {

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
        // A post in group 7 with one comment and two related movies.
        serve("/community/group/post_detail.api", "{\"code\":0,\"data\":{\"group\":{\"groupId\":7,\"groupName\":\"影迷\","
                + "\"userRole\":3},\"postCreateUser\":{\"userId\":2,\"userName\":\"甲\"},\"postDetail\":{\"postId\":5,"
                + "\"postTitle\":\"第一帖\",\"postContent\":\"<p>正文</p>\",\"commentCount\":1},\"relatedMovies\":["
                + "{\"movieId\":1,\"name\":\"电影一\"},{\"movieId\":2,\"name\":\"电影二\"}]}}");
        serve("/community/group/post_comments.api", "{\"code\":0,\"data\":{\"hasNext\":false,\"commentsList\":["
                + "{\"commentId\":9,\"commentContent\":\"好看\",\"commentUser\":{\"userName\":\"乙\"}}]}}");
        serve("/community/group/comment_detail.api", "{\"code\":0,\"data\":{\"bizCode\":1,\"commentId\":9,"
                + "\"commentContent\":\"好看\"}}");
        // Ten replies: id 3 with its author, then ids 4 to 12, with hasMore true so a further page
        // is announced.
        StringBuilder replies = new StringBuilder("{\"replyId\":3,\"replyContent\":\"同意\",\"replyUser\":{\"userName\":\"丙\"}}");
        for (int i = 4; i < 13; i++) {
            replies.append(",{\"replyId\":").append(i).append(",\"replyContent\":\"回复").append(i).append("\"}");
        }
        serve("/community/group/comment_replies.api", "{\"code\":0,\"data\":{\"hasMore\":true,\"replyList\":[" + replies + "]}}");
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Walks the tree depth first. The WebView test comes before the ViewGroup test because a
     * WebView is itself a ViewGroup; this way it is collected whole and its children are skipped.
     */
    private static void collect(View view, List<String> texts, List<WebView> webs) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof WebView) {
            webs.add((WebView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, webs);
            }
        }
    }

    /**
     * Waits for at least count items, so extra rows do not stall it; at the deadline it returns
     * and the caller's asserts fail.
     */
    private static void waitFor(RecyclerView rows, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while ((rows.getAdapter() == null || rows.getAdapter().getItemCount() < count) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void postShowsTitleBodyAndComments() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.gotoPostDetail(opener, 5, "");
        Intent opened = shadowOf(opener).getNextStartedActivity();
        GroupPostDetailActivity detail = Robolectric.buildActivity(GroupPostDetailActivity.class, opened).setup().get();

        RecyclerView rows = detail.findViewById(R.id.group_post_detail_bsrv);
        // The post list must reach 7 items before its text is read.
        waitFor(rows, 7);
        // Zero specs are unspecified sizes; the 4000px-tall layout attaches enough rows for their
        // views to exist when collected.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        List<WebView> webs = new ArrayList<>();
        collect(rows, texts, webs);
        assertTrue(texts.toString(), texts.contains("第一帖") && texts.contains("好看") && texts.contains("电影一"));
        assertTrue(((TextView) detail.findViewById(R.id.group_name_tv)).getText().toString().equals("影迷"));
        // The body goes into the single WebView through loadDataWithBaseURL, whose last data the
        // Robolectric shadow keeps.
        assertTrue(webs.size() == 1 && shadowOf(webs.get(0)).getLastLoadDataWithBaseURL().data.contains("<p>正文</p>"));
    }

    @Test
    public void postOpenedAtACommentShowsItsReplies() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // Post 5 opened at comment 9, the comment whose replies the server serves.
        Navigator.openCommentReply(opener, 5, 9, "");
        Intent opened = shadowOf(opener).getNextStartedActivity();
        GroupPostDetailActivity detail = Robolectric.buildActivity(GroupPostDetailActivity.class, opened).setup().get();
        waitFor(detail.findViewById(R.id.group_post_detail_bsrv), 7);

        // The reply sheet is found by its fragment tag and only after the post list has loaded.
        DialogFragment dialog = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("PostCommentDetailDialog");
        RecyclerView replies = dialog.getView().findViewById(R.id.dialog_topic_comment_detail_rv);
        waitFor(replies, 2);
        replies.measure(0, 0);
        replies.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        collect(replies, texts, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("同意"));
    }

    @Test
    public void aPageOfRepliesLeavesTheReplyInputOnScreen() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openCommentReply(opener, 5, 9, "");
        GroupPostDetailActivity detail = Robolectric.buildActivity(GroupPostDetailActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup().get();
        waitFor(detail.findViewById(R.id.group_post_detail_bsrv), 7);
        DialogFragment dialog = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("PostCommentDetailDialog");
        // Waits until the sheet's list holds at least 11 items, a full page of ten replies being
        // served.
        waitFor(dialog.getView().findViewById(R.id.dialog_topic_comment_detail_rv), 11);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup sheet = (ViewGroup) dialog.getView();
        View send = sheet.findViewById(R.id.dialog_topic_comment_detail_share_send_btn_iv);
        // Starts from the button's own bounds and shifts them by each parent's offset into the
        // sheet's coordinates. The check asserts the button has height and its bottom is no lower
        // than the sheet's, so a page of replies cannot push it off screen.
        Rect place = new Rect(0, 0, send.getWidth(), send.getHeight());
        sheet.offsetDescendantRectToMyCoords(send, place);
        assertTrue(place + " in " + sheet.getHeight(), place.height() > 0 && place.bottom <= sheet.getHeight());
    }
}
