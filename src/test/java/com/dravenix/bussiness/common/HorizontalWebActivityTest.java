package com.dravenix.bussiness.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.dravenix.R;
import com.dravenix.util.JumpPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An app link to a landscape web page (page type h5, isHorizontalScreen YES) opens the horizontal
 * web screen: it loads the link with its title bar shown, and a link tapped in the page loads in
 * the same screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HorizontalWebActivityTest {

    private static final String PAGE = "https://m.example.com/activity/lottery";
    private static final String NEXT = "https://m.example.com/activity/lottery/result";

    @Test
    public void aLandscapeLinkLoadsInTheHorizontalWebScreen() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        JumpPage.openInternal(opener, "{\"handleType\":\"jumpPage\",\"pageType\":\"h5\",\"url\":\"" + PAGE
                + "\",\"isHorizontalScreen\":\"YES\"}", "test");
        Intent started = null;
        for (Intent next = shadowOf(opener).getNextStartedActivity(); next != null;
             next = shadowOf(opener).getNextStartedActivity()) {
            if (next.getComponent() != null
                    && HorizontalWebActivity.class.getName().equals(next.getComponent().getClassName())) {
                started = next;
            }
        }
        assertNotNull("the horizontal web screen is not opened", started);

        HorizontalWebActivity page = Robolectric.buildActivity(HorizontalWebActivity.class, started).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.adv_title).getVisibility());
        assertNotNull("no title bar", page.findViewById(R.id.title_back));

        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, NEXT));
        assertEquals(NEXT, shadowOf(webView).getLastLoadedUrl());
    }
}
