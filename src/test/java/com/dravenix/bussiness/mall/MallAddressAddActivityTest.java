/*
 * Opens MallAddressAddActivity through Navigator.startAddAddress and builds it from the recorded
 * intent. It clicks the title bar's action and checks that the web view's last loaded URL is the
 * saveAddress script call and that the form is still open.
 */
package com.dravenix.bussiness.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;

import com.dravenix.R;
import com.dravenix.bussiness.mall.order.address.MallAddressAddActivity;
import com.dravenix.util.Navigator;
import com.frame.utils.ConfigLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The web form for a new delivery address, as the order helper opens it: save asks the page to
 * store the address and leaves the form (and its web view) open for the page to do it.
 */
@RunWith(RobolectricTestRunner.class)
public class MallAddressAddActivityTest {

    @Test
    public void saveAsksThePageToStoreTheAddressAndKeepsTheFormOpen() {
        // Mounted external storage and its stats are registered before ConfigLoader.loadConfig,
        // which is called with a null activity.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startAddAddress(host, new Intent(), 2);
        // Robolectric records the start instead of performing it, so the intent can be checked and
        // then used to build the form.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(MallAddressAddActivity.class.getName(), opened.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(MallAddressAddActivity.class, opened).setup().visible().get();
        // Idling lets the form finish its posted setup before the click.
        shadowOf(Looper.getMainLooper()).idle();

        // The action button is looked up inside home_title, which scopes the lookup to the title
        // bar.
        form.findViewById(R.id.home_title).findViewById(R.id.mall_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        WebView web = form.findViewById(R.id.home_content);
        // Save must only hand the work to the page script; the form stays open, so closing is left
        // to the page.
        assertEquals("javascript:saveAddress();", shadowOf(web).getLastLoadedUrl());
        assertFalse(form.isFinishing());
    }
}
