/*
 * Opens LiveTestEntranceActivity under CoreApp, types a room id, taps enter and reads the text of
 * the latest toast. Both tests expect the same refusal text. One input has a letter inside spaces;
 * the other is twenty digits long, one more than the nineteen in Long.MAX_VALUE
 * (9223372036854775807). A digits-only check would therefore pass the second input, and it has to
 * be refused as well.
 */
package com.kotlin.android.live.component

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import com.kotlin.android.core.CoreApp
import com.kotlin.android.live.component.ui.detail.LiveTestEntranceActivity
import com.kotlin.android.router.RouterReset
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The live-room entrance takes only a number as the room id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class LiveTestEntranceActivityTest {

    @Test
    fun entranceRejectsARoomIdThatIsNotANumber() {
        val activity = Robolectric.buildActivity(LiveTestEntranceActivity::class.java).setup().get()
        // Even after trimming the spaces, 12a still holds a letter, so it is not a number.
        activity.findViewById<AppCompatEditText>(R.id.liveIdET).setText(" 12a ")
        activity.findViewById<AppCompatButton>(R.id.enterBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // If no toast was shown, getLatestToast returns null and the cast fails, which also fails
        // the test.
        assertEquals("请输入数字字符串", (ShadowToast.getLatestToast().view as TextView).text.toString())
    }

    @Test
    fun entranceRejectsARoomIdTooLongForANumber() {
        // the router is up, as in the app, so a number that passed would open the live room
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(LiveTestEntranceActivity::class.java).setup().get()
        // Twenty digits overflow a Long, so the refusal must come from the value not fitting, not
        // from a stray character.
        activity.findViewById<AppCompatEditText>(R.id.liveIdET).setText("12345678901234567890")
        activity.findViewById<AppCompatButton>(R.id.enterBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("请输入数字字符串", (ShadowToast.getLatestToast().view as TextView).text.toString())
    }
}
