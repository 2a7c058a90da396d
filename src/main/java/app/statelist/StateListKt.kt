/*
 * Builds Android ColorStateList and StateListDrawable objects that map pressed, selected,
 * activated, checked, disabled and enabled states to colors or drawables. For each state, the
 * Context and View variants pick either the direct value or the resource id. They then pass the
 * results to createColorStateList or combineStateDrawables, which set the order of entries. Both
 * builders add an entry only for states whose value is not null, except the enabled entry, which
 * is always added last. The platform classes use the first entry whose state spec fits, so the
 * enabled value acts as the fallback.
 */
package app.statelist

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.kotlin.android.ktx.ext.core.getDrawableRes
import com.kotlin.android.ktx.ext.core.resolveColor
import com.kotlin.android.ktx.ext.core.resolveDrawableRes
import com.kotlin.android.ktx.ext.statelist.State

/**
 * Create ColorStateList with predefined states.
 */
fun createColorStateList(
    @ColorInt defaultColor: Int,
    @ColorInt pressedColor: Int? = null,
    @ColorInt selectedColor: Int? = null,
    @ColorInt activatedColor: Int? = null,
    @ColorInt checkedColor: Int? = null,
    @ColorInt disabledColor: Int? = null
): ColorStateList {
    // Six slots start empty, except slot 5, which is never overwritten, so the last entry is always
    // enabled with defaultColor. A slot is filled only when its color is given; empty slots are left
    // out, so an enabled default never matches ahead of a given state.
    val states = arrayOfNulls<IntArray>(6).also { it[5] = State.ENABLE.value }
    // Every slot starts as defaultColor, so slot 5 needs no separate assignment; colors in slots
    // left without a state spec are dropped at the end.
    val colors = IntArray(6) { defaultColor }

    // Slot order sets match priority: a state set that fits both the PRESSED and CHECKED specs
    // resolves to pressedColor, because slot 0 is tested first.
    pressedColor?.let {
        states[0] = State.PRESSED.value
        colors[0] = it
    }
    selectedColor?.let {
        states[1] = State.SELECTED.value
        colors[1] = it
    }
    activatedColor?.let {
        states[2] = State.ACTIVATED.value
        colors[2] = it
    }
    checkedColor?.let {
        states[3] = State.CHECKED.value
        colors[3] = it
    }
    disabledColor?.let {
        states[4] = State.DISABLE.value
        colors[4] = it
    }

    // Both arrays are filtered by the same index test, so each kept spec stays paired with its
    // color. Example: with only pressedColor given, the specs are [PRESSED, ENABLE] and the colors
    // are [pressedColor, defaultColor]; with no optional colors, only the ENABLE entry remains.
    return ColorStateList(states.filterNotNull().toTypedArray(), colors.filterIndexed { i, _ -> states[i] != null }.toIntArray())
}

/**
 * Create ColorStateList with predefined states, resource id resolved from the Context.
 */
fun Context.createContextColorStateList(
    @ColorRes defaultRes: Int = android.R.color.transparent,
    @ColorRes pressedRes: Int? = null,
    @ColorRes selectedRes: Int? = null,
    @ColorRes activatedRes: Int? = null,
    @ColorRes checkedRes: Int? = null,
    @ColorRes disabledRes: Int? = null,
    @ColorInt defaultColor: Int? = null,
    @ColorInt pressedColor: Int? = null,
    @ColorInt selectedColor: Int? = null,
    @ColorInt activatedColor: Int? = null,
    @ColorInt checkedColor: Int? = null,
    @ColorInt disabledColor: Int? = null
): ColorStateList {
    // An explicit color wins over its resource id, which is read only when the color is null; a
    // state with neither stays null and is left out. The default always resolves, from transparent
    // unless defaultRes is given.
    return createColorStateList(
        defaultColor = defaultColor ?: getColor(defaultRes),
        pressedColor = pressedColor ?: pressedRes?.let { getColor(it) },
        selectedColor = selectedColor ?: selectedRes?.let { getColor(it) },
        activatedColor = activatedColor ?: activatedRes?.let { getColor(it) },
        checkedColor = checkedColor ?: checkedRes?.let { getColor(it) },
        disabledColor = disabledColor ?: disabledRes?.let { getColor(it) }
    )
}

/**
 * Create ColorStateList with predefined states, resource id resolved from the View.
 */
