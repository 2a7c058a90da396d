/*
 * Follows a cinemaList jump link into MainActivity and checks that the ticket tab opens in cinema
 * mode, titled with the stored city.
 */
package com.dravenix.bussiness;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dravenix.R;
import com.dravenix.mtmovie.fragment.TabPayTicketFragment;
import com.dravenix.util.AppForeground;
import com.dravenix.util.JumpPage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A cinemaList app link opens the tabbed main screen on its ticket tab, in cinema mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityCinemaLinkTest {

    /**
     * Both statics outlive an activity, so they are reset here to keep one test's state out of the
     * next.
     */
    @After
    public void tearDown() {
        TabPayTicketFragment.pendingShowCinema = null;
        AppForeground.mainRunning = false;
    }

    @Test
    public void aCinemaListLinkOpensTheTicketTabOnCinemas() {
        // commit writes synchronously, so the city is stored before the link is handled; the last
        // assert expects this same name in the navigation bar.
        ApplicationProvider.getApplicationContext().getSharedPreferences("mTimeMovie", Context.MODE_PRIVATE)
                .edit().putString("loc_city_name", "上海").commit();
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // The link is a JSON string; openInternal only records a started intent on the opener,
        // which is then used to build MainActivity.
        JumpPage.openInternal(opener, "{\"handleType\":\"jumpPage\",\"pageType\":\"cinemaList\"}", "test");
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().visible().get();
        // Runs whatever was posted to the main looper during setup before the tab and fragment are
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        TabHost host = main.findViewById(android.R.id.tabhost);
        assertEquals("payTicket", host.getCurrentTabTag());
        TabPayTicketFragment ticket = (TabPayTicketFragment) main.getCurrentFragment();
        // Cinema mode shows the cinema view and leaves the movie view invisible rather than gone.
        assertEquals(View.VISIBLE, ticket.cinemaRootView.getVisibility());
        assertEquals(View.INVISIBLE, ticket.movieRootView.getVisibility());
        assertEquals("上海", ((TextView) ticket.getView().findViewById(R.id.navigationbar)).getText().toString());
    }
}
