package com.dravenix.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.dravenix.R;
import com.dravenix.bussiness.location.CityChangeActivity;
import com.dravenix.bussiness.main.GuideViewActivity;
import com.dravenix.bussiness.main.MainTabActivity;
import com.dravenix.bussiness.splash.SplashNewActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Walks the app's own start path under Robolectric: the launcher activity, the privacy dialog
 * (agreed to like a user would), the splash timer on the looper clock, the guide and the city picker
 * on a first start, and each activity the previous one starts, until the main tab screen is up.
 */
public final class StartDriver {

    private StartDriver() {
    }

    /** Builds and shows the activity the intent names. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        return controller.setup().visible().get();
    }

    /** The manifest's launcher activity. */
    public static Activity launcher() throws ClassNotFoundException {
        Context ctx = ApplicationProvider.getApplicationContext();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (launch == null) {
            throw new AssertionError("no LAUNCHER activity in the manifest");
        }
        return launch(launch);
    }

    /** Agrees to the privacy dialog that is showing; false when none is. */
    public static boolean agreePrivacy() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        View sure = dialog.findViewById(R.id.mSure);
        sure.performClick();
        ShadowLooper.idleMainLooper();
        return true;
    }

    /** Opens the activity that [from] started last; null when it started none. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : launch(intent);
    }

    /** Lets the splash timer run out on the looper clock. */
    public static void waitSplash() {
        ShadowLooper.idleMainLooper(SplashNewActivity.SPLASH_DURATION, TimeUnit.MILLISECONDS);
    }

    /** Taps the guide's start button on its last page. */
    public static void finishGuide(Activity guide) {
        androidx.viewpager.widget.ViewPager pager = guide.findViewById(R.id.viewPager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        ShadowLooper.idleMainLooper();
        View start = pager.findViewById(R.id.btn_lead_view);
        start.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the current city in the city picker's header. */
    public static void pickCurrentCity(Activity picker) {
        ListView list = picker.findViewById(R.id.city_list);
        View head = list.getAdapter().getView(0, null, list);
        head.findViewById(R.id.current_city).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** From the launcher to the main tab screen, the way a user goes. */
    public static MainTabActivity startToMain() throws ClassNotFoundException {
        return toMain(launcher());
    }

    /** From the splash (the launcher, or the one a deep link started) to the main tab screen. */
    public static MainTabActivity toMain(Activity current) throws ClassNotFoundException {
        agreePrivacy();
        waitSplash();
        for (int i = 0; i < 5 && !(current instanceof MainTabActivity); i++) {
            if (current instanceof GuideViewActivity) {
                finishGuide(current);
            } else if (current instanceof CityChangeActivity) {
                pickCurrentCity(current);
            }
            Activity next = next(current);
            if (next == null) {
                throw new AssertionError(current.getClass().getName() + " opened nothing");
            }
            current = next;
        }
        if (!(current instanceof MainTabActivity)) {
            throw new AssertionError("did not reach the main screen: " + current.getClass().getName());
        }
        ShadowLooper.idleMainLooper();
        return (MainTabActivity) current;
    }
}
