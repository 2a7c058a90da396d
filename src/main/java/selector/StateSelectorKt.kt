/*
 * Builds state-dependent resources for Views; both StateListDrawable and ColorStateList use the
 * first entry whose states match, so entry order sets priority. In getColorSelector, selected
 * beats enabled, and a view neither selected nor enabled gets noneStateColorResource;
 * selectorDrawable passes enabled on as selector's normalDrawable.
 */
package selector

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import drawable.selector

/**
 * 背景选择器：按下 [pressed]、选中 [selected]，其余 [normal]
 */
fun getDrawableSelector(
    normal: Drawable? = null,
    pressed: Drawable? = null,
    selected: Drawable? = null
): StateListDrawable = StateListDrawable().apply {
    // Added before selected, so a view both pressed and selected shows pressed.
    pressed?.let { addState(intArrayOf(android.R.attr.state_pressed), it) }
    selected?.let { addState(intArrayOf(android.R.attr.state_selected), it) }
    // The empty state set matches anything, so it must come last; with normal null there is no
    // fallback.
    normal?.let { addState(intArrayOf(), it) }
}

/**
 * 文字颜色选择器（颜色资源 id）：选中 [selectedColorResource]，可用状态 [normalColorResource]，
 * 无任何状态时 [noneStateColorResource]
 */
fun View.getColorSelector(
    @ColorRes normalColorResource: Int,
    @ColorRes noneStateColorResource: Int = normalColorResource,
    @ColorRes selectedColorResource: Int = normalColorResource
): ColorStateList = ColorStateList(
    arrayOf(
        intArrayOf(android.R.attr.state_selected),
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf()
    ),
    intArrayOf(
        ContextCompat.getColor(context, selectedColorResource),
        ContextCompat.getColor(context, normalColorResource),
        ContextCompat.getColor(context, noneStateColorResource)
    )
)

/**
 * 按下 [pressed]、可用 [enabled]、不可用 [disabled] 的背景选择器（同 [drawable.selector]）
 */
fun View.selectorDrawable(pressed: Drawable?, enabled: Drawable?, disabled: Drawable?): StateListDrawable =
    selector(normalDrawable = enabled, pressedDrawable = pressed, disabledDrawable = disabled)
