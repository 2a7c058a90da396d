/*
 * Runs GroupAdministratorActivity against a loopback HttpServer whose contexts, registered through
 * serve, answer the admin-list and remove-admins calls with fixed JSON and log each request into
 * asked. startServer runs before every test and points the AppConfig API base at the server's
 * port, so the activity must be built after it. stopServer frees the port. waitFor polls while
 * idling the main looper so that network results posted there get applied.
 */
package com.dravenix.bussiness.community.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravenix.R;
import com.dravenix.bussiness.community.group.activity.GroupAdministratorActivity;
import com.kotlin.android.api.config.AppConfig;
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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The owner opens the administrators page from the group settings, taps manage, picks remove in
 * the sheet, ticks an administrator and removes them through the server.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupAdministratorActivityTest {

    private HttpServer server;
    /**
     * The server thread appends while the test thread reads, which is why a copy-on-write list is
     * used.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    /**
     * Each request is logged as the context path, a question mark and the URL-decoded form body,
     * for example /community/group/remove_admins.api?groupId=7&userIds=2. That is the exact string
     * matched at the end of the test.
     */
    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            asked.add(path + "?" + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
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
        serve("/community/group/admin_list.api", "{\"code\":0,\"data\":{\"list\":[{\"userId\":1,\"userType\":1,\"userName\":\"owner\"},"
                + "{\"userId\":2,\"userType\":2,\"userName\":\"a2\"},{\"userId\":3,\"userType\":2,\"userName\":\"a3\"}]}}");
        serve("/community/group/remove_admins.api", "{\"code\":0,\"data\":{\"status\":1}}");
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Returns once the condition holds or after 10 s without failing, so callers follow it with
     * their own assertion.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void manageRemovesATickedAdministrator() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GroupAdministratorActivity.class);
        GroupAdministratorActivity page = Robolectric.buildActivity(GroupAdministratorActivity.class, intent.putExtra("group_id", "7")).setup().get();
        RecyclerView rows = page.findViewById(R.id.activity_group_administrator_rv);
        // The test relies on the adapter holding five rows for the three-user reply, and four once
        // one administrator is removed.
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        View root = page.getWindow().getDecorView();
        // An exact 1080x1920 measure and layout makes the RecyclerView create holders, otherwise
        // findViewHolderForAdapterPosition returns null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertNull(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.activity_group_administrator_back_iv));
        TextView manage = page.findViewById(R.id.activity_group_administrator_manage_tv);
        assertEquals("管理", manage.getText().toString());

        manage.performClick();
        // The sheet is reached by child position: content frame, its first child, then that
        // child's first child. Child 1 is the remove entry, so reordering the sheet's layout
        // breaks this step.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        sheet.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Laying out again after the looper ran lets the rows rebind in remove mode before one is
        // tapped.
        root.layout(0, 0, 1080, 1920);
        // Ticking row 2 selects user 2, which is the id expected in the remove request.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        page.findViewById(R.id.activity_group_administrator_bottom_btn).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        assertTrue(asked.toString(), asked.contains("/community/group/remove_admins.api?groupId=7&userIds=2"));
    }
}
