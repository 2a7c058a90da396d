/*
 * Tests GroupCategoryActivity against a loopback server with one category_list.api context that
 * replies with whatever JSON the volatile categories field holds. A test can therefore change the
 * reply before building the picker. Each test polls, idling the main looper, until the adapter has
 * the expected number of rows, then lays out or inspects the views. The first test checks
 * preselection from intent extras and the returned result. The second checks that the save button
 * stays inside the window when the list is long.
 */
package com.dravenix.bussiness.community.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravenix.R;
import com.dravenix.bussiness.community.group.activity.GroupCategoryActivity;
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
 * The group category picker against a local server: the category list comes through GroupApi,
 * the category the caller passes in is opened and preselected, another secondary category can be
 * picked, and save hands the choice back as the result.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupCategoryActivityTest {

    /**
     * Two primary categories: 1 has secondary 11, and 2 has secondaries 21 and 22. The first test
     * preselects 2/21 and then picks 22.
     */
    private static final String CATEGORIES = "{\"code\":0,\"data\":{\"list\":["
            + "{\"primaryCategoryId\":1,\"primaryCategoryName\":\"影视\",\"secondaryCategory\":["
            + "{\"secondaryCategoryId\":11,\"secondaryCategoryName\":\"电影\"}]},"
            + "{\"primaryCategoryId\":2,\"primaryCategoryName\":\"兴趣\",\"secondaryCategory\":["
            + "{\"secondaryCategoryId\":21,\"secondaryCategoryName\":\"读书\"},"
            + "{\"secondaryCategoryId\":22,\"secondaryCategoryName\":\"音乐\"}]}]}}";

    private HttpServer server;
    /**
     * Volatile because the server thread reads this field while a test thread may replace it, as
     * the long-list test does.
     */
    private volatile String categories = CATEGORIES;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/community/group/category_list.api", exchange -> {
            byte[] bytes = categories.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void passedCategoryIsPreselectedAndAnotherPickIsReturned() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GroupCategoryActivity.class);
        intent.putExtra("group_primary_categoryId", 2L);
        intent.putExtra("group_secondary_categoryId", 21L);
        Activity picker = Robolectric.buildActivity(GroupCategoryActivity.class, intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.activity_group_category_rv);
        long end = System.currentTimeMillis() + 10_000;
        // The loop ends when two rows exist or after 10 s. On timeout the assertEquals below fails
        // and shows the real count.
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() < 2) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out the list creates the view holders that the following lookups
        // need.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The passed category is open; the other stays closed. Save is enabled by the preselection.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // Row 0 is primary 1 and stays collapsed. Row 1 is primary 2, the category passed in, and
        // is expanded.
        assertEquals(View.GONE, first.findViewById(R.id.item_group_category_second_category_cl).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.item_group_category_second_category_cl).getVisibility());
        assertTrue(picker.findViewById(R.id.activity_group_category_save_tv).isEnabled());

        LinearLayout secondaries = second.findViewById(R.id.item_group_category_second_category_ll);
        assertEquals(2, secondaries.getChildCount());
        // Secondaries appear in server order, so child 1 is id 22 with name 音乐.
        secondaries.getChildAt(1).performClick();
        picker.findViewById(R.id.activity_group_category_save_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // getLongExtra falls back to 0, so a missing extra fails as a mismatch against 0.
        assertEquals(2L, result.getLongExtra("group_primary_categoryId", 0));
        assertEquals(22L, result.getLongExtra("group_secondary_categoryId", 0));
        assertEquals("音乐", result.getStringExtra("group_secondary_category_name"));
    }

    @Test
    public void aLongCategoryListLeavesSaveOnScreen() throws Exception {
        StringBuilder list = new StringBuilder();
        // Builds primaries 1 to 8, each with one unnamed secondary whose id is i*10+1, such as 11,
        // 21 and up to 81. Every entry except the first is preceded by a comma.
        for (int i = 1; i <= 8; i++) {
            list.append(i == 1 ? "" : ",").append("{\"primaryCategoryId\":").append(i).append(",\"primaryCategoryName\":\"类")
                    .append(i).append("\",\"secondaryCategory\":[{\"secondaryCategoryId\":").append(i * 10 + 1).append("}]}");
        }
        categories = "{\"code\":0,\"data\":{\"list\":[" + list + "]}}";
        // visible() attaches the window, so window location and height are real values rather than
        // zero.
        Activity picker = Robolectric.buildActivity(GroupCategoryActivity.class).setup().visible().get();
        RecyclerView rows = picker.findViewById(R.id.activity_group_category_rv);
        long end = System.currentTimeMillis() + 10_000;
        while ((rows.getAdapter() == null || rows.getAdapter().getItemCount() < 8) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View save = picker.findViewById(R.id.activity_group_category_save_tv);
        int[] at = new int[2];
        save.getLocationInWindow(at);
        // The button must have a nonzero height, and its bottom edge (top plus height) must lie
        // within the root view's height. The message shows the top and height on failure.
        assertTrue(at[1] + "+" + save.getHeight(), save.getHeight() > 0 && at[1] + save.getHeight() <= save.getRootView().getHeight());
    }
}
