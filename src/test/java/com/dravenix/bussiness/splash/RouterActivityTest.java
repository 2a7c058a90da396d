/*
 * Launches RouterActivity under Robolectric with VIEW intents built by link, then reads back which
 * activity it started and whether it is finishing. Every test goes through startedBy. The two
 * collectibles tests first set the static App.isFirstStart, which changes where the same link
 * leads. The first-start case also checks the two KeyValue flags left behind.
 */
package com.dravenix.bussiness.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.dravenix.bussiness.main.MainTabActivity;
import com.dravenix.frame.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

import keyvalue.KeyValue;

/**
 * Deep links: only the app's own "mtime" scheme is routed; links go through the splash, except a
 * collectibles link on the very first start, which opens the main screen directly.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterActivityTest {

    private static Intent link(String scheme, String pageType) throws Exception {
        String json = "{\"pageType\":\"" + pageType + "\"}";
        String applinkData = URLEncoder.encode(URLEncoder.encode(json, "UTF-8"), "UTF-8");
        return new Intent(Intent.ACTION_VIEW, Uri.parse(scheme + "://open?applinkData=" + applinkData));
    }

    /**
     * Runs the router through create, start and resume, then returns the class name of the intent
     * it started, or null if it started none; finished is an out-parameter for whether the router
     * is finishing, since a method returns only one value. getNextStartedActivity removes the
     * intent it returns, so this reads it exactly once per built activity.
     */
    private static String startedBy(Intent intent, boolean[] finished) {
        RouterActivity activity = Robolectric.buildActivity(RouterActivity.class, intent).setup().get();
        finished[0] = activity.isFinishing();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void otherSchemeIsIgnored() throws Exception {
        boolean[] finished = new boolean[1];
        assertNull(startedBy(link("https", "home"), finished));
        assertFalse(finished[0]);
    }

    @Test
    public void appLinkGoesThroughTheSplash() throws Exception {
        boolean[] finished = new boolean[1];
        assertEquals(SplashNewActivity.class.getName(), startedBy(link("mtime", "movieDetail"), finished));
        assertTrue(finished[0]);
    }

    @Test
    public void collectiblesLinkOnFirstStartOpensTheMainScreen() throws Exception {
        App.isFirstStart = true;
        boolean[] finished = new boolean[1];
        assertEquals(MainTabActivity.class.getName(), startedBy(link("mtime", "digitalCollectiblesDetail"), finished));
        assertTrue(finished[0]);
        // The guide and the location request are marked done, so later starts skip them.
        assertTrue(KeyValue.get(ApplicationProvider.getApplicationContext(), "more_than_once_v5", false));
        assertTrue(KeyValue.get(ApplicationProvider.getApplicationContext(), "sp_key_location_permission_denied", false));
    }

    @Test
    public void collectiblesLinkLaterGoesThroughTheSplash() throws Exception {
        // The static flag outlives a single test, so this test sets it to false itself instead of
        // relying on its starting value.
        App.isFirstStart = false;
        boolean[] finished = new boolean[1];
        assertEquals(SplashNewActivity.class.getName(), startedBy(link("mtime", "digitalCollectiblesDetail"), finished));
    }
}
