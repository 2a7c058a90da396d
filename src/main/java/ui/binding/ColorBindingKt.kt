/*
 * Data-binding adapters that paint solid or gradient backgrounds, or a gradient foreground on an
 * ImageView, from layout attributes, and hand each value straight to ViewBackgroundBuilder. The
 * JvmName sets the Java class name that generated binding code calls. The last function is a plain
 * helper that is called from code.
 */
@file:JvmName("ColorBindingKt")

package ui.binding

import android.view.View
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter

import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder

import kotlin.ReplaceWith

@Deprecated(
    "请使用BindingAdapterExt",
    replaceWith = ReplaceWith("com.kotlin.android.ktx.ext.bind.BindingAdapterExt")
)
/**
 * With requireAll false, the adapter also runs when only one of the attributes is set. Data
 * binding then passes 0 for the missing one, so a lone corner attribute arrives with a resource id
 * of 0.
 */
@BindingAdapter(
    value = ["android:bg_shape_color_res", "android:bg_shape_corner"],
    requireAll = false
)
fun setBgShapeColorRes(
    view: View,
    @ColorRes colorRes: Int = 0,
    corner: Int = 0,
) {
    ViewBackgroundBuilder.setSolidBackgroundResWithRadius(view, colorRes, corner, false)
}

@Deprecated(
    "请使用BindingAdapterExt",
    replaceWith = ReplaceWith("com.kotlin.android.ktx.ext.bind.BindingAdapterExt")
)
@BindingAdapter(
    value = ["android:bg_shape_color", "android:bg_shape_corner"],
    requireAll = false
)
fun setBgShapeColor(
    view: View,
    @ColorInt color: Int = 0,
    corner: Int = 0,
) {
    // A color of 0 reaches the builder as a fully transparent ARGB value.
    ViewBackgroundBuilder.setSolidBackgroundColorWithRadius(view, color, corner, false)
}

@Deprecated(
    "请使用BindingAdapterExt",
    replaceWith = ReplaceWith("com.kotlin.android.ktx.ext.bind.BindingAdapterExt")
)
@BindingAdapter(
    value = ["android:bg_gradient_start_color", "android:bg_gradient_end_color", "android:bg_gradient_corner"],
    requireAll = false
)
fun setBgGradientColors(
    view: View,
    @ColorInt startColor: Int,
    endColor: Int,
    corner: Int = 0
) {
    ViewBackgroundBuilder.setGradientBackgroundColor(view, startColor = startColor, endColor = endColor, radius = corner)
}

@Deprecated(
    "请使用BindingAdapterExt",
    replaceWith = ReplaceWith("com.kotlin.android.ktx.ext.bind.BindingAdapterExt")
)
@BindingAdapter(
    value = ["android:foreground_gradient_start_color", "android:foreground_gradient_end_color", "android:foreground_gradient_corner"],
    requireAll = false
)
/**
 * This adapter binds only to ImageView elements, because its first parameter is an ImageView.
 */
fun setForegroundGradientColors(
    view: ImageView,
    @ColorInt startColor: Int,
    endColor: Int,
    corner: Int = 0
) {
    ViewBackgroundBuilder.setForegroundGradient(view, startColor = startColor, endColor = endColor, radius = corner)
}

/**
 * 圆角（dp）纯色背景，颜色为资源 id（[ViewBackgroundBuilder.setColorBackground]）；0 (a binding
 * without its bean yet) leaves the background as it is
 */
fun setColorBackground(view: View, @ColorRes colorRes: Int, corner: Int) {
    // setBgShapeColorRes passes a 0 id on to the builder, but this helper stops before any builder
    // call.
    if (colorRes == 0) return
    ViewBackgroundBuilder.setColorBackground(view, colorRes, corner)
}
