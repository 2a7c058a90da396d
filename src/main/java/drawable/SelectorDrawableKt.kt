package drawable

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorInt

/**
 * 按下/常态两色的背景选择器
 */
fun createSelectorDrawable(@ColorInt normalColor: Int, @ColorInt pressedColor: Int): StateListDrawable =
    StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(pressedColor))
        addState(intArrayOf(), ColorDrawable(normalColor))
    }
