/*
 * Checks the group member screen against a real HTTP server on the loopback address, which answers
 * two endpoints with fixed JSON. Before each test the server starts on a free port and the app's
 * API base is pointed at it, so the screen's requests land there; after the test it stops. The
 * test opens the screen for group 7, pumps the main looper until the list holds three rows, then
 * checks the count and that the manage button is visible.
 */
package com.dravenix.bussiness.community.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravenix.R;
import com.dravenix.bussiness.community.group.activity.GroupMemberActivity;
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

/**
 * The member list against a local server: admins and active members come first, then the newest
 * members; a list of type 1 (the owner looks) shows the manage button.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberActivityTest {

    private HttpServer server;

    /**
     * Answers every request under the path with status 200 and the same body, without reading the
     * request.
     */
    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the character count, so it stays exact for
            // non-ASCII text; closing the stream in the try block ends the exchange.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/community/group/admin_active.api", "{\"code\":0,\"data\":{\"administratorList\":["
                + "{\"userId\":1,\"userType\":1,\"userName\":\"owner\"}],\"activeMemberList\":[]}}");
        // One administrator plus these two members make the three rows the test waits for.
        serve("/community/group/members.api", "{\"code\":0,\"data\":{\"type\":1,\"hasMore\":false,\"list\":["
                + "{\"userId\":2,\"userType\":3,\"userName\":\"a\"},{\"userId\":3,\"userType\":3,\"userName\":\"b\"}]}}");
        server.start();
        // Set before the activity is built so requests made during setup use this base; the
        // trailing slash lets endpoint paths follow it.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void adminsAndNewMembersAreListedAndOwnerMayManage() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GroupMemberActivity.class);
        intent.putExtra("group_id", "7");
        GroupMemberActivity screen = Robolectric.buildActivity(GroupMemberActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.activity_group_member_rv);
        long end = System.currentTimeMillis() + 10_000;
        // Each pass runs the main-looper tasks queued so far, then sleeps so server and network
        // threads can progress; the list is looked up again in case it was not there yet. After
        // ten seconds the loop stops and the asserts report what is shown.
        while ((list == null || list.getAdapter() == null || list.getAdapter().getItemCount() < 3)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            list = screen.findViewById(R.id.activity_group_member_rv);
        }
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.activity_group_member_manage_tv).getVisibility());
    }
}
