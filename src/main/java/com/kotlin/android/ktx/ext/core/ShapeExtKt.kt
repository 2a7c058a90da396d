/*
 * Extension helpers that give Views solid, stroked, rounded or gradient backgrounds, toggle
 * visibility and set TextView compound icons. setGradientBackground, setShapeBackground, setStyle
 * and applyShape forward to setGradientBackgroundWithDefaults, which resolves resource ids to
 * colors and hands everything to buildGradientDrawable. The getShapeDrawable family also ends in
 * buildGradientDrawable, while createGradientDrawable builds its drawable directly. The top-level
 * getShapeDrawable always passes a stroke color list (transparent by default), so a positive
 * strokeWidth alone draws a transparent stroke.
 */
package com.kotlin.android.ktx.ext.core

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * 纯色（可带描边、圆角）背景
 * @param solidColor 填充色
 * @param strokeColor 描边色，[strokeWidth] > 0 时生效
 */
fun getShapeDrawable(
    @ColorInt solidColor: Int,
    @ColorInt strokeColor: Int = Color.TRANSPARENT,
    strokeWidth: Int = 0,
    cornerRadius: Float = 0f
): GradientDrawable = buildGradientDrawable(
    startColor = solidColor,
    strokeColors = ColorStateList.valueOf(strokeColor),
    strokeWidth = strokeWidth,
    cornerRadius = cornerRadius
)

/**
 * 纯色圆角背景，[solidColorResource] 为颜色资源 id（按本 View 的 context 取色）
 */
fun View.getShapeDrawable(
    @ColorRes solidColorResource: Int,
    radius: Float = 0f
): GradientDrawable = getShapeDrawable(solidColor = resolveColor(solidColorResource), cornerRadius = radius)

/**
 * 设置渐变/纯色背景。颜色可给资源 id（*ResId）或颜色值，颜色值优先；给了结束色时为渐变，
 * 否则以 [colorStateList] 或开始色填充。描边同理（[strokeColorStateList] 优先）。
 * [cornerRadius] 只作用于 [direction] 中的角（位组合，见 [CORNER_ALL]）。
 */
fun View.setGradientBackgroundWithDefaults(
    @ColorRes startColorResId: Int = android.R.color.transparent,
    @ColorRes endColorResId: Int? = null,
    @ColorRes strokeColorResId: Int? = null,
    @ColorInt color: Int? = null,
    @ColorInt endColor: Int? = null,
    @ColorInt strokeColor: Int? = null,
    colorStateList: ColorStateList? = null,
    strokeColorStateList: ColorStateList? = null,
    strokeWidth: Int = 0,
    dashWidth: Float = 0f,
    dashGap: Float = 0f,
    cornerRadius: Float = 0f,
    direction: Int = CORNER_ALL,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
): View {
    // Stroke color precedence is strokeColorStateList, then the strokeColor value, then
    // strokeColorResId resolved to a color. If all three are null, no stroke is drawn even when
    // strokeWidth is greater than 0.
    val stroke = strokeColorStateList
        ?: (strokeColor ?: strokeColorResId?.let { resolveColor(it) })?.let { ColorStateList.valueOf(it) }
    // Color values win over resource ids: color replaces startColorResId and endColor replaces
    // endColorResId. Since startColorResId defaults to transparent, startColor is never null. Any
    // non-null end color makes a gradient, and colorStateList is then ignored because
    // buildGradientDrawable checks endColor first.
    background = buildGradientDrawable(
        startColor = color ?: resolveColor(startColorResId),
        endColor = endColor ?: endColorResId?.let { resolveColor(it) },
        solidColors = colorStateList,
        strokeColors = stroke,
        strokeWidth = strokeWidth,
        strokeDashWidth = dashWidth,
        strokeDashGap = dashGap,
        cornerRadius = cornerRadius,
        radiusCorners = direction,
        orientation = orientation
    )
    // Returns the receiver so that calls can be chained.
    return this
}

/**
 * 纯色（可带描边）圆角背景：[solidColorRes] 填充色，[strokeColorRes] 描边色（[strokeWidth] 为 0 时不描边），
 * [corners] 四角圆角半径（交给 [setGradientBackgroundWithDefaults]）
 */
fun View.setGradientBackground(
    @ColorRes solidColorRes: Int,
    @ColorRes strokeColorRes: Int? = null,
    strokeWidth: Int = 0,
    corners: Float = 0f
): View = setGradientBackgroundWithDefaults(
    startColorResId = solidColorRes,
    strokeColorResId = strokeColorRes,
    strokeWidth = strokeWidth,
    cornerRadius = corners
)

/**
 * 同 [setGradientBackground]：[cornerDirection] 为圆角所在的角（位组合，见 [CORNER_ALL]）
 */
fun View.background(
    @ColorRes colorRes: Int,
    @ColorRes endColor: Int? = null,
    radius: Float = 0f,
    cornerDirection: Int = CORNER_ALL,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
): View = setGradientBackground(
    colorStart = colorRes,
    colorEnd = endColor,
    radius = radius,
    radiusCorners = cornerDirection,
    orientation = gradientOrientation
)

/**
 * 同 [setGradientBackgroundWithDefaults]，参数名以背景色为主；[direction] 为圆角所在的角
 */
