/*
 * Drives the mall pay flow against one loopback HttpServer whose contexts answer the order,
 * checkout, pay, card and rate endpoints with canned JSON. Some answers are built from volatile
 * fields when each request arrives, so a test changes payAnswer, goodsPayMsg or secondPayWay, or
 * adds a context for a path setUp leaves out, before it calls openPayScreen. Handlers also store
 * what the app sent, a query or a form body, in fields the tests assert on. The helpers chain:
 * submitOrder submits the order form, openPayScreen builds the pay screen from the resulting
 * intent, and payWithAlipay grants permissions and clicks the first pay way; every wait goes
 * through waitFor.
 */
package com.dravenix.bussiness.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dravenix.R;
import com.dravenix.bussiness.main.MainTabActivity;
import com.dravenix.bussiness.ticket.movie.activity.BankCardListActivity;
import com.dravenix.bussiness.ticket.movie.activity.OrderPayActivateActivty;
import com.dravenix.payment.WapPayActivity;
import com.dravenix.util.ActivateVoucherCodeDialog;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.CodeInputDialog;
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
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The pay screen the order form opens after creating an order, against a local server: it shows
 * the amount and pay ways (icon, name, tag) of the order's pay info; choosing Alipay posts the pay
 * request and hands the form to the Alipay stand-in, which answers unpaid, so the screen stays
 * open on the order; with the phone and storage permissions not granted yet, Alipay asks for them
 * (each declared in the manifest) and, once they are allowed, reaches the pay service. The card
 * box opens the card picker; the card chosen there takes its amount off what is left to pay, and
 * the pay request, after the SMS code, carries it. An order the back end answers as paid opens the
 * success page, which shows the order's red packet; a status poll that finds the payment still in
 * progress polls again. The activation choice opens the voucher code dialog, whose code is sent
 * for the order; an activated voucher comes off what is left to pay, and cancelling the SMS code
 * dialog puts its amount back. The add-card dialog asks for the code of its captcha,
 * and its cancel closes it. The order's pay note shows in the tip, whose close icon hides it. The
 * bank card way opens the bank picker; the bank chosen there is sent, and the bank's pay page
 * opens with the form answered and hands back the last address it reached.
 */
@RunWith(RobolectricTestRunner.class)
public class MallOrderPayActivityTest {

    /**
     * The order edit answer: one address and one cart item, sku 1001 bought once at 5900, which
     * the pay screen shows as 59.
     */
    private static final String ORDER = "{\"confirmInfo\":{\"isAddress\":true,\"sum\":1,"
            + "\"address\":{\"addressId\":5,\"name\":\"Zhang San\",\"mobile\":\"13800000000\",\"address\":\"No. 1\"},"
            + "\"priceItem\":{\"goodsAmount\":5900,\"totalAmount\":5900},"
            + "\"skuList\":[{\"selectedActivity\":{},\"cartItems\":[{\"cartId\":3,\"sku\":1001,\"buyCount\":1,"
            + "\"goodsName\":\"Film poster\",\"salePrice\":5900}]}]}}";

    private HttpServer server;
    /**
     * Raw query of the checkout request, read by the test thread; volatile because a server thread
     * writes it.
     */
    private volatile String payInfoQuery;
    /**
     * Form body of the pay request; it stays null until that request arrives, and the waits use
     * that.
     */
    private volatile String payBody;
    /**
     * Form body of the card rate request, sent when a card is chosen in the picker.
     */
    private volatile String rateBody;
    /**
     * Set only by the context that the voucher test adds itself.
     */
    private volatile String activateBody;
    /**
     * Read each time checkout answers, so a test sets it before openPayScreen.
     */
    private volatile String goodsPayMsg = "";
    /**
     * Read by the pay handler on each request; tests replace it before paying.
     */
    private volatile String payAnswer = "{\"success\":true,\"formXML\":\"alipay-order\"}";
    /**
     * Spliced into payTypeList as its second entry; openPayScreen waits for exactly two rows, so
     * this must stay a single object.
     */
    private volatile String secondPayWay = "{\"code\":14,\"name\":\"WeChat\"}";

