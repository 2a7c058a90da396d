/*
 * Runs MallAddressAddNativeActivity against a local HttpServer that answers every path with a
 * one-province region tree. DeleteConsigneeAddress.api is the exception: the handler records its
 * query and answers success. One test opens an address with id 42 and forces a layout to check the
 * title bar and the delete button. It then deletes and checks the request and the result the form
 * closes with. The other opens an empty form, waits for the province name and taps it with real
 * touch events to open the region picker.
 */
package com.dravenix.bussiness.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.mall.order.address.MallAddressAddNativeActivity;
import com.dravenix.bussiness.mall.order.bean.MallAddressBean;
import com.dravenix.util.Navigator;
import com.frame.utils.ConfigLoader;
import com.kotlin.android.api.config.AppConfig;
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
 * Editing a saved delivery address against a local server: the form's title bar is on top and its
 * delete button shows its word; deleting sends the address's id and closes the form with result
 * 1001 and id "0". A tap on the province name opens the region picker with the loaded provinces.
 */
@RunWith(RobolectricTestRunner.class)
public class MallAddressAddNativeActivityTest {

    private HttpServer server;
    /**
     * The handler thread adds entries while the test thread reads them, which a copy-on-write list
     * tolerates without locking.
     */
    private final List<String> deletes = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The default body holds one province with one city and no districts; the picker is
            // later expected to list exactly one entry.
            String body = "{\"provinces\":[{\"id\":1,\"n\":\"Beijing\",\"cities\":[{\"id\":2,\"n\":\"Beijing\",\"districts\":[]}]}]}";
            if (exchange.getRequestURI().getPath().endsWith("DeleteConsigneeAddress.api")) {
                // String.valueOf records a request without a query as the text "null", so the list
                // always holds strings.
                deletes.add(String.valueOf(exchange.getRequestURI().getRawQuery()));
                body = "{\"success\":true}";
            }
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
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void deletingTheSavedAddressSendsItsIdAndClosesTheForm() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        MallAddressBean saved = new MallAddressBean();
        saved.setAddressId(42);
        saved.setName("Li");
        // The saved bean with id 42 is handed to the form through Navigator; the recorded intent
        // is checked and then reused.
        Navigator.openAddressEdit(opener, saved, 7);
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertEquals(MallAddressAddNativeActivity.class.getName(), started.getComponent().getClassName());

        Activity form = Robolectric.buildActivity(MallAddressAddNativeActivity.class, started).setup().visible().get();
        View root = form.getWindow().getDecorView();
        // Measuring and laying out the decor view at 1080x1920 gives real positions and sizes for
        // the checks on top and height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(0, form.findViewById(R.id.home_title).getTop());
        TextView delete = form.findViewById(R.id.delete_address_view);
        // A height above 24 px checks that the delete button was laid out at a visible size, not
        // collapsed.
        assertTrue(delete.isShown() && delete.getText().length() > 0 && delete.getHeight() > 24);
        delete.performClick();
        // Polls up to 300 times, about 6 seconds, until the delete answer closes the form.
        for (int i = 0; i < 300 && !form.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // Exactly one delete request must reach the server, carrying addressId=42.
        assertEquals(1, deletes.size());
        assertTrue(deletes.get(0), deletes.get(0).contains("addressId=42"));
        assertTrue(form.isFinishing());
        assertEquals(1001, shadowOf(form).getResultCode());
        // The form closes with result 1001, and its result intent carries the string "0" as
        // addressId.
        assertEquals("0", shadowOf(form).getResultIntent().getStringExtra("addressId"));
    }

    @Test
    public void aTapOnTheProvinceNameOpensTheRegionPicker() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // A null bean opens the form with no saved address.
        Navigator.openAddressEdit(opener, null, 7);
        Activity form = Robolectric.buildActivity(MallAddressAddNativeActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup().visible().get();
        TextView province = form.findViewById(R.id.tv_province);
        // Waits until the loaded region data fills the province name; contentEquals compares the
        // CharSequence directly.
        for (int i = 0; i < 500 && !"Beijing".contentEquals(province.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = form.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The tap point is the view's centre in window coordinates, since the events are
        // dispatched from the decor view.
        int[] at = new int[2];
        province.getLocationInWindow(at);
        float x = at[0] + province.getWidth() / 2f;
        float y = at[1] + province.getHeight() / 2f;
        // A down and an up event 10 ms apart go through the decor view, so the form's touch
        // handling is exercised instead of a direct performClick.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker != null && picker.isShowing());
        assertEquals(1, ((ListView) picker.findViewById(R.id.list)).getCount());
    }
}
