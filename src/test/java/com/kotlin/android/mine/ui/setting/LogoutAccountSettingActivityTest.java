/*
 * Checks the account logout page as the Mine provider opens it. The router is initialised,
 * openNotification starts the page from a plain host, and the recorded intent builds the real
 * activity. The next button must show text and stay disabled until the agreement box is checked.
 * No user is saved here, so there is no bound mobile, and the tap must start the e-mail page and
 * finish this one. The loop waits up to ten seconds for that start.
 */
package com.kotlin.android.mine.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;
import com.kotlin.android.app.router.provider.mine.IMineProvider;
import com.kotlin.android.core.CoreApp;
import com.kotlin.android.mine.R;
import com.kotlin.android.router.RouterManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import router.ServiceLocator;

/**
 * The account logout page, opened as the settings page opens it, shows its next button in words; it is enabled
 * once the agreement is checked, and without a bound mobile its tap goes on to the e-mail page and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApp.class)
public class LogoutAccountSettingActivityTest {

    @Test
    public void nextButtonShowsAndGoesOnOnceAgreed() throws Exception {
        // Java reaches the Kotlin singletons through Companion and must pass the third argument,
        // which Kotlin callers leave to its default, explicitly.
        RouterManager.Companion.getInstance().init(CoreApp.Companion.getInstance(), false, null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The intent is read from the host right away with no waiting, so this start has to be
        // recorded during the call.
        ServiceLocator.INSTANCE.getProvider(IMineProvider.class).openNotification(host);
        Activity activity = Robolectric.buildActivity(LogoutAccountSettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView next = activity.findViewById(R.id.nextTv);
        assertFalse(next.getText().toString().isEmpty());
        assertFalse(next.isEnabled());
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        assertTrue(next.isEnabled());
        next.performClick();
        Intent started = null;
        // Polled every 20 ms, draining the main looper each time, because the start may come only
        // after posted work has run.
        for (long end = System.currentTimeMillis() + 10_000; started == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(LogoutEmailActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
