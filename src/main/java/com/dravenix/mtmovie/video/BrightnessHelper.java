package com.dravenix.mtmovie.video;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * The brightness of the trailer player's window, 0 to 255 (a swipe on the left half changes it;
 * leaving the player puts the saved value back).
 */
public final class BrightnessHelper {

    private BrightnessHelper() {
    }

    /** The window's own brightness, or the system's while the window follows it. */
    public static int getBrightness(Activity activity) {
        float own = activity.getWindow().getAttributes().screenBrightness;
        if (own >= 0) {
            return Math.round(own * 255);
        }
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
    }

    public static void setBrightness(Activity activity, int brightness) {
        int value = Math.max(1, Math.min(255, brightness));
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = value / 255f;
        activity.getWindow().setAttributes(params);
    }
}
