/*
 * Tests GroupCreateActivity and its GroupPermissionActivity picker against a loopback server with
 * fixed replies for create count, group detail and image upload. serve drains each request body
 * and, when given a counter, counts hits, which the test uses to track uploads. Any logged-in user
 * and cookie that a test sets are removed in stopServer so they do not carry into other tests. The
 * cover test submits through onHolderEvent and reads the latest toast to tell which field check
 * stopped it.
 */
package com.dravenix.bussiness.community.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.community.group.activity.GroupCreateActivity;
import com.dravenix.bussiness.community.group.activity.GroupPermissionActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;

/**
 * Creating a group: submitting without a cover asks for one; a camera shot is uploaded, and with
 * the cover in place the next missing field (the name) is asked for. An existing group's settings
 * show its administrator count.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupCreateActivityTest {

    private HttpServer server;
    /**
     * Incremented on the server thread and read on the test thread, hence the atomic counter.
     */
    private final AtomicInteger uploads = new AtomicInteger();

    private void serve(String path, String body, AtomicInteger hits) {
        server.createContext(path, exchange -> {
            // The whole body is read before the reply is sent, so the client finishes writing the
            // upload first.
            exchange.getRequestBody().readAllBytes();
            if (hits != null) {
                hits.incrementAndGet();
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
        serve("/community/group/create_count.api", "{\"code\":0,\"data\":{\"count\":0}}", null);
        serve("/community/group/detail.api", "{\"code\":0,\"data\":{\"groupId\":7,\"groupName\":\"影迷\",\"userType\":1,\"administratorCount\":3}}", null);
        serve("/upload/image.api", "{\"code\":0,\"data\":{\"uploadId\":\"u1\",\"url\":\"http://127.0.0.1/c.jpg\"}}", uploads);
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        UserManager.Companion.getInstance().logout();
        CookieManager.Companion.getInstance().clearCookies();
    }

    @Test
    public void uploadedCoverSatisfiesTheCoverCheck() throws Exception {
        GroupCreateActivity screen = Robolectric.buildActivity(GroupCreateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting before any cover is set must stop at the cover check.
        screen.onHolderEvent(10002, null);
        assertEquals("请上传封面图", ShadowToast.getTextOfLatestToast());

        Intent shot = new Intent();
        // The camera result carries a 4x4 bitmap in the data extra, the same shape as a thumbnail
        // capture.
        shot.putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        screen.onActivityResult(GroupCreateActivity.REQUEST_CAMERA, Activity.RESULT_OK, shot);
        long end = System.currentTimeMillis() + 10_000;
        // This wait only watches the server-side counter and does not idle the looper, because the
        // upload request itself is off the main thread.
        while (uploads.get() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(1, uploads.get());
        // the server has the cover; its answer reaches the page when it does (no fixed wait)
        end = System.currentTimeMillis() + 10_000;
        // Submits again after each idle, because the upload reply reaches the page asynchronously.
        // The loop stops once the toast asks for the group name, meaning the cover check passed,
        // or after 10 s.
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            screen.onHolderEvent(10002, null);
        } while (!"请填写群组名称".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end);
        assertEquals("请填写群组名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void groupSettingsShowTheAdministratorCount() throws Exception {
        User owner = new User();
        owner.setUserId(7L);
        UserManager.Companion.getInstance().setUserAndSave(owner);
        CookieManager.Companion.getInstance().saveCookieString(HttpUrl.get("http://127.0.0.1/"), "_mi_=s42; Max-Age=3600");
        GroupCreateActivity screen = Robolectric.buildActivity(GroupCreateActivity.class,
                new Intent().putExtra("group_id", "7")).setup().get();
        TextView count = screen.findViewById(R.id.activity_group_create_administrator_count_tv);
        long end = System.currentTimeMillis() + 10_000;
        // Polls until the count view shows the administratorCount of 3 from the detail reply.
        while (!count.getText().toString().contains("3") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(count.getText().toString(), count.getText().toString().contains("3"));
    }

    @Test
    public void createModeShowsTheCategoryRowAndNoRowOfAnExistingGroup() {
        GroupCreateActivity screen = Robolectric.buildActivity(GroupCreateActivity.class).setup().get();
        // Without a group_id extra the screen is in create mode, so the category row is shown and
        // the theme row is gone.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.activity_group_create_category_cl).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.activity_group_create_theme_cl).getVisibility());
    }

    @Test
    public void joinPermissionIsPickedByItsWord() {
        GroupCreateActivity screen = Robolectric.buildActivity(GroupCreateActivity.class).setup().get();
        screen.findViewById(R.id.activity_group_create_permission_cl).performClick();
        // The permission row starts the picker for a result. Because the two activities are built
        // separately, the test passes the picker's result back by hand with the same request code.
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        GroupPermissionActivity page = Robolectric.buildActivity(GroupPermissionActivity.class, open.intent).setup().get();
        TextView review = page.findViewById(R.id.activity_group_permisson_review_tv);
        assertEquals(screen.getString(R.string.group_join_permission_review), review.getText().toString());
        review.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.activity_group_permisson_save_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.onActivityResult(open.requestCode, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        // The create screen must show the same word as the option tapped in the picker.
        assertEquals(review.getText().toString(), ((TextView) screen.findViewById(R.id.activity_group_create_permission_tv)).getText().toString());
    }
}
