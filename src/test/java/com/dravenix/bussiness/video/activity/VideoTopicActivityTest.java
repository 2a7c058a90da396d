/*
 * Drives the video topic page against an in-process HTTP server that answers the subject detail,
 * its comments and the praise list. The first test opens the page from a jumpPage link through
 * JumpPage.openInternal and polls until the topic and its comment appear. The second builds the
 * page from a plain intent holding a topic id and waits for the comments' praise request. The
 * comments field sets which list the server gives, and commentPraiseForm keeps the decoded praise
 * form for the assertion.
 */
package com.dravenix.bussiness.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.JumpPage;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A video topic opened from an app link (page type videoTopicDetail): the page shows the topic,
 * its videos and its comments as the local server answers them for that subject id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class VideoTopicActivityTest {

    private HttpServer server;
    /**
     * Written on the server's thread and read by the test thread after polling; volatile makes the
     * write visible.
     */
    private volatile String detailQuery;
    /**
     * Comment list the server returns; a test may replace it before the page is built.
     */
    private volatile String comments = "{\"totalCount\":1,\"list\":[{\"commentId\":31,\"nickname\":\"影迷甲\",\"content\":\"都想看\"}]}";
    /**
     * Decoded form of the latest praise request for relatedObjType 118. It stays null until one
     * arrives, which is what the second test waits on.
     */
    private volatile String commentPraiseForm;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String data = "{}";
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith(ApiUrls.VIDEO_SUBJECT_DETAIL)) {
                detailQuery = exchange.getRequestURI().getQuery();
                // The one video is 95 seconds long.
                data = "{\"title\":\"暑期档专题\",\"content\":\"七部新片\",\"videoList\":[{\"id\":5,\"title\":\"终极预告\",\"length\":95}]}";
            } else if (path.endsWith(ApiUrls.VIDEO_SUBJECT_COMMENTS)) {
                data = comments;
            } else if (path.endsWith(ApiUrls.PRAISE_LIST)) {
                // Decoded so that an encoded comma between ids reads as a plain comma when the
                // form is split and compared.
                String form = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
                // Only praise requests for type 118 are kept; every praise request still gets the
                // empty data answer.
                if (form.contains("relatedObjType=118")) {
                    commentPraiseForm = form;
                }
            }
            // Each answer is wrapped as code 0 around its data, and the length is counted in UTF-8
            // bytes.
            byte[] bytes = ("{\"code\":0,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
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
        server.stop(0);
    }

    @Test
    public void aTopicLinkShowsTheTopicItsVideosAndComments() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // The link names page type videoTopicDetail with subject 77; the detail query checked
        // below must carry that id.
        JumpPage.openInternal(opener, "{\"handleType\":\"jumpPage\",\"pageType\":\"videoTopicDetail\",\"subjectId\":\"77\"}", "test");
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertEquals(VideoTopicActivity.class.getName(), started.getComponent().getClassName());
        VideoTopicActivity page = Robolectric.buildActivity(VideoTopicActivity.class, started).setup().visible().get();

        TextView title = page.findViewById(R.id.video_topic_title);
        View root = page.getWindow().getDecorView();
        // Up to 500 rounds of main looper idle and 20 ms sleep, about 10 seconds, until the title
        // and the comment are both on screen.
        for (int i = 0; i < 500 && !("暑期档专题".equals(title.getText().toString()) && findText(root, "都想看")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(detailQuery, detailQuery.contains("subjectId=77"));
        assertEquals("暑期档专题", title.getText().toString());
        assertTrue("the topic's video is not shown", findText(root, "终极预告"));
        // 95 seconds is 1 minute 35 seconds, so the length is expected as 01:35.
        assertTrue("the video length is not shown", findText(root, "01:35"));
        assertTrue("the comment is not shown", findText(root, "都想看"));
    }

    @Test
    public void theCommentsPraiseIsAskedForTheirIdsApartByCommas() throws Exception {
        // the first comment has no id yet
        comments = "{\"totalCount\":3,\"list\":[{\"commentId\":0},{\"commentId\":31},{\"commentId\":32}]}";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        // The topic id goes in directly under CommentListActivity.KEY_TOPIC_ID, without the link.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoTopicActivity.class)
                .putExtra(CommentListActivity.KEY_TOPIC_ID, "77");
        Robolectric.buildActivity(VideoTopicActivity.class, intent).setup().visible();

        // Ends when a type 118 praise form has arrived or after about 10 seconds.
        for (int i = 0; i < 500 && commentPraiseForm == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The form is split on & into fields. With ids 0, 31 and 32 listed, the ids field must be
        // exactly 31,32, so comment 0 is left out.
        assertTrue(commentPraiseForm, commentPraiseForm != null && Arrays.asList(commentPraiseForm.split("&")).contains("ids=31,32"));
    }

    /**
     * The same exact-text, depth-first view search as in the detail page test; visibility is not
     * checked.
     */
    private static boolean findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (findText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
