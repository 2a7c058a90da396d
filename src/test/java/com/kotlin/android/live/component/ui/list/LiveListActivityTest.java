/*
 * Checks that the live list, started through the live provider, tags only the on-air row with a
 * status and shows the preview's appointment button. It also checks that tapping a live opens its
 * detail. The test registers its list answer, starts the server, and signs in user 7 with a
 * session cookie for 127.0.0.1. It then points the API at the server, resets the router and calls
 * startLiveList. It waits for four adapter items and lays the list out at a fixed size so all rows
 * exist as children. After inspecting the rows, it clicks the on-air row. The @After method stops
 * the server and clears the user and cookies.
 */
package com.kotlin.android.live.component.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.app.api.RetrofitClient;
import com.kotlin.android.app.data.entity.user.User;
import com.kotlin.android.app.router.provider.live.ILiveProvider;
import com.kotlin.android.live.component.R;
import com.kotlin.android.retrofit.cookie.CookieManager;
import com.kotlin.android.router.RouterReset;
import com.kotlin.android.user.UserManager;
import com.sun.net.httpserver.HttpServer;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import router.ServiceLocator;

/**
 * The live list opened from the provider: a live on air wears its status tag; a preview shows its
 * appointment button and time instead, with no status tag. A tap on a row opens that live.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveListActivityTest {

    /**
     * JUnit builds a new instance per test, so each test owns a server. It is created in the
     * constructor but started only inside the test.
     */
    private final HttpServer server;

    public LiveListActivityTest() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    }

    @After
    public void stopServer() {
        server.stop(0);
        UserManager.Companion.getInstance().logout();
        // the signed-in user and its session cookie must not outlive this test in the JVM
        CookieManager.Companion.getInstance().clearCookies();
    }

    @Test
    public void onlyALiveOnAirOrEndedWearsAStatusTagAndATapOpensTheLive() throws Exception {
        server.createContext("/movie/live/list.api", exchange -> {
            // Encoded explicitly as UTF-8 because the titles are non-ASCII, and the length sent
            // next must be the byte count.
            byte[] bytes = ("{\"code\":0,\"data\":{\"livings\":[{\"liveId\":1,\"title\":\"在播\",\"liveStatus\":2}],"
                    + "\"livePreviews\":[{\"liveId\":2,\"title\":\"预告\",\"liveStatus\":1,\"startTime\":1700000000}]}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        User user = new User();
        user.setUserId(7L);
        UserManager.Companion.getInstance().setUserAndSave(user);
        // The cookie is keyed to the host without a port, so it applies to the server's random
        // port. Max-Age keeps it valid for the whole test.
        CookieManager.Companion.getInstance().saveCookieString(HttpUrl.get("http://127.0.0.1/"), "_mi_=s42; Max-Age=3600");
        // Set before init so the rebuilt client targets the local server.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        RetrofitClient.Companion.getInstance().init();
        RouterReset.reinit(RuntimeEnvironment.getApplication());
        // Looked up by interface, so this exercises the provider registered with the service
        // locator.
        ServiceLocator.INSTANCE.get(ILiveProvider.class).startLiveList();
        Intent started = nextStarted();
        assertEquals(LiveListActivity.class.getName(), started.getComponent().getClassName());

        LiveListActivity screen = Robolectric.buildActivity(LiveListActivity.class, started).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.mLiveListRecyclerView);
        // Up to 300 passes of 50 ms looper time plus 20 ms sleep, stopping once four items exist:
        // title, live, title, preview. A timeout is not an error here; the child-count assert
        // catches it.
        for (int i = 0; i < 300 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 4); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // RecyclerView creates row views only on layout. The exact 1080×4000 size is tall enough
        // for all four rows to be children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(4, list.getChildCount());

        // Index 1 is the on-air live after its section title, and index 3 is the preview after its
        // title.
        View living = list.getChildAt(1);
        View preview = list.getChildAt(3);
        // isShown needs the view and every ancestor visible and attached, which visible() on the
        // controller provides.
        assertTrue(living.findViewById(com.dravenix.R.id.status_text).isShown());
        assertFalse(preview.findViewById(com.dravenix.R.id.status_text).isShown());
        assertTrue(preview.findViewById(R.id.mLiveAppointBtnTv).isShown());

        living.performClick();
        Intent opened = nextStarted();
        assertEquals("com.kotlin.android.live.component.ui.detail.LiveDetailActivity", opened.getComponent().getClassName());
        // The detail screen is expected to receive the row's live id under the same extra key the
        // poster route uses.
        assertEquals(1L, opened.getLongExtra("class_live_id", 0L));
    }

    /**
     * Polls the application's started activities for up to 300 passes. It returns null if none
     * started, and the caller's getComponent then throws.
     */
    private static Intent nextStarted() throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 300 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(5);
        }
        return started;
    }
}
