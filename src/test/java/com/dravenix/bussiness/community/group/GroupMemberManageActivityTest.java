/*
 * Drives member management end to end against a local HTTP server that logs each request it
 * receives. The member list for group 7 is opened first and its manage button clicked; the
 * activity that click started is then built from the captured intent. The test ticks two rows,
 * removes them and checks the delete request, then drags the list up and checks that page 2 is
 * fetched and appended. Steps depend on each other in order, since each waits on the row count the
 * step before left.
 */
package com.dravenix.bussiness.community.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravenix.R;
import com.dravenix.bussiness.community.group.activity.GroupMemberActivity;
import com.dravenix.bussiness.community.group.activity.GroupMemberManageActivity;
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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The owner opens member management from the member list: the members tab lists a page of members
 * with their tick boxes, ticked members are removed through the server, and dragging the list up
 * asks for the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberManageActivityTest {

    private HttpServer server;
    /**
     * Written by server handler threads while the test thread reads it, hence a copy-on-write
     * list; each entry is the path, "?", and the decoded query followed by the body.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    /**
     * Builds a page of members with ids first to first + count - 1; only a page starting at id 1
     * says there are more. Example: members(1, 10) gives ids 1 to 10 with hasMore true,
     * members(20, 2) gives ids 20 and 21 with hasMore false.
     */
    private static String members(int first, int count) {
        StringBuilder list = new StringBuilder();
        for (int id = first; id < first + count; id++) {
            // A comma goes before every entry except the first, found by the builder still being
            // empty.
            list.append(list.length() == 0 ? "" : ",").append("{\"userId\":").append(id).append(",\"userType\":3,\"userName\":\"m").append(id).append("\"}");
        }
        return "{\"code\":0,\"data\":{\"type\":1,\"hasMore\":" + (first == 1) + ",\"list\":[" + list + "]}}";
    }

    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            // Query and body are joined so a parameter is logged the same way whichever one
            // carries it; decoding turns an encoded comma back into ",", so
            // groupId=7&userIds=1%2C2 is logged as groupId=7&userIds=1,2.
            asked.add(path + "?" + URLDecoder.decode((query == null ? "" : query)
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            // Only a member_list request whose raw query holds pageIndex=2 gets the second page,
            // ids 20 and 21; every other request gets the body registered for its path.
            byte[] bytes = (path.endsWith("member_list.api") && query.contains("pageIndex=2") ? members(20, 2) : body)
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/community/group/admin_active.api", "{\"code\":0,\"data\":{\"administratorList\":[{\"userId\":9,\"userType\":1}]}}");
        // Both list endpoints serve the same first page of ten members.
        serve("/community/group/members.api", members(1, 10));
        serve("/community/group/member_list.api", members(1, 10));
        serve("/community/group/delete_members.api", "{\"code\":0,\"data\":{\"status\":1}}");
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Returns quietly at the deadline, leaving the assertions that follow to report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Simulates a finger dragging the list upward: down 50px above the list's bottom edge, then 30
     * moves 40px apart, each 16ms later. Idling after every move lets scroll and load-more
     * callbacks run. The up event lands at y - 1200, where the last move ended (30 × 40).
     */
    private static void dragUp(View root, View list) throws InterruptedException {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + 100, y = at[1] + list.getHeight() - 50;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 30; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, y - 1200, 0));
    }

    @Test
    public void membersAreListedRemovedAndPagedFromManagement() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GroupMemberActivity.class);
        GroupMemberActivity memberList = Robolectric.buildActivity(GroupMemberActivity.class, intent.putExtra("group_id", "7")).setup().get();
        waitFor(() -> memberList.findViewById(R.id.activity_group_member_manage_tv).getVisibility() == View.VISIBLE);
        memberList.findViewById(R.id.activity_group_member_manage_tv).performClick();
        // Robolectric only records the intent of the started activity, so the manage screen is
        // built from it by hand.
        GroupMemberManageActivity manage = Robolectric.buildActivity(GroupMemberManageActivity.class,
                shadowOf(memberList).getNextStartedActivity()).setup().get();
        // Waits for 11 adapter items before any row is touched.
        waitFor(() -> manage.findViewById(R.id.fragment_group_member_manage_type_rv) != null
                && ((RecyclerView) manage.findViewById(R.id.fragment_group_member_manage_type_rv)).getAdapter().getItemCount() == 11);
        RecyclerView rows = manage.findViewById(R.id.fragment_group_member_manage_type_rv);
        View root = manage.getWindow().getDecorView();
        // Without a measure and layout at a real size, the rows have no view holders and the
        // lookups below return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_group_member_cb).getVisibility());
        // The remove button's label carries the count of ticked rows, 2 here.
        assertEquals("移除 2", ((TextView) manage.findViewById(R.id.fragment_group_member_manage_type_remove_btn_tv)).getText().toString());
        manage.findViewById(R.id.fragment_group_member_manage_type_remove_btn_tv).performClick();
        // Removing two rows takes the count from 11 down to 9.
        waitFor(() -> rows.getAdapter().getItemCount() == 9);
        // The rows at positions 0 and 1 belong to members 1 and 2, so the logged request must name
        // exactly those ids.
        assertTrue(asked.toString(), asked.contains("/community/group/delete_members.api?groupId=7&userIds=1,2"));

        dragUp(root, rows);
        // The server answers page 2 with two members, bringing the count back from 9 to 11.
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.contains("member_list.api?pageIndex=2")));
        assertEquals(11, rows.getAdapter().getItemCount());
    }
}
