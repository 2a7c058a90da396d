/*
 * Builds each dialog on a Robolectric activity, shows it, and checks it through its button and
 * message getters. The two-button dialog hands a click on either name of a button to the listener
 * set for that button and stays open. The one-button dialog hides its cancel button and closes
 * when ok has no listener.
 */
package com.dravenix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's message dialog: its kind shows one or two buttons, each button runs the listener it
 * was given under any of its names, and a button without one closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void twoButtonDialogRunsEachButtonsListener() {
        final List<String> clicks = new ArrayList<>();
        // The test expects kind 3 to give a visible cancel button, as the assert after show
        // checks.
        ConfirmDialog dialog = new ConfirmDialog(activity, 3);
        dialog.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks.add("ok");
            }
        });
        dialog.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks.add("cancel");
            }
        });
        // The first text goes to the negative button and the second to the positive one, so the ok
        // button reads "Yes".
        dialog.setButtonTexts("No", "Yes");
        dialog.show();
        assertEquals(View.VISIBLE, dialog.getCancelButton().getVisibility());
        assertEquals("Yes", dialog.getOkButton().getText().toString());
        // getConfirmButton and getNegativeButton reach the same listeners as the ok and cancel
        // getters, so the clicks are recorded in order as ok, then cancel.
        dialog.getConfirmButton().performClick();
        dialog.getNegativeButton().performClick();
        assertEquals(java.util.Arrays.asList("ok", "cancel"), clicks);
        // Both buttons had listeners, so neither click closed the dialog.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void oneButtonDialogClosesOnOk() {
        MessageDialog dialog = new MessageDialog(activity, "Saved");
        dialog.show();
        assertEquals(View.GONE, dialog.getCancelButton().getVisibility());
        assertEquals("Saved", dialog.getMessageView().getText().toString());
        // No listener was set on this dialog, so this click closes it.
        dialog.getOkButton().performClick();
        assertFalse(dialog.isShowing());
    }
}
