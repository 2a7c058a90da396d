package com.dravenix.bussiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;

import com.dravenix.bussiness.ticket.TabPayTicketFragment;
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

    @After
    public void tearDown() {
        TabPayTicketFragment.showType = 0;
        AppForeground.mainRunning = false;
    }

    @Test
    public void aCinemaListLinkOpensTheTicketTabOnCinemas() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        JumpPage.openInternal(opener, "{\"handleType\":\"jumpPage\",\"pageType\":\"cinemaList\"}", "test");
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        TabHost host = main.findViewById(android.R.id.tabhost);
        assertEquals("payTicket", host.getCurrentTabTag());
        TabPayTicketFragment ticket = (TabPayTicketFragment) main.getCurrentFragment();
        assertTrue(ticket.isCinemaMode());
        assertTrue(ticket.titleBar.tabGroup.cinemaTab.isSelected());
        assertFalse(ticket.titleBar.tabGroup.movieTab.isSelected());
    }
}
