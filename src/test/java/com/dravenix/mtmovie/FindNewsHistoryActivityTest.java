/*
 * Drives the find tab and FindNewsHistoryActivity under Robolectric against a local HttpServer,
 * which setUp starts on a free loopback port and sets as the API base in AppConfig. The handler
 * answers the history endpoint from the answers queue and records each history URI in pages,
 * answers the ad endpoint from ads when that is set, and gives fixed JSON for the recommend-news
 * and review lists and "{}" for every other path. Each test builds activities and then polls the
 * main looper under a time limit until a view shows the expected text or state, because replies
 * come back from other threads. setUp has to run before any activity is built so that requests
 * reach this server, and tearDown puts back the API base and the find tab's start tab.
 */
package com.dravenix.mtmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.bussiness.information.NewsDetailActivity;
import com.dravenix.mtmovie.fragment.TabFindFragment;
import com.dravenix.util.HttpRequestUtil;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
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
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The find tab's news page: its "earlier headlines" link opens FindNewsHistoryActivity, which lists
 * the first page the back end answers, and a tap on a story opens that story. A failed next page is asked again,
 * and a refresh answered without a list stops its spinner.
 */
@RunWith(RobolectricTestRunner.class)
public class FindNewsHistoryActivityTest {

    /**
     * Started in setUp and stopped in tearDown without waiting for exchanges still in progress.
     */
    private HttpServer server;
    /**
     * API base as it was before setUp changed it, so that tearDown can restore it for later tests.
     */
    private String api;
    /** The history answers in turn ("500": a server error), the last for all later asks; none: one headline. */
    private final Queue<String> answers = new ConcurrentLinkedQueue<>();
    /**
     * Every URI that reached the history endpoint, in arrival order, including ones answered with
     * 500; a copy-on-write list because the server thread adds to it while the test thread reads
     * it.
     */
    private final List<String> pages = new CopyOnWriteArrayList<>();
    /** The find tab's ads; none: no ad. */
    private volatile String ads;

