/*
 * Opens the article detail screen through Navigator.startArticleDetail against a local server. The
 * server answers the article-detail, comment-list and add-or-delete-praise paths and returns {}
 * for anything else. The detail field holds the article the server returns, so a test can replace
 * it before open. detailQuery and praises record what the screen sent. open waits for a minimum
 * row count and keeps the page. bind creates and binds one row by position, so tests can read its
 * views without scrolling.
 */
package com.dravenix.bussiness.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.Navigator;
import com.frame.utils.ConfigLoader;
import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.app.data.entity.user.User;
import com.kotlin.android.user.UserManager;
import com.kotlin.android.retrofit.cookie.CookieManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import okhttp3.HttpUrl;

/**
 * An article opened through the navigator (as a subject list row opens it): its title and body
 * show from the local server; a comment row's praise and reply reach the screen; a top list shows
 * its ranked entries.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {

    private HttpServer server;
    /**
     * Query of the last detail request, written on the server thread and read after open returns.
     */
    private String detailQuery;
    /**
     * Default article of type 1 with a title and an HTML body; the relatedMovie and
     * relatedArticles fields are empty.
     */
    private String detail = "{\"type\":1,\"title\":\"年度回顾\",\"content\":\"<p>正文内容</p>\","
            + "\"images\":[],\"relatedMovie\":{},\"relatedArticles\":[]}";
    /**
     * Form bodies of praise requests, in arrival order.
     */
    private final List<String> praises = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = "{}";
            if (exchange.getRequestURI().getPath().endsWith(ApiUrls.ARTICLE_DETAIL)) {
                detailQuery = exchange.getRequestURI().getQuery();
                body = "{\"detail\":" + detail + ",\"publicInfo\":{}}";
            } else if (exchange.getRequestURI().getPath().endsWith(ApiUrls.ARTICLE_COMMENT_LIST)) {
                body = "{\"totalCount\":1,\"list\":[{\"commentId\":31,\"nickname\":\"影迷甲\","
                        + "\"content\":\"写得好\",\"praiseCount\":4,\"userId\":8,\"userType\":1}]}";
            } else if (exchange.getRequestURI().getPath().endsWith(ApiUrls.ADD_OR_DEL_PRAISE)) {
                // The \A delimiter makes Scanner return the whole request body as one token.
                praises.add(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
                body = "{\"success\":true,\"isAdd\":true,\"totalCount\":5}";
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
    public void tearDown() {
        HttpRequestUtil.reset();
        UserManager.Companion.getInstance().logout();
        CookieManager.Companion.getInstance().clearCookies();
        server.stop(0);
    }

    @Test
    public void theArticleShowsItsTitleAndBody() throws Exception {
        // Two rows are enough here: the title and the body.
        RecyclerView.Adapter<?> rows = open(2);
        assertTrue(detailQuery, detailQuery.contains("articleId=9"));
        assertEquals("年度回顾", ((TextView) bind(rows, 0)).getText().toString());
        // The body row is a WebView, and its last loadDataWithBaseURL call must carry the
        // article's HTML content.
        assertTrue(shadowOf((WebView) bind(rows, 1)).getLastLoadDataWithBaseURL().data.contains("正文内容"));
    }

    @Test
    public void aCommentRowShowsItsTextAndPraisesAndReplies() throws Exception {
        // Signs in with an empty user and a session cookie so the praise tap is sent; tearDown
        // signs out and clears cookies.
        UserManager.Companion.getInstance().setUserAndSave(new User());
        CookieManager.Companion.getInstance().saveCookieString(HttpUrl.get("http://127.0.0.1/"), "_mi_=s42; Max-Age=3600");
        // Three rows: the title, the body and the single comment from the list answer.
        RecyclerView.Adapter<?> rows = open(3);
        ViewGroup comment = (ViewGroup) bind(rows, 2);
        // The comment row's first child joins the nickname and content with ": ", and its second
        // child shows praiseCount 4.
        assertEquals("影迷甲: 写得好", ((TextView) comment.getChildAt(0)).getText().toString());
        assertEquals("4", ((TextView) comment.getChildAt(1)).getText().toString());

        comment.getChildAt(1).performClick();
        // The praise request is sent off the main thread, so the test only sleeps, up to 500 times
        // 20 ms, until the server has recorded a body.
        for (int i = 0; i < 500 && praises.isEmpty(); i++) {
            Thread.sleep(20);
        }
        // The body must name comment 31 and carry relatedObjType=115.
        assertTrue(praises.toString(), praises.get(0).contains("id=31") && praises.get(0).contains("relatedObjType=115"));
        // The third child opens the reply dialog, whose text field hint names the commenter.
        comment.getChildAt(2).performClick();
        ViewGroup dialog = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals("回复 @影迷甲", ((EditText) ((ViewGroup) dialog.getChildAt(0)).getChildAt(0)).getHint().toString());
    }

    @Test
    public void aTopListShowsItsRankedMovies() throws Exception {
        // A type-2 article holding a top list of two movies; row 0 is the title and row 2 shows
        // the second movie prefixed with its rank.
        detail = "{\"type\":2,\"title\":\"十佳影片\",\"topList\":{\"type\":1,\"totalCount\":2,"
                + "\"movies\":[{\"movieId\":1,\"name\":\"甲片\"},{\"movieId\":2,\"name\":\"乙片\"}]}}";
        RecyclerView.Adapter<?> rows = open(3);
        assertEquals("十佳影片", ((TextView) bind(rows, 0)).getText().toString());
        assertEquals("2. 乙片", ((TextView) ((ViewGroup) bind(rows, 2)).getChildAt(0)).getText().toString());
    }

    @Test
    public void aLongArticleKeepsItsCommentBarOnScreen() throws Exception {
        // A related movie and four related articles make the page long; open waits for 8 rows
        // before the layout is checked.
        detail = "{\"type\":1,\"title\":\"年度回顾\",\"content\":\"<p>正文内容</p>\",\"images\":[],"
                + "\"relatedMovie\":{\"movieId\":5,\"name\":\"相关片\"},\"relatedArticles\":[{\"id\":21,\"title\":\"文一\"},"
                + "{\"id\":22,\"title\":\"文二\"},{\"id\":23,\"title\":\"文三\"},{\"id\":24,\"title\":\"文四\"}]}";
        open(8);
        shadowOf(Looper.getMainLooper()).idle();
        View praise = page.findViewById(R.id.tv_article_praise);
        int[] at = new int[2];
        // getLocationInWindow gives the praise view's top; its bottom must lie within the decor
        // view's height, so the comment bar stays on screen.
        praise.getLocationInWindow(at);
        assertTrue(praise.getHeight() > 0);
        assertTrue(at[1] + praise.getHeight() <= page.getWindow().getDecorView().getHeight());
    }

    /**
     * Set by open and read by bind and by the layout test.
     */
    private Activity page;

    private RecyclerView.Adapter<?> open(int minRows) throws Exception {
        // ACCESS_NETWORK_STATE is granted to the application before the page is started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // Article id "9" is what the detail query must contain as articleId=9.
        Navigator.startArticleDetail(opener, null, "9", null, null);
        Intent started = shadowOf(opener).getNextStartedActivity();
        page = Robolectric.buildActivity(ArticleDetailActivity.class, started).setup().visible().get();
        RecyclerView.Adapter<?> rows = null;
        // Up to 500 passes of 20 ms each. The list is looked up on each pass, and rows stays null
        // until the list exists. On timeout the adapter is returned even with fewer than minRows
        // rows.
        for (int i = 0; i < 500 && (rows == null || rows.getItemCount() < minRows); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            IRecyclerView list = page.findViewById(R.id.recycler_view);
            rows = list == null ? null : list.getIAdapter();
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private View bind(RecyclerView.Adapter rows, int position) {
        // Creates a holder for the view type at that position, with the list as parent, and binds
        // it the way the list itself would.
        RecyclerView.ViewHolder holder = rows.createViewHolder(page.findViewById(R.id.recycler_view), rows.getItemViewType(position));
        rows.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
