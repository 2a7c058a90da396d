/*
 * Builds View backgrounds from resolved color ints and sizes in dp. applyStyle makes a
 * GradientDrawable per state, fills any missing state field from the normal one, and wraps them in
 * a StateListDrawable only when some state has a value; setShapeBackground and apply forward to it
 * unchanged. applyRoundBackground adds an elevation shadow, and the radius-only applyStyle clips
 * the view instead of setting a background.
 */
package style

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View

/**
 * 布局里给 View 画的形状背景（颜色为已解析的颜色值，尺寸为 dp）
 */
object ViewStyler {

    /**
     * Uses the system display metrics rather than the view's context, so with density 2.0, dp(8)
     * gives 16f.
     */
    private fun dp(value: Number): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value.toFloat(),
        Resources.getSystem().displayMetrics
    )

    /**
     * 圆角 [radius] 的 [backgroundColor] 底，外带 [shadowRadius] 的阴影（[shadowColor] 按 [shadowAlpha] 透明）
     */
    @JvmStatic
    fun applyRoundBackground(
        view: View,
        radius: Int,
        shadowRadius: Int,
        shadowAlpha: Float,
        shadowColor: Int,
        backgroundColor: Int
    ) {
        // Replaces whatever background the view had.
        view.background = GradientDrawable().apply {
            setColor(backgroundColor)
            cornerRadius = dp(radius)
        }
        view.elevation = dp(shadowRadius)
        // Shadow colors can only be set from API 28; on older devices shadowColor and shadowAlpha
        // are ignored and only the elevation applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Example: shadowAlpha 0.5 gives alpha 127; 1.5 is clamped to 1 and gives 255.
            val alpha = (shadowAlpha.coerceIn(0f, 1f) * 255).toInt()
            // The alpha inside shadowColor itself is discarded.
            val color = Color.argb(alpha, Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor))
            view.outlineAmbientShadowColor = color
            view.outlineSpotShadowColor = color
        }
    }

    /**
     * 形状背景：每个状态（常态、按下、选中、勾选、不可用）各有底色、渐变终点色与描边色，
     * 没给的状态用常态；描边宽 [strokeWidth]，虚线 [dashWidth]/[dashGap]，圆角 [radius]，
     * [radiusCorners] 按位取角（1 左上，2 右上，4 右下，8 左下；0 为四角），渐变方向 [orientation]。
     */
    @JvmStatic
    fun applyStyle(
        view: View,
        color: Int?, endColor: Int?, strokeColor: Int?,
        pressedColor: Int?, pressedEndColor: Int?, pressedStrokeColor: Int?,
        selectedColor: Int?, selectedEndColor: Int?, selectedStrokeColor: Int?,
        checkedColor: Int?, checkedEndColor: Int?, checkedStrokeColor: Int?,
        disabledColor: Int?, disabledEndColor: Int?, disabledStrokeColor: Int?,
        strokeWidth: Int,
        dashWidth: Int,
        dashGap: Int,
        radius: Int,
        radiusCorners: Int,
        orientation: GradientDrawable.Orientation?
    ) {
        // Each call builds a new drawable, so no two states share one instance.
        fun shape(fill: Int?, end: Int?, stroke: Int?): Drawable = GradientDrawable().apply {
            // A gradient is drawn only when an end color is given; a missing start color is then
            // transparent and orientation defaults to TOP_BOTTOM.
            if (end != null) {
                this.orientation = orientation ?: GradientDrawable.Orientation.TOP_BOTTOM
                colors = intArrayOf(fill ?: Color.TRANSPARENT, end)
            } else {
                setColor(fill ?: Color.TRANSPARENT)
            }
            // A stroke needs both a color and a width above 0; with dashWidth 0, GradientDrawable
            // draws it solid.
            if (stroke != null && strokeWidth > 0) {
                setStroke(dp(strokeWidth).toInt(), stroke, dp(dashWidth), dp(dashGap))
            }
            val r = dp(radius)
            // 0 and 15 both round all four corners. Other masks set cornerRadii in
            // GradientDrawable's order top-left, top-right, bottom-right, bottom-left, so
            // radiusCorners 3 rounds only the top two, and a mask with none of these bits rounds
            // none.
            val mask = if (radiusCorners == 0) 15 else radiusCorners
            if (mask == 15) {
                cornerRadius = r
            } else {
                fun c(bit: Int) = if (mask and bit != 0) r else 0f
                cornerRadii = floatArrayOf(c(1), c(1), c(2), c(2), c(4), c(4), c(8), c(8))
            }
        }

        // Built once; used both when no state applies and as the StateListDrawable's default.
        val normal = shape(color, endColor, strokeColor)
        // Disabled is listed first, so a disabled view shows its disabled shape even while pressed
        // or selected. A state with all three values null is dropped, and setting only
        // pressedColor keeps the normal end and stroke colors for the pressed shape.
        val states = listOf(
            intArrayOf(-android.R.attr.state_enabled) to Triple(disabledColor, disabledEndColor, disabledStrokeColor),
            intArrayOf(android.R.attr.state_pressed) to Triple(pressedColor, pressedEndColor, pressedStrokeColor),
            intArrayOf(android.R.attr.state_selected) to Triple(selectedColor, selectedEndColor, selectedStrokeColor),
            intArrayOf(android.R.attr.state_checked) to Triple(checkedColor, checkedEndColor, checkedStrokeColor)
        ).filter { (_, c) -> c.first != null || c.second != null || c.third != null }

        view.background = if (states.isEmpty()) {
            normal
        } else {
            StateListDrawable().apply {
                states.forEach { (state, c) ->
                    addState(state, shape(c.first ?: color, c.second ?: endColor, c.third ?: strokeColor))
                }
                // Added last because the empty state set matches any state.
                addState(intArrayOf(), normal)
            }
        }
    }

    /**
     * 只给圆角 [radius]（dp）：按圆角轮廓裁剪 View（图片圆角）
     */
    @JvmStatic
    fun applyStyle(view: View, radius: Int) {
        // Only sets the outline; the background is left alone. The rectangle is taken from the
        // view's size at each getOutline call, so it follows resizes, and any earlier outline
        // provider is replaced.
        val r = dp(radius)
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: View, outline: android.graphics.Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, r)
            }
        }
        view.clipToOutline = true
    }

    /**
     * [applyStyle] 的另一个名字
     */
    @JvmStatic
    fun setShapeBackground(
        view: View,
        color: Int?, endColor: Int?, strokeColor: Int?,
        pressedColor: Int?, pressedEndColor: Int?, pressedStrokeColor: Int?,
        selectedColor: Int?, selectedEndColor: Int?, selectedStrokeColor: Int?,
        checkedColor: Int?, checkedEndColor: Int?, checkedStrokeColor: Int?,
        disabledColor: Int?, disabledEndColor: Int?, disabledStrokeColor: Int?,
        strokeWidth: Int,
        dashWidth: Int,
        dashGap: Int,
        radius: Int,
        radiusCorners: Int,
        orientation: GradientDrawable.Orientation?
    ) = applyStyle(
        view, color, endColor, strokeColor, pressedColor, pressedEndColor, pressedStrokeColor,
        selectedColor, selectedEndColor, selectedStrokeColor, checkedColor, checkedEndColor, checkedStrokeColor,
        disabledColor, disabledEndColor, disabledStrokeColor, strokeWidth, dashWidth, dashGap, radius, radiusCorners,
        orientation
    )

    /**
     * [applyStyle] under the name the find-movie top-list bindings call
     */
    @JvmStatic
    fun apply(
        view: View,
        color: Int?, endColor: Int?, strokeColor: Int?,
        pressedColor: Int?, pressedEndColor: Int?, pressedStrokeColor: Int?,
        selectedColor: Int?, selectedEndColor: Int?, selectedStrokeColor: Int?,
        checkedColor: Int?, checkedEndColor: Int?, checkedStrokeColor: Int?,
        disabledColor: Int?, disabledEndColor: Int?, disabledStrokeColor: Int?,
        strokeWidth: Int,
        dashWidth: Int,
        dashGap: Int,
        radius: Int,
        radiusCorners: Int,
        orientation: GradientDrawable.Orientation?
    ) = applyStyle(
        view, color, endColor, strokeColor, pressedColor, pressedEndColor, pressedStrokeColor,
        selectedColor, selectedEndColor, selectedStrokeColor, checkedColor, checkedEndColor, checkedStrokeColor,
        disabledColor, disabledEndColor, disabledStrokeColor, strokeWidth, dashWidth, dashGap, radius, radiusCorners,
        orientation
    )
}
