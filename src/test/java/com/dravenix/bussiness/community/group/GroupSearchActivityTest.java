/*
 * Drives the group search screen against an in-process HTTP server on a free loopback port, with
 * the app's API base pointed at that server before each test. The server answers the search path
 * with a two-group list when the decoded query holds the keyword, and with an empty list
 * otherwise. It counts each answered request. The test edits the search field and pumps the main
 * looper until both the request count and the visible result catch up. It then checks the rows, a
 * join update pushed through the cache, and the switch to the empty hint.
 */
package com.dravenix.bussiness.community.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravenix.R;
import com.dravenix.bussiness.community.group.activity.GroupSearchActivity;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.cache.ArticleFavoriteCache;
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

/**
 * The group search against a local server: a keyword lists the groups found, a group joined
 * elsewhere (the join event handed on by ArticleFavoriteCache) shows as joined, and a keyword with
 * no match shows the empty hint.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupSearchActivityTest {

    /**
     * Group 1 is the row the test expects to start out not joined, and the id later passed to the
     * cache; group 2 only makes the row count two.
     */
    private static final String FOUND = "{\"code\":0,\"data\":{\"list\":["
            + "{\"groupId\":1,\"groupName\":\"影迷\",\"userType\":5},"
            + "{\"groupId\":2,\"groupName\":\"影评\",\"userType\":3}]}}";
    /**
     * A successful answer (code 0) with no rows, which the test expects to hide the list and show
     * the empty hint.
     */
    private static final String NONE = "{\"code\":0,\"data\":{\"list\":[]}}";

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile.
     */
    private volatile int requests;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so parallel runs do not clash; backlog 0 takes
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/community/group/search.api", exchange -> {
            // The raw query is decoded as UTF-8 so the non-ASCII keyword can be matched with a
            // plain contains; any other keyword, such as xyz, gets the empty answer.
            String query = URLDecoder.decode(exchange.getRequestURI().getRawQuery(), "UTF-8");
            byte[] bytes = (query.contains("keyword=影") ? FOUND : NONE).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            // Counted only after the body is written, so a waiter that sees the count can expect
            // the answer to be on its way to the client.
            requests++;
        });
        server.start();
        // Must follow start so the bound port is known; the trailing slash lets the app append the
        // relative api paths.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server at once without waiting for open exchanges.
        server.stop(0);
    }

    /** Waits (with a deadline) for the server to see [count] requests and the page to show their answer. */
    private void awaitRequests(int count, java.util.function.BooleanSupplier shown) throws InterruptedException {
        // Ten-second deadline; on timeout the loop just returns and the asserts that follow report
        // the failure.
        long end = System.currentTimeMillis() + 10_000;
        while ((requests < count || !shown.getAsBoolean()) && System.currentTimeMillis() < end) {
            // Runs the tasks queued on the paused main looper, so network results posted back to
            // the UI reach the views; the sleep gives the network threads time to progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void keywordListsGroupsJoinShowsAndNoMatchShowsTheHint() throws Exception {
        Activity screen = Robolectric.buildActivity(GroupSearchActivity.class).setup().get();
        EditText input = screen.findViewById(R.id.layout_search_bar_edit_text);
        RecyclerView list = screen.findViewById(R.id.activity_group_search_rv);

        // Only the text is changed and no search button is pressed, so the request is expected to
        // follow from the edit alone.
        input.setText("影");
        awaitRequests(1, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        // The bean at index 0 is group 1, in the order the server listed it.
        GroupDetailBean first = (GroupDetailBean) adapter.getData().get(0);
        assertFalse(first.hasJoin());

        // The same bean read before is checked afterwards, so the page is expected to update the
        // entries it already holds rather than reload them.
        ArticleFavoriteCache.getInstance().updateGroupJoinStatus(1, 3);
        // Lets any main-thread delivery of the cache event run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.hasJoin());

        // This text lacks the keyword, so the second request gets the empty answer.
        input.setText("xyz");
        // Waits for request number two, not one, so the earlier answer cannot satisfy the wait.
        awaitRequests(2, () -> screen.findViewById(R.id.activity_group_search_empty_hint_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.activity_group_search_empty_hint_layout).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }
}
