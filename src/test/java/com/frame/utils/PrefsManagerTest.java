/*
 * Checks that PrefsManager values persist across instances on one Context. Each write goes through
 * its own new instance, and a third instance reads both back, so the values live in shared storage
 * rather than in the object.
 */
package com.frame.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings store: what one instance writes, a new one reads back; clear() empties it. */
@RunWith(RobolectricTestRunner.class)
public class PrefsManagerTest {
    @Test public void valuesSurviveANewInstanceUntilCleared() {
        Context ctx = ApplicationProvider.getApplicationContext();
        new PrefsManager(ctx).putString("city", "Beijing");
        new PrefsManager(ctx).putBoolean("first", true);
        PrefsManager prefs = new PrefsManager(ctx);
        assertEquals("Beijing", prefs.getString("city"));
        assertTrue(prefs.getBoolean("first"));
        prefs.clear();
        // After clear() a missing string reads as "" and a missing boolean as false.
        assertEquals("", prefs.getString("city"));
        assertFalse(prefs.getBoolean("first"));
    }
}
