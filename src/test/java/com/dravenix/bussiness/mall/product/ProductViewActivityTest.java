/*
 * Drives the product page through the navigator the way a screen would. A plain host activity asks
 * Navigator to open a product url, and the intent it starts is fed to a fresh ProductViewActivity.
 * Each test then reads that page's WebView, the saved preferences or its title bar. Both tests
 * load the config before building any url from MallUrlHelper's prefix.
 */
package com.dravenix.bussiness.mall.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.dravenix.R;
import com.dravenix.bussiness.mall.cart.CartActivity;
import com.dravenix.frame.App;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.Navigator;
import com.frame.utils.ConfigLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The product page the navigator opens: it loads the product's url and keeps the three goods
 * viewed last, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductViewActivityTest {

    /**
     * Opens one product page as the app does: the host only records the intent it would start, and
     * getNextStartedActivity hands it back to build the page from. The url is the PRODUCT_VIEW
     * prefix, the goods id and a trailing slash, e.g. id 104 gives prefix + "104/".
     */
    private ProductViewActivity open(String goodsId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startProductDetail(host, null,
                MallUrlHelper.getUrlPrefix(MallUrlHelper.MallUrlType.PRODUCT_VIEW) + goodsId + "/");
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ProductViewActivity.class, intent).setup().get();
    }

    @Test
    public void productPageLoadsUrlAndKeepsLastThreeGoods() {
        ConfigLoader.loadConfig((Activity) null);
        String prefix = MallUrlHelper.getUrlPrefix(MallUrlHelper.MallUrlType.PRODUCT_VIEW);
        ProductViewActivity page = null;
        for (int id = 101; id <= 104; id++) {
            // Sets a distinct, rising clock before each visit, e.g. id 101 opens at 101,000,000 ms
            // and id 104 at 104,000,000 ms, so no two of the four visits share a time.
            SystemClock.setCurrentTimeMillis(1_000_000L * id);
            page = open(String.valueOf(id));
        }

        // The web view must hold the last page's url; only the part of the prefix from its '#' on
        // is matched, followed by "104/".
        String url = shadowOf((WebView) page.findViewById(R.id.home_content)).getLastLoadedUrl();
        assertTrue(url, url.contains(prefix.substring(prefix.indexOf('#')) + "104/"));
        // The history is read back as its stored text. The quoted ids must appear as 104, 103, 102
        // in that order, and 101, the fourth one back, must be gone, so indexOf gives -1 for it.
        String history = App.getInstance().getPrefsManager().getString("goodsIDList");
        assertTrue(history, history.indexOf("\"104\"") < history.indexOf("\"103\"")
                && history.indexOf("\"103\"") < history.indexOf("\"102\""));
        assertEquals(history, -1, history.indexOf("\"101\""));
    }

    @Test
    public void theTitleBarsIconsHaveRoomAndTheCartOpensTheCart() {
        ConfigLoader.loadConfig((Activity) null);
        ProductViewActivity page = open("201");
        View root = page.getWindow().getDecorView();
        // Measures and lays out the window at 1080×1920 so the views get real sizes; without this
        // every width and height stays 0 and the loop below fails.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        for (int id : new int[] {R.id.back, R.id.share, R.id.more, R.id.cart}) {
            assertTrue(page.findViewById(id).getWidth() > 0 && page.findViewById(id).getHeight() > 0);
        }
        // Clicking the cart icon must start CartActivity, read from the page's own next started
        // intent.
        page.findViewById(R.id.cart).performClick();
        assertEquals(CartActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
