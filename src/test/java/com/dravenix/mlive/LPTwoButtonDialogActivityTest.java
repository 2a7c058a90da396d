/*
 * Opens the live player's two-button dialog from a host activity and builds it from the captured
 * for-result intent. It checks the dialog's message and negative button texts, then clicks the
 * positive button and reads the sticky click event from the default EventBus.
 */
package com.dravenix.mlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.mlive.logic.live.LPTwoButtonDialogActivity;
import com.dravenix.mlive.model.event.LPEventActivityDialogBtnClick;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The live player's two-button dialog: the host opens it for a result with three string ids, it shows them, and the
 * positive button posts the choice (sticky) and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class LPTwoButtonDialogActivityTest {

    @After
    public void tearDown() {
        // The default EventBus lives for the whole process, so a sticky event left here would
        // reach later tests.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void showsTheTextsAndPostsThePositiveChoice() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The first id is expected on the message view and the third on the negative button.
        LPTwoButtonDialogActivity.createTwoButtonDialog(host, R.string.lp_dialog_network_change_to_mobile,
                R.string.lp_continue_watch, R.string.lp_cancel);

        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        ActivityController<LPTwoButtonDialogActivity> dialog =
                Robolectric.buildActivity(LPTwoButtonDialogActivity.class, started).setup();
        LPTwoButtonDialogActivity screen = dialog.get();
        assertEquals(host.getString(R.string.lp_dialog_network_change_to_mobile),
                ((TextView) screen.findViewById(R.id.message)).getText().toString());
        assertEquals(host.getString(R.string.lp_cancel),
                ((TextView) screen.findViewById(R.id.negativeButton)).getText().toString());

        screen.findViewById(R.id.positiveButton).performClick();

        // Sticky, so the event is still there to read after the click has returned.
        LPEventActivityDialogBtnClick event = EventBus.getDefault().getStickyEvent(LPEventActivityDialogBtnClick.class);
        assertTrue(event.isPositiveBtnClick);
        // The click must also finish the dialog.
        assertTrue(screen.isFinishing());
    }
}
