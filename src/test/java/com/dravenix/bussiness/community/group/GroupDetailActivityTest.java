/*
 * Tests the group detail flow against a loopback server with contexts for my groups, detail, post
 * publish and posts. serve records the posts query in postsAsked and the decoded publish body in
 * published. Both fields are volatile because the server thread writes them. Tests set postsAsked
 * to null before an action and wait for it to be non-null again, which proves a fresh posts
 * request was sent. waitFor idles the main looper between polls. stopServer also logs out and
 * clears cookies set by the publish test.
 */
package com.dravenix.bussiness.community.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravenix.R;
import com.dravenix.bussiness.community.group.activity.GroupDetailActivity;
import com.dravenix.bussiness.community.group.activity.GroupMyActivity;
import com.dravenix.bussiness.community.group.bean.GroupPostBean;
import com.dravenix.bussiness.community.group.publish.PublishGroupPostActivity;
import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.app.data.entity.user.User;
import com.kotlin.android.retrofit.cookie.CookieManager;
import com.kotlin.android.user.UserManager;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;

/**
 * A group tapped in my groups opens its detail, which shows the group's name, intro and posts
 * from a local server; its publish button opens the post editor, whose post reaches the server
 * and brings the detail to reload its posts.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {

    private HttpServer server;
    private volatile String published;
    private volatile String postsAsked;

    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            // The posts call carries its parameters in the URI query, while the publish call sends
            // them as a form body, so each is read from a different place.
            if (path.endsWith("posts.api")) {
                postsAsked = exchange.getRequestURI().getQuery();
            }
            if (path.endsWith("post_publish.api")) {
                published = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/community/group/my_groups.api", "{\"code\":0,\"data\":{\"joinedGroupList\":["
                + "{\"groupId\":7,\"groupName\":\"影迷\",\"userType\":3}]}}");
        serve("/community/group/detail.api", "{\"code\":0,\"data\":{\"groupId\":7,\"groupName\":\"影迷\","
                + "\"groupDes\":\"看电影的人\",\"groupImg\":\"g.png\",\"userType\":3,\"groupPeopleCount\":2}}");
        serve("/community/group/post_publish.api", "{\"code\":0,\"data\":{\"success\":true,\"message\":\"发布成功\"}}");
        serve("/community/group/posts.api", "{\"code\":0,\"data\":{\"postCnt\":2,\"hasMore\":false,\"list\":["
                + "{\"postId\":1,\"postTitle\":\"第一帖\"},{\"postId\":2,\"postTitle\":\"第二帖\"}]}}");
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        UserManager.Companion.getInstance().logout();
        CookieManager.Companion.getInstance().clearCookies();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void tappedGroupShowsNameIntroAndPosts() throws Exception {
        GroupMyActivity mine = Robolectric.buildActivity(GroupMyActivity.class).setup().get();
        RecyclerView groups = mine.findViewById(R.id.activity_my_groups_rv);
        // The test relies on two adapter rows for the single joined group in the reply.
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 2);
        // Zero specs are UNSPECIFIED. Measure and layout create the rows so that item_group_view
        // can be found, and findViewById returns the first match.
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 1920);
        mine.findViewById(R.id.item_group_view).performClick();
        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertNotNull(opened);

        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, opened).setup().get();
        RecyclerView posts = detail.findViewById(R.id.activity_group_detail_post_list_rv);
        // Waits until both posts from the reply are in the adapter. Item 1 is checked below,
        // following server order.
        waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 2);
        assertEquals("影迷", ((TextView) detail.findViewById(R.id.layout_group_detail_head_group_name_tv)).getText().toString());
        assertEquals("看电影的人", ((TextView) detail.findViewById(R.id.layout_group_detail_head_group_des_tv)).getText().toString());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) posts.getAdapter();
        assertEquals("第二帖", ((GroupPostBean) adapter.getData().get(1)).getPostTitle());
    }

    @Test
    public void sortPopupOffersItsOrdersAndReloadsThePosts() throws Exception {
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent().putExtra("group_id", "7")).setup().get();
        // Waits for the initial posts load first, so that the later reset and wait only catch the
        // request made by the sort change.
        waitFor(() -> postsAsked != null);
        detail.findViewById(R.id.layout_group_detail_head_post_list_sort_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is taken from the application's shadow as the latest PopupWindow shown.
        View popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
        TextView newest = popup.findViewById(R.id.layout_post_sort_new_tv);
        assertEquals("热门", ((TextView) popup.findViewById(R.id.layout_post_sort_hot_tv)).getText().toString());
        assertEquals("最新", newest.getText().toString());
        assertEquals("精华", ((TextView) popup.findViewById(R.id.layout_post_sort_essence_tv)).getText().toString());
        postsAsked = null;
        newest.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> postsAsked != null);
        // Picking newest must re-request the posts with sortType=1 and relabel the sort control.
        assertTrue(postsAsked, postsAsked.contains("sortType=1"));
        assertEquals("最新", ((TextView) detail.findViewById(R.id.layout_group_detail_head_post_list_sort_tv)).getText().toString());
    }

    @Test
    public void publishButtonOpensEditorWhosePostReachesServer() throws Exception {
        User user = new User();
        user.setUserId(7L);
        UserManager.Companion.getInstance().setUserAndSave(user);
        CookieManager.Companion.getInstance().saveCookieString(HttpUrl.get("http://127.0.0.1/"), "_mi_=s42; Max-Age=3600");
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent().putExtra("group_id", "7")).setup().get();
        // Detail data is present once the detail reply has been applied, and only then is the
        // publish button tapped.
        waitFor(() -> detail.getContentHolder().getData() != null);
        detail.findViewById(R.id.activity_group_detail_post_btn).performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(PublishGroupPostActivity.class.getName(), opened.getComponent().getClassName());

        PublishGroupPostActivity editor = Robolectric.buildActivity(PublishGroupPostActivity.class, opened).setup().get();
        ((EditText) editor.findViewById(R.id.title_et)).setText("周末观影");
        ((EditText) editor.findViewById(R.id.content_et)).setText("一起去看电影");
        postsAsked = null;
        editor.findViewById(R.id.publish_btn).performClick();
        // Waits for both the editor to finish and the detail to send a new posts request, since
        // either can come first.
        waitFor(() -> editor.isFinishing() && postsAsked != null);
        assertTrue(editor.isFinishing());
        // The decoded form body must hold the group id, the title and the content text.
        assertTrue(published, published.contains("groupId=7") && published.contains("title=周末观影")
                && published.contains("一起去看电影"));
        assertNotNull("the detail reloads its posts", postsAsked);
    }

    @Test
    public void anEmptyNextPageEndsTheLoadMore() throws Exception {
        // HttpServer refuses a second context on a path that is already registered, so the old one
        // is removed before the first-page reply with hasMore true is registered.
        server.removeContext("/community/group/posts.api");
        serve("/community/group/posts.api", "{\"code\":0,\"data\":{\"postCnt\":2,\"hasMore\":true,\"list\":["
                + "{\"postId\":1,\"postTitle\":\"第一帖\"},{\"postId\":2,\"postTitle\":\"第二帖\"}]}}");
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent().putExtra("group_id", "7")).setup().get();
        RecyclerView posts = detail.findViewById(R.id.activity_group_detail_post_list_rv);
        waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 2);
        server.removeContext("/community/group/posts.api");
        // The next page is empty and reports hasMore false.
        serve("/community/group/posts.api", "{\"code\":0,\"data\":{\"postCnt\":2,\"hasMore\":false,\"list\":[]}}");
        postsAsked = null;
        SmartRefreshLayout refresh = detail.findViewById(R.id.activity_group_detail_post_list_srl);
        // autoLoadMore returns true only when it started a load, which is the request for page 2.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> {
            // Each poll advances the main looper clock by 100 ms so that delayed state changes
            // run. The condition needs both the new request and the layout back in
            // RefreshState.None.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return postsAsked != null && refresh.getState() == RefreshState.None;
        });
        // pageIndex=2 shows that the load requested the page after the first one.
        assertTrue(postsAsked, postsAsked.contains("pageIndex=2"));
        assertEquals(RefreshState.None, refresh.getState());
    }
}
