/*
 * Reaches the shielding page through the Mine provider, lays it out at 1080 by 1920, and checks
 * that the blacklist row has a height and that tapping it starts the blacklist activity. The
 * provider is called with a plain host activity. The intent that the host recorded is then
 * replayed to build the shielding activity. After the tap, every intent the page starts is
 * collected until the blacklist activity shows up or 10 seconds pass.
 */
package com.kotlin.android.mine.ui.setting;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.kotlin.android.app.router.provider.mine.IMineProvider;
import com.kotlin.android.core.CoreApp;
import com.kotlin.android.mine.R;
import com.kotlin.android.router.RouterManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import router.ServiceLocator;

/**
 * The shielding page, opened through the Mine provider, has a blacklist row with room to tap, and the tap opens the
 * blacklist page (the row was empty and had no height; it opened the message centre).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApp.class)
public class ShieldingSettingActivityTest {

    @Test
    public void blacklistRowHasRoomAndOpensTheBlacklist() throws Exception {
        // From Java the Kotlin singletons are reached through Companion, and the argument Kotlin
        // callers leave out has to be given, here as null.
        RouterManager.Companion.getInstance().init(CoreApp.Companion.getInstance(), false, null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.INSTANCE.getProvider(IMineProvider.class).openOrderList(host);
        // The intent the provider started from the host is handed to the shielding activity, so
        // the activity starts with whatever extras that call put in it.
        Activity activity = Robolectric.buildActivity(ShieldingSettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        int exactly1080 = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        activity.getWindow().getDecorView().measure(exactly1080, View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // The whole window is measured and laid out at phone size so the row's height is computed.
        activity.getWindow().getDecorView().layout(0, 0, 1080, 1920);
        View row = activity.findViewById(R.id.manageBlacklistsRl);
        assertTrue(row.getHeight() > 0);
        row.performClick();
        List<String> started = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && !started.contains("com.kotlin.android.message.ui.blackList.BlackListActivity"); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // All pending intents are drained on each pass, so the blacklist start is found even
            // if other activities were started before it.
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) started.add(i.getComponent().getClassName());
        }
        // The message lists every class that started, so a failure shows what the tap opened
        // instead.
        assertTrue(started.toString(), started.contains("com.kotlin.android.message.ui.blackList.BlackListActivity"));
    }
}
