/*
 * Drives the article comment list screen against a local server whose answers the tests change
 * through the status and commentPage fields. The comment-list path returns commentPage, every
 * other path returns a praise-state reply, and both use the current status. Each request is
 * recorded as its URI followed by its body, so tests can check both query parameters and form
 * fields. openList opens the screen through the navigator and waits for the first page and its
 * praise lookup. Tests then lay the list out at 1080×1920 to check rows, scroll it to trigger
 * paging, or tap rows and dialogs. Tests that sign in rely on tearDown to sign out and drop
 * cookies.
 */
package com.dravenix.bussiness.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.Navigator;
import com.frame.utils.ConfigLoader;
import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.app.data.entity.user.User;
import com.kotlin.android.retrofit.cookie.CookieManager;
import com.kotlin.android.user.UserManager;
import okhttp3.HttpUrl;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An article's comment list, opened through the navigator: it loads the first page of 20, lists
 * the comments with their replies, then asks the praise state of this page's comments.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleCommentListActivityTest {

    private HttpServer server;
    /**
     * Each entry is "URI body"; it is written on server threads and polled from the test thread,
     * hence the copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Set by openList and used by the tests that call it; aCommentsPraiseTapSendsThatComment keeps
     * its page in a local variable instead.
     */
    private Activity page;
    /**
     * Status for every answer, read per request by the server thread; a test sets 500 to make
     * requests fail and 200 to let them succeed again.
     */
    private int status = 200;
    /**
     * The default first page: totalCount 2, comment 101 with two replies and comment 102 with
     * none.
     */
    private String commentPage = "{\"totalCount\":2,\"list\":[{\"commentId\":101,\"content\":\"好片\",\"nickname\":\"甲\","
            + "\"replys\":[{\"content\":\"同意\",\"nickname\":\"乙\"},{\"content\":\"反对\",\"nickname\":\"丁\"}]},{\"commentId\":102,\"content\":\"一般\",\"nickname\":\"丙\"}]}";

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            // readAllBytes drains the request body, so a request without a body is recorded as the
            // URI followed by a single space.
            requests.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The prefix check is on the full URI, so a comment-list request with any query gets
            // commentPage.
            String body = path.startsWith("/article/commentList.api") ? commentPage
                    : "{\"success\":true,\"reviewParises\":[{\"reviewId\":102,\"totalPraise\":5,\"isPraise\":true}]}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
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
        // Signs out and drops cookies here, because the user and cookie managers are singletons
        // that outlive the test.
        UserManager.Companion.getInstance().logout();
        // the signed-in user and its session cookie must not outlive this test in the JVM
        CookieManager.Companion.getInstance().clearCookies();
    }

    /**
     * Opens the list for article "a9" with the other navigator arguments 0L and "m1". It polls up
     * to 8 seconds until the adapter exists and at least two requests, the page and its praise
     * lookup, have arrived. The last idle runs work posted by the final response.
     */
    private IRecyclerView openList() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startArticleComments(opener, null, "a9", 0L, "m1");
        Intent started = shadowOf(opener).getNextStartedActivity();
        page = Robolectric.buildActivity(ArticleCommentListActivity.class, started).setup().get();

        IRecyclerView list = page.findViewById(R.id.comment_list);
        long end = System.currentTimeMillis() + 8000;
        while ((list.getIAdapter() == null || requests.size() < 2) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void everyReplyOfACommentHasRoom() throws Exception {
        IRecyclerView list = openList();
        View root = page.getWindow().getDecorView();
        // The page was built without visible(), so the window's views are measured and laid out by
        // hand at 1080×1920; widths are only non-zero after layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // findViewById returns the first match in the tree, which is the reply container of the
        // first comment, 101, holding its two replies.
        ViewGroup replies = list.findViewById(R.id.layout_reply);
        assertEquals(2, replies.getChildCount());
        TextView second = replies.getChildAt(1).findViewById(R.id.comment_content);
        assertEquals("反对", second.getText().toString());
        // A width above 0 shows the second reply was given room by the layout, not just added as a
        // child.
        assertTrue(second.getWidth() > 0);
    }

    @Test
    public void theTitleBarCountsTheCommentsAndItsBackClosesThePage() throws Exception {
        openList();
        // The count in the title comes from totalCount 2 in the answer.
        assertEquals("2条评论", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        page.findViewById(R.id.title_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aDragToTheEndOfAFullPageAsksForTheSecondPage() throws Exception {
        // Builds a full first page of 20 comments with ids 200 to 219 and totalCount 25, so a
        // second page remains to be loaded.
        StringBuilder page1 = new StringBuilder("{\"totalCount\":25,\"list\":[");
        for (int i = 0; i < 20; i++) {
            page1.append(i == 0 ? "" : ",").append("{\"commentId\":").append(200 + i).append(",\"content\":\"评论\",\"nickname\":\"甲\"}");
        }
        commentPage = page1.append("]}").toString();
        IRecyclerView list = openList();
        page.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.getWindow().getDecorView().layout(0, 0, 1080, 1920);
        // Scrolls 600 px per step, at most 40 times, until a third request arrives. The first two
        // requests are page 1 and its praise lookup, so the third must ask for page 2.
        for (int i = 0; i < 40 && requests.size() < 3; i++) {
            list.scrollBy(0, 600);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(requests.toString(), requests.size() > 2 && requests.get(2).contains("pageIndex=2"));
    }

    @Test
    public void theFirstPageIsListedAndItsPraiseStateIsAsked() throws Exception {
        IRecyclerView list = openList();

        assertTrue(requests.get(0).startsWith("/article/commentList.api?"));
        assertTrue(requests.get(0).contains("articleId=a9"));
        assertTrue(requests.get(0).contains("pageIndex=1"));
        assertEquals(2, list.getIAdapter().getItemCount());
        // The second request is the praise lookup for the comments of the page just loaded.
        assertTrue(requests.get(1).startsWith("/Review/PariseInfosByRelatedIds.api"));
        // With two comments listed, the empty-list view stays hidden.
        assertEquals(View.GONE, page.findViewById(R.id.layout_comment_list_empty_rl).getVisibility());
    }

    @Test
    public void aCommentsPraiseTapSendsThatComment() throws Exception {
        User user = new User();
        user.setUserId(7L);
        UserManager.Companion.getInstance().setUserAndSave(user);
        CookieManager.Companion.getInstance().saveCookieString(HttpUrl.get("http://127.0.0.1/"), "_mi_=s42; Max-Age=3600");
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startArticleComments(opener, null, "a9", 0L, "m1");
        Activity page = Robolectric.buildActivity(ArticleCommentListActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
        IRecyclerView list = page.findViewById(R.id.comment_list);
        long end = System.currentTimeMillis() + 8000;
        while ((list.getIAdapter() == null || requests.size() < 2) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Only the list is measured and laid out, which is enough for its rows to be found and
        // clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // the list's header rows come before the first comment
        list.findViewById(R.id.comment_praise).performClick();
        // Reuses the earlier deadline, so both waits share the same 8 seconds.
        while (requests.size() < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The recorded body follows the URI. The trailing "&" in "id=101&" keeps ids such as 1010
        // from matching, and 101 is the first comment's id.
        assertTrue(requests.toString(), requests.get(2).startsWith("/praise/addOrDel.api") && requests.get(2).contains("id=101&"));
    }

    @Test
    public void aSecondPageThatFailedIsAskedForAgainOnTheNextDrag() throws Exception {
        StringBuilder page1 = new StringBuilder("{\"totalCount\":25,\"list\":[");
        for (int i = 0; i < 20; i++) {
            page1.append(i == 0 ? "" : ",").append("{\"commentId\":").append(200 + i).append(",\"content\":\"评论\",\"nickname\":\"甲\"}");
        }
        commentPage = page1.append("]}").toString();
        IRecyclerView list = openList();
        page.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.getWindow().getDecorView().layout(0, 0, 1080, 1920);
        // From here every answer is 500, including any praise lookup, until status is set back.
        status = 500;
        LoadMoreFooterView footer = (LoadMoreFooterView) list.getLoadMoreFooterView();
        // Drags toward the end, at most 400 steps, until the footer shows ERROR, meaning the
        // page-2 request has failed.
        for (int i = 0; i < 400 && footer.getStatus() != LoadMoreFooterView.Status.ERROR; i++) {
            list.scrollBy(0, 600);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        status = 200;
        // With answers back at 200, the list is scrolled up 600 px so the next scrolls make a
        // fresh drag to the end. Index 3 is expected to be the retry after page 1, its praise
        // lookup and the failed page 2.
        list.scrollBy(0, -600);
        for (int i = 0; i < 40 && requests.size() < 4; i++) {
            list.scrollBy(0, 600);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(requests.toString(), requests.size() > 3 && requests.get(3).contains("pageIndex=2"));
    }

    @Test
    public void aCommentFromTheBottomButtonAfterACancelledReplyIsListedFirst() throws Exception {
        // Signs in with a session cookie, as in the praise test, so the comment can be sent;
        // tearDown clears both.
        User user = new User();
        user.setUserId(7L);
        UserManager.Companion.getInstance().setUserAndSave(user);
        CookieManager.Companion.getInstance().saveCookieString(HttpUrl.get("http://127.0.0.1/"), "_mi_=s42; Max-Age=3600");
        IRecyclerView list = openList();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Opens the reply dialog on the first comment and cancels it, then opens the bottom
        // comment dialog; the text sent from there must appear as the new first comment.
        list.findViewById(R.id.comment_reply_num).performClick();
        ShadowDialog.getLatestDialog().cancel();
        page.findViewById(R.id.btn_bottom_comment).performClick();
        // The dialog's content view holds one group whose child at index 0 is the text field and
        // whose child at index 1 sends.
        ViewGroup input = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((TextView) input.getChildAt(0)).setText("值得一看");
        input.getChildAt(1).performClick();
        TextView title = page.findViewById(R.id.title_text);
        long end = System.currentTimeMillis() + 8000;
        // Polls up to 8 seconds until the title count goes from 2 to 3, which shows the comment
        // was taken in.
        while (!"3条评论".equals(title.getText().toString()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The list changed after the send, so it is measured and laid out again before its rows
        // are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The first comment_content found belongs to the first row, so this checks that the new
        // comment is listed first.
        assertEquals("值得一看", ((TextView) list.findViewById(R.id.comment_content)).getText().toString());
    }
}
