/*
 * Serves four game paths from a local HTTP server, each answer wrapped in an envelope with code 0.
 * The API base is swapped to that server before each test and restored after it. Each test opens
 * GMainActivity with the intent JumpUtil.startQualifierGame started. It polls the main looper
 * until the lists or dialogs fill, then checks rows, texts and the next started activity. The
 * player-info and campus fields are volatile because the server thread reads them; a test may
 * change them before or during its run.
 */
package com.dravenix.rankgame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravenix.rankgame.R;
import com.dravenix.util.JumpUtil;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The ranked game's home, opened as the game tab opens it (JumpUtil.startQualifierGame): it shows
 * the player's week rank and the ranks the server lists, and a tap on an affordable rank opens
 * the match screen for it.
 */
@RunWith(RobolectricTestRunner.class)
public class GMainActivityTest {

    private HttpServer server;
    /**
     * The API base from before set-up, put back in tear-down because AppConfig is a shared
     * singleton.
     */
    private String api;
    /** The player's info the server answers. */
    private volatile String playInfo = "{\"danName\":\"青铜\",\"starNumber\":\"3\",\"totalGold\":500,\"level\":3,\"danId\":7,\"weekRank\":35,"
            + "\"weekRankNote\":\"本周 120 人参战\"}";
    /** The campus config the server answers. */
    private volatile String campus = "{}";

