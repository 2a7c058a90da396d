/*
 * Watches the system's accelerometer-rotation setting. startObserver registers for that one
 * setting and stopObserver unregisters. Each change re-reads the value and hands it to the
 * listener.
 */
package com.dravenix.player;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Watches the system auto-rotate setting and reports each change to its listener.
 */
public class RotationContentObserver extends ContentObserver {

    public interface OnSettingChangeListener {
        void onSettingChange(boolean autoRotation);
    }

    private final ContentResolver resolver;
    private OnSettingChangeListener listener;

    public RotationContentObserver(Context context) {
        // Main-looper handler, so onChange and the listener run on the main thread.
        super(new Handler(Looper.getMainLooper()));
        resolver = context.getContentResolver();
    }

    public static boolean isAutoRotation(ContentResolver resolver) {
        // An unset setting reads as 0, so it counts as off.
        return Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    public void setOnSettingChangeListener(OnSettingChangeListener listener) {
        this.listener = listener;
    }

    public void startObserver() {
        resolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                false, this);
    }

    public void stopObserver() {
        resolver.unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        // The value is read again here rather than taken from selfChange; with no listener a
        // change is dropped.
        if (listener != null) {
            listener.onSettingChange(isAutoRotation(resolver));
        }
    }
}
