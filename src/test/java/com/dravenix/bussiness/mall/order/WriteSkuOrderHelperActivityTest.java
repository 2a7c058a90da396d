/*
 * Checks that the order helper, opened with the invoice kind, loads the mall invoice page in its
 * web view and has already set the invoice result code once it is set up.
 */
package com.dravenix.bussiness.mall.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.dravenix.R;
import com.dravenix.util.Navigator;
import com.frame.utils.ConfigLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The order form's helper page (Navigator.openOrderHelper): the invoice kind loads the mall's
 * invoice page and answers the order form with the invoice result code.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteSkuOrderHelperActivityTest {

    @Test
    public void invoiceKindLoadsTheInvoicePage() {
        ConfigLoader.loadConfig((Activity) null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openOrderHelper(host, WriteSkuOrderHelperActivity.TYPE_INVOICE);
        // Robolectric records the start instead of launching it, so the helper is built from the
        // captured intent.
        Intent opened = shadowOf(host).getNextStartedActivity();

        Activity screen = Robolectric.buildActivity(WriteSkuOrderHelperActivity.class, opened).setup().get();
        String url = shadowOf((WebView) screen.findViewById(R.id.mallWebView)).getLastLoadedUrl();
        assertEquals(WriteSkuOrderHelperActivity.URL_INVOICE_INFO, url);
        // The result code is read right after setup, with no user action, so the helper sets it
        // while starting.
        assertEquals(WriteSkuOrderHelperActivity.RESULT_INVOICE, shadowOf(screen).getResultCode());
    }
}
