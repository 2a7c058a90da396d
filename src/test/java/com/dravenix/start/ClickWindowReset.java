package com.dravenix.start;

import android.os.Looper;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Reopens ButterKnife's click window before each test. A bound click closes it for every view and posts its
 * reopening to the main looper, which Robolectric empties when a test ends: a test that ended right after a
 * click left the bound clicks of all later tests in its sandbox ignored.
 */
public final class ClickWindowReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        if (Looper.getMainLooper() == null) {
            return; // a sandbox's first test: no click has closed the window, and the class can't load before the looper
        }
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
