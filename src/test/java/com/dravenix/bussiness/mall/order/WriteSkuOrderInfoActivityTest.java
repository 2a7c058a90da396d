/*
 * Runs the order form against an in-process HTTP server whose contexts answer each API path with
 * fixed JSON, so every network call stays local. Handlers record the request data the tests
 * inspect, the edit query and the create-order body, in volatile fields. Two more fields let a
 * test swap the order and store replies before the form opens. Each test launches the form through
 * Navigator, builds any screen the form starts from the captured intent, and hands that screen's
 * result back with receiveResult, since Robolectric only records starts. waitFor drives the main
 * looper while replies arrive on other threads.
 */
package com.dravenix.bussiness.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dravenix.R;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * The order form of the checked-out cart (Navigator.startMallWeb) against a local server: the
 * scanned skus' order shows its goods, address and total; the logistics row opens the delivery
 * picker, whose confirmed time the form then shows; the address row opens the address list, whose
 * picked address the order is loaded again with (a user without one creates it from the address row),
 * and whose pickup store's "more" link opens the
 * store list, whose picked store the order is loaded again with; the time coin switch of a user
 * with coins loads the order again with them, and a submit with fewer coins than the order deducts
 * creates no order but loads it again; the invoice row opens the invoice screen, whose
 * chosen paper invoice for a unit is kept; submitting creates the order and opens
 * its pay screen with the new order's id, also for a presale order without a deposit (whose
 * deposit terms are not shown).
 */
@RunWith(RobolectricTestRunner.class)
public class WriteSkuOrderInfoActivityTest {

    /**
     * Base order reply used by most tests. Amounts are in hundredths, so goodsAmount 5900 shows as
     * 59.0. It has one address (addressId 5), one express option, two delivery times with Workdays
     * as the default, and one sku group with a single cart item, which openForm waits for. Tests
     * derive variants with String.replace, so the substrings they replace must stay exactly as
     * written here.
     */
    private static final String ORDER = "{\"confirmInfo\":{\"isAddress\":true,\"sum\":1,"
            + "\"address\":{\"addressId\":5,\"name\":\"Zhang San\",\"mobile\":\"13800000000\",\"address\":\"No. 1\"},"
            + "\"expressList\":[{\"value\":1,\"desc\":\"Express\",\"isDefault\":true}],"
            + "\"deliveryTimeList\":[{\"value\":1,\"desc\":\"Workdays\",\"isDefault\":true},{\"value\":2,\"desc\":\"Weekends\"}],"
            + "\"priceItem\":{\"goodsAmount\":5900,\"totalAmount\":5900},"
            + "\"skuList\":[{\"selectedActivity\":{},\"cartItems\":[{\"cartId\":3,\"sku\":1001,\"buyCount\":1,"
            + "\"goodsName\":\"Film poster\",\"salePrice\":5900}]}]}}";

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile; it stays
     * null until a create-order request arrives.
     */
    private volatile String createOrderBody;
    /**
     * Raw query of the latest edit.api request, checked for the parameters a reload carries.
     */
    private volatile String editQuery;
    /**
     * Read by the edit.api handler on every request, so a test must assign it before the form
     * opens.
     */
    private volatile String order = ORDER;
    /**
     * Empty by default, so no store rows appear unless a test sets it.
     */
    private volatile String stores = "{\"list\":[]}";

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        // Port 0 lets the system pick a free port; the bound port is read back when the API base
        // is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answer("/ECommerce/NeedPayGoodsOrder.api", "{\"success\":true,\"isNeedPay\":false}");
        // Its skus value "1001|1" matches sku 1001 with buyCount 1 in the order reply.
        answer("/Showtime/QRCodeControl.api", "{\"gotoPage\":{\"parameters1\":{\"skus\":\"1001|1\"}}}");
        server.createContext("/mall/order/edit.api", exchange -> {
            // Only the raw query is kept, so assertions match parameter text such as addressId=6
            // as it was sent.
            editQuery = exchange.getRequestURI().getRawQuery();
            send(exchange, order);
        });
        answer("/Consignee/GetConsigneeAddressListByUser.api", "[{\"addressId\":5,\"name\":\"Zhang San\",\"cityId\":290},"
                + "{\"addressId\":6,\"name\":\"Li Si\",\"cityId\":290}]");
        server.createContext("/address/store.api", exchange -> send(exchange, stores));
        answer("/ECommerce/CheckSkusValid.api", "{\"bizStatus\":[{\"code\":100}]}");
        server.createContext("/Commerce/CreateGoodsOrder.api", exchange -> {
            // The whole body is read before the reply is sent; a later assertion looks for
            // addressId=5 in it.
            createOrderBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            send(exchange, "{\"success\":true,\"goodsOrderId\":88}");
        });
        server.start();
        // Pointing the API base at the bound port sends every request the app builds to this
        // server.
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * Registers a context that returns the same JSON on every request.
     */
    private void answer(String path, String json) {
        server.createContext(path, exchange -> send(exchange, json));
    }

