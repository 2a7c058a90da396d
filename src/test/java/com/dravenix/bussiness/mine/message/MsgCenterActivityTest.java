/*
 * Checks the message center's tabs, comment messages and broadcast order against a local server
 * that wraps each reply in a code 0 envelope. The broadcast path returns a, b and c with push
 * times 300, 200 and 100; the comment path returns one comment with contentId 31, relatedId 41 and
 * relatedType 4; any other path returns null data. Each test opens the page through
 * Navigator.startMessageCenter with a tab index, builds the started intent, and uses settle to
 * idle until the awaited state appears. Unread counts are set on the App instance, and the
 * last-seen publish time is stored in prefs, before the page opens.
 */
package com.dravenix.bussiness.mine.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dravenix.R;
import com.dravenix.bussiness.community.group.activity.GroupPostDetailActivity;
import com.dravenix.bussiness.mine.bean.MsgBroadcastBean;
import com.dravenix.bussiness.mine.bean.UnreadMessageCount;
import com.dravenix.bussiness.mine.message.adapter.MsgBroadcastAdapter;
import com.dravenix.frame.App;
import com.dravenix.util.Navigator;
import com.kotlin.android.api.config.AppConfig;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The message center opens on the tab it is asked for; a tab with unread messages shows a red point until it is
 * selected, which also zeroes its count. A comment message opens the post at the reply, or at its top from the
 * post's block. A new broadcast, once opened, moves among the old ones by its time and no other row is lost.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterActivityTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Nested conditionals pick one of three data values: the broadcast list, the comment
            // list, or the literal null.
            String data = path.equals("/Push/GetBroadcastList.api") ? "{\"totalCount\":3,\"list\":["
                    + "{\"title\":\"a\",\"applinkData\":\"\",\"pushTime\":300},{\"title\":\"b\",\"pushTime\":200},"
                    + "{\"title\":\"c\",\"pushTime\":100}]}"
                    : !path.equals("/message/commentList.api") ? "null"
                    : "{\"totalCount\":1,\"list\":[{\"contentId\":31,\"relatedId\":41,\"relatedType\":4,\"content\":\"回复\"}]}";
            // data is inserted raw, so "null" makes the envelope's data field a JSON null.
            byte[] bytes = ("{\"code\":0,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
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

    /** Idles the main looper until [shown] (the server's answer on the page), up to a deadline. */
    private static void settle(java.util.function.BooleanSupplier shown) throws InterruptedException {
        // Idles before each sleep, so work already posted runs at once; it returns without failing
        // on timeout, leaving the caller's assertion to report.
        long end = System.currentTimeMillis() + 10_000;
        while (!shown.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void opensOnTheAskedTabAndClearsTheCommentRedPoint() throws Exception {
        // Two unread reviews are placed on the app-wide count; the test keeps this same object to
        // see it reset to 0.
        UnreadMessageCount unread = new UnreadMessageCount();
        unread.setUnreadReviewCount(2);
        App.getInstance().unreadMessageCount = unread;

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The last argument asks the page to open on tab index 3.
        Navigator.startMessageCenter(host, null, 3);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MsgCenterActivity.class.getName(), started.getComponent().getClassName());

        MsgCenterActivity page = Robolectric.buildActivity(MsgCenterActivity.class, started).setup().get();
        ViewPager pager = page.findViewById(R.id.msg_center_viewpager);
        SmartTabLayout tabs = page.findViewById(R.id.msg_center_tablayout);
        // Waits for both the pager index and the built tabs, since getTabAt(1) is null until the
        // tabs exist.
        settle(() -> pager.getCurrentItem() == 3 && tabs.getTabAt(1) != null);
        assertEquals(3, pager.getCurrentItem());
        // Tab 1 shows a red point while the unread review count is 2.
        View commentPoint = tabs.getTabAt(1).findViewById(R.id.msg_center_tab_red_point);
        assertEquals(View.VISIBLE, commentPoint.getVisibility());

        // Selecting tab 1 should hide its red point and reset the review count to 0.
        pager.setCurrentItem(1);
        settle(() -> commentPoint.getVisibility() == View.GONE);
        assertEquals(View.GONE, commentPoint.getVisibility());
        assertEquals(0, unread.getUnreadReviewCount());
    }

    @Test
    public void aCommentMessageOpensThePostAtTheReplyOrAtItsTop() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Opening on tab 1 loads the comment list from the server.
        Navigator.startMessageCenter(host, null, 1);
        MsgCenterActivity page = Robolectric.buildActivity(MsgCenterActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        // Waits until the comment row's message view exists.
        settle(() -> page.findViewById(R.id.item_msg_center_notify_msg_tv) != null);

        page.findViewById(R.id.item_msg_center_notify_msg_tv).performClick();
        Intent post = shadowOf(page).getNextStartedActivity();
        assertEquals(GroupPostDetailActivity.class.getName(), post.getComponent().getClassName());
        // contentId 31 becomes postId and relatedId 41 becomes commentId.
        assertEquals(31L, post.getLongExtra("postId", 0));
        assertEquals(41L, post.getLongExtra("commentId", 0));

        page.findViewById(R.id.item_msg_center_notify_my_content_cl).performClick();
        // The default of -1 tells a missing extra apart from the expected commentId of 0, which
        // opens the post at its top.
        assertEquals(0L, shadowOf(page).getNextStartedActivity().getLongExtra("commentId", -1));
    }

    @Test
    public void anOpenedNewBroadcastMovesAmongTheOldOnesAndNoRowIsLost() throws Exception {
        // A last-seen time of 150 falls between b (200) and c (100), so a and b count as new and c
        // as old.
        App.getInstance().getPrefsManager().putLong("msg_center_broad_cast_list_new_publish_time", 150L);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Navigator.startMessageCenter(host, null, 0);
        MsgCenterActivity page = Robolectric.buildActivity(MsgCenterActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        settle(() -> {
            RecyclerView shown = page.findViewById(R.id.fragment_msg_center_type_rv);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() == 3;
        });
        RecyclerView list = page.findViewById(R.id.fragment_msg_center_type_rv);
        MsgBroadcastAdapter adapter = (MsgBroadcastAdapter) list.getAdapter();
        assertEquals(3, adapter.getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waits until the list still has three rows and b is on top.
        settle(() -> adapter.getData().size() == 3 && "b".equals(adapter.getData().get(0).getTitle()));
        StringBuilder titles = new StringBuilder();
        for (MsgBroadcastBean bean : adapter.getData()) {
            titles.append(bean.getTitle());
        }
        // After opening, a sits among the old rows by its time: b stays first as new, then a (300)
        // ahead of c (100), giving "bac".
        assertEquals("bac", titles.toString());
    }

    @Test
    public void whenAllBroadcastsAreNewAnOpenedOneGoesLastAndNoRowIsLost() throws Exception {
        // 50 is below every push time, so all three broadcasts count as new.
        App.getInstance().getPrefsManager().putLong("msg_center_broad_cast_list_new_publish_time", 50L);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Navigator.startMessageCenter(host, null, 0);
        MsgCenterActivity page = Robolectric.buildActivity(MsgCenterActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        settle(() -> {
            RecyclerView shown = page.findViewById(R.id.fragment_msg_center_type_rv);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() == 3;
        });
        RecyclerView list = page.findViewById(R.id.fragment_msg_center_type_rv);
        MsgBroadcastAdapter adapter = (MsgBroadcastAdapter) list.getAdapter();

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(() -> "b".equals(adapter.getData().get(0).getTitle()));
        StringBuilder titles = new StringBuilder();
        for (MsgBroadcastBean bean : adapter.getData()) {
            titles.append(bean.getTitle());
        }
        // With no old rows, the opened a moves last behind the still-new b and c, giving "bca".
        assertEquals("bca", titles.toString());
    }
}