    /**
     * Resets shared static state after each test so that one test's settings do not carry into the
     * next.
     */
    @After
    public void tearDown() {
        // initialTab is static and the last test sets it to 3; without this reset, later find tabs
        // would also open on that page.
        TabFindFragment.initialTab = 0;
        AppConfig.Companion.getInstance().setApi(api);
        HttpRequestUtil.reset();
        server.stop(0);
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // API base is built; backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context at "/" catches every path, so the handler itself picks the reply by URI
        // prefix.
        server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            boolean history = uri.startsWith("/PageSubArea/GetRecommendationList.api");
            // Only history requests use the queue. While more than one answer is queued the head
            // is removed, and the last one is peeked so it stays for every later ask; an empty
            // queue gives null, which means the default one-headline reply. Example: with
            // ["A","500","B"], asks one to four get A, 500, B and B.
            String answer = !history ? null : answers.size() > 1 ? answers.poll() : answers.peek();
            if (history) {
                // Recorded before the 500 branch, so failed asks count toward the totals the tests
                // check.
                pages.add(uri);
            }
            // A length of -1 sends the status with no body.
            if ("500".equals(answer)) {
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
                return;
            }
            // The ad override comes after the 500 check and replaces the answer only for the ad
            // endpoint; for non-history paths the answer is otherwise null.
            if (ads != null && uri.startsWith("/Advertisement/MobileAdvertisementInfo.api")) {
                answer = ads;
            }
            // Fallback bodies by path: one history headline with count 1, two recommended stories
            // with ids 7 and 8, an empty review array, and an empty object for everything else.
            byte[] bytes = (answer != null ? answer
                    : history
                    ? "{\"count\":1,\"topNewsHistory\":[{\"id\":4,\"type\":0,\"title\":\"往期头条\"}]}"
                    : uri.startsWith("/News/RecommendNewsList.api")
                    ? "{\"totalCount\":2,\"newsList\":[{\"id\":7,\"type\":0,\"title\":\"头条一\"},{\"id\":8,\"type\":0,\"title\":\"头条二\"}]}"
                    : uri.startsWith("/Review/RecommendReviewList.api") ? "[]"
                    : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The length is the UTF-8 byte count, not the character count, because the titles use
            // multibyte characters.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        api = AppConfig.Companion.getInstance().getApi();
        // The trailing slash lets endpoint paths be appended directly to the base.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");

    }

    /**
     * Opens the find tab, clicks the history link in the news list's header, checks that the
     * started intent targets FindNewsHistoryActivity, then builds that activity from the intent
     * and waits for the default headline.
     */
    @Test
    public void theHistoryLinkListsTheFirstPageFromTheBackEnd() throws Exception {
        NoCouponActivity host = Robolectric.buildActivity(NoCouponActivity.class).setup().get();
        PullToRefreshListView news = openFindTab(host);
        news.getHeader().findViewById(R.id.tv_findnews_history).performClick();
        // Robolectric records started activities instead of launching them; this takes the most
        // recent one.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FindNewsHistoryActivity.class.getName(), next.getComponent().getClassName());

        FindNewsHistoryActivity history = Robolectric.buildActivity(FindNewsHistoryActivity.class, next)
                .setup().visible().get();
        View root = history.findViewById(android.R.id.content);
        // Polls for up to 10 s: idle runs tasks already posted to the main looper, and sleep gives
        // the network threads time to deliver.
        long end = System.currentTimeMillis() + 10_000;
        while (!texts(root).contains("往期头条") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The message carries every text on screen so that a failure shows what was there instead.
        assertTrue(texts(root), texts(root).contains("往期头条"));
    }

    /** A tap on the news page's second story opens that story (its rows follow the list's two header rows). */
    @Test
    public void aStoryTapOpensThatStory() throws Exception {
        NoCouponActivity host = Robolectric.buildActivity(NoCouponActivity.class).setup().get();
        ListView list = openFindTab(host).getRefreshableView();
        long end = System.currentTimeMillis() + 10_000;
        // Waits until both recommended stories are rows after the header rows.
        while (list.getCount() < list.getHeaderViewsCount() + 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(list.getHeaderViewsCount() + 2, list.getCount());
        // Header rows take positions 0 to headerCount-1, so headerCount+1 is the second story.
        // With two headers, the stories sit at 2 and 3, and position 3 is the story with id 8.
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        Intent story = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), story.getComponent().getClassName());
        // The story id is passed on as a string extra.
        assertEquals("8", story.getStringExtra("news_id"));
    }

    /**
     * The first page reports count 3, so a next page exists; the next ask fails with 500, and the
     * retry gets page two.
     */
    @Test
    public void aFailedNextPageIsAskedAgainAndItsRowsAppear() throws Exception {
        answers.addAll(Arrays.asList("{\"count\":3,\"topNewsHistory\":[{\"id\":4,\"type\":0,\"title\":\"往期头条\"}]}",
                "500", "{\"count\":3,\"topNewsHistory\":[{\"id\":5,\"type\":0,\"title\":\"二期头条\"}]}"));
        FindNewsHistoryActivity history = Robolectric.buildActivity(FindNewsHistoryActivity.class).setup().visible().get();
        View root = history.findViewById(android.R.id.content);
        waitFor(() -> texts(root).contains("往期头条"));
        // onLoadMore is called directly with the list's own footer instead of scrolling to the
        // end.
        View footer = history.recyclerView.getLoadMoreFooterView();
        history.onLoadMore(footer);
        // The first load-more gets the 500, which shows the failure layout.
        waitFor(() -> history.findViewById(R.id.loading_failed_layout).getVisibility() == View.VISIBLE);
        history.onLoadMore(footer);
        waitFor(() -> texts(root).contains("二期头条"));
        // Three history asks: the first page, the failed page and the retry.
        assertEquals(pages.toString(), 3, pages.size());
        // The retry still asks pageIndex=2, so the failure did not move the page index forward.
        assertTrue(pages.get(2), pages.get(2).contains("pageIndex=2"));
        assertTrue(texts(root), texts(root).contains("二期头条"));
    }

    /**
     * The first ask fails; the second reply has a null list and, as the last answer, serves every
     * later ask.
     */
    @Test
    public void aRefreshAnsweredWithoutAListStopsItsSpinner() throws Exception {
        answers.addAll(Arrays.asList("500", "{\"count\":1,\"topNewsHistory\":null}"));
        FindNewsHistoryActivity history = Robolectric.buildActivity(FindNewsHistoryActivity.class).setup().visible().get();
        View failed = history.findViewById(R.id.loading_failed_layout);
        waitFor(() -> failed.getVisibility() == View.VISIBLE);
        IRecyclerView list = history.recyclerView;
        // Starting a refresh sends the second ask, whose reply hides the failure layout.
        list.setRefreshing(true);
        waitFor(() -> failed.getVisibility() == View.GONE);
        // Advances the looper clock 500 ms so that delayed work from the refresh, such as the
        // header closing, can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Exactly two asks: the first load and the refresh.
        assertEquals(2, pages.size());
        // A height of 0 on the refresh header's container means the spinner has closed.
        assertEquals(0, ((View) list.getRefreshHeaderView().getParent()).getLayoutParams().height);
    }

    /** The find tab asked to open on reviews opens there each time it is made, also with the ad page shown. */
    @Test
    public void aNewFindTabWithAnAdOpensTheReviewsAgain() throws Exception {
        // An ad list with one entry, so the ad endpoint returns a non-empty list instead of "{}".
        ads = "{\"advList\":[{\"type\":\"602\",\"url\":\"http://127.0.0.1/ad\"}]}";
        // Static, so every find tab made while it is set should open on page index 3.
        TabFindFragment.initialTab = 3;
        // Two rounds check that a second, newly made tab also opens on the reviews and not only
        // the first.
        for (int i = 0; i < 2; i++) {
            NoCouponActivity host = Robolectric.buildActivity(NoCouponActivity.class).setup().get();
            TabFindFragment tab = new TabFindFragment();
            // commitNow attaches the fragment synchronously, so getView is non-null on the next
            // line.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            ViewPager pager = tab.getView().findViewById(R.id.pager);
            waitFor(() -> pager.getAdapter() != null);
            assertTrue(tab.isAdShown());
            assertEquals("影评", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        }
    }

    /**
     * Unlike idle, idleFor moves the looper clock forward 20 ms each round, so delayed posts also
     * run. After 10 s it returns without failing, so callers assert afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * Adds a new TabFindFragment to the host and polls for up to 10 s for its news list view; if
     * time runs out it returns null.
     */
    private PullToRefreshListView openFindTab(NoCouponActivity host) throws InterruptedException {
        TabFindFragment tab = new TabFindFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        long end = System.currentTimeMillis() + 10_000;
        PullToRefreshListView news;
        while ((news = tab.getView().findViewById(R.id.movienew_List)) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return news;
    }

    /**
     * Collects text depth first, each TextView's text followed by "|"; views that are neither
     * TextView nor ViewGroup add nothing. Example: a layout holding TextViews "A" and "B" gives
     * "A|B|".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
