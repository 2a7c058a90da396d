/*
 * Runs the recharge screen under Robolectric against a loopback server with one context per
 * endpoint. Pay types, banks and account details get fixed answers, while the handlers for
 * creating the recharge, submitting the bank form and reading the recharge's details record what
 * they receive. The first test walks the whole flow across three activities, each built from the
 * intent the previous one started, with results handed back by hand. waitFor polls the main looper
 * between steps because each step waits on a real HTTP answer. The second test checks the title
 * bar's position and its back action.
 */
package com.dravenix.bussiness.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.activity.BankCardListActivity;
import com.dravenix.payment.WapPayActivity;
import com.dravenix.util.ActionDialog;
import com.frame.activity.ActivityIds;
import com.frame.utils.ConfigLoader;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * The recharge screen of page id 800005, against a local server: it lists the pay ways the back
 * end answers; the bank card way opens the bank picker, whose debit card bank chosen goes with
 * the recharge asked for, and the bank's pay page opens with the form answered; the address that page hands back is submitted, and
 * the recharge the back end then answers as done shows its success dialog. Its title bar stands
 * over the page, named, and its back closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    private HttpServer server;
    /**
     * Each field is set on a server thread and polled from the test thread, hence volatile; null
     * means not yet received.
     */
    private volatile String rechargeBody;
    private volatile String submitBody;
    private volatile String detailQuery;

    @Before
    public void setUp() throws Exception {
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // HttpServer.create already binds, so the port is known before start and the base can go
        // into the create-recharge answer.
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        answer("/Account/RechargePayTypeList.api", "{\"cardList\":[{\"typeId\":7,\"name\":\"Alipay\",\"tag\":\" Fast \"},"
                + "{\"typeId\":9,\"name\":\"Bank card\"}]}");
        server.createContext("/Account/CreateRecharge.api", exchange -> {
            rechargeBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // fromXML points back at this server's bank/pay.html, which is only checked as the
            // WebView's last loaded URL and is never served.
            send(exchange, "{\"success\":true,\"status\":1,\"rechargeNum\":\"R77\",\"fromXML\":\"" + base + "bank/pay.html\"}");
        });
        server.createContext("/recharge/submitForm.api", exchange -> {
            submitBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            send(exchange, "{\"success\":true,\"status\":1}");
        });
        server.createContext("/Account/RechargeDetail.api", exchange -> {
            detailQuery = exchange.getRequestURI().getRawQuery();
            send(exchange, "{\"success\":true,\"status\":1}");
        });
        answer("/Order/GetBankList.api", "{\"creditCardList\":[{\"bankId\":1,\"name\":\"ICBC\"}],"
                + "\"debitCardList\":[{\"bankId\":2,\"name\":\"ABC\"},{\"bankId\":3,\"name\":\"CCB\"}]}");
        answer("/Account/AccountDetail.api", "{\"nickname\":\"Li\",\"balance\":60}");
        server.start();
        AppConfig.Companion.getInstance().setApi(base);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * A context matches its path by prefix and answers every request with the same body.
     */
    private void answer(String path, String json) {
        server.createContext(path, exchange -> send(exchange, json));
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Polls for up to 10 seconds, running main-looper work and sleeping 20 ms between checks, then
     * asserts so that a timeout fails at this step.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aBankCardRechargeGoesThroughTheBanksPayPageAndShowsItsSuccess() throws Exception {
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The page id resolves to RechargeActivity. The amount 50 goes in as RechargeNum and is
        // sent below as amount=5000, one hundred times larger.
        Intent opened = ActivityIds.intentFor(host, "800005", new Intent().putExtra("RechargeNum", 50L));
        assertEquals(RechargeActivity.class.getName(), opened.getComponent().getClassName());
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, opened).setup().get();

        LinearLayout payTypes = recharge.findViewById(R.id.paytype_layout);
        waitFor(() -> payTypes.getChildCount() == 2);
        assertEquals("Alipay", ((TextView) payTypes.getChildAt(0).findViewById(R.id.paytype_text)).getText().toString());
        // The tag is stored with surrounding spaces, so this shows the screen trims it.
        assertEquals("Fast", ((TextView) payTypes.getChildAt(0).findViewById(R.id.paytype_recommend)).getText().toString());
        assertEquals("Bank card", ((TextView) payTypes.getChildAt(1).findViewById(R.id.paytype_text)).getText().toString());

        // The second row, the bank card way, opens the bank picker.
        payTypes.getChildAt(1).performClick();
        Intent picker = shadowOf(recharge).getNextStartedActivity();
        assertEquals(BankCardListActivity.class.getName(), picker.getComponent().getClassName());
        Activity banks = Robolectric.buildActivity(BankCardListActivity.class, picker).setup().get();
        ListView debit = banks.findViewById(R.id.debitcard_list);
        waitFor(() -> debit.getAdapter() != null && debit.getAdapter().getCount() == 2);
        ((TextView) banks.findViewById(R.id.right_label)).performClick();
        // The right label tapped above switches the picker to its debit list, which this checks is
        // showing.
        assertTrue(debit.isShown());
        // Position 1 is the second debit bank, bankId 3, which the recharge request must carry.
        View row = debit.getAdapter().getView(1, null, debit);
        assertEquals("CCB", ((TextView) row.findViewById(R.id.card_text)).getText().toString());
        debit.performItemClick(row, 1, 1);
        // Robolectric doesn't pass results between separately built activities, so the picker's
        // result code and intent are handed to the recharge screen against the picker's intent.
        shadowOf(recharge).receiveResult(picker, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        waitFor(() -> rechargeBody != null);
        assertTrue(rechargeBody, rechargeBody.contains("amount=5000") && rechargeBody.contains("payType=7")
                && rechargeBody.contains("bankId=3"));
        // The pay page starts only after the create-recharge answer arrives, so the test waits for
        // a started intent.
        waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        Intent payPage = shadowOf(recharge).getNextStartedActivity();
        assertEquals(WapPayActivity.class.getName(), payPage.getComponent().getClassName());

        WapPayActivity page = Robolectric.buildActivity(WapPayActivity.class, payPage).setup().get();
        WebView web = page.findViewById(R.id.wv_share_content);
        assertEquals(base + "bank/pay.html", shadowOf(web).getLastLoadedUrl());
        // Invoking onPageStarted directly plays the bank page reaching its return address, and
        // back then ends the pay page with the result read below.
        shadowOf(web).getWebViewClient().onPageStarted(web, base + "bank/return?res=ok", null);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(recharge).receiveResult(payPage, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

        waitFor(() -> submitBody != null);
        // The return address reaches the submit body form-encoded, with its slash as %2F.
        assertTrue(submitBody, submitBody.contains("payType=7") && submitBody.contains("bank%2Freturn"));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ActionDialog && ShadowDialog.getLatestDialog().isShowing());
        // The detail query carries R77, the rechargeNum from the create-recharge answer.
        assertTrue(detailQuery, detailQuery.contains("rechargeNumber=R77"));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("\u5145\u503c\u6210\u529f\uff01", ((TextView) result.findViewById(R.id.dlg_text)).getText().toString());
    }

    @Test
    public void theTitleBarStandsOnTopAndItsBackClosesThePage() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent opened = ActivityIds.intentFor(host, "800005", new Intent().putExtra("RechargeNum", 50L));
        // visible() attaches and lays out the window, so the window locations read below are real.
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, opened).setup().visible().get();

        TextView title = recharge.findViewById(R.id.title_text);
        assertEquals(recharge.getString(R.string.str_account_prepaid), title.getText().toString());
        int[] bar = new int[2];
        int[] money = new int[2];
        recharge.findViewById(R.id.title_back).getLocationInWindow(bar);
        recharge.findViewById(R.id.money).getLocationInWindow(money);
        // A smaller y for the back button than for the money field puts the title bar above the
        // page's content.
        assertTrue(bar[1] < money[1]);
        recharge.findViewById(R.id.title_back).performClick();
        assertTrue(recharge.isFinishing());
    }
}