    @Before
    public void startServer() throws Exception {
        // Port 0 gives a free port, which the API base is built from.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String data = "{}";
            // Matching on the path's end works whatever prefix the API base adds; unmatched paths
            // get an empty object.
            if (path.endsWith("/game/play_info.api")) {
                data = playInfo;
            } else if (path.endsWith("/game/campus_config.api")) {
                data = campus;
            } else if (path.endsWith("/game/vs_list.api")) {
                // One match with 2 wins and 1 loss; the invite list shows it as "2 胜 1 负".
                data = "{\"totalCount\":1,\"list\":[{\"userId\":5,\"nickName\":\"小李\",\"winCount\":2,\"loseCount\":1}]}";
            } else if (path.endsWith("/game/user_ranks.api")) {
                // The season counts 3 ranks but lists 2, the second locked, which adds a footer
                // row after the two ranks.
                data = "{\"seasonName\":\"第一赛季\",\"rankNum\":3,\"userRanks\":["
                        + "{\"rankId\":11,\"rankName\":\"新手场\",\"coastGold\":\"100\",\"isLock\":0},"
                        + "{\"rankId\":12,\"rankName\":\"高手场\",\"coastGold\":\"300\",\"isLock\":1}]}";
            }
            // Each answer is the data inside the same envelope, with code 0 and an empty message.
            byte[] bytes = ("{\"code\":0,\"msg\":\"\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, which differs from the character count for the
            // Chinese texts.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Saved before it is replaced, so stopServer can restore it.
        api = AppConfig.Companion.getInstance().getApi();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        AppConfig.Companion.getInstance().setApi(api);
        server.stop(0);
    }

    /**
     * Idles the main looper and sleeps 10 ms between checks for at most 5 seconds. It returns
     * quietly on timeout, leaving the next assertion to report the miss.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void gameTabOpensTheRankHomeWithTheServersRanks() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        JumpUtil.startQualifierGame(app, null, null, "game");
        // The application's shadow records the start made on the application context.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(GMainActivity.class.getName(), intent.getComponent().getClassName());

        GMainActivity screen = Robolectric.buildActivity(GMainActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.g_act_game_recycler);
        // Four rows: title, two ranks and the footer.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Measuring with 0 specs (unspecified, size 0), then laying out at 1080 by 2000, makes the
        // list create the child views that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);

        // Season title, the two ranks, and a footer because the season has 3 ranks.
        assertEquals(4, list.getAdapter().getItemCount());
        // Child 0 is the season title row; children 1 and 2 are the ranks in server order.
        assertEquals("第一赛季", ((TextView) list.getChildAt(0).findViewById(R.id.g_item_game_rank_title_tv)).getText().toString());
        assertEquals("新手场", ((TextView) list.getChildAt(1).findViewById(R.id.g_item_game_rank_name_tv)).getText().toString());
        assertEquals("高手场", ((TextView) list.getChildAt(2).findViewById(R.id.g_item_game_rank_name_tv)).getText().toString());
        // The weekRank of 35 is shown as "35".
        assertEquals("35", ((TextView) screen.findViewById(R.id.g_act_game_rank_num_tv)).getText().toString());
        assertEquals("本周 120 人参战", ((TextView) screen.findViewById(R.id.g_act_game_people_tv)).getText().toString());

        // 500 gold covers the 100 of the first rank: its match screen opens for rank 11 at dan 7.
        list.getChildAt(1).findViewById(R.id.g_act_game_item_root).performClick();
        // Tapping the first rank (costing 100, with 500 gold) starts the match screen.
        Intent match = shadowOf(app).getNextStartedActivity();
        assertTrue(match != null && match.getComponent().getClassName().equals(GMatchWaitingActivity.class.getName()));
        // 11 is the tapped rank's rankId, and 7 below is the player's danId; the defaults of 0
        // make a missing extra fail.
        assertEquals(11L, match.getLongExtra("selected_rank_id", 0));
        assertEquals(7L, match.getLongExtra("my_rank_id", 0));
    }

    /** A player without a star number yet, while the season's last rank is still locked. */
    @Test
    public void aPlayerWithoutAStarNumberStillSeesTheRanksAndTheStars() throws Exception {
        // JUnit makes a new instance per test, so this change applies only here; it is set before
        // the screen's first request.
        playInfo = "{\"danName\":\"青铜\",\"totalGold\":500,\"level\":3,\"danId\":7,\"weekRank\":35}";
        Application app = ApplicationProvider.getApplicationContext();
        JumpUtil.startQualifierGame(app, null, null, "game");
        GMainActivity screen = Robolectric.buildActivity(GMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.g_act_game_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 4);

        // Season title, the two ranks and the footer; the last rank is locked, so the stars show.
        assertEquals(4, list.getAdapter().getItemCount());
        // The rating bar still shows without a star number.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.g_act_game_rb).getVisibility());
    }

    @Test
    public void goodFightOpensFriendInviteWithTheServersMatches() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Granted beforehand, so the invite screen can read contacts; there are none.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        JumpUtil.startQualifierGame(app, null, null, "game");
        GMainActivity home = Robolectric.buildActivity(GMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        home.findViewById(R.id.g_act_game_good_fight_lla).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(GFriendInviteActivity.class.getName(), intent.getComponent().getClassName());

        GFriendInviteActivity screen = Robolectric.buildActivity(GFriendInviteActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.g_activity_friend_invite_recycler_view);
        // Header, match and contacts section make at least 3.
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);

        // Header, the one match of the page, then the contacts section (none in this phone).
        assertEquals(3, list.getAdapter().getItemCount());
        // Child 1 is the match row, after the header.
        assertEquals("小李", ((TextView) list.getChildAt(1).findViewById(R.id.g_item_friend_invite_vs_name_tv)).getText().toString());
        assertEquals("2 胜 1 负", ((TextView) list.getChildAt(1).findViewById(R.id.g_item_friend_invite_vs_record_tv)).getText().toString());
    }

    /** A campus popup the user has closed does not come back when the screen is resumed. */
    @Test
    public void aClosedCampusPopupStaysClosedOnResume() throws Exception {
        // popupStatus 1 makes the screen show the campus popup once the config arrives.
        campus = "{\"popupStatus\":1,\"bannerStatus\":1,\"bannerDocument\":\"同校对战\"}";
        Application app = ApplicationProvider.getApplicationContext();
        JumpUtil.startQualifierGame(app, null, null, "game");
        ActivityController<GMainActivity> controller = Robolectric.buildActivity(GMainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // The dialog appears only after the campus answer comes back.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.g_dialog_campus_popup_close_iv).performClick();

        // A new banner text makes the reload on resume visible.
        campus = "{\"popupStatus\":1,\"bannerStatus\":1,\"bannerDocument\":\"再次加载\"}";
        // Pause then resume makes the screen load the campus config again, as the new banner text
        // below shows.
        controller.pause().resume();
        TextView banner = controller.get().findViewById(R.id.g_act_game_campus_competition_tv);
        waitFor(() -> banner.getText().toString().equals("再次加载"));
        assertEquals("再次加载", banner.getText().toString());
        // The popup status is still 1, yet only the first dialog was ever shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