fun View.createViewColorStateList(
    @ColorRes defaultRes: Int = android.R.color.transparent,
    @ColorRes pressedRes: Int? = null,
    @ColorRes selectedRes: Int? = null,
    @ColorRes activatedRes: Int? = null,
    @ColorRes checkedRes: Int? = null,
    @ColorRes disabledRes: Int? = null,
    @ColorInt defaultColor: Int? = null,
    @ColorInt pressedColor: Int? = null,
    @ColorInt selectedColor: Int? = null,
    @ColorInt activatedColor: Int? = null,
    @ColorInt checkedColor: Int? = null,
    @ColorInt disabledColor: Int? = null
): ColorStateList {
    // Same precedence as the Context variant, but resource ids are resolved through resolveColor
    // on this View instead of Context.getColor.
    return createColorStateList(
        defaultColor = defaultColor ?: resolveColor(defaultRes),
        pressedColor = pressedColor ?: pressedRes?.let { resolveColor(it) },
        selectedColor = selectedColor ?: selectedRes?.let { resolveColor(it) },
        activatedColor = activatedColor ?: activatedRes?.let { resolveColor(it) },
        checkedColor = checkedColor ?: checkedRes?.let { resolveColor(it) },
        disabledColor = disabledColor ?: disabledRes?.let { resolveColor(it) }
    )
}

/**
 * Unlike the color builder, this tests checked first, then activated, pressed, selected and
 * disabled.
 */
fun combineStateDrawables(
    enabled: Drawable? = null,
    pressed: Drawable? = null,
    selected: Drawable? = null,
    activated: Drawable? = null,
    checked: Drawable? = null,
    disabled: Drawable? = null
): StateListDrawable {
    return StateListDrawable().apply {
        // The order of addState calls is the match order, so a state set that fits both the
        // checked and pressed specs shows the checked drawable.
        checked?.let { addState(State.CHECKED.value, it) }
        activated?.let { addState(State.ACTIVATED.value, it) }
        pressed?.let { addState(State.PRESSED.value, it) }
        selected?.let { addState(State.SELECTED.value, it) }
        disabled?.let { addState(State.DISABLE.value, it) }
        // Added even when enabled is null, and always last, so it matches only when none of the
        // states above does.
        addState(State.ENABLE.value, enabled)
    }
}

/**
 * Create StateListDrawable with predefined states, resource id resolved from the Context.
 */
fun Context.createContextStateListDrawable(
    @DrawableRes enabledRes: Int? = null,
    @DrawableRes pressedRes: Int? = null,
    @DrawableRes selectedRes: Int? = null,
    @DrawableRes activatedRes: Int? = null,
    @DrawableRes checkedRes: Int? = null,
    @DrawableRes disabledRes: Int? = null,
    enabled: Drawable? = null,
    pressed: Drawable? = null,
    selected: Drawable? = null,
    activated: Drawable? = null,
    checked: Drawable? = null,
    disabled: Drawable? = null
): StateListDrawable {
    // An explicit drawable wins; getDrawableRes is called only when it is null, and the resource
    // id passed to it may itself be null.
    return combineStateDrawables(
        enabled = enabled ?: getDrawableRes(enabledRes),
        pressed = pressed ?: getDrawableRes(pressedRes),
        selected = selected ?: getDrawableRes(selectedRes),
        activated = activated ?: getDrawableRes(activatedRes),
        checked = checked ?: getDrawableRes(checkedRes),
        disabled = disabled ?: getDrawableRes(disabledRes)
    )
}

/**
 * Create StateListDrawable with predefined states, resource id resolved from the View.
 */
fun View.createViewStateListDrawable(
    @DrawableRes enabledRes: Int? = null,
    @DrawableRes pressedRes: Int? = null,
    @DrawableRes selectedRes: Int? = null,
    @DrawableRes activatedRes: Int? = null,
    @DrawableRes checkedRes: Int? = null,
    @DrawableRes disabledRes: Int? = null,
    enabled: Drawable? = null,
    pressed: Drawable? = null,
    selected: Drawable? = null,
    activated: Drawable? = null,
    checked: Drawable? = null,
    disabled: Drawable? = null
): StateListDrawable {
    // Same as the Context variant, with resolveDrawableRes on this View in place of
    // getDrawableRes.
    return combineStateDrawables(
        enabled = enabled ?: resolveDrawableRes(enabledRes),
        pressed = pressed ?: resolveDrawableRes(pressedRes),
        selected = selected ?: resolveDrawableRes(selectedRes),
        activated = activated ?: resolveDrawableRes(activatedRes),
        checked = checked ?: resolveDrawableRes(checkedRes),
        disabled = disabled ?: resolveDrawableRes(disabledRes)
    )
}
