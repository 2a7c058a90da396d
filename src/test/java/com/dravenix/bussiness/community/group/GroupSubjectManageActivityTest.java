/*
 * Opens the subject manager for group 7 through its static start helper, with a local server
 * answering the subject list and the pin request. The list answer holds one subject in topList and
 * one in subjectList, so the list must settle at two rows with the pinned one first. Tapping a
 * button in the first row must send a form to the pin path. The server decodes and stores that
 * form so the test can look for subjectId=11 and top=0.
 */
package com.dravenix.bussiness.community.group;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.community.group.subject.GroupSubjectManageActivity;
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
import java.util.function.BooleanSupplier;

/**
 * The subject manager lists a group's subjects from a local server, pinned ones first; the
 * cancel-top button of a pinned subject asks the server to unpin it.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupSubjectManageActivityTest {

    private HttpServer server;
    /**
     * Decoded form body of the pin request; null until that request arrives, which is what the
     * second wait polls for.
     */
    private volatile String topAsked;

    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            if (path.endsWith("subject_top.api")) {
                // The request body is read in full and URL-decoded so the assert can look for
                // plain key=value pairs.
                topAsked = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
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
        // Subject 11 is pinned in topList and subject 12 is in subjectList; the test expects two
        // rows with 11 first.
        serve("/community/group/subject_list.api", "{\"code\":0,\"data\":{\"hasMore\":false,"
                + "\"topList\":[{\"subjectId\":11,\"subjectName\":\"话题一\",\"top\":true}],"
                + "\"subjectList\":[{\"subjectId\":12,\"subjectName\":\"话题二\"}]}}");
        serve("/community/group/subject_top.api", "{\"code\":0,\"data\":{\"success\":true,\"message\":\"已取消置顶\"}}");
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void cancelTopOnAPinnedSubjectAsksToUnpinIt() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // Group id 7 with an empty string; the manager is then built from the intent start()
        // launched, carrying its extras.
        GroupSubjectManageActivity.start(opener, 7, "");
        Activity manager = Robolectric.buildActivity(GroupSubjectManageActivity.class, shadowOf(opener).getNextStartedActivity())
                .setup().get();
        RecyclerView list = manager.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Exact width of 1080 with an unspecified height, then a fixed layout, so the rows are
        // bound and can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 1920);
        // Row 0 is the pinned subject 11; the view with id create_subject_tv in it is the button
        // tapped.
        list.getChildAt(0).findViewById(R.id.create_subject_tv).performClick();
        waitFor(() -> topAsked != null);
        // String.valueOf keeps the failure message readable when nothing was sent.
        assertTrue(String.valueOf(topAsked), topAsked != null && topAsked.contains("subjectId=11") && topAsked.contains("top=0"));
    }
}
