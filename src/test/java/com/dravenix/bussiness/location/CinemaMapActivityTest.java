/*
 * Resolves IMainProvider through the router and asks it to open cinema navigation with fixed
 * coordinates, city id "290", a name, an address and a title. It captures the activity that opens,
 * then builds CinemaMapActivity from that intent to check that the views and the window title show
 * what was passed in.
 */
package com.dravenix.bussiness.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dravenix.R;
import com.kotlin.android.app.router.provider.main.IMainProvider;
import com.kotlin.android.router.RouterReset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.routing.RouterKt;

/** The cinema map the main provider opens shows the cinema's name and address it was handed. */
@RunWith(RobolectricTestRunner.class)
public class CinemaMapActivityTest {

    @Test
    public void openCinemaNavigationShowsTheCinemaOnTheMap() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Reinitialising the router for this application comes before getProvider, so the provider
        // lookup uses a fresh registry.
        RouterReset.reinit(app);
        RouterKt.getProvider(IMainProvider.class).openCinemaNavigation(app, 116.39, 39.9, "290",
                "Harbour Cinema", "1 Harbour Road", "Map");
        Intent started = null;
        // The start can be posted to the main looper, so each pass idles it and then checks the
        // application for a started intent; the loop runs up to 500 passes of about 20 ms each.
        for (int i = 0; i < 500 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals(CinemaMapActivity.class.getName(), started.getComponent().getClassName());
        Activity map = Robolectric.buildActivity(CinemaMapActivity.class, started).setup().get();
        assertEquals("Harbour Cinema", ((TextView) map.findViewById(R.id.mapTitle)).getText().toString());
        assertEquals("1 Harbour Road", ((TextView) map.findViewById(R.id.mapAddress)).getText().toString());
        // The last argument passed to openCinemaNavigation, "Map", is expected to become the
        // activity title.
        assertEquals("Map", map.getTitle().toString());
    }
}
