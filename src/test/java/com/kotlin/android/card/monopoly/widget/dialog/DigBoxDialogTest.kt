/*
 * Shows DigBoxDialog in a bare FragmentActivity after its title and box have been set, then idles
 * the looper so the dialog view exists. It then walks that view for the tip text formatted with
 * the box name and for every BoxImageView.
 */
package com.kotlin.android.card.monopoly.widget.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.app.data.entity.monopoly.Box
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.widget.card.image.BoxImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The box dialog: a title and a box set on it before it is shown appear once it shows, the box with its name.
 */
@RunWith(RobolectricTestRunner::class)
class DigBoxDialogTest {

    @Test
    fun aBoxSetBeforeShowingAppearsInTheDialog() {
        // visible gives the dialog a window to attach to.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val box = Box(cardBoxName = "Gold")
        val dialog = DigBoxDialog().apply {
            setTitle("Box")
            setBox(box)
        }
        dialog.show(activity.supportFragmentManager, "dig")
        // Idling runs the show transaction, so requireView succeeds.
        shadowOf(Looper.getMainLooper()).idle()

        val root = dialog.requireView()
        val titles = ArrayList<View>().also {
            // The tip string is formatted with the box name "Gold", and exactly one view must
            // carry it.
            root.findViewsWithText(it, activity.getString(R.string.getting_box_tips_, "Gold"), View.FIND_VIEWS_WITH_TEXT)
        }
        assertEquals(1, titles.size)
        val boxes = ArrayList<BoxImageView>()
        // Walks the tree depth first, collecting every BoxImageView at any depth.
        fun collect(v: View) {
            if (v is BoxImageView) boxes.add(v)
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(root)
        // The single image view holds a box equal to the one set before showing.
        assertEquals(box, boxes.single().data)
    }
}
