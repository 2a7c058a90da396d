/*
 * Checks that the member centre shows the server's member detail in its recycler list. setUp loads
 * config and starts a local server that returns the detail JSON for paths ending in
 * ApiUrls.VIP_DETAIL and "{}" for every other path, then points AppConfig at it. The first test
 * opens the page through Navigator.openMemberCenter; the second builds it with no intent after one
 * gift is removed from the detail. Both poll the main looper until the list has an adapter, then
 * measure and lay the list out at 1080 by 6000 pixels so rows exist as children before their text
 * is read.
 */
package com.dravenix.bussiness.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.Navigator;
import com.frame.utils.ConfigLoader;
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

/**
 * The member centre (opened by the mall web view's call through the navigator) shows the member's
 * card, gifts and scores from the server, and lists the growth, coin and activity rows.
 */
@RunWith(RobolectricTestRunner.class)
public class VIPMainActivityTest {

    private HttpServer server;
    /**
     * Personal data, a notice, three gift bags of types 1 to 3 in which only the first has waitGet
     * true, one ad, growth with experience 1234567 and one row, one coin row and one activity row;
     * volatile because the handler thread reads it after a test has rewritten it.
     */
    private volatile String detail = "{\"personal\":{\"level\":1,\"name\":\"影迷小王\",\"registerTimeDesc\":\"注册3年\"},"
            + "\"notice\":{\"title\":\"会员日公告\"},"
            + "\"giftBag\":[{\"type\":1,\"name\":\"升级礼包\",\"waitGet\":true},{\"type\":2,\"name\":\"生日礼包\"},"
            + "{\"type\":3,\"name\":\"免运费\"}],"
            + "\"adList\":[{\"title\":\"广告\",\"image\":\"\"}],"
            + "\"growUp\":{\"experience\":1234567,\"mtimeCoin\":88,\"list\":[{\"name\":\"每日签到\",\"desc\":\"+5\"}]},"
            + "\"mtimeCoin\":[{\"name\":\"评分得币\"}],\"activity\":[{\"name\":\"会员观影\"}]}";

    @Before
    public void setUp() throws Exception {
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // endsWith lets any prefix in front of VIP_DETAIL still match, while every other path
            // gets an empty object.
            String body = !exchange.getRequestURI().getPath().endsWith(ApiUrls.VIP_DETAIL) ? "{}" : detail;
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The declared charset matches the UTF-8 bytes, which the Chinese text in detail
            // depends on.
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
        HttpRequestUtil.reset();
        server.stop(0);
    }

    /**
     * findViewById searches the whole subtree, so this reads the first view with that id under
     * root; the cast throws if that view is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theMemberCentreShowsTheMemberAndHisRows() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // The intent Navigator starts is captured below rather than launched, and it becomes the
        // page's starting intent.
        Navigator.openMemberCenter(opener, null);
        Intent started = shadowOf(opener).getNextStartedActivity();
        VIPMainActivity page = Robolectric.buildActivity(VIPMainActivity.class, started).setup().get();

        IRecyclerView list = page.findViewById(R.id.recycler_view);
        // Polls for up to 8 seconds without failing on timeout; the assertions that follow report
        // a page that never loaded.
        long end = System.currentTimeMillis() + 8000;
        while (list.getIAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A RecyclerView creates child rows only during layout; the tall fixed height lets as many
        // rows as fit be created, so the loop over children can see every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);

        assertEquals("影迷小王", text(list, R.id.tv_vip_name));
        assertEquals("会员日公告", text(list, R.id.tv_notice));
        // 1234567 is above 999999, so the score is expected as the capped text "999999+".
        assertEquals("999999+", text(list, R.id.tv_experience_score));
        // The test expects is_show_one shown and is_show_two hidden for this detail, where only
        // the first gift waits to be got.
        assertEquals(View.VISIBLE, list.findViewById(R.id.is_show_one).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.is_show_two).getVisibility());
        List<String> rows = new ArrayList<>();
        // Only children that contain vip_item_name count as rows; their order gives the growth
        // row, then the coin row, then the activity row.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.vip_item_name) != null) {
                rows.add(text(list.getChildAt(i), R.id.vip_item_name));
            }
        }
        assertEquals("[每日签到, 评分得币, 会员观影]", rows.toString());
    }

    @Test
    public void withTwoGiftsTheMemberIsStillShown() throws Exception {
        // The replaced fragment includes its leading comma, so the gift array stays valid JSON
        // with two entries.
        detail = detail.replace(",{\"type\":3,\"name\":\"免运费\"}", "");
        // Built without an intent, so the page must load with no extras at all.
        VIPMainActivity page = Robolectric.buildActivity(VIPMainActivity.class).setup().get();
        IRecyclerView list = page.findViewById(R.id.recycler_view);
        long end = System.currentTimeMillis() + 8000;
        while (list.getIAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);

        assertEquals("影迷小王", text(list, R.id.tv_vip_name));
    }
}
