package app.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The square cut from an area: as wide as the area's shorter side and centred along its longer one.
 */
@RunWith(RobolectricTestRunner.class)
public class RectUtilsTest {

    @Test
    public void aTallAreaGivesASquareCentredTopToBottom() {
        assertEquals(new Rect(0, 100, 400, 500), RectUtils.toSquareRect(new Rect(0, 0, 400, 600)));
    }
}