    @Before
    public void setUp() throws Exception {
        // Storage and config are prepared in this order before any activity is built.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Fixed answers are registered here; a test that needs another answer for one of these
        // paths changes a field instead of re-registering it.
        answer("/ECommerce/NeedPayGoodsOrder.api", "{\"success\":true,\"isNeedPay\":false}");
        // The skus value pairs sku 1001 with count 1, the same as the order answer's cart item.
        answer("/Showtime/QRCodeControl.api", "{\"gotoPage\":{\"parameters1\":{\"skus\":\"1001|1\"}}}");
        answer("/mall/order/edit.api", ORDER);
        answer("/ECommerce/CheckSkusValid.api", "{\"bizStatus\":[{\"code\":100}]}");
        answer("/Commerce/CreateGoodsOrder.api", "{\"success\":true,\"goodsOrderId\":88}");
        // Seconds since the epoch plus 900 put the pay deadline 15 minutes after setup; it is
        // computed once, so every checkout answer carries the same deadline.
        long payEnd = System.currentTimeMillis() / 1000 + 900;
        // The body is built again on each request from the current field values, after the query
        // is recorded.
        server.createContext("/mall/order/checkout.api", exchange -> {
            payInfoQuery = exchange.getRequestURI().getRawQuery();
            send(exchange, "{\"user\":{\"userId\":7,\"balance\":10.0,\"bindMobile\":\"13800000000\"},"
                    + "\"order\":{\"orderId\":88,\"status\":0,\"saleAmount\":5900,\"payEndTime\":" + payEnd + ","
                    + "\"goodsPayMsg\":\"" + goodsPayMsg + "\","
                    + "\"presellPaymentMode\":1,\"balance\":\"100\",\"payTypeList\":[{\"code\":7,\"name\":\"Alipay\","
                    + "\"tag\":\"Recommended\"}," + secondPayWay + "]}}");
        });
        // The whole body is read before answering so the form fields are stored whole.
        server.createContext("/Commerce/GoodsPay.api", exchange -> {
            payBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            send(exchange, payAnswer);
        });
        answer("/Account/ECommerce/CardVaildList.api", "{\"cartList\":[{\"id\":11,\"cardNum\":\"8800001111\"},"
                + "{\"id\":12,\"cardNum\":\"8800002222\"}]}");
        // Answers a 2000 deduction for card 11: 5900 minus 2000 leaves 3900, shown as 39.
        server.createContext("/ECommerce/Card/ConsumeRate.api", exchange -> {
            rateBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            send(exchange, "{\"statusCode\":1,\"deductedAmount\":2000,\"consumeList\":[{\"cardId\":11,\"transAmount\":2000}]}");
        });
        // Started after the fixed contexts; tests may still add contexts to the running server.
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * HttpServer.createContext throws IllegalArgumentException when a context already exists for
     * the path, so each path can be registered only once per server.
     */
    private void answer(String path, String json) {
        server.createContext(path, exchange -> send(exchange, json));
    }

    /**
     * Status 200 with the UTF-8 byte count as the length; no content type is set.
     */
    private static void send(com.sun.net.httpserver.HttpExchange exchange, String json) throws java.io.IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Polls for up to ten seconds, then asserts the condition once more, so a timeout fails the
     * test here.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs the main-looper callbacks queued by network threads; the sleep gives those
            // threads time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The order form of a scanned sku, submitted: the intent it opens the pay screen with. */
    private Intent submitOrder() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The host's next started intent is the order form, which the next line builds.
        Navigator.startMallWeb(host, "cart", "scan-code", 1, "", 2);
        WriteSkuOrderInfoActivity form = Robolectric.buildActivity(WriteSkuOrderInfoActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ViewGroup skus = form.findViewById(R.id.sku_layout);
        // The one sku row appears once the order edit answer is loaded.
        waitFor(() -> skus.getChildCount() == 1);
        form.findViewById(R.id.but_submit_order).performClick();
        // peek leaves the intent in place, so the get below returns the same one.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        return shadowOf(form).getNextStartedActivity();
    }

    private MallOrderPayActivity openPayScreen() throws Exception {
        Intent opened = submitOrder();
        assertEquals(MallOrderPayActivity.class.getName(), opened.getComponent().getClassName());
        MallOrderPayActivity pay = Robolectric.buildActivity(MallOrderPayActivity.class, opened).setup().get();
        LinearLayout payTypes = pay.findViewById(R.id.paytype_layout);
        // Two rows: Alipay plus the entry from secondPayWay.
        waitFor(() -> payTypes.getChildCount() == 2);
        return pay;
    }

    private void payWithAlipay(MallOrderPayActivity pay) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Granting both permissions first means the click goes straight to the pay request without
        // asking.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ((LinearLayout) pay.findViewById(R.id.paytype_layout)).getChildAt(0).performClick();
        // The pay handler fills payBody when the request arrives.
        waitFor(() -> payBody != null);
    }

