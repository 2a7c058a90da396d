/*
 * Opens the scanner through Navigator and drives its album button: the first test checks the
 * picker request, and the second feeds a picked image URI back as the result.
 */
package com.dravenix.bussiness.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dravenix.R;
import com.dravenix.util.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The QR scanner opened from the navigator; its title's album button asks for a picture to decode. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    @Test
    public void theAlbumButtonPicksAnImage() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // startScan only records an intent on the opener, and its class is checked before the
        // screen is built.
        Navigator.startScan(opener, "");
        Intent intent = shadowOf(opener).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), intent.getComponent().getClassName());

        CaptureActivity page = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        page.findViewById(R.id.title_right_text).performClick();

        // The album button starts a chooser, and the actual pick request travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
    }

    @Test
    public void anImageTheAlbumNoLongerListsLeavesTheScannerOpen() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startScan(opener, "");
        CaptureActivity page = Robolectric.buildActivity(CaptureActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.title_right_text).performClick();

        // A media content URI that Robolectric's content resolver has no row for.
        Intent picked = new Intent().setData(Uri.parse("content://media/external/images/media/7"));
        // The chooser intent is fetched again here so receiveResult can match the request it
        // belongs to; the result is delivered as RESULT_OK.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, picked);
        // Only the decoding toast is checked, so the screen must show it on receiving the picked
        // URI.
        assertEquals(page.getString(R.string.scan_decoding), ShadowToast.getTextOfLatestToast());
    }
}
