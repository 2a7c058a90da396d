/*
 * Robolectric tests of the ticket order flow, from seat pick through the confirm screen to
 * payment, driven through router providers against a local HTTP server. setUp registers one fixed
 * JSON answer per API path and records the goods-pay request body in payBody. It then points the
 * API base at the server and re-initialises the Retrofit client. Each test asks a provider to
 * start a screen and takes the started intent with nextStarted, then builds the activity from that
 * intent. It clicks through the screens, polling the main looper with waitFor until the server
 * answers have been applied. openPay runs the confirm-to-pay steps for the voucher test.
 */
package com.dravenix.bussiness.ticket.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.activity.OrderConfirmActivity;
import com.dravenix.bussiness.ticket.movie.activity.OrderDetailActivity;
import com.dravenix.bussiness.ticket.movie.activity.OrderPayActivateActivty;
import com.dravenix.bussiness.ticket.movie.activity.OrderPayActivity;
import com.dravenix.util.ConfirmDialog;
import com.frame.utils.ConfigLoader;
import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.app.api.RetrofitClient;
import com.kotlin.android.app.router.provider.ticket.ITicketProvider;
import com.kotlin.android.film.ui.seat.SeatActivity;
import com.kotlin.android.film.widget.seat.view.SeatSelectView;
import com.kotlin.android.app.router.provider.main.IMainProvider;
import com.kotlin.android.router.RouterReset;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.routing.RouterKt;