    @Test
    public void theOrderShowsAndAlipayLeavesItUnpaid() throws Exception {
        MallOrderPayActivity pay = openPayScreen();
        LinearLayout payTypes = pay.findViewById(R.id.paytype_layout);
        assertTrue(payInfoQuery, payInfoQuery.contains("orderId=88"));
        // saleAmount 5900 shows as 59; the need-pay amount carries the fullwidth currency sign,
        // and the user's balance of 10.0 shows as 10.
        assertEquals("59", ((TextView) pay.findViewById(R.id.order_pay_tv_total_price)).getText().toString());
        assertEquals("\uffe559", ((TextView) pay.findViewById(R.id.order_pay_tv_need_pay_price)).getText().toString());
        assertEquals("\u53ef\u7528\u4f59\u989d\uff1a\uffe510",
                ((TextView) pay.findViewById(R.id.order_pay_tv_available_balance)).getText().toString());
        assertEquals("Alipay", ((TextView) payTypes.getChildAt(0).findViewById(R.id.paytype_text)).getText().toString());
        // a pay way's row is its icon, name and tag: no card fields
        assertEquals(3, ((ViewGroup) payTypes.getChildAt(0)).getChildCount());

        payWithAlipay(pay);
        // The way listed with code 7 is posted as payType=6, and the full 5900 is posted as
        // nothing was deducted.
        assertTrue(payBody, payBody.contains("goodsOrderId=88") && payBody.contains("payType=6")
                && payBody.contains("rechargePayAmount=5900"));
        // The sleep and idle let the unpaid answer come back before the checks that the screen is
        // still open and has started nothing.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void alipayAsksForPermissionsTheManifestDeclaresAndOnceAllowedReachesThePayServiceWhichLeavesItUnpaid() throws Exception {
        // No permissions are granted here, so the click leads to the permission request.
        MallOrderPayActivity pay = openPayScreen();
        ((LinearLayout) pay.findViewById(R.id.paytype_layout)).getChildAt(0).performClick();
        waitFor(() -> shadowOf(pay).getLastRequestedPermission() != null);
        Intent request = null;
        // Takes every started-for-result intent and keeps the last permission request, which
        // receiveResult needs below.
        for (IntentForResult started; (started = shadowOf(pay).getNextStartedActivityForResult()) != null; ) {
            request = "android.content.pm.action.REQUEST_PERMISSIONS".equals(started.intent.getAction()) ? started.intent : request;
        }
        String[] names = shadowOf(pay).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(names).containsAll(Arrays.asList(
                "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE")));
        // a phone refuses at once what the manifest does not declare; the user allows the rest
        Application app = ApplicationProvider.getApplicationContext();
        // The permissions the app declares, read from its own package info.
        List<String> declared = Arrays.asList(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        assertTrue(declared.containsAll(Arrays.asList(names)));
        shadowOf(app).grantPermissions(names);
        // A zero-filled array, since PackageManager.PERMISSION_GRANTED is 0, so every requested
        // permission reads as allowed.
        int[] granted = new int[names.length];
        // The result goes back under the request intent with the platform's name and result
        // extras.
        shadowOf(pay).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted));
        // The pay answer is seen only through the checkOrder log tag, so the wait checks the log
        // rather than the screen.
        waitFor(() -> ShadowLog.getLogsForTag("checkOrder").stream().anyMatch(l -> l.msg.contains("resultStatus={6001}")));
        assertFalse(pay.isFinishing());
        // no refusal toast: the page stays on the order, as the code leaves it for an unpaid answer
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("\u6743\u9650\u62d2\u7edd"));
    }

    @Test
    public void aCardChosenInThePickerIsTakenOffTheAmount() throws Exception {
        MallOrderPayActivity pay = openPayScreen();
        // Ticking the card box opens the card picker instead of changing the amount at once.
        pay.findViewById(R.id.order_pay_mtimecard_cb).performClick();
        Intent opened = shadowOf(pay).getNextStartedActivity();
        assertEquals(com.dravenix.bussiness.mall.MallMtimeCardListActivity.class.getName(),
                opened.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(com.dravenix.bussiness.mall.MallMtimeCardListActivity.class, opened)
                .setup().get();
        ListView cards = picker.findViewById(R.id.mtime_card_list);
        // The adapter is null until the card list loads.
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 2);
        CheckBox first = cards.getAdapter().getView(0, null, cards).findViewById(R.id.mtime_card_item_cb);
        assertEquals("8800001111", first.getText().toString());
        first.performClick();
        picker.findViewById(R.id.btn_ok).performClick();
        // The picker finishes after the rate call, so rateBody is set by the time this wait ends.
        waitFor(picker::isFinishing);
        assertTrue(rateBody, rateBody.contains("cardIds=11") && rateBody.contains("goodsOrderId=88"));
        // The picker returns result code 303, which is passed on to the pay screen unchanged.
        assertEquals(303, shadowOf(picker).getResultCode());

        shadowOf(pay).receiveResult(opened, 303, shadowOf(picker).getResultIntent());
        // The 2000 deduction shows as minus 20, and 5900 minus 2000 leaves 39 to pay.
        assertEquals("(-\uffe520)", ((TextView) pay.findViewById(R.id.orderpay_mtimecard_money)).getText().toString());
        assertEquals("\uffe539", ((TextView) pay.findViewById(R.id.order_pay_tv_need_pay_price)).getText().toString());
        ((LinearLayout) pay.findViewById(R.id.paytype_layout)).getChildAt(0).performClick();
        // With a card in use, the pay way first opens the SMS code dialog.
        CodeInputDialog code = (CodeInputDialog) ShadowDialog.getLatestDialog();
        code.getCodeInput().setText("1234");
        code.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> payBody != null);
        // The body is URL-encoded: %7C is the pipe, so card 11 carries 2000; 3900 is left to pay.
        assertTrue(payBody, payBody.contains("rechargePayAmount=3900") && payBody.contains("mtimeCardNums=11%7C2000")
                && payBody.contains("vcode=1234"));
    }

    @Test
    public void aPaidOrderOpensTheSuccessPageWithItsRedPacket() throws Exception {
        // The answers point at this server's own pages so the loaded addresses can be compared.
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // A non-success pay answer sends the screen to the order status endpoint, which the next
        // line registers.
        payAnswer = "{\"success\":false,\"status\":1}";
        // This path has no context from setUp, so registering it here does not clash; this answer
        // leads to the success page.
        answer("/Commerce/GetGoodsOrderStatus.api", "{\"orderId\":88,\"orderStatus\":20,\"payStatus\":1,"
                + "\"orderSuccessUrl\":\"" + base + "paid.html\"}");
        answer("/ECommerce/GoodsOrderGroupInfo.api", "{\"goodsOrder\":{\"redPacket\":{\"url\":\"" + base + "packet.html\"}}}");
        MallOrderPayActivity pay = openPayScreen();
        payWithAlipay(pay);
        waitFor(() -> {
            // Each pass advances the looper clock by a second, so delayed status polls run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(pay).peekNextStartedActivity() != null;
        });
        Intent opened = shadowOf(pay).getNextStartedActivity();
        assertEquals(MallOrderPaySuccessActivity.class.getName(), opened.getComponent().getClassName());
        // The pay screen finishes once the success page is started.
        assertTrue(pay.isFinishing());

        MallOrderPaySuccessActivity success = Robolectric.buildActivity(MallOrderPaySuccessActivity.class, opened)
                .setup().get();
        // startsWith accepts anything appended to the success address.
        assertTrue(shadowOf((WebView) success.findViewById(R.id.webview)).getLastLoadedUrl().startsWith(base + "paid.html"));
        // The red packet dialog shows asynchronously; the wait ends once its content view's first
        // child is a WebView.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.content) != null
                && ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0) instanceof WebView);
        WebView packet = (WebView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(base + "packet.html", shadowOf(packet).getLastLoadedUrl());

        // Back on the success page starts the main tab screen.
        success.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainTabActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPollThatFindsThePaymentStillInProgressPollsAgainAndOpensTheSuccessPage() throws Exception {
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        payAnswer = "{\"success\":false,\"status\":1}";
        // Counts status polls: the first is answered still in progress, every later one as paid.
        AtomicInteger polls = new AtomicInteger();
        server.createContext("/Commerce/GetGoodsOrderStatus.api", exchange -> send(exchange, polls.getAndIncrement() == 0
                ? "{\"orderId\":88,\"orderStatus\":10,\"payStatus\":0}"
                : "{\"orderId\":88,\"orderStatus\":20,\"payStatus\":1,\"orderSuccessUrl\":\"" + base + "paid.html\"}"));
        MallOrderPayActivity pay = openPayScreen();
        payWithAlipay(pay);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Ends on a started activity or a toast, so a failing path stops the wait early; the
            // toast must then be absent.
            return shadowOf(pay).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null;
        });
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(MallOrderPaySuccessActivity.class.getName(),
                shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancellingTheCodeDialogAfterAnActivatedVoucherPutsItsAmountBackOnThePrice() throws Exception {
        // Voucher 31 deducts 1000: 5900 minus 1000 leaves 4900, shown as 49.
        answer("/Eticket/BindVoucher.api", "{\"success\":true,\"vocherId\":\"31\",\"usedOrder\":true}");
        answer("/Voucher/MyVouchers.api", "{\"voucherList\":[{\"voucherID\":\"31\",\"voucherName\":\"Poster coupon\","
                + "\"amount\":1000,\"deductAmount\":1000,\"needValidate\":true}]}");
        MallOrderPayActivity pay = openPayScreen();
        pay.findViewById(R.id.movie_pay_ticket_btn_activate).performClick();
        Intent opened = shadowOf(pay).getNextStartedActivity();
        Activity choice = Robolectric.buildActivity(OrderPayActivateActivty.class, opened).setup().get();
        choice.findViewById(R.id.order_pay_activate_voucher_tv).performClick();
        // The choice's result code goes back to the pay screen with no data, which opens the
        // voucher code dialog.
        shadowOf(pay).receiveResult(opened, shadowOf(choice).getResultCode(), null);
        ActivateVoucherCodeDialog dialog = (ActivateVoucherCodeDialog) ShadowDialog.getLatestDialog();
        dialog.getCodeEdit().setText("V123");
        dialog.findViewById(R.id.btn_ok).performClick();
        TextView needPay = pay.findViewById(R.id.order_pay_tv_need_pay_price);
        // The deduction is applied only after the bind answer arrives, hence the wait.
        waitFor(() -> "\uffe549".equals(needPay.getText().toString()));
        ((LinearLayout) pay.findViewById(R.id.paytype_layout)).getChildAt(0).performClick();
        // The pay way click shows the code dialog; cancelling it puts the 1000 back, giving 59.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertEquals("\uffe559", needPay.getText().toString());
    }

    @Test
    public void theActivationChoiceOpensTheVoucherCodeDialogAndSendsTheCodeForTheOrder() throws Exception {
        // Records the bind request's body and answers a failure, since only the request is
        // checked.
        server.createContext("/Eticket/BindVoucher.api", exchange -> {
            activateBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            send(exchange, "{\"success\":false,\"error\":\"used\"}");
        });
        MallOrderPayActivity pay = openPayScreen();
        pay.findViewById(R.id.movie_pay_ticket_btn_activate).performClick();
        Intent opened = shadowOf(pay).getNextStartedActivity();
        Activity choice = Robolectric.buildActivity(OrderPayActivateActivty.class, opened).setup().get();
        choice.findViewById(R.id.order_pay_activate_voucher_tv).performClick();
        assertTrue(choice.isFinishing());
        shadowOf(pay).receiveResult(opened, shadowOf(choice).getResultCode(), null);
        ActivateVoucherCodeDialog dialog = (ActivateVoucherCodeDialog) ShadowDialog.getLatestDialog();
        dialog.getCodeEdit().setText("V123");
        dialog.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> activateBody != null);
        // The body carries the typed code and order 88.
        assertTrue(activateBody, activateBody.contains("voucherCode=V123") && activateBody.contains("orderId=88"));
    }

    @Test
    public void theAddCardDialogAsksForTheCaptchaCodeAndCancels() throws Exception {
        answer("/Account/IdentifyingCode.api", "{\"codeId\":\"c1\",\"url\":\"\"}");
        MallOrderPayActivity pay = openPayScreen();
        pay.findViewById(R.id.orderpay_add_mtimecard).performClick();
        // The captcha dialog appears only after its request is answered, so the wait checks both
        // its type and that it is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CaptchaDialog && ShadowDialog.getLatestDialog().isShowing());
        CaptchaDialog dialog = (CaptchaDialog) ShadowDialog.getLatestDialog();
        dialog.getCodeInput().setText("ab12");
        assertEquals("ab12", dialog.getCaptchaCode());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theOrdersPayNoteShowsInTheTipWhichItsCloseIconHides() throws Exception {
        // Set before openPayScreen because checkout reads it when it answers.
        goodsPayMsg = "Pay within 15 minutes";
        MallOrderPayActivity pay = openPayScreen();
        TextView note = pay.findViewById(R.id.order_pay_tip_tv);
        assertEquals("Pay within 15 minutes", note.getText().toString());
        // isShown needs the view and all its parents visible, so hiding the tip makes it false.
        assertTrue(note.isShown());
        pay.findViewById(R.id.order_pay_tip_iv).performClick();
        assertFalse(note.isShown());
    }

    @Test
    public void theBankCardWayOpensTheBanksPayPageWhichHandsBackItsLastAddress() throws Exception {
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // With code 9 the second row is the bank card way, which is posted as payType=7.
        secondPayWay = "{\"code\":9,\"name\":\"Bank card\"}";
        answer("/Order/GetBankList.api", "{\"creditCardList\":[{\"bankId\":3,\"name\":\"ICBC\"}],\"debitCardList\":[]}");
        // Here formXML carries a page address on this server, which the bank's pay page loads.
        payAnswer = "{\"success\":true,\"formXML\":\"" + base + "bank/pay.html\"}";
        MallOrderPayActivity pay = openPayScreen();
        Application app = ApplicationProvider.getApplicationContext();
        // Permissions are granted first so no permission request comes ahead of the bank picker.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ((LinearLayout) pay.findViewById(R.id.paytype_layout)).getChildAt(1).performClick();
        Intent picker = shadowOf(pay).getNextStartedActivity();
        assertEquals(BankCardListActivity.class.getName(), picker.getComponent().getClassName());
        Activity banks = Robolectric.buildActivity(BankCardListActivity.class, picker).setup().get();
        ListView credit = banks.findViewById(R.id.creditcard_list);
        waitFor(() -> credit.getAdapter() != null && credit.getAdapter().getCount() == 1);
        View row = credit.getAdapter().getView(0, null, credit);
        assertEquals("ICBC", ((TextView) row.findViewById(R.id.card_text)).getText().toString());
        // Clicking the only credit bank finishes the picker with its result, which the next lines
        // pass to the pay screen.
        credit.performItemClick(row, 0, 0);
        assertTrue(banks.isFinishing());
        shadowOf(pay).receiveResult(picker, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        waitFor(() -> payBody != null);
        assertTrue(payBody, payBody.contains("goodsOrderId=88") && payBody.contains("payType=7"));
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent opened = shadowOf(pay).getNextStartedActivity();
        assertEquals(WapPayActivity.class.getName(), opened.getComponent().getClassName());

        WapPayActivity page = Robolectric.buildActivity(WapPayActivity.class, opened).setup().get();
        WebView web = page.findViewById(R.id.wv_share_content);
        assertEquals(base + "bank/pay.html", shadowOf(web).getLastLoadedUrl());
        // the bank's pages go on to their return address; back hands it to the pay screen
        shadowOf(web).getWebViewClient().onPageStarted(web, base + "bank/return?res=ok", null);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
        // The page hands back RESULT_CANCELED with the last started address under wap_pay_url.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        assertEquals(base + "bank/return?res=ok", shadowOf(page).getResultIntent().getStringExtra("wap_pay_url"));
        shadowOf(pay).receiveResult(opened, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // That result leaves the pay screen open on the order.
        assertFalse(pay.isFinishing());
    }
}
