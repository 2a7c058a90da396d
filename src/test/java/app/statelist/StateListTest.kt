package app.statelist

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A color list built with a default and a selected color only.
 */
@RunWith(RobolectricTestRunner::class)
class StateListTest {

    @Test
    fun aSelectedViewShowsTheSelectedColor() {
        val list = createColorStateList(Color.BLACK, selectedColor = Color.RED)

        val selected = intArrayOf(android.R.attr.state_selected, android.R.attr.state_enabled)
        assertEquals(Color.RED, list.getColorForState(selected, Color.BLUE))
        assertEquals(Color.BLACK, list.getColorForState(intArrayOf(android.R.attr.state_enabled), Color.BLUE))
    }
}
