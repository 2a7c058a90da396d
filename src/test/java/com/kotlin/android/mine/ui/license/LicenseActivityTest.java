/*
 * Opens the licence page through the mine provider from a bare host activity, lays it out at 1080
 * by 1920 and checks that each of the four licence rows has a height. It then taps one row and
 * polls the main looper until an intent carrying a BrowserEntity under key_data is started, and
 * compares its URL with the row's string resource. ARouter's debug mode and the router rebuild
 * come before the navigation.
 */
package com.kotlin.android.mine.ui.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity;
import com.kotlin.android.app.router.provider.mine.IMineProvider;
import com.kotlin.android.core.CoreApp;
import com.kotlin.android.mine.R;
import com.kotlin.android.router.RouterReset;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import router.ServiceLocator;

/**
 * The licence page, opened as the app opens its about entry, has room in each licence row, and a tap on one opens
 * its page (the rows were empty and had no height).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApp.class)
public class LicenseActivityTest {

    @Test
    public void licenceRowsHaveRoomAndOpenTheirPage() throws Exception {
        ARouter.openDebug(); // the row opens its page without a context: ARouter must start it from this test's app
        // Rebuilds the router on the test application after debug mode is switched on.
        RouterReset.reinit(CoreApp.Companion.getInstance());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.INSTANCE.getProvider(IMineProvider.class).openAbout(host);
        // The page is built from the intent the host started, so it gets whatever extras the
        // navigation put in it.
        Activity activity = Robolectric.buildActivity(LicenseActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        int exactly1080 = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        activity.getWindow().getDecorView().measure(exactly1080, View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.getWindow().getDecorView().layout(0, 0, 1080, 1920);
        // The resource entry name is the assertion message, so a failure names the row with no
        // height.
        for (int id : new int[] {R.id.business_layout, R.id.icp_layout, R.id.network_audio_visual_layout, R.id.program_production_layout}) {
            assertTrue(activity.getResources().getResourceEntryName(id), activity.findViewById(id).getHeight() > 0);
        }
        activity.findViewById(R.id.icp_layout).performClick();
        Intent page = null;
        // Polls for at most 10 seconds: sleep, run the main looper, then drain the started
        // intents.
        for (long end = System.currentTimeMillis() + 10_000; page == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // Every intent started so far is read; only one with a BrowserEntity extra is kept, so
            // other started pages are skipped.
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getSerializableExtra("key_data") instanceof BrowserEntity) page = i;
            }
        }
        assertNotNull(page);
        // The expected URL comes from the string resource, so the check follows whatever that
        // resource holds.
        assertEquals(activity.getString(R.string.mine_license_icp_url), ((BrowserEntity) page.getSerializableExtra("key_data")).getUrl());
    }
}
