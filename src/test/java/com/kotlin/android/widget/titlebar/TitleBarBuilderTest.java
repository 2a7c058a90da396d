package com.kotlin.android.widget.titlebar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kotlin.android.app.router.provider.mine.IMineProvider;
import com.kotlin.android.core.CoreApp;
import com.kotlin.android.mine.ui.license.LicenseActivity;
import com.kotlin.android.router.RouterManager;
import com.kotlin.android.widget.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import router.ServiceLocator;

/**
 * The older pages' title bar (the licence page, opened from the about entry): a finger on its back arrow closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApp.class)
public class TitleBarBuilderTest {

    @Test
    public void aFingerOnTheBackArrowClosesThePage() {
        try {
            ARouter.getInstance().destroy();
        } catch (Throwable ignored) {
        }
        RouterManager.Companion.getInstance().init(CoreApp.Companion.getInstance(), false, null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.INSTANCE.getProvider(IMineProvider.class).openAbout(host);
        Activity activity = Robolectric.buildActivity(LicenseActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);

        View back = activity.findViewById(R.id.leftIv);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        float x = at[0] + back.getWidth() / 2f;
        float y = at[1] + back.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }
}
