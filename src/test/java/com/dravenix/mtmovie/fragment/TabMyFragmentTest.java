/*
 * Signs a user in against a local HTTP server, shows the fragment and checks what it loads and
 * where it lays it out. The server answers two account paths with JSON and every other path with
 * an empty object. Set-up puts the user and the session cookie into both cookie stores and points
 * the API base at the server's port. The test adds the fragment to a host activity and polls the
 * main looper until the fetched name and count appear, then reads the positions on screen.
 * Tear-down logs out and resets the shared singletons so each test starts signed out.
 */
package com.dravenix.mtmovie.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.common.cache.CacheManager;
import com.dravenix.mtmovie.NoCouponActivity;
import com.dravenix.util.HttpRequestUtil;
import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.app.data.entity.user.User;
import com.kotlin.android.retrofit.cookie.CookieManager;
import com.kotlin.android.user.UserManager;
import com.sun.net.httpserver.HttpServer;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The "my" tab of the old main screen (page 901010), hosted in a Java screen's fragment manager as
 * MainFragmentTabActivity hosts it: for a signed-in user it shows the account and its counts the
 * back end answers; on a phone screen its title bar stands at the top and the account over the rows that scroll
 * under it.
 */
@RunWith(RobolectricTestRunner.class)
public class TabMyFragmentTest {

    /**
     * Bound to port 0 so the system picks a free port; set-up reads that port back to build the
     * API base.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 asks for any free port, and a backlog of 0 leaves the queue length to the system.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = "{}";
            // Any other request the fragment makes still gets a parsable "{}" body.
            if (path.equals("/Account/AccountDetail.api")) {
                body = "{\"nickname\":\"影迷小王\",\"userLevel\":3,\"balance\":25}";
            } else if (path.equals("/Account/StatisticsInfo.api")) {
                body = "{\"seenMovieCount\":12,\"commentCount\":4}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The length is the UTF-8 byte count, not the character count: the four-character
            // nickname alone takes 12 bytes.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        User user = new User();
        user.setUserId(7L);
        // A user with id 7, so the fragment takes its signed-in path.
        UserManager.Companion.getInstance().setUserAndSave(user);
        // Cookies are not scoped by port, so this one applies to the server's random port too; it
        // lasts 3600 seconds.
        CookieManager.Companion.getInstance().saveCookieString(HttpUrl.get("http://127.0.0.1/"), "_mi_=s42; Max-Age=3600");
        // the Java layer's session cookie, kept in the file cache (a mounted card with room)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Block counts for the storage directory: 100000 in all, 50000 free and 50000 available.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        CacheManager.getInstance().putFileCacheNoClean("volleycookie", "_mi_=s42");
        // Set last, because the port is only known once the server is started.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        UserManager.Companion.getInstance().logout();
        HttpRequestUtil.reset();
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aSignedInUserSeesTheAccountAndCountsFromTheBackEnd() throws Exception {
        NoCouponActivity host = Robolectric.buildActivity(NoCouponActivity.class).setup().visible().get();
        TabMyFragment my = new TabMyFragment();
        // commitNow creates the fragment's view before it returns, so the lookups below find it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my, "my").commitNow();
        TextView name = my.getView().findViewById(R.id.account_name);
        TextView seen = my.getView().findViewById(R.id.seen_count);
        // Idling the main looper delivers the answers posted from the network threads, and the
        // sleep gives those threads time. The loop ends once both texts show or after 10 seconds;
        // the assertions then report any miss.
        long end = System.currentTimeMillis() + 10_000;
        while (!("影迷小王".contentEquals(name.getText()) && "12".contentEquals(seen.getText()))
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("影迷小王", name.getText().toString());
        // The server's userLevel of 3 shows as "M3会员".
        assertEquals("M3会员", ((TextView) my.getView().findViewById(R.id.user_level)).getText().toString());
        assertEquals("12", seen.getText().toString());
        // Runs the layout passes that the new texts posted, so the positions read below are
        // current.
        shadowOf(Looper.getMainLooper()).idle();
        int[] xy = new int[2];
        View titleBar = my.getView().findViewById(R.id.setting_title_bar);
        titleBar.getLocationOnScreen(xy);
        int titleTop = xy[1];
        name.getLocationOnScreen(xy);
        // The title bar and the name both have height, the name starts below the title bar's top,
        // and its bottom is within the window.
        assertTrue(titleBar.getHeight() > 0 && name.getHeight() > 0 && xy[1] > titleTop
                && xy[1] + name.getHeight() <= host.getWindow().getDecorView().getHeight());
        // The settings row sits inside the scrolling root.
        assertTrue(my.getView().findViewById(R.id.scroll_root).findViewById(R.id.goto_setting) != null);
    }
}
