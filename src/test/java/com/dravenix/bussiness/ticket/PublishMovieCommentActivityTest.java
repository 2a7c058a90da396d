/*
 * Opens PublishMovieCommentActivity with the intent Navigator builds, against a local server that
 * records every request and answers in JSON. The first test fills the score and text rows and
 * publishes. It then searches the recorded requests for the rating and the comment. The second
 * test walks the picture flow across two activities, handing the selector's result back to the
 * editor with receiveResult because Robolectric does not pass results between separately built
 * activities.
 */
package com.dravenix.bussiness.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.comment.PublishMovieCommentActivity;
import com.dravenix.bussiness.ticket.movie.comment.bean.CommentImageBean;
import com.dravenix.util.ImageSelectorActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.Navigator;
import com.frame.utils.ConfigLoader;
import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.app.data.entity.image.PhotoInfo;
import com.kotlin.android.image.component.PhotoAlbumExtKt;
import com.kotlin.android.image.component.ui.PhotoAlbumFragment;
import com.sun.net.httpserver.HttpServer;
import com.woxthebox.draglistview.DragListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * A short comment written from the navigator's editor over a local server: the score and the text
 * are sent, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishMovieCommentActivityTest {

    private HttpServer server;
    /**
     * Each entry is the request URI, a space and the URL-decoded body, so form fields can be
     * matched as plain text such as content=好看.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The cast picks the Activity overload of loadConfig for a null argument.
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            requests.add(path + " " + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8), "UTF-8"));
            // The latest-review path is checked first, so it answers with a rating of 0 even if
            // its URL contains Comment; other paths containing Comment get commentId 7, and every
            // other path gets empty data.
            String body = "{\"code\":0,\"data\":" + (path.contains(ApiUrls.MOVIE_LATEST_REVIEW) ? "{\"userInfo\":{\"rating\":0}}"
                    : path.contains("Comment") ? "{\"commentId\":7}" : "{}") + "}";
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
        server.stop(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Polls up to 10 s, idling the main looper between 10 ms sleeps, and returns at the
        // deadline without failing.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aScoredShortCommentIsSentAndTheEditorCloses() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // Movie id 42 and the other arguments go into the intent; building the editor from that
        // intent checks the navigator's extras rather than hand-made ones.
        Navigator.startMovieCommentEditor(opener, 42, "星际", false, false, "web");
        Intent intent = shadowOf(opener).getNextStartedActivity();
        PublishMovieCommentActivity editor = Robolectric.buildActivity(PublishMovieCommentActivity.class, intent)
                .setup().get();

        RecyclerView rows = ((DragListView) editor.findViewById(R.id.drag_list_view)).getRecyclerView();
        // Two rows appear once the editor is ready: the rating bar at position 0 and the text box
        // at position 1, as the casts below assume.
        await(() -> rows.isShown() && rows.getAdapter().getItemCount() == 2);
        // RecyclerView creates and binds rows only during layout, so without this exact 1080 by
        // 1920 pass the view holders looked up below would be null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        ((RatingBar) rows.findViewHolderForAdapterPosition(0).itemView).setRating(4);
        ((EditText) rows.findViewHolderForAdapterPosition(1).itemView).setText("好看");
        // A rating of 4 goes out as r=8.0 in the rating request and the text as content in the
        // PostMovieComment request; publishing then closes the editor.
        editor.findViewById(R.id.comment_topic_publish_tv).performClick();

        await(editor::isFinishing);
        assertTrue(editor.isFinishing());
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains(ApiUrls.MOVIE_RATING) && r.contains("r=8.0")));
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("PostMovieComment") && r.contains("content=好看")));
    }

    @Test
    public void aPhotoPickedInTheAlbumReachesThePictureRow() throws Exception {
        // Both storage permissions are granted to the application before the picture button is
        // tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startMovieCommentEditor(opener, 42, "星际", false, false, "web");
        PublishMovieCommentActivity editor = Robolectric.buildActivity(PublishMovieCommentActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup().get();
        DragListView list = editor.findViewById(R.id.drag_list_view);
        await(() -> list.getRecyclerView().getAdapter().getItemCount() == 2);
        // The tap starts ImageSelectorActivity for a result; the recorded request supplies both
        // the intent to build the selector from and the key for handing the result back.
        editor.findViewById(R.id.select_img_iv).performClick();

        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.class.getName(), request.intent.getComponent().getClassName());
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, request.intent).setup().get();
        // A photo with only a path set; that path is what the new picture row must carry.
        PhotoInfo photo = new PhotoInfo();
        photo.setPath("/sdcard/DCIM/a.jpg");
        PhotoAlbumFragment album = PhotoAlbumExtKt.findPhotoAlbumFragment(selector);
        // the album confirms, then closes itself
        album.getOnConfirmCallback().invoke(new ArrayList<>(Collections.singletonList(photo)));
        album.dismissAllowingStateLoss();
        // Once the selector finishes, its result code and intent are given to the editor as the
        // answer to the original request intent.
        await(selector::isFinishing);
        shadowOf(editor).receiveResult(request.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());

        // The picture list grows from 2 items to 3, the new one at index 2 holding the photo's
        // path.
        await(() -> list.getRecyclerView().getAdapter().getItemCount() == 3);
        assertEquals("/sdcard/DCIM/a.jpg", ((CommentImageBean) list.getAdapter().getItemList().get(2)).pathOrUrl);
    }
}
