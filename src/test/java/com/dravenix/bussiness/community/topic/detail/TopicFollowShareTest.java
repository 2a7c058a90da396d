/*
 * Drives the discussion topic detail screen as a logged-in user: a local server answers the
 * detail, comment list and follow requests, the test waits for the publisher name, taps follow,
 * then opens the share sheet. Each served path records the body of any POST in a shared field,
 * which is how the test sees the follow parameters. The user and a session cookie are set before
 * the screen is built. After each test the server is stopped, the user is logged out and the
 * cookies are cleared.
 */
package com.dravenix.bussiness.community.topic.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.dravenix.R;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;

/** A logged-in user follows a discussion topic from its title bar and opens its share sheet from the more button. */
@RunWith(RobolectricTestRunner.class)
public class TopicFollowShareTest {

    private HttpServer server;
    /**
     * Volatile because the server thread writes it and the test thread reads it.
     */
    private volatile String followed;

    /**
     * Registers a fixed answer for one path; a POST to any registered path overwrites followed, so
     * only the last body is kept.
     */
    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            // The GET requests for detail and comments leave followed unchanged.
            if ("POST".equals(exchange.getRequestMethod())) {
                followed = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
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
        // hasFollowed false is why the follow control is expected to start unselected.
        serve("/community/topic/detail.api", "{\"code\":0,\"data\":{\"topicId\":5,\"topicType\":2,"
                + "\"topicTitle\":\"最好的续集\",\"hasFollowed\":false,\"publishUser\":{\"userName\":\"丙\"}}}");
        serve("/community/topic/comment_list.api", "{\"code\":0,\"data\":{\"commentListGroup\":[]}}");
        serve("/community/topic/follow_topic.api", "{\"code\":0,\"data\":{\"status\":1}}");
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        // The user manager and cookie manager are reached through getInstance, so the login set in
        // the test would otherwise outlast it.
        UserManager.Companion.getInstance().logout();
        CookieManager.Companion.getInstance().clearCookies();
    }

    /**
     * Idles the main looper until the condition holds or ten seconds pass; on timeout it returns
     * quietly and leaves the next assertion to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void followThenShare() throws Exception {
        User user = new User();
        user.setUserId(7L);
        UserManager.Companion.getInstance().setUserAndSave(user);
        // A cookie for the loopback host, so requests to the local server carry it.
        CookieManager.Companion.getInstance().saveCookieString(HttpUrl.get("http://127.0.0.1/"), "_mi_=s42; Max-Age=3600");
        // The plain activity only supplies a context for the explicit intent.
        Intent intent = new Intent(Robolectric.buildActivity(Activity.class).get(), DiscussTopicDetailActivity.class);
        intent.putExtra(Navigator.KEY_TOPIC_ID, 5L);
        DiscussTopicDetailActivity detail = Robolectric.buildActivity(DiscussTopicDetailActivity.class, intent).setup().get();
        // The publisher name appears only once the detail answer is bound, so this waits for the
        // load before checking the follow state.
        waitFor(() -> "丙".contentEquals(((android.widget.TextView) detail.findViewById(R.id.topic_detail_publisher_name_tv)).getText()));
        assertFalse(detail.findViewById(R.id.topic_detail_follow_tv).isSelected());

        // The click goes to the background view, while the selected state is then checked on both
        // the text and the background.
        detail.findViewById(R.id.topic_detail_follow_tv_bg).performClick();
        waitFor(() -> detail.findViewById(R.id.topic_detail_follow_tv).isSelected());
        // The form body must carry topic id 5 and type=1, and it is shown as the message on
        // failure.
        assertTrue(followed, followed.contains("topicId=5") && followed.contains("type=1"));
        assertTrue(detail.findViewById(R.id.topic_detail_follow_tv_bg).isSelected());

        detail.findViewById(R.id.topic_detail_more_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the click debouncer enable clicks again
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The friend share item identifies the shown dialog as the share sheet.
        assertNotNull(sheet.findViewById(R.id.share_weixin_friend));
    }
}