/**
 * The seat screen's confirm, through the main provider: the confirm screen shows the seats, their
 * sum and the service fee of every seat picked on the seat screen and the seat answer's mobile,
 * goes on to the pay screen, whose
 * Alipay request is answered unpaid by the stand-in (the screen stays on the order); the order's
 * detail shows it. A voucher code that covers the order pays it without a pay channel, and the
 * order's detail opens. The confirm screen's title bar is one row whose 返回 closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmActivityTest {

    /**
     * Started per test on a free local port; tearDown stops it.
     */
    private HttpServer server;
    /**
     * Written on the handler thread by the goods-pay context and polled from the test thread,
     * hence volatile; null means no pay request has come in yet.
     */
    private volatile String payBody;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // salesAmount 7000 shows on the pay and detail screens as ￥70 and goes out as
        // rechargePayAmount=7000. The single entry in payTypeList is why the pay screen waits for
        // exactly one child in paytype_layout.
        server.createContext("/Order/onlineticketdetail.api", exchange -> send(exchange, "{\"salesAmount\":7000,"
                + "\"movieName\":\"Test Movie\",\"payTypeList\":[{\"code\":7,\"name\":\"Alipay\"}]}"));
        // The vocherId 501 matches the voucherID in the voucher list below and comes back in the
        // pay body as voucherIdList=501.
        server.createContext("/Eticket/BindVoucher.api", exchange -> send(exchange, "{\"success\":true,\"vocherId\":\"501\",\"usedOrder\":true}"));
        // deductAmount 8000 is more than the 7000 order amount, which is the case where the
        // voucher test expects the pay request to go out with an empty payType.
        server.createContext("/Voucher/MyVouchers.api", exchange -> send(exchange, "{\"voucherList\":[{\"voucherID\":\"501\","
                + "\"voucherName\":\"V1\",\"amount\":8000,\"deductAmount\":8000,\"useMore\":true}]}"));
        server.createContext("/Commerce/GoodsPay.api", exchange -> {
            // The request body is read in full before the response is sent, so payBody is set by
            // the time the app sees the answer.
            payBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            send(exchange, "{\"success\":true,\"formXML\":\"alipay-order\"}");
        });
        // Two free seats in one row, each priced 3500 with a totalFee of 300. Picking both gives
        // 70.00 and a service fee of 2 × 3.00 = 6.00 on the confirm screen, and mobile pre-fills
        // the phone field.
        server.createContext("/showtime/seat_info.api", exchange -> send(exchange, "{\"code\":0,\"data\":{\"maxAutoSelectCount\":2,"
                + "\"maxOrderTicketCount\":4,\"serviceFee\":300,\"cinemaName\":\"Test Cinema\",\"movieName\":\"Test Movie\",\"orderId\":88,\"mobile\":\"13812345678\","
                + "\"seatColumnCount\":2,\"seatRowCount\":1,\"isSale\":true,\"isAutoSelected\":true,\"areaList\":[{\"areaCode\":\"0\","
                + "\"areaPrice\":{\"salesPrice\":3500,\"totalFee\":300},\"seatList\":[{\"id\":\"s11\",\"x\":1,\"y\":1,\"name\":\"A1\",\"status\":true},"
                + "{\"id\":\"s12\",\"x\":2,\"y\":1,\"name\":\"A2\",\"status\":true}]}]}}"));
        // The auto-seat answer picks both seats, s11 and s12, which is how the seat test reaches a
        // ticket count of 2.
        server.createContext("/showtime/auto_seat.api", exchange -> send(exchange, "{\"code\":0,\"data\":{\"bizCode\":1,\"autoSeatIds\":[\"s11\",\"s12\"]}}"));
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Run after setApi, so the client is built with the local server's base URL.
        RetrofitClient.Companion.getInstance().init();
    }

    /**
     * Sends 200 with a length equal to the UTF-8 byte count of the body; closing the body stream
     * completes the exchange.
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
     * Polls for up to 10 s, idling the main looper every 20 ms, then asserts the condition, so a
     * timeout fails right here rather than at a later check.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The router starts screens off the main thread; the intent it started. */
    private static Intent nextStarted(Application app) throws InterruptedException {
        // The supplier both checks and fetches. getNextStartedActivity removes the intent from the
        // queue, so the intent it returns is kept in the array and a later poll can't lose it.
        Intent[] started = new Intent[1];
        waitFor(() -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Passes a mobile to the provider, so the first next-step click is accepted; returns once the
     * single pay type is shown.
     */
    private OrderPayActivity openPay(Application app) throws InterruptedException {
        // the router keeps the first test's application: started again on this one, as the seat screen's test does
        RouterReset.reinit(app);
        RouterKt.getProvider(IMainProvider.class).startOrderConfirmActivity("s11,s12", 2, 70.0, 6.0, "13800000000",
                "Test Movie", "Test Cinema", "0528 (Hall 1) 3D EN", "A1,A2", "88", "89", true, "1001", "9", "7",
                "20220528", "0528 16:00", "Hall 1", "3D", "EN");
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, nextStarted(app)).setup().get();
        // The phone field is already filled from the provider call, so this one click starts the
        // pay screen.
        confirm.findViewById(R.id.confirm_oder_btn_next_step).performClick();
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class,
                shadowOf(confirm).getNextStartedActivity()).setup().get();
        waitFor(() -> ((LinearLayout) pay.findViewById(R.id.paytype_layout)).getChildCount() == 1);
        return pay;
    }

    /**
     * Reads a TextView's text by id; the id must belong to a TextView or the cast throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void confirmGoesOnToPayWhichAlipayLeavesUnpaidAndTheDetailShowsTheOrder() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // the router keeps the first test's application: started again on this one, as the seat screen's test does
        RouterReset.reinit(app);
        IMainProvider provider = RouterKt.getProvider(IMainProvider.class);
        // The mobile is empty here, so the first next-step click below must start nothing.
        provider.startOrderConfirmActivity("s11,s12", 2, 70.0, 6.0, "", "Test Movie", "Test Cinema",
                "0528 (Hall 1) 3D EN", "A1,A2", "88", "89", true, "1001", "9", "7",
                "20220528", "0528 16:00", "Hall 1", "3D", "EN");
        Intent opened = nextStarted(app);
        assertEquals(OrderConfirmActivity.class.getName(), opened.getComponent().getClassName());
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, opened).setup().get();
        assertEquals("Test Movie", text(confirm, R.id.confirm_oder_tv_movie_name));
        assertEquals("A1,A2", text(confirm, R.id.confirm_oder_tv_seat_info));
        // The 70.0 total passed to the provider is shown with two decimals.
        assertEquals("70.00", text(confirm, R.id.confirm_oder_tv_total_price));

        confirm.findViewById(R.id.confirm_oder_btn_next_step).performClick(); // no mobile yet
        // Nothing was started while the phone field was empty; setting the text and clicking again
        // then starts the pay screen.
        assertNull(shadowOf(confirm).getNextStartedActivity());
        ((EditText) confirm.findViewById(R.id.confirm_oder_edt_phone)).setText("13800000000");
        confirm.findViewById(R.id.confirm_oder_btn_next_step).performClick();
        Intent payIntent = shadowOf(confirm).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), payIntent.getComponent().getClassName());

        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, payIntent).setup().get();
        LinearLayout payTypes = pay.findViewById(R.id.paytype_layout);
        waitFor(() -> payTypes.getChildCount() == 1);
        // An extra idle lets the layout pass for the added pay-type row run, so its height can be
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(payTypes.getChildAt(0).getHeight() > 0); // the page scrolls down to its pay ways
        assertEquals("\uffe570", text(pay, R.id.order_pay_tv_need_pay_price));
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE");
        payTypes.getChildAt(0).performClick();
        // The body is form-encoded and carries order 88 from the confirm intent, the 7000 amount
        // and the mobile typed above.
        waitFor(() -> payBody != null);
        assertTrue(payBody, payBody.contains("orderId=88") && payBody.contains("payType=6")
                && payBody.contains("rechargePayAmount=7000") && payBody.contains("mobile=13800000000"));
        // Gives the pay answer time to reach the main looper before checking that the screen stays
        // open.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pay.isFinishing());

        // Opens the detail for order 88; the server's detail answer supplies the movie name and
        // the 7000 amount shown as ￥70.
        provider.startOrderDetailActivity(88L, false, true, false);
        Intent detailIntent = nextStarted(app);
        assertEquals(OrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup().get();
        // The detail loads its data after setup, so the test waits for the movie name before
        // reading the amount.
        waitFor(() -> "Test Movie".equals(text(detail, R.id.movieName)));
        assertEquals("\uffe570", text(detail, R.id.textMoney));
        assertTrue(detail.findViewById(R.id.order_detail_main).getHeight() > 0); // the detail has room on the page
    }

    @Test
    public void twoSeatsPickedOnTheSeatScreenComeToTheConfirmWithTheFeeOfBoth() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        RouterReset.reinit(app);
        // The seat screen's request for seat_info returns the two-seat map above, and auto_seat
        // returns both seat ids.
        RouterKt.getProvider(ITicketProvider.class).startSeatSelectActivity(1001L, "20220528", 9L, 7L);
        SeatActivity seats = Robolectric.buildActivity(SeatActivity.class, nextStarted(app)).setup().get();
        SeatSelectView selection = seats.findViewById(com.kotlin.android.film.R.id.seatSelectView);
        // Waits until the first child row of the seat view holds two options; the option at index
        // 1 is the two-person pick.
        waitFor(() -> selection.getChildCount() > 0 && ((ViewGroup) selection.getChildAt(0)).getChildCount() == 2);
        ((ViewGroup) selection.getChildAt(0)).getChildAt(1).performClick(); // 2 people
        // The ticket count reaches 2 only after the auto-seat answer has been applied.
        waitFor(() -> selection.getTicketCount() == 2);
        seats.findViewById(com.kotlin.android.film.R.id.nextView).performClick();
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, nextStarted(app)).setup().get();
        assertEquals("A1,A2", text(confirm, R.id.confirm_oder_tv_seat_info));
        assertEquals("70.00", text(confirm, R.id.confirm_oder_tv_total_price));
        assertEquals("6.00", text(confirm, R.id.confirm_oder_tv_service_fee));
        assertEquals("13812345678", text(confirm, R.id.confirm_oder_edt_phone)); // the seat answer's mobile

        // the title bar is one 48dp row: one 返回 beside the title; a touch on 返回 closes the page
        shadowOf(Looper.getMainLooper()).idle();
        // shownWords counts only shown, non-empty TextViews, so hidden or blank views in the bar
        // don't change the expected count of 2.
        View bar = confirm.findViewById(R.id.navigationbar);
        List<TextView> words = new ArrayList<>();
        shownWords(bar, words);
        assertEquals(2, words.size());
        assertEquals("返回", words.get(0).getText().toString());
        assertEquals("确认订单", words.get(1).getText().toString());
        // 48dp converted to pixels with rounding; at density 1.0 this is 48 px.
        assertEquals(Math.round(48 * confirm.getResources().getDisplayMetrics().density), bar.getHeight());
        int[] back = new int[2];
        int[] title = new int[2];
        words.get(0).getLocationInWindow(back);
        words.get(1).getLocationInWindow(title);
        // Equal window y positions put 返回 and the title on the same row.
        assertEquals(back[1], title[1]);
        // Aims at the centre of 返回 in window coordinates. The touch is dispatched through the
        // decor view, so normal hit-testing decides which view handles the tap.
        float x = back[0] + words.get(0).getWidth() / 2f;
        float y = back[1] + words.get(0).getHeight() / 2f;
        confirm.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        confirm.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirm.isFinishing());
    }

    /**
     * Depth-first and pre-order: a view is added before its children, and siblings in child order,
     * so words.get(0) is the first shown text in tree order.
     */
    private static void shownWords(View view, List<TextView> words) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            words.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shownWords(((ViewGroup) view).getChildAt(i), words);
        }
    }

    @Test
    public void aVoucherThatCoversTheOrderPaysItAndTheOrderDetailOpens() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Runs the confirm step and returns the pay screen once its single pay type is listed.
        OrderPayActivity pay = openPay(app);
        pay.findViewById(R.id.movie_pay_ticket_btn_activate).performClick();
        // The activation choice is started for a result, so the test can later feed the result
        // back through its intent.
        ShadowActivity.IntentForResult choice = shadowOf(pay).getNextStartedActivityForResult();
        OrderPayActivateActivty activate = Robolectric.buildActivity(OrderPayActivateActivty.class, choice.intent).setup().get();
        activate.findViewById(R.id.order_pay_activate_voucher_tv).performClick();
        // The activate screen's result code is delivered to the pay screen by hand, because the
        // two activities were built separately.
        shadowOf(pay).receiveResult(choice.intent, shadowOf(activate).getResultCode(), null);
        // The result opens the voucher-code dialog, which is the latest dialog at this point.
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        ((EditText) codeDialog.findViewById(R.id.voucher_code_edit)).setText("CODE1");
        codeDialog.findViewById(R.id.btn_ok).performClick();
        // The bind request runs off the main thread, and the confirm dialog appears only after its
        // answer.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick(); // use the voucher for it all
        // Waits for both the recorded pay body and the pay screen finishing, since the pay screen
        // finishes once the pay answer has been handled.
        waitFor(() -> payBody != null && pay.isFinishing());
        // payType=& shows that the payType field was sent with an empty value and followed by
        // another field.
        assertTrue(payBody, payBody.contains("voucherIdList=501") && payBody.contains("payType=&"));
        boolean[] detailOpened = new boolean[1]; // the activation choice started before it
        // Drains started intents one per poll. The flag stays true once the detail intent has been
        // seen, because later polls return null or other intents, and waitFor asserts the final
        // value.
        waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return detailOpened[0] |= next != null && OrderDetailActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}
