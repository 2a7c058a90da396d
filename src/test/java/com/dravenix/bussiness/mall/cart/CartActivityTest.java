/*
 * Opens the cart through Navigator.startCart from a plain host activity, after setting up mounted
 * external storage with registered stats and loading ConfigLoader's config. openCart bundles these
 * steps for two tests, while the layout test repeats them inline so it can also check the intent's
 * target class. One test lays the cart out at 1080 by 1920 and checks the title bar and web view
 * sizes. Another clicks back, supplies the page's answer through MallWebView.jsReturnValue and
 * waits for the closeAll call. The last asks the web view client to handle an outside link.
 */
package com.dravenix.bussiness.mall.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.dravenix.R;
import com.dravenix.bussiness.mall.widget.MallWebView;
import com.dravenix.util.Navigator;
import com.frame.utils.ConfigLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The cart the navigator opens, laid out at phone size: the mall title bar sits on top with its
 * back icon and the cart's web page takes the room under it.
 */
@RunWith(RobolectricTestRunner.class)
public class CartActivityTest {

    @Test
    public void theCartPageTakesTheRoomUnderItsTitleBar() {
        // Storage is made mounted with registered stats before ConfigLoader.loadConfig runs;
        // openCart keeps the same order.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Arguments are the path, then total, free and available block counts.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startCart(host, null, 3);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), opened.getComponent().getClassName());

        Activity cart = Robolectric.buildActivity(CartActivity.class, opened).setup().visible().get();
        // Runs the tasks queued during setup before the views are measured.
        shadowOf(Looper.getMainLooper()).idle();
        View root = cart.getWindow().getDecorView();
        // Measure and layout are called by hand with exact specs, so every size below comes from
        // this 1080 by 1920 frame.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        View title = cart.findViewById(R.id.home_title);
        assertEquals(0, title.getTop());
        // Under a quarter of the height, that is under 480 pixels.
        assertTrue(title.getHeight() < 1920 / 4);
        // A width above zero shows the back icon was laid out inside the title bar.
        assertTrue(title.findViewById(R.id.back).getWidth() > 0);
        // a web view keeps no laid-out size under Robolectric, so its measured height is read
        assertTrue(cart.findViewById(R.id.home_content).getMeasuredHeight() > 1920 / 2);
    }

    @Test
    public void backWaitsForThePageToAnswerWhetherAPopupIsOpen() throws Exception {
        Activity cart = openCart();
        MallWebView web = cart.findViewById(R.id.home_content);
        // The back click goes through the title bar's back view, not the key event.
        cart.findViewById(R.id.home_title).findViewById(R.id.back).performClick();
        // the page answers through its bridge a moment later: a popup is open, so it is closed
        Thread.sleep(50);
        // A static field on MallWebView, set from the test thread after the click.
        MallWebView.jsReturnValue = "true";
        String closeAll = "javascript:detectionAndroidApp.closeAll()";
        // Up to 100 passes of 20 ms, about two seconds, until the last loaded URL is the closeAll
        // call.
        for (int i = 0; i < 100 && !closeAll.equals(shadowOf(web).getLastLoadedUrl()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(closeAll, shadowOf(web).getLastLoadedUrl());
        // Back only closed the popup, so the cart stays open.
        assertFalse(cart.isFinishing());
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserInsteadOfTheCartPage() {
        Activity cart = openCart();
        MallWebView web = cart.findViewById(R.id.home_content);
        String link = "https://www.example.org/news/1.html";
        // The registered client is called directly; true means the web view does not load the link
        // itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        // The browser intent is recorded on the cart's shadow.
        Intent opened = shadowOf(cart).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getDataString());
    }

    /**
     * Returns a visible cart with the main looper drained, ready for its web view to be read.
     */
    private Activity openCart() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startCart(host, null, 3);
        Intent opened = shadowOf(host).getNextStartedActivity();
        Activity cart = Robolectric.buildActivity(CartActivity.class, opened).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return cart;
    }
}
