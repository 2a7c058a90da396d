/*
 * Runs the voucher screen under Robolectric against a loopback server that picks its answer by
 * path suffix: the movie voucher list, the goods voucher list, or {} for any other path. The
 * server logs each path with its raw query. The screen is opened through WebPageLauncher with a
 * coupon type, where 0 starts on the movie side and 2 on the goods side, and it is built from the
 * recorded intent. The names helper reads rows back by asking the adapter for views directly, and
 * the last test counts the logged queries.
 */
package com.dravenix.bussiness.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dravenix.R;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.WebPageLauncher;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's vouchers, opened from a web page's link, against a local server: usable movie
 * vouchers come before used or ended ones, and the goods tab shows the unused count in its title. Each side of the
 * switch shows its own vouchers only, and the goods rows get room; a goods tab is asked for once.
 */
@RunWith(RobolectricTestRunner.class)
public class MyVoucherListActivityTest {

    private HttpServer server;
    /**
     * Appended on the server thread while the last test iterates it, so a copy-on-write list
     * avoids concurrent modification.
     */
    private final List<String> queries = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            queries.add(path + "?" + exchange.getRequestURI().getRawQuery());
            // A day ahead, so the used and usable vouchers have not ended; the other voucher ended
            // 1000 ms after the epoch.
            long future = System.currentTimeMillis() + 86400000L;
            String body = "{}";
            if (path.endsWith(ApiUrls.MOVIE_VOUCHER_LIST)) {
                // The server order is used, ended, usable; the test expects the usable one moved
                // first and the other two marked as disabled.
                body = "{\"voucherList\":[{\"name\":\"已用券\",\"endTimeMillins\":" + future + ",\"useTime\":1500000000},"
                        + "{\"name\":\"过期券\",\"endTimeMillins\":1000},"
                        + "{\"name\":\"可用券\",\"endTimeMillins\":" + future + "}]}";
            } else if (path.endsWith(ApiUrls.MALL_VOUCHER_LIST)) {
                // totalCountNotUsed of 1 is what the unused tab's title shows as (1).
                body = "{\"success\":true,\"couponInfo\":{\"totalCountNotUsed\":1,"
                        + "\"list\":[{\"showName\":\"满百减十\",\"faceValue\":10,\"endTime\":" + future + "}]}}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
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
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Polls for up to 250 passes of idle plus 20 ms until at least rows names are read. Each pass
     * rebuilds the list from getView with no recycled view, skips rows without a voucher_name view
     * and appends the marker suffix to disabled rows. Whatever the last pass read is returned, so
     * a short list shows up in the failing assertion; the movie side gives three names, the last
     * two with the suffix.
     */
    private static List<String> names(ListView list, int rows) throws InterruptedException {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 250 && names.size() < rows; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            // Cleared each pass so rows are not counted twice.
            names.clear();
            for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getCount(); p++) {
                View row = list.getAdapter().getView(p, null, list);
                TextView name = row.findViewById(R.id.voucher_name);
                if (name != null) {
                    names.add(name.getText() + (row.isEnabled() ? "" : "(灰)"));
                }
            }
        }
        return names;
    }

    @Test
    public void usableMovieVouchersComeFirstAndTheGoodsTabCountsTheUnused() throws Exception {
        // The network-state permission is granted before the screen is built; Robolectric reports
        // ungranted permissions as denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        WebPageLauncher.startMovieCoupons(opener, "mine", 0);
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertEquals(MyVoucherListActivity.class.getName(), started.getComponent().getClassName());

        MyVoucherListActivity screen = Robolectric.buildActivity(MyVoucherListActivity.class, started)
                .setup().visible().get();
        assertEquals("[可用券, 已用券(灰), 过期券(灰)]",
                names(screen.findViewById(R.id.coupon_list), 3).toString());

        // Switching to goods makes the pager's first page hold the unused list.
        screen.findViewById(R.id.coupon_title_mall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = screen.findViewById(R.id.pager);
        ListView unused = pager.getChildAt(0).findViewById(R.id.mall_coupon_list);
        assertEquals("[满百减十]", names(unused, 1).toString());
        assertEquals("未使用(1)", pager.getAdapter().getPageTitle(0).toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mall_coupon).getVisibility());
    }

    private static MyVoucherListActivity open(int couponType) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        WebPageLauncher.startMovieCoupons(opener, "mine", couponType);
        return Robolectric.buildActivity(MyVoucherListActivity.class, shadowOf(opener).getNextStartedActivity())
                .setup().visible().get();
    }

    @Test
    public void eachSideOfTheSwitchShowsItsOwnVouchersOnly() throws Exception {
        MyVoucherListActivity screen = open(0);
        names(screen.findViewById(R.id.coupon_list), 3);
        ViewPager pager = screen.findViewById(R.id.pager);
        assertEquals(false, pager.isShown());

        screen.findViewById(R.id.coupon_title_mall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView unused = pager.getChildAt(0).findViewById(R.id.mall_coupon_list);
        names(unused, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, screen.findViewById(R.id.coupon_list).isShown());
        // More than one child shows that the goods list was laid out with height for its rows, not
        // just marked shown.
        assertEquals(true, unused.isShown() && unused.getChildCount() > 1);
    }

    @Test
    public void aGoodsTabIsAskedForOnce() throws Exception {
        MyVoucherListActivity screen = open(2);
        ViewPager pager = screen.findViewById(R.id.pager);
        shadowOf(Looper.getMainLooper()).idle();
        names(pager.getChildAt(0).findViewById(R.id.mall_coupon_list), 1);

        // The second tab is selected after the first has loaded; the server answers it with the
        // same goods list.
        pager.setCurrentItem(1);
        names(pager.getChildAt(1).findViewById(R.id.mall_coupon_list), 1);
        // About half a second more of idling gives any repeated request time to reach the server
        // before the count.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Requests with showStatus=2 are counted; exactly one means the tab was asked for once,
        // even with the pager moving onto it.
        int used = 0;
        for (String query : queries) {
            used += query.contains("showStatus=2") ? 1 : 0;
        }
        assertEquals(1, used);
    }
}
