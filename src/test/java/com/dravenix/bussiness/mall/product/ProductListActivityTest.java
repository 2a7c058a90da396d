package com.dravenix.bussiness.mall.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.dravenix.R;
import com.frame.utils.ConfigLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;

/**
 * The product list searched by a key: the key stands in the search box, the mall search page is
 * loaded with the encoded key, and search stays off until the page reports its filter; a page
 * that fails to load and is closed before its error is shown closes quietly.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListActivityTest {

    @Test
    public void searchKeyIsShownAndLoadedEncoded() throws Exception {
        ConfigLoader.loadConfig((Activity) null);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ProductListActivity.class);
        intent.putExtra("search_key", "红酒");
        ProductListActivity screen = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();

        EditText box = screen.findViewById(R.id.home_title).findViewById(R.id.search_content);
        assertEquals("红酒", box.getText().toString());
        assertFalse(box.isEnabled());
        String url = shadowOf((WebView) screen.findViewById(R.id.home_content)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("#!/commerce/search/" + URLEncoder.encode("红酒", "utf-8") + "/"));
    }

    @Test
    public void aFailedLoadFollowedByClosingTheScreenDoesNotCrash() {
        ConfigLoader.loadConfig((Activity) null);
        ActivityController<ProductListActivity> controller = Robolectric.buildActivity(ProductListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ProductListActivity.class)).setup();
        WebView page = controller.get().findViewById(R.id.home_content);
        shadowOf(page).getWebViewClient().onReceivedError(page, WebViewClient.ERROR_HOST_LOOKUP, "offline",
                shadowOf(page).getLastLoadedUrl());
        controller.destroy();
        // The error's handling was posted before the close; it runs now and must not throw.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
