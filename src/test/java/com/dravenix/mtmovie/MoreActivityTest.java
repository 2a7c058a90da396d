package com.dravenix.mtmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.cinema.activity.OffenGoCinemaActivity;
import com.dravenix.util.Constant;
import com.dravenix.util.HttpRequestUtil;
import com.frame.utils.ConfigLoader;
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

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The old "my" tab (MoreActivity, the fourth tab of mtmoviev2.MainTabActivity, which starts it by
 * class): its often-go cinemas entry (page id "900001") opens the user's favorite cinemas from the back end.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = (exchange.getRequestURI().getPath().equals("/Favorite/List.api")
                    ? "[{\"id\":5,\"title\":\"星光影城\",\"address\":\"长安街1号\",\"fid\":9}]"
                    : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Signs the user in as a sign-in screen does: the user and the session cookie. */
    private static void signIn() {
        User user = new User();
        user.setUserId(7L);
        UserManager.Companion.getInstance().setUserAndSave(user);
        CookieManager.Companion.getInstance().saveCookieString(HttpUrl.get("http://127.0.0.1/"), "_mi_=s42; Max-Age=3600");
    }

    @After
    public void tearDown() {
        UserManager.Companion.getInstance().logout();
        HttpRequestUtil.reset();
        server.stop(0);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theOftenGoEntryShowsTheFavoriteCinemasFromTheBackEnd() throws Exception {
        Intent tab = new Intent(ApplicationProvider.getApplicationContext(), MoreActivity.class);
        // a guest opens the tab (signed in, it would also ask "my reminders", command 9032, whose address no file names)
        Constant.isLogin = false;
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, tab).setup().get();
        signIn();
        more.findViewById(R.id.goto_often).performClick();
        Intent next = shadowOf(more).getNextStartedActivity();
        assertEquals(OffenGoCinemaActivity.class.getName(), next.getComponent().getClassName());

        OffenGoCinemaActivity list = Robolectric.buildActivity(OffenGoCinemaActivity.class, next).setup().visible().get();
        View root = list.findViewById(android.R.id.content);
        long end = System.currentTimeMillis() + 10_000;
        while (!shows(root, "星光影城") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(shows(root, "星光影城"));
    }
}
