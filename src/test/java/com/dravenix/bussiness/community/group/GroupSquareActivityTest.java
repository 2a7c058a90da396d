/*
 * Opens the group square through the navigator against a local server that answers the recommend
 * and square paths with fixed lists. It then checks the title bar once the list has filled. Each
 * served path returns the same body on every request. The page is built from the intent the
 * navigator started, so it receives the navigator's own extras. After the list reaches the
 * asserted row count, each of the two buttons must have a non-zero height and a bottom edge within
 * the root view.
 */
package com.dravenix.bussiness.community.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.community.group.activity.GroupSquareActivity;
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

/** The group square with groups in two categories keeps its back and create buttons on screen. */
@RunWith(RobolectricTestRunner.class)
public class GroupSquareActivityTest {

    private HttpServer server;

    /**
     * Registers a handler that answers every request on the path with status 200 and the given
     * body.
     */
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
        StringBuilder groups = new StringBuilder();
        // Builds eight comma-separated group objects with ids 1 to 8; the comma is skipped for i
        // == 1 so the array stays valid, e.g. i=1 appends {…1…} and i=2 appends ,{…2…}.
        for (int i = 1; i <= 8; i++) {
            groups.append(i == 1 ? "" : ",").append("{\"groupId\":").append(i).append(",\"groupName\":\"组").append(i).append("\"}");
        }
        serve("/community/group/recommend_list.api", "{\"code\":0,\"data\":{\"list\":[" + groups + "]}}");
        // Both categories reuse the same eight groups, so the square answer holds 16 group
        // entries.
        serve("/community/group/square.api", "{\"code\":0,\"data\":{\"list\":[{\"primaryCategoryName\":\"影视\",\"groupList\":["
                + groups + "]},{\"primaryCategoryName\":\"兴趣\",\"groupList\":[" + groups + "]}]}}");
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void fullSquareKeepsBackAndCreateOnScreen() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // The started intent is taken from the opener's shadow rather than built by hand.
        Navigator.startGroupCenter(opener, "");
        Intent opened = shadowOf(opener).getNextStartedActivity();
        // visible() attaches the window so the views are laid out and getLocationInWindow reports
        // real positions.
        GroupSquareActivity square = Robolectric.buildActivity(GroupSquareActivity.class, opened).setup().visible().get();
        RecyclerView groups = square.findViewById(R.id.activity_group_square_rv);
        long end = System.currentTimeMillis() + 10_000;
        // Waits until the adapter has at least the 19 rows asserted below, or ten seconds pass.
        while ((groups.getAdapter() == null || groups.getAdapter().getItemCount() < 19) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(19, groups.getAdapter().getItemCount());
        for (int id : new int[]{R.id.activity_group_square_title_back_tv, R.id.activity_group_square_title_create_tv}) {
            View button = square.findViewById(id);
            int[] at = new int[2];
            button.getLocationInWindow(at);
            // The failure message shows top+height; the bottom edge at[1]+height must not pass the
            // root height, e.g. a top of 1700 with height 150 gives 1850, which fits a 1920-pixel
            // root.
            assertTrue(at[1] + "+" + button.getHeight(), button.getHeight() > 0 && at[1] + button.getHeight() <= button.getRootView().getHeight());
        }
    }
}