fun View.setShapeBackground(
    @ColorRes colorRes: Int = android.R.color.transparent,
    @ColorRes endColorRes: Int? = null,
    @ColorRes strokeColorRes: Int? = null,
    strokeWidth: Int = 0,
    cornerRadius: Float = 0f,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    direction: Int = CORNER_ALL
): View = setGradientBackgroundWithDefaults(
    startColorResId = colorRes,
    endColorResId = endColorRes,
    strokeColorResId = strokeColorRes,
    strokeWidth = strokeWidth,
    cornerRadius = cornerRadius,
    orientation = orientation,
    direction = direction
)

/**
 * 设置左侧图标（为空时清除四周图标），[lineSpace] 为图标与文字的间距（dp）
 */
fun TextView.setCompoundDrawablesWithDefaults(
    @DrawableRes leftDrawableResId: Int? = null,
    lineSpace: Int = 0
) {
    // Bounds must be set because setCompoundDrawables, unlike the WithIntrinsicBounds variant,
    // draws each drawable at its current bounds; here the bounds are the drawable's intrinsic
    // size.
    val left = leftDrawableResId?.let { resolveDrawableRes(it) }?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
    setCompoundDrawables(left, null, null, null)
    // lineSpace is converted from dp using the system display metrics, not this view's resources;
    // for example, 4 at density 2.0 gives 8px, with any fraction cut off by toInt.
    compoundDrawablePadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, lineSpace.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()
}

/**
 * 设置右侧图标（清除其余三边），[padding] 为图标与文字的间距（dp）
 */
fun TextView.setCompoundDrawablesWithDefaults(
    @DrawableRes right: Int,
    padding: Int = 0
) {
    // Mirrors the left-icon variant for the right side. If no drawable is resolved, all four slots
    // end up empty.
    val drawable = resolveDrawableRes(right)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
    setCompoundDrawables(null, null, drawable, null)
    compoundDrawablePadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, padding.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()
}

/**
 * [isVisible] 为 true 时可见，否则 GONE
 */
fun View.visible(isVisible: Boolean = true) {
    // visible(false) and gone(true) set the same GONE state. Neither function ever sets INVISIBLE.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * [isGone] 为 true 时 GONE，否则可见
 */
fun View.gone(isGone: Boolean = true) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}

/**
 * 同 [visible]：[isVisible] 为 true 时可见，否则 GONE
 */
fun View.visibleOrGone(isVisible: Boolean) = visible(isVisible)

/**
 * [isVisible] 为 true 时可见，否则 GONE（即 [visible]）
 */
fun View.setVisible(isVisible: Boolean) = visible(isVisible)

/**
 * 胶囊形纯色背景（圆角为高度的一半），左右留 [paddingHorizontal] 像素
 */
fun TextView.setTextStyle(
    @ColorRes radiusSolidColor: Int = android.R.color.transparent,
    paddingHorizontal: Float = 0f
) {
    // A 1000px radius is far larger than half the height of an ordinary text view, which produces
    // the capsule ends described above.
    setShapeBackground(colorRes = radiusSolidColor, cornerRadius = 1000f)
    // The float padding is truncated, so 12.7f becomes 12px. The existing top and bottom padding
    // are kept.
    val padding = paddingHorizontal.toInt()
    setPadding(padding, paddingTop, padding, paddingBottom)
}

/**
 * INVISIBLE keeps the view's layout space, unlike gone.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * 纯色圆角背景：[color] 填充色，[strokeColor] 描边色（[strokeWidth] 为 0 时不描边），[radius] 四角圆角半径
 */
fun View.setStyle(
    @ColorRes color: Int,
    strokeWidth: Int = 0,
    @ColorRes strokeColor: Int? = null,
    radius: Float = 0f
): View = setGradientBackground(
    solidColorRes = color,
    strokeColorRes = strokeColor,
    strokeWidth = strokeWidth,
    corners = radius
)

/**
 * 另一名字的 [setGradientBackgroundWithDefaults]：[solidColor]、[strokeColor] 为颜色资源
 */
fun View.applyShape(
    @ColorRes solidColor: Int = android.R.color.transparent,
    @ColorRes strokeColor: Int? = null,
    strokeWidth: Int = 0,
    dashWidth: Float = 0f,
    dashGap: Float = 0f,
    cornerRadius: Float = 0f,
    direction: Int = CORNER_ALL
): View = setGradientBackgroundWithDefaults(
    startColorResId = solidColor,
    strokeColorResId = strokeColor,
    strokeWidth = strokeWidth,
    dashWidth = dashWidth,
    dashGap = dashGap,
    cornerRadius = cornerRadius,
    direction = direction
)

/**
 * 纯色 [color]、圆角 [radius]（px）的 GradientDrawable
 */
fun createGradientDrawable(@ColorInt color: Int, radius: Float = 0f): GradientDrawable =
    GradientDrawable().apply {
        // Bypasses buildGradientDrawable: there is no stroke, the radius applies to all four
        // corners, and the shape stays GradientDrawable's default rectangle.
        setColor(color)
        cornerRadius = radius
    }

/**
 * [getShapeDrawable] 的另两个名字：纯色圆角形状（颜色资源 id）
 */
fun View.createShape(@ColorRes solidColor: Int, cornerRadius: Float = 0f): GradientDrawable =
    getShapeDrawable(solidColor, cornerRadius)

/**
 * Same as createShape: both call View.getShapeDrawable, which treats the first argument as a color
 * resource id and rounds all corners.
 */
fun View.createShapeDrawable(@ColorRes colorRes: Int, cornerRadius: Float = 0f): GradientDrawable =
    getShapeDrawable(colorRes, cornerRadius)
