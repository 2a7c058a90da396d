/*
 * Runs the order list screen against a local HTTP server. The blend-orders path is served the
 * volatile orders text, the delete path gets a failed result, and every other path gets {}. The
 * first test opens the screen from Navigator's intent and waits for two rows and the footer
 * button. It binds each row by hand to check the order and the pay button's visibility, then
 * clicks the footer. The second test swaps in a one-order answer before building the screen, then
 * long-clicks the row and confirms the delete. It expects an error dialog with the server's
 * message while the row stays listed. Teardown resets HttpRequestUtil before it stops the server.
 */
package com.dravenix.bussiness.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.Navigator;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * The ticket order list the navigator opens (startEditProfile): an order waiting for pay before its
 * deadline comes first with its pay button, a paid one after it; the footer opens the earlier orders.
 */
@RunWith(RobolectricTestRunner.class)
public class AcountActivityTest {

    private HttpServer server;
    /**
     * Read by the server thread on each request and replaceable by a test before the screen is
     * built, hence volatile. The default answer lists the paid order o2 before the unpaid o1, so
     * the first test's check that o1 comes first shows the screen's own ordering.
     */
    private volatile String orders = "{\"more\":true,\"orders\":["
            + "{\"orderId\":\"o2\",\"ticketName\":\"Done Movie\",\"orderStatus\":30,\"orderType\":1,\"ticketCount\":\"2张\"},"
            + "{\"orderId\":\"o1\",\"ticketName\":\"Unpaid Movie\",\"orderStatus\":10,\"orderType\":1,\"payEndTime\":4102444800}]}";

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Paths are matched exactly, with no prefix allowed; the delete answer always reports
            // failure with the error "x".
            String body = path.equals("/Order/BlendOrders.api") ? orders
                    : path.equals("/Order/DeleteOrder.api") ? "{\"success\":\"false\",\"error\":\"x\"}" : "{}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        HttpRequestUtil.reset();
        server.stop(0);
    }

    /**
     * Unlike a hard timeout, this returns quietly after 10 s, so a condition that is never met
     * shows up as a failing assertion afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void unpaidOrdersComeFirstAndTheFooterOpensTheEarlierOrders() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startEditProfile(opener, "mine");
        Intent started = shadowOf(opener).getNextStartedActivity();
        AcountActivity screen = Robolectric.buildActivity(AcountActivity.class, started).setup().visible().get();
        IRecyclerView list = screen.findViewById(R.id.pull_recyclerview);
        waitFor(() -> list.getIAdapter() != null);
        assertEquals(2, list.getIAdapter().getItemCount());
        View decor = screen.getWindow().getDecorView();
        // Measures and lays out the window at 1080×1920 on each round until moreBtn can be found.
        waitFor(() -> {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            return screen.findViewById(R.id.moreBtn) != null;
        });

        TextView[] names = {null, null};
        for (int i = 0; i < 2; i++) {
            // Creates each row with the adapter's view type for that position and binds it by
            // hand.
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.getIAdapter()
                    .createViewHolder(list, list.getIAdapter().getItemViewType(i));
            list.getIAdapter().bindViewHolder(holder, i);
            names[i] = holder.itemView.findViewById(R.id.description);
            // Runs posted main-thread work after the bind and before the pay button's visibility
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            // the unpaid order's count-down shows its pay button; the paid one has none
            assertEquals(i == 0 ? View.VISIBLE : View.INVISIBLE, holder.itemView.findViewById(R.id.btn_pay).getVisibility());
        }
        // The unpaid order o1, which comes last in the answer, is shown first.
        assertEquals("Unpaid Movie", names[0].getText().toString());
        assertEquals("Done Movie", names[1].getText().toString());

        screen.findViewById(R.id.moreBtn).performClick();
        assertEquals(EarlierOrderListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOrderTheServerDoesNotDeleteStaysListed() throws Exception {
        // Replaced before the screen is built, so the very first request already gets this single
        // order.
        orders = "{\"orders\":[{\"orderId\":\"o3\",\"ticketName\":\"Failed Movie\",\"orderStatus\":40,\"orderType\":1}]}";
        // Built without any intent, unlike the first test.
        AcountActivity screen = Robolectric.buildActivity(AcountActivity.class).setup().visible().get();
        IRecyclerView list = screen.findViewById(R.id.pull_recyclerview);
        waitFor(() -> list.getIAdapter() != null);
        // Lays out only the list, so its children exist to be long-clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Long-clicks each laid-out child that holds an order description; here that is the single
        // order row.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.description) != null) {
                list.getChildAt(i).performLongClick();
            }
        }
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_ok).performClick();
        // Waits until a newer dialog has replaced the confirm dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm);

        // The error dialog shows the server's error text, and the list still holds its one order.
        assertEquals("x", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dlg_text)).getText().toString());
        assertEquals(1, list.getIAdapter().getItemCount());
    }
}
