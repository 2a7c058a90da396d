/*
 * Builds StateListDrawable backgrounds for the pressed, disabled and default states.
 */
package drawable

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.annotation.ColorInt

/**
 * 按下/常态两色的背景选择器
 */
fun createSelectorDrawable(@ColorInt normalColor: Int, @ColorInt pressedColor: Int): StateListDrawable =
    StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(pressedColor))
        // The empty state set matches every state, and the first matching entry wins, so the
        // default must come after the pressed entry.
        addState(intArrayOf(), ColorDrawable(normalColor))
    }

/**
 * 按下、不可用、常态三种背景的选择器
 */
fun View.selector(normalDrawable: Drawable?, pressedDrawable: Drawable?, disabledDrawable: Drawable?): StateListDrawable =
    StateListDrawable().apply {
        pressedDrawable?.let { addState(intArrayOf(android.R.attr.state_pressed), it) }
        // The negated attribute matches a view that is not enabled, and a null drawable leaves
        // that state out.
        disabledDrawable?.let { addState(intArrayOf(-android.R.attr.state_enabled), it) }
        normalDrawable?.let { addState(intArrayOf(), it) }
    }
