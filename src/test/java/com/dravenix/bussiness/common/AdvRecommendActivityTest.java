/*
 * Opens the landing web screen through its start helper, pauses it, and sends a JavaScript confirm
 * to its WebChromeClient to check that the confirm is cancelled.
 */
package com.dravenix.bussiness.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.dravenix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;

/**
 * The landing web screen answers a page's confirm: while the screen is paused no dialog can show, so
 * the confirm is cancelled and the page's script goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvRecommendActivityTest {

    @Test
    public void aConfirmWhileThePageIsPausedIsCancelled() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // start only records an intent on the opener; the next started intent is what builds the
        // screen below.
        AdvRecommendActivity.start(opener, "test", "https://m.example.com/activity/lottery", true, true, null, null, -1);
        ActivityController<AdvRecommendActivity> controller = Robolectric.buildActivity(AdvRecommendActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup();
        WebView webView = controller.get().findViewById(R.id.web_view);
        // Pausing before the confirm arrives is the case under test.
        controller.pause();

        // JsResult has no public constructor, so the shadow framework makes the instance and
        // records whether cancel was called.
        JsResult result = Shadow.newInstanceOf(JsResult.class);
        shadowOf(webView).getWebChromeClient().onJsConfirm(webView, "https://m.example.com/activity/lottery",
                "Leave the draw?", result);

        assertTrue("the confirm is never answered", shadowOf(result).wasCancelled());
    }
}
