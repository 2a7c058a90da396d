/*
 * Opens an information item the way the app does, through the navigator's intent, against a local
 * HTTP server. The server answers the article detail, related top list and comment list paths,
 * gives {} for any other path, and always wraps the answer in a code-0 envelope. Each test sets
 * the detail JSON, and where needed the comments JSON, before calling open, because the handler
 * reads those fields at request time. The tests then pump the main looper until the page's list
 * holds enough rows, and check the beans at given positions.
 */
package com.dravenix.bussiness.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;

import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;
import com.dravenix.bussiness.information.holder.InformationDetailHolder;
import com.dravenix.bussiness.information.toplist.bean.RelatedTopListBean;
import com.dravenix.bussiness.information.toplist.bean.TopListDetailBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.Navigator;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An information item opened through the navigator (Navigator.startInformationDetail): an article
 * shows its title and comment from the local server, and a next page of comments is inserted
 * where it is added; a top list shows its movies and related lists.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationDetailActivityTest {

    /**
     * Bound to a system-chosen loopback port in setUp and stopped in tearDown, so each test gets
     * its own server.
     */
    private HttpServer server;
    /**
     * Raw query of the last article detail request, kept so a test can check which article id was
     * asked for.
     */
    private String detailQuery;
    /**
     * Spliced into the article detail response as it stands; if a test leaves it null, the JSON
     * reads "detail":null.
     */
    private String detail;
    /**
     * Returned for every comment list request, so asking for a next page returns these same
     * comments again.
     */
    private String comments = "{\"totalCount\":1,\"list\":[{\"commentId\":31,\"nickname\":\"影迷甲\",\"content\":\"写得好\"}]}";
    /**
     * Kept from open so that a test can drive the page's later lifecycle, as the web view test
     * does when it destroys the page.
     */
    private ActivityController<InformationDetailActivity> page;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String data = "{}";
            String path = exchange.getRequestURI().getPath();
            // Matching on the path suffix works whatever base path the app puts in front of the
            // endpoint.
            if (path.endsWith(ApiUrls.ARTICLE_DETAIL)) {
                detailQuery = exchange.getRequestURI().getQuery();
                data = "{\"detail\":" + detail + ",\"publicInfo\":{\"publicId\":3,\"name\":\"号\"}}";
            } else if (path.endsWith("/TopList/RelatedTopList.api")) {
                data = "{\"relatedList\":[{\"articleId\":7,\"articleTitle\":\"相关榜单\"}]}";
            } else if (path.endsWith(ApiUrls.ARTICLE_COMMENT_LIST)) {
                data = comments;
            }
            // The length comes from the UTF-8 bytes, not the string, because the Chinese text
            // takes several bytes per character and a wrong fixed length would cut the body short.
            byte[] bytes = ("{\"code\":0,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Points the app's API base at this server; it must run before open, because the page
        // sends its requests as soon as it starts.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void anArticleShowsItsTitleAndComment() throws Exception {
        detail = "{\"type\":1,\"articleId\":9,\"isAllowComment\":true,\"title\":\"年度回顾\",\"content\":\"<p>正文</p>\"}";
        // "1" asks the navigator for an article; the top list test below passes "2".
        InformationDetailHolder holder = open("1");
        // Three rows are enough to include the title and the single comment, which the checks
        // expect first and last.
        List<?> items = waitForItems(holder, 3);
        assertTrue(detailQuery, detailQuery.contains("articleId=9"));
        assertEquals("年度回顾", ((ArticleDetailListShowBean.TitleinfoBean) items.get(0)).getTitle());
        ArticleDetailListShowBean.CommentBean comment = (ArticleDetailListShowBean.CommentBean) items.get(items.size() - 1);
        assertEquals("写得好", comment.getContent());
    }

    @Test
    public void aPictureAskedForPastTheLastOneShowsTheLast() throws Exception {
        // There is only one image, so index 1 in the pager call below lies past the end.
        detail = "{\"type\":1,\"articleId\":9,\"title\":\"剧照\",\"images\":[{\"img\":\"\",\"desc\":\"第一张\"}]}";
        InformationDetailHolder holder = open("1");
        waitForItems(holder, 2);
        holder.articleFragment.getHolder().showImagePager(1, 0);
        TextView caption = holder.articleFragment.getView().findViewById(R.id.frag_article_detail_img_desc_tv);
        // The caption gives the position over the count, then the description, so "1/1" shows the
        // one existing image was shown instead of a failure on index 1.
        assertTrue(caption.getText().toString(), caption.getText().toString().endsWith("1/1  第一张"));
    }

    @Test
    public void aNextPageOfCommentsIsInsertedWhereItIsAdded() throws Exception {
        // A totalCount of 4 with two comments per page leaves a second page to fetch, and the
        // server repeats the same two comments for it.
        comments = "{\"totalCount\":4,\"list\":[{\"commentId\":31,\"content\":\"写得好\"},{\"commentId\":32,\"content\":\"同感\"}]}";
        detail = "{\"type\":1,\"articleId\":9,\"isAllowComment\":true,\"title\":\"年度回顾\",\"content\":\"<p>正文</p>\"}";
        InformationDetailHolder holder = open("1");
        List<?> items = waitForItems(holder, 1);
        // Waits up to about 10 s until the first page has landed, which shows as the last row
        // being the second comment; a bare row count could be reached before the comments arrive.
        for (int i = 0; i < 500 && !(items.get(items.size() - 1) instanceof ArticleDetailListShowBean.CommentBean
                && "同感".equals(((ArticleDetailListShowBean.CommentBean) items.get(items.size() - 1)).getContent())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Rows present before the next page loads; if this is 5, the expected insertions are at 5
        // and 6.
        int before = items.size();
        List<Integer> inserted = new ArrayList<>();
        // Registered only after the first page, so insertions from the first load are not
        // recorded.
        holder.articleFragment.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    inserted.add(positionStart + i);
                }
            }
        });
        ((InformationDetailActivity) holder.articleFragment.getActivity()).loadComments();
        // The size only rises if the next page is added to this same list object; a replaced list
        // would keep the old size.
        waitForItems(holder, before + 2);
        assertEquals(before + 2, items.size());
        // The exact positions show that the page was appended at the end as one inserted range,
        // rather than reported as a whole-list change.
        assertEquals(Arrays.asList(before, before + 1), inserted);
    }

    @Test
    public void aTopListShowsItsMovies() throws Exception {
        detail = "{\"type\":2,\"articleId\":9,\"title\":\"十佳影片\",\"topList\":{\"type\":1,\"totalCount\":2,"
                + "\"movies\":[{\"movieId\":1,\"name\":\"甲片\"},{\"movieId\":2,\"name\":\"乙片\"}]}}";
        InformationDetailHolder holder = open("2");
        // Four rows: the title, the two movies, then the related list.
        List<?> items = waitForItems(holder, 4);
        assertEquals("十佳影片", ((TopListDetailBean.TopListTitleBean) items.get(0)).getTitle());
        assertEquals("乙片", ((TopListDetailBean.MoviesBean) items.get(2)).getName());
        assertEquals("相关榜单", ((RelatedTopListBean.RelatedListBean) items.get(3)).getArticleTitle());
    }

    @Test
    public void eachArticleBodyRowShowsTheBodyInItsOwnWebView() throws Exception {
        detail = "{\"type\":1,\"articleId\":9,\"isAllowComment\":true,\"title\":\"年度回顾\",\"content\":\"<p>正文</p>\"}";
        InformationDetailHolder holder = open("1");
        List<?> items = waitForItems(holder, 3);
        int body = 0;
        // Searches for the body row instead of fixing its index, so extra rows before it do not
        // break the test.
        while (!(items.get(body) instanceof ArticleDetailListShowBean.WebviewBean)) {
            body++;
        }
        // the list makes two holders for the body row (as for a change animation) and binds the first
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = holder.articleFragment.getHolder().adapter;
        // A detached parent is enough to create holders; the list's own layout plays no part here.
        ViewGroup parent = new FrameLayout(page.get());
        RecyclerView.ViewHolder first = adapter.createViewHolder(parent, adapter.getItemViewType(body));
        RecyclerView.ViewHolder second = adapter.createViewHolder(parent, adapter.getItemViewType(body));
        adapter.onBindViewHolder(first, body);
        // The SDK web view wraps a platform web view, which is taken out because Robolectric's
        // shadow records its loads and destroy calls.
        android.webkit.WebView firstWeb = (android.webkit.WebView) ((WebView) ((ViewGroup) first.itemView).getChildAt(0)).getView();
        android.webkit.WebView secondWeb = (android.webkit.WebView) ((WebView) ((ViewGroup) second.itemView).getChildAt(0)).getView();
        assertNotNull(shadowOf(firstWeb).getLastLoadDataWithBaseURL());
        assertTrue(shadowOf(firstWeb).getLastLoadDataWithBaseURL().data.contains("正文"));
        // The unbound holder has loaded nothing, so each holder has its own web view rather than a
        // shared one.
        assertNull(shadowOf(secondWeb).getLastLoadDataWithBaseURL());
        // leaving the page releases both
        page.pause().stop().destroy();
        // The second web view was never bound but is still destroyed, so the page has to release
        // every web view it created.
        assertTrue(shadowOf(firstWeb).wasDestroyCalled());
        assertTrue(shadowOf(secondWeb).wasDestroyCalled());
    }

    private InformationDetailHolder open(String type) {
        // Granted before the page is built, so reading the network state is permitted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        // A bare activity serves as the opener, so that the intent the navigator builds is
        // captured instead of started.
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startInformationDetail(opener, null, "9", type, null, null);
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertEquals(InformationDetailActivity.class.getName(), started.getComponent().getClassName());
        // Built from the captured intent, so its extras are exactly those the navigator set;
        // visible() attaches the window so views get laid out.
        page = Robolectric.buildActivity(InformationDetailActivity.class, started).setup().visible();
        return page.get().z0();
    }

    /**
     * Polls up to 500 times at 20 ms, idling the main looper each round so posted network
     * callbacks run. When time runs out it returns whatever list it has, even one shorter than
     * count, and fails only if neither fragment exists, so callers check sizes themselves.
     */
    private List<?> waitForItems(InformationDetailHolder holder, int count) throws Exception {
        List<?> items = null;
        for (int i = 0; i < 500 && (items == null || items.size() < count); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            // The article fragment is preferred; the top list fragment is read only when no
            // article fragment exists.
            items = holder.articleFragment != null ? holder.articleFragment.getItems()
                    : holder.topListFragment != null ? holder.topListFragment.getItems() : null;
        }
        assertNotNull("no detail page was shown", items);
        return items;
    }
}
