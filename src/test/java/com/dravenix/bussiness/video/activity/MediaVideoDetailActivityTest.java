/*
 * Drives the video detail page end to end against an in-process HTTP server. setUp starts the
 * server on a free port and points the app's API base at it. Each test opens the page through
 * Navigator, takes the started intent and builds the activity from it, then polls the main looper
 * until the answered data is on screen. The handler answers the detail, comment list and praise
 * list paths, and the sevenComments flag switches the comments to two pages with praise counts.
 * findText searches the view tree for exact text, and comments builds one page of comment JSON.
 */
package com.dravenix.bussiness.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.bussiness.information.bean.ArticleCommentBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.Navigator;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A video article opened through the navigator (Navigator.startVideoDetail): the page shows the
 * title, play count and comments the local server answers for that article.
 */
@RunWith(RobolectricTestRunner.class)
// a tall screen, so that the comment row under the video header is laid out
@Config(qualifiers = "w400dp-h2000dp")
public class MediaVideoDetailActivityTest {

    private HttpServer server;
    /**
     * Query string of the latest detail request, written on the server's thread and checked after
     * the polling loop.
     */
    private String detailQuery;
    /** Seven comments, five on page 1 (ids 31 to 35) and two on page 2 (36, 37). */
    private volatile boolean sevenComments;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back when the API base is
        // set below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String data = "{}";
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith(ApiUrls.ARTICLE_DETAIL)) {
                detailQuery = exchange.getRequestURI().getQuery();
                // The detail names article 9 with video 5 from source 3, the same ids the tests
                // pass to Navigator.startVideoDetail.
                data = "{\"detail\":{\"type\":1,\"articleId\":9,\"isAllowComment\":true,\"title\":\"新片预告\","
                        + "\"pageviews\":\"12万\",\"publishTime\":1500000000,\"video\":{\"vId\":5,\"videoSource\":3}},"
                        + "\"publicInfo\":{\"publicId\":3,\"name\":\"电影号\"}}";
            } else if (path.endsWith(ApiUrls.ARTICLE_COMMENT_LIST)) {
                // With sevenComments off, every comment request gets the single comment 31. With
                // it on, a query holding pageIndex=1 gets ids 31 to 35 and any other query gets 36
                // and 37.
                data = !sevenComments ? "{\"totalCount\":1,\"list\":[{\"commentId\":31,\"nickname\":\"影迷甲\",\"content\":\"预告很燃\"}]}"
                        : exchange.getRequestURI().getQuery().contains("pageIndex=1") ? comments(31, 35) : comments(36, 37);
            } else if (sevenComments && path.endsWith(ApiUrls.PRAISE_LIST)) {
                // the first comment asked for has as many praises as its id
                String first = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8")
                        .replaceAll(".*ids=(\\d+).*", "$1");
                // The body is URL-decoded before the regex, so an encoded comma does not hide the
                // digits. Example: ids=31,32,33 leaves first as 31, giving reviewId 31 with
                // totalPraise 31.
                data = "{\"reviewParises\":[{\"reviewId\":" + first + ",\"totalPraise\":" + first + "}]}";
            }
            // Every answer, matched or not, is wrapped as code 0 around its data; unmatched paths
            // get an empty object.
            byte[] bytes = ("{\"code\":0,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The length is the UTF-8 byte count, not the character count; the two differ for the
            // Chinese texts.
            exchange.sendResponseHeaders(200, bytes.length);
            // Closing the body stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // From here on the app's requests go to this server.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void aVideoArticleShowsItsTitleAndComments() throws Exception {
        // Granted before any page is built, since reading network state on Android requires this
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startVideoDetail(opener, "9", 5, 3, null, null, null);
        // Robolectric records started activities instead of launching them, so the page is built
        // from the captured intent.
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertEquals(MediaVideoDetailActivity.class.getName(), started.getComponent().getClassName());
        MediaVideoDetailActivity page = Robolectric.buildActivity(MediaVideoDetailActivity.class, started)
                .setup().visible().get();

        TextView title = page.findViewById(R.id.tv_title);
        assertNotNull(title);
        View root = page.getWindow().getDecorView();
        // Polls at most 500 rounds of idle plus 20 ms, about 10 seconds, until both the title and
        // the comment appear. Idle runs the main-thread work posted by the network callbacks, and
        // the assertions below tell which part is missing if time runs out.
        for (int i = 0; i < 500 && !("新片预告".equals(title.getText().toString()) && findText(root, "预告很燃")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The query itself is the failure message, so a failure shows what was sent.
        assertTrue(detailQuery, detailQuery.contains("articleId=9"));
        assertEquals("新片预告", title.getText().toString());
        // Example: pageviews 12万 is expected with the 播放 suffix, as 12万播放.
        assertEquals("12万播放", ((TextView) page.findViewById(R.id.tv_play_count)).getText().toString());
        assertTrue("the comment is not shown", findText(root, "预告很燃"));
    }

    @Test
    public void afterTheSecondPageAndItsPraiseTheFirstPagesCommentsAreStillListed() throws Exception {
        // Set before the page opens, so its very first comment request already gets the paged
        // answers.
        sevenComments = true;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startVideoDetail(opener, "9", 5, 3, null, null, null);
        MediaVideoDetailActivity page = Robolectric.buildActivity(MediaVideoDetailActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup().visible().get();
        // The loops below re-read this same list object, so they end only if the page updates it
        // in place.
        List<ArticleCommentBean.ListBean> shown = page.z0().getCommentList();
        // Waits until page 1's five comments are listed and comment 31 carries the 31 praises the
        // server gives it.
        for (int i = 0; i < 500 && !(shown.size() == 5 && shown.get(0).getPraiseCount() == 31); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // the list is scrolled to its end
        page.z0().onLoadMore(null);
        // Ends once a comment holds 36 praises, which in this test only the praise answer for page
        // 2 gives.
        for (int i = 0; i < 500 && shown.stream().noneMatch(c -> c.getPraiseCount() == 36); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Page 1's first comment must still be on screen after the page 2 load and its praise
        // merge.
        assertTrue("page 1's first comment is gone", findText(page.getWindow().getDecorView(), "c31"));
        // Five comments plus two make the seven items expected in the adapter.
        assertEquals(7, ((IRecyclerView) page.findViewById(R.id.recycler)).getIAdapter().getItemCount());
    }

    /**
     * Builds one page of comments whose content is c followed by the id, with a comma before every
     * item except the first. Example: comments(36, 37) lists ids 36 and 37 with contents c36 and
     * c37. totalCount is 7 on both pages.
     */
    private static String comments(int firstId, int lastId) {
        StringBuilder list = new StringBuilder();
        for (int id = firstId; id <= lastId; id++) {
            list.append(id > firstId ? "," : "").append("{\"commentId\":").append(id).append(",\"content\":\"c").append(id).append("\"}");
        }
        return "{\"totalCount\":7,\"list\":[" + list + "]}";
    }

    /**
     * Depth-first search for a TextView whose whole text equals text, returning on the first
     * match. Visibility is not checked, so a hidden view with that text counts too.
     */
    private static boolean findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (findText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
