/*
 * Builds the demo screen, taps the countdown view and reads its progress on the looper clock. It
 * is 10 right after the tap and 7 after 3000 ms. It is 0 after 20 more seconds. idleFor moves the
 * paused looper's clock forward, so the test does not wait in real time.
 */
package com.dravenix.rankgame;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.dravenix.rankgame.ui.GDemoActivity;
import com.dravenix.rankgame.view.GameCountDownView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The game demo screen: a tap on the countdown starts it from 10, one step a second, down to 0
 * where it stops.
 */
@RunWith(RobolectricTestRunner.class)
public class GDemoActivityTest {

    @Test
    public void tapCountsDownOnceASecondAndStopsAtZero() {
        GDemoActivity screen = Robolectric.buildActivity(GDemoActivity.class).setup().get();
        GameCountDownView countDown = screen.findViewById(R.id.g_act_demo_gcd);

        countDown.performClick();
        assertEquals(10, countDown.getProgress());

        // Three one-second steps: 10 becomes 7.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(7, countDown.getProgress());

        // Another 20 steps would pass below zero, so reading 0 shows the countdown stops there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(0, countDown.getProgress());
    }
}
