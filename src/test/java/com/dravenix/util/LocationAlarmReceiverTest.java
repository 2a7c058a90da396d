/*
 * Sends the alarm's action as a broadcast and lets the main looper deliver it to the receiver
 * declared for that action. It then checks that the fix was written both to FrameConstant's user
 * agent fields and to FrameApplication's location bean and latitude.
 */
package com.dravenix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dravenix.constant.FrameConstant;
import com.frame.activity.FrameApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The location alarm's broadcast reaches the manifest's receiver, which takes one fix from the
 * location service and puts it where the requests' user agent reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationAlarmReceiverTest {

    @After
    public void tearDown() {
        // The coordinates set by the test are system-wide properties, so they are cleared after
        // it.
        System.clearProperty("standin.location.latitude");
        System.clearProperty("standin.location.longitude");
    }

    @Test
    public void alarmStoresTheFixForTheRequests() {
        System.setProperty("standin.location.latitude", "39.9");
        System.setProperty("standin.location.longitude", "116.4");
        ApplicationProvider.getApplicationContext().sendBroadcast(new Intent("com.dravenix.util.LocationAlarmReceiver"));
        // Robolectric hands the broadcast to the receiver only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("39.9", FrameConstant.UA_LOCATION_LATITUDE);
        assertEquals("116.4", FrameConstant.UA_LOCATION_LONGITUDE);
        assertTrue(FrameApplication.getInstance().locationBean.isLocated());
        assertEquals(39.9, FrameApplication.getInstance().latitude, 0.0001);
    }
}
