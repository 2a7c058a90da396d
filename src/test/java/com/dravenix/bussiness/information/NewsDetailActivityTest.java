/*
 * Opens news stories through the navigator against a local HTTP server whose handler logs every
 * request URI and every favorite form body, and answers by URI prefix. Story 8 is a two-picture
 * photo story, any other story is a text story with id 7, the sub-area call returns one comment
 * block, comment posting succeeds, and anything else gets an empty block list. Responses are bare
 * JSON with no envelope. setUp leaves the user signed out, openSignedIn signs a user in, and
 * tearDown signs out and drops cookies again. Tests poll the main looper until the views they
 * check are filled.
 */
package com.dravenix.bussiness.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravenix.R;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.Navigator;
import com.frame.utils.ConfigLoader;
import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.app.data.entity.user.User;
import com.kotlin.android.retrofit.cookie.CookieManager;
import com.kotlin.android.user.UserManager;
import com.sun.net.httpserver.HttpServer;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A news story, opened through the navigator: it loads the story and shows it in the page's web
 * view with its comment count, then lists the blocks under it (here the latest comments); sending
 * a comment while signed out opens the sign-in, and a signed-in user's favorite tap sends the story's id.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    /**
     * Loopback server on a free port, started anew for every test.
     */
    private HttpServer server;
    /**
     * Copy-on-write lists, because the server thread adds entries while the test thread reads
     * them.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> favoriteForms = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Makes external storage read as mounted with free blocks, for app code that checks
        // storage while the page starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        // Loads the app's config with no activity, before any page is built.
        ConfigLoader.loadConfig((Activity) null);
        // Starts every test signed out; the signed-in tests sign in on their own.
        UserManager.Companion.getInstance().logout();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The full URI, query included, is logged so that checks can match the requested story
            // id.
            String path = exchange.getRequestURI().toString();
            requests.add(path);
            if (path.startsWith("/Favorite/Add.api")) {
                // The body is read before answering; it holds the form the favorite call sent.
                favoriteForms.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            String body;
            // Checked before the general detail prefix, which would also match story 8.
            if (path.startsWith("/News/Detail.api?newsId=8")) {
                // The story has 120 comments, more than the page shows as a plain number.
                body = "{\"id\":8,\"type\":1,\"title\":\"剧照\",\"commentCount\":120,\"images\":["
                        + "{\"gId\":\"81\",\"url1\":\"http://127.0.0.1:1/a.jpg\",\"desc\":\"第一张\"},"
                        + "{\"gId\":\"82\",\"url1\":\"http://127.0.0.1:1/b.jpg\",\"desc\":\"第二张\"}]}";
            } else if (path.startsWith("/News/Detail.api")) {
                body = "{\"id\":7,\"type\":2,\"title\":\"新片定档\",\"content\":\"<p>正文</p>\",\"commentCount\":3}";
            } else if (path.startsWith("/PageSubArea/NewsDetailFrist.api")) {
                // One block of content type 5 holding a single comment with 3 replies; the reply
                // test raises this count to 4.
                body = "{\"newsDetail\":[{\"contentType\":5,\"index\":1,"
                        + "\"comments\":[{\"id\":11,\"nickname\":\"影迷甲\",\"content\":\"期待\",\"replyCount\":3}]}]}";
            } else if (path.startsWith("/News/commentpost.api")) {
                body = "{\"success\":\"true\"}";
            } else {
                // Default answer for every other path, shaped as an empty block list.
                body = "{\"newsDetail\":[]}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // Uses the byte length, not the string length, because the text is multi-byte UTF-8.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Must be set before any page is built, because the page requests its data as it starts.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        HttpRequestUtil.reset();
        server.stop(0);
        // the signed-in user and its session cookie must not outlive this test in the JVM
        UserManager.Companion.getInstance().logout();
        CookieManager.Companion.getInstance().clearCookies();
    }

    @Test
    public void theStoryAndItsCommentsShowAndSendingSignedOutOpensSignIn() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // Story "7" with type 2, the text story type the server returns for it.
        Navigator.startNewsDetail(opener, null, "7", 2);
        Intent started = shadowOf(opener).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(NewsDetailActivity.class, started).setup().get();

        // Waits up to 10 s for three rows; the loop also ends on time, so that the checks below
        // report what went wrong.
        long end = System.currentTimeMillis() + 10000;
        RecyclerView list = page.findViewById(R.id.recycler_view);
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() < 3)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs callbacks posted by the last response.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/News/Detail.api?newsId=7")));
        WebView web = page.findViewById(R.id.webview);
        // The title appears in the data the web view was loaded with, so the story's HTML includes
        // its title.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("新片定档"));
        // Taken from the story's commentCount of 3, not from the single comment listed in the
        // block.
        assertEquals("3", ((TextView) page.findViewById(R.id.tv_recycler_bottom_comment_num)).getText().toString());
        // The story, the comment block, the footer.
        assertEquals(3, list.getAdapter().getItemCount());

        ((EditText) page.findViewById(R.id.et_recycler_bottom_comment)).setText("好看");
        // Sending text while signed out must open sign-in instead of posting the comment.
        page.findViewById(R.id.tv_recycler_bottom_comment_send).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Opens story 7 for a signed-in user and waits for the story, the comment block and the footer. */
    private Activity openSignedIn() throws Exception {
        // Only the user id is set, and the user is saved so the app reads someone as signed in.
        User user = new User();
        user.setUserId(7L);
        UserManager.Companion.getInstance().setUserAndSave(user);
        // A session cookie for the loopback host, valid for an hour, so requests to the local
        // server carry it.
        CookieManager.Companion.getInstance().saveCookieString(HttpUrl.get("http://127.0.0.1/"), "_mi_=s42; Max-Age=3600");
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startNewsDetail(opener, null, "7", 2);
        // Same opening path as the signed-out test, with the intent taken straight from the
        // opener.
        Activity page = Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(opener).getNextStartedActivity())
                .setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        long end = System.currentTimeMillis() + 10000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() < 3) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return page;
    }

    @Test
    public void aSignedInUsersFavoriteTapSendsTheStorysId() throws Exception {
        Activity page = openSignedIn();
        page.findViewById(R.id.title_favorite).performClick();
        // Waits up to about 5 s for the server to receive the favorite form.
        for (int i = 0; i < 500 && favoriteForms.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The list prints as "[form, ...]", so this prefix checks that the first form starts with
        // the story id 7 and type 51.
        assertTrue(favoriteForms.toString(), favoriteForms.toString().startsWith("[id=7&type=51"));
    }

    @Test
    public void aPhotoStoryShowsItsPicturesWithTheCaptionOfTheFirst() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // Story 8 with type 1 gets the photo story from the server.
        Navigator.startNewsDetail(opener, null, "8", 1);
        Intent started = shadowOf(opener).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(NewsDetailActivity.class, started).setup().get();

        long end = System.currentTimeMillis() + 10000;
        ViewPager pager = page.findViewById(R.id.pager);
        // The pager's adapter is present only once the story has loaded, so its presence marks the
        // pictures as ready.
        while (pager.getAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();

        // One page for each of the two images in the response.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("剧照", ((TextView) page.findViewById(R.id.gallary_title)).getText().toString());
        assertEquals("第一张", ((TextView) page.findViewById(R.id.gallary_desc)).getText().toString());
        // A count of 120 comments shows as "99+", so the shown count is capped.
        assertEquals("99+", ((TextView) page.findViewById(R.id.textView2)).getText().toString());
        // Position of the shown picture over the number of pictures, counted from 1.
        assertEquals("1/2", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void aPhotoStorysTitleBarLiesOverItsPicturesAndItsBackClosesThePage() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startNewsDetail(opener, null, "8", 1);
        // visible() attaches and lays out the window, so views get real positions for the touch
        // below.
        Activity page = Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(opener).getNextStartedActivity())
                .setup().visible().get();
        ViewPager pager = page.findViewById(R.id.pager);
        long end = System.currentTimeMillis() + 10000;
        while (pager.getAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();

        // A finger on the back word of the title bar, as the screen dispatches it.
        View back = page.findViewById(R.id.title_back);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // The centre of the back view in window coordinates, where a finger would land.
        float x = at[0] + back.getWidth() / 2f;
        float y = at[1] + back.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View screen = page.getWindow().getDecorView();
        // Sent to the decor view rather than to the back view, so the touch reaches whichever view
        // lies on top at that point; if the pictures covered the title bar they would take the
        // touch and the page would stay open.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event at the same point 50 ms later completes a tap.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.isFinishing());
    }

    @Test
    public void aReplyRaisesItsCommentsReplyCountAndKeepsTheWriteLine() throws Exception {
        Activity page = openSignedIn();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Measuring and laying out the list makes it create its row views, which do not exist
        // before a layout pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        // Child 0 is the story row and child 1 is the comment block.
        ViewGroup comments = (ViewGroup) list.getChildAt(1);
        // The block: write a comment, the comment, its reply count, more comments.
        comments.getChildAt(2).performClick();
        ((EditText) page.findViewById(R.id.et_recycler_bottom_comment)).setText("同感");
        // Sends the reply text to the comment chosen by tapping its reply count.
        page.findViewById(R.id.tv_recycler_bottom_comment_send).performClick();
        TextView replies = (TextView) comments.getChildAt(2);
        // Waits up to about 5 s for the count to go from 3 to 4 after the server accepts the post.
        for (int i = 0; i < 500 && !"4".equals(replies.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("4", replies.getText().toString());
        // The write line still shows its prompt, so a reply does not replace the block's first
        // row.
        assertEquals("写评论...", ((TextView) comments.getChildAt(0)).getText().toString());
        // tearDown signs out too; here it happens right after the checks.
        UserManager.Companion.getInstance().logout();
    }
}