    private static void send(com.sun.net.httpserver.HttpExchange exchange, String json) throws java.io.IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        // The content length is the UTF-8 byte count rather than the string length, so bodies with
        // non-ASCII text are sent whole.
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, and each test starts its own.
        server.stop(0);
    }

    /**
     * Polls for up to about 10 seconds, idling the main looper every 20 ms so callbacks posted by
     * network threads run. A condition that already holds skips the loop, and the final assertion
     * fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Opens the form the way the app does and returns it once the order is drawn; tests that need
     * a visible window build the form themselves instead.
     */
    private WriteSkuOrderInfoActivity openForm() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startMallWeb(host, "cart", "scan-code", 1, "", 2);
        Intent opened = shadowOf(host).getNextStartedActivity();
        // Fails early if navigation leads anywhere other than the form.
        assertEquals(WriteSkuOrderInfoActivity.class.getName(), opened.getComponent().getClassName());
        WriteSkuOrderInfoActivity form = Robolectric.buildActivity(WriteSkuOrderInfoActivity.class, opened).setup().get();
        ViewGroup skus = form.findViewById(R.id.sku_layout);
        // One child in sku_layout means the reply's single sku group has been drawn, so the other
        // fields are filled too.
        waitFor(() -> skus.getChildCount() == 1);
        return form;
    }

    @Test
    public void theOrderShowsAndSubmittingOpensItsPayScreen() throws Exception {
        WriteSkuOrderInfoActivity form = openForm();
        assertEquals("Film poster", ((TextView) form.findViewById(R.id.sku_title)).getText().toString());
        assertEquals("13800000000", ((TextView) form.findViewById(R.id.telephone)).getText().toString());
        String total = ((TextView) form.findViewById(R.id.order_pay_price)).getText().toString();
        // totalAmount 5900 is shown as 59.0; contains rather than equals allows for other text
        // around the number.
        assertTrue(total, total.contains("59.0"));
        assertEquals("Express", ((TextView) form.findViewById(R.id.logistics_name)).getText().toString());

        form.findViewById(R.id.but_submit_order).performClick();
        // Submitting goes through the network before the pay screen starts, so the test waits for
        // the start instead of reading it at once.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent pay = shadowOf(form).getNextStartedActivity();
        assertEquals("com.dravenix.bussiness.mall.order.MallOrderPayActivity", pay.getComponent().getClassName());
        // 88 is the goodsOrderId from the create-order reply, passed on as a string extra.
        assertEquals("88", pay.getStringExtra("seating_order_id"));
        assertTrue(createOrderBody.contains("addressId=5"));
    }

    @Test
    public void aPresaleOrderWithoutDepositCanBeSubmitted() throws Exception {
        // Adds a presell rule and a zero depositAmount to the base reply, making it a presale
        // order with no deposit.
        order = ORDER.replace("\"isAddress\":true,", "\"isAddress\":true,\"presellRule\":{\"activityID\":5},")
                .replace("\"goodsAmount\":5900,", "\"goodsAmount\":5900,\"depositAmount\":0,");
        WriteSkuOrderInfoActivity form = openForm();
        assertFalse(form.findViewById(R.id.check_agree).isShown()); // no deposit terms to agree to
        form.findViewById(R.id.but_submit_order).performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("88", shadowOf(form).getNextStartedActivity().getStringExtra("seating_order_id"));
    }

    @Test
    public void theLogisticsRowPicksTheDeliveryTime() throws Exception {
        WriteSkuOrderInfoActivity form = openForm();
        assertEquals("Workdays", ((TextView) form.findViewById(R.id.logistics_time)).getText().toString());
        form.findViewById(R.id.logistics_info).performClick();
        // The row starts the picker directly, with no network wait.
        Intent opened = shadowOf(form).getNextStartedActivity();
        assertEquals(ExpressAndTimeActivity.class.getName(), opened.getComponent().getClassName());

        ExpressAndTimeActivity picker = Robolectric.buildActivity(ExpressAndTimeActivity.class, opened).setup().get();
        assertEquals("Express", ((TextView) picker.findViewById(R.id.express_type)).getText().toString());
        ListView times = picker.findViewById(R.id.delivery_listview);
        assertEquals(2, times.getCount());
        // Position 1 is the second delivery time, Weekends, in place of the default Workdays.
        times.performItemClick(null, 1, 1);
        picker.findViewById(R.id.select_ok).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(1004, shadowOf(picker).getResultCode());

        // The result is delivered with null data, and the next assertion shows the form still
        // picks up Weekends.
        shadowOf(form).receiveResult(opened, 1004, null);
        assertEquals("Weekends", ((TextView) form.findViewById(R.id.logistics_time)).getText().toString());
    }


    @Test
    public void theAddressListPicksTheOrdersAddress() throws Exception {
        WriteSkuOrderInfoActivity form = openForm();
        form.findViewById(R.id.manage_address).performClick();
        Intent opened = shadowOf(form).getNextStartedActivity();
        assertEquals("com.dravenix.bussiness.mall.order.address.NativeAddressListActivity",
                opened.getComponent().getClassName());

        Activity list = Robolectric.buildActivity(
                com.dravenix.bussiness.mall.order.address.NativeAddressListActivity.class, opened).setup().get();
        ListView addresses = list.findViewById(R.id.address_select_listview);
        // The address list loads over the network; waiting for both addresses keeps the click from
        // landing on an empty list.
        waitFor(() -> addresses.getAdapter() != null && addresses.getCount() == 2);
        // Position 1 picks Li Si, addressId 6, which the form's next edit request must carry.
        addresses.performItemClick(null, 1, 1);
        assertTrue(list.isFinishing());
        assertEquals(1003, shadowOf(list).getResultCode());

        shadowOf(form).receiveResult(opened, 1003, shadowOf(list).getResultIntent());
        // The form reloads the order after getting the address, so the check is on the edit query
        // rather than on a view.
        waitFor(() -> editQuery.contains("addressId=6"));
    }

    @Test
    public void theAddressListsMoreLinkPicksAnotherPickupStore() throws Exception {
        // Two stores of merchant 8; the second, storeId 9, is the one picked below.
        stores = "{\"list\":[{\"storeId\":7,\"merchantId\":8,\"name\":\"Store A\"},"
                + "{\"storeId\":9,\"merchantId\":8,\"name\":\"Store B\",\"businessHours\":\"9-21\"}]}";
        WriteSkuOrderInfoActivity form = openForm();
        form.findViewById(R.id.manage_address).performClick();
        Intent opened = shadowOf(form).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(
                com.dravenix.bussiness.mall.order.address.NativeAddressListActivity.class, opened).setup().visible().get();
        ListView addresses = list.findViewById(R.id.address_select_listview);
        // The more link is looked up only after the list has its single header view.
        waitFor(() -> addresses.getHeaderViewsCount() == 1);
        // An extra idle lets the pending layout pass run so the link's width is set.
        shadowOf(Looper.getMainLooper()).idle();
        TextView more = list.findViewById(R.id.tv_more);
        assertTrue(more.getWidth() > 0); // the link has a word to tap
        more.performClick();
        Intent storeIntent = shadowOf(list).getNextStartedActivity();
        Activity storeList = Robolectric.buildActivity(
                com.dravenix.bussiness.mall.order.address.SelectStoreAddressActivity.class, storeIntent).setup().visible().get();
        androidx.recyclerview.widget.RecyclerView rows = storeList.findViewById(R.id.recycler);
        // Child 1 is Store B, storeId 9.
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() == 2);
        assertTrue(storeList.findViewById(R.id.title_back).isShown()); // the page has its title bar
        rows.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(storeList).getResultCode());

        // The store result goes to the address list first, which finishes and passes storeId on;
        // the form then gets the list's result with code 1003, as for a picked address.
        shadowOf(list).receiveResult(storeIntent, Activity.RESULT_OK, shadowOf(storeList).getResultIntent());
        assertTrue(list.isFinishing());
        assertEquals(9, shadowOf(list).getResultIntent().getIntExtra("storeId", 0));
        shadowOf(form).receiveResult(opened, 1003, shadowOf(list).getResultIntent());
        waitFor(() -> editQuery.contains("storeId=9"));
    }

    @Test
    public void aUserWithoutAnAddressCreatesOneFromTheAddressRow() throws Exception {
        // With isAddress false the form offers the create row instead of an address.
        order = ORDER.replace("\"isAddress\":true", "\"isAddress\":false");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startMallWeb(host, "cart", "scan-code", 1, "", 2);
        WriteSkuOrderInfoActivity form = Robolectric.buildActivity(WriteSkuOrderInfoActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        ViewGroup skus = form.findViewById(R.id.sku_layout);
        waitFor(() -> skus.getChildCount() == 1);
        // Idling lets layout run before the height check.
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View create = form.findViewById(R.id.create_address);
        assertTrue(create.isShown() && create.getHeight() > 0); // the row has something to tap
        create.performClick();
        assertEquals("com.dravenix.bussiness.mall.order.address.MallAddressAddNativeActivity",
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTimeCoinSwitchLoadsTheOrderWithTheCoins() throws Exception {
        // A balance of 500 covers the 300 coins the order deducts.
        order = ORDER.replace("\"totalAmount\":5900}", "\"totalAmount\":5900,"
                + "\"mtimeCoin\":{\"mtimeCoinBalance\":500,\"deductedMtimeCoin\":300,\"desc\":\"300 coins off 3.0\"}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startMallWeb(host, "cart", "scan-code", 1, "", 2);
        WriteSkuOrderInfoActivity form = Robolectric.buildActivity(WriteSkuOrderInfoActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        TextView coins = form.findViewById(R.id.mtime_coin_tv);
        // The coin line is filled from desc once the order reply arrives.
        waitFor(() -> "300 coins off 3.0".equals(coins.getText().toString()));
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View coinSwitch = form.findViewById(R.id.mtime_coin_imv);
        assertTrue(coinSwitch.getWidth() > 0); // the switch has room to tap
        coinSwitch.performClick();
        // Turning the switch on reloads the order with mtimeCoinFlag=1 in the query.
        waitFor(() -> editQuery.contains("mtimeCoinFlag=1"));
    }

    @Test
    public void tooFewTimeCoinsStopTheSubmit() throws Exception {
        // A balance of 100 is below the 300 deducted, the case in which the submit must be
        // refused.
        order = ORDER.replace("\"totalAmount\":5900}", "\"totalAmount\":5900,"
                + "\"mtimeCoin\":{\"mtimeCoinBalance\":100,\"deductedMtimeCoin\":300,\"desc\":\"300 coins off 3.0\"}}");
        WriteSkuOrderInfoActivity form = openForm();
        // Cleared after the first load so the wait below sees only the reload that the refused
        // submit triggers.
        editQuery = null;
        form.findViewById(R.id.but_submit_order).performClick();
        // The toast is checked right after the click, before any reply could arrive, so the
        // refusal happens on the spot.
        assertEquals("时光币不足，下单失败", ShadowToast.getTextOfLatestToast());
        waitFor(() -> editQuery != null); // the order is loaded again
        // Gives a create-order request up to about one second (50 rounds of 20 ms) to show up; the
        // loop ends early if one does, and the assertion then fails.
        for (int i = 0; i < 50 && createOrderBody == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(null, createOrderBody);
    }

    @Test
    public void theInvoiceRowPicksAPaperInvoiceForAUnit() throws Exception {
        WriteSkuOrderInfoActivity form = openForm();
        form.findViewById(R.id.invoice_view).performClick();
        Intent opened = shadowOf(form).getNextStartedActivity();
        Activity invoice = Robolectric.buildActivity(
                com.dravenix.bussiness.mall.order.invoice.MallInvoiceActivity.class, opened).setup().visible().get();
        invoice.findViewById(R.id.type_03).performClick(); // paper
        invoice.findViewById(R.id.title_02).performClick(); // for a unit
        ((android.widget.EditText) invoice.findViewById(R.id.unit_name_et)).setText("Film Co.");
        ((android.widget.EditText) invoice.findViewById(R.id.tax_et)).setText("9111");
        // The unit name and tax number are filled in before confirming.
        invoice.findViewById(R.id.ok_btn).performClick();
        assertTrue(invoice.isFinishing());
        // 1005 is the code the invoice screen finishes with.
        assertEquals(1005, shadowOf(invoice).getResultCode());
        // The choice is read from InvoiceHelper's static getters after the screen finishes, not
        // from a result intent.
        assertEquals("2", com.dravenix.bussiness.mall.order.invoice.InvoiceHelper.getInvoiceType());
        assertEquals("Film Co.", com.dravenix.bussiness.mall.order.invoice.InvoiceHelper.getUnitName());
    }
}
