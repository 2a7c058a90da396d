/*
 * Data-binding adapters that turn layout attributes into view backgrounds, corner clipping and
 * visibility. Sizes arrive as dp integers and are converted to pixels with the system display
 * metrics, so they follow the device density and not any per-context override. The gradient
 * adapter passes everything to setGradientBackgroundWithDefaults. The shadow adapter builds its
 * own LayerDrawable and reads the previous background, so the view's padding stays the same when
 * it is bound again.
 */
package app.binding.view

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.PaintDrawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import app.statelist.createColorStateList
import com.kotlin.android.ktx.ext.clipRoundCorner
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.core.setVisibleOrGone

/**
 * With requireAll = false, data binding passes the type's default for each unbound attribute
 * rather than the Kotlin parameter default: null for the nullable colours, 0 for the Int sizes and
 * for direction.
 */
@BindingAdapter(
    value = [
        "color",
        "endColor",
        "strokeColor",
        "normalColor",
        "pressColor",
        "selectedColor",
        "activatedColor",
        "checkedColor",
        "disableColor",
        "strokeNormalColor",
        "strokePressColor",
        "strokeSelectedColor",
        "strokeActivatedColor",
        "strokeCheckedColor",
        "strokeDisableColor",
        "strokeWidth",
        "dashWidth",
        "dashGap",
        "cornerRadius",
        "direction",
        "gradientOrientation"
    ], requireAll = false
)
fun setGradientBackground(
    view: View,
    @ColorInt color: Int? = null,
    @ColorInt endColor: Int? = null,
    @ColorInt strokeColor: Int? = null,
    @ColorInt normalColor: Int? = null,
    @ColorInt pressColor: Int? = null,
    @ColorInt selectedColor: Int? = null,
    @ColorInt activatedColor: Int? = null,
    @ColorInt checkedColor: Int? = null,
    @ColorInt disableColor: Int? = null,
    @ColorInt strokeNormalColor: Int? = null,
    @ColorInt strokePressColor: Int? = null,
    @ColorInt strokeSelectedColor: Int? = null,
    @ColorInt strokeActivatedColor: Int? = null,
    @ColorInt strokeCheckedColor: Int? = null,
    @ColorInt strokeDisableColor: Int? = null,
    strokeWidth: Int = 0,
    dashWidth: Int = 0,
    dashGap: Int = 0,
    cornerRadius: Int = 0,
    direction: Int = 15,
    gradientOrientation: GradientDrawable.Orientation? = null
) {
    // 设置了圆角但方向为 0 时，使用默认方向 15
    val index = if (cornerRadius > 0 && direction == 0) {
        15
    } else {
        // Any other direction passes through unchanged, including 0 when no corner radius is
        // bound.
        direction
    }
    // Stroke width is truncated to whole pixels after conversion, while dash sizes and radius stay
    // fractional; e.g. strokeWidth 1 at density 2.75 gives 2.75 px, sent as 2. An unbound
    // gradientOrientation falls back to TOP_BOTTOM.
    view.setGradientBackgroundWithDefaults(
        color = color,
        endColor = endColor,
        strokeColor = strokeColor,
        colorStateList = if (normalColor != null) {
            // A state list is built only when normalColor is bound, and the other state colours go
            // in as they are, null or not. Without normalColor, pressColor and the rest are
            // ignored.
            createColorStateList(
                normalColor,
                pressColor,
                selectedColor,
                activatedColor,
                checkedColor,
                disableColor
            )
        } else {
            null
        },
        strokeColorStateList = if (strokeNormalColor != null) {
            // strokeNormalColor gates the stroke state list in the same way.
            createColorStateList(
                strokeNormalColor,
                strokePressColor,
                strokeSelectedColor,
                strokeActivatedColor,
                strokeCheckedColor,
                strokeDisableColor
            )
        } else {
            null
        },
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            strokeWidth.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt(),
        dashWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dashWidth.toFloat(),
            Resources.getSystem().displayMetrics
        ),
        dashGap = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dashGap.toFloat(),
            Resources.getSystem().displayMetrics
        ),
        cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            cornerRadius.toFloat(),
            Resources.getSystem().displayMetrics
        ),
        direction = index,
        orientation = gradientOrientation
            ?: GradientDrawable.Orientation.TOP_BOTTOM
    )
}

/**
 * Converts the dp radius to pixels before clipping; e.g. 8 at density 3 becomes 24f.
 */
@BindingAdapter("viewRadius")
fun setViewRadius(view: View, radius: Int) {
    view.clipRoundCorner(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            radius.toFloat(),
            Resources.getSystem().displayMetrics
        )
    )
}

@BindingAdapter(
    value = [
        "shadowRadius",
        "shadowWidth",
        "shadowAlphaSpacing",
        "shadowColor",
        "shadowSolidColor"
    ],
    requireAll = false
)
/**
 * Stacks shadowWidth translucent rounded layers under a solid top layer. Each shadow layer has 1
 * dp padding, and LayerDrawable insets each layer by the padding of the layers below it. So layer
 * i sits i dp in and the solid face sits shadowWidth dp in on each side.
 */
fun setShadowBackground(
    view: View,
    shadowRadius: Int,
    shadowWidth: Int,
    shadowAlphaSpacing: Float? = null,
    @ColorInt shadowColor: Int? = null,
    @ColorInt shadowSolidColor: Int? = null
) {
    val alphaSpacing = shadowAlphaSpacing ?: 0.01f
    val backgroundColor = shadowSolidColor ?: Color.parseColor("#ffffff")
    val customColor = Color.valueOf(shadowColor ?: Color.parseColor("#ebedf2"))
    val red = customColor.red()
    val green = customColor.green()
    val blue = customColor.blue()
    // Shadow layers fill indices 0 until shadowWidth and the solid drawable takes the last slot,
    // so with shadowWidth 0 the background is the solid layer alone.
    var shadows = Array<PaintDrawable?>(shadowWidth + 1) { null }
    for (myWidth in 0 until shadowWidth) {
        val paintDrawable = PaintDrawable()
        // Alpha rises with the index, outermost first: shadowWidth 4 with spacing 0.01 gives 0,
        // 0.01, 0.02, 0.03 over the same RGB, so the outer ring is fully transparent.
        paintDrawable.paint.color = Color.argb(myWidth * alphaSpacing, red, green, blue)
        // The conversion truncates, e.g. density 1.5 gives a 1 px step.
        paintDrawable.setPadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
        paintDrawable.setCornerRadius(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            shadowRadius.toFloat(),
            Resources.getSystem().displayMetrics
        ))
        shadows[myWidth] = paintDrawable
    }
    val drawable = PaintDrawable()
    drawable.paint.color = backgroundColor
    // Setting a background that reports padding replaces the view's padding. Adding the original
    // padding here keeps it on top of the shadow inset. An inset from an earlier shadow background
    // is taken out of the current padding first.
    val previousInset = Rect()
    (view.background as? LayerDrawable)?.let { previous ->
        val solid = if (previous.numberOfLayers > 0) previous.getDrawable(previous.numberOfLayers - 1) else null
        // Only a LayerDrawable whose top layer is a PaintDrawable counts as an earlier shadow
        // background; anything else leaves previousInset at zero.
        if (solid is PaintDrawable) {
            // The stack's padding is the sum of its layers' paddings; taking away the solid
            // layer's own padding leaves the ring inset from the last call.
            previous.getPadding(previousInset)
            val solidPadding = Rect()
            solid.getPadding(solidPadding)
            previousInset.set(
                previousInset.left - solidPadding.left,
                previousInset.top - solidPadding.top,
                previousInset.right - solidPadding.right,
                previousInset.bottom - solidPadding.bottom
            )
        }
    }
    // Example: view padding 8 px, first bind with 5 layers of 2 px each: the solid padding is 8,
    // the stack padding 18, and the view padding becomes 18. On rebinding, previousInset is 18 - 8
    // = 10, so the solid padding is again 8 and the padding does not grow.
    drawable.setPadding(
        view.paddingLeft - previousInset.left,
        view.paddingTop - previousInset.top,
        view.paddingRight - previousInset.right,
        view.paddingBottom - previousInset.bottom
    )
    drawable.setCornerRadius(TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        shadowRadius.toFloat(),
        Resources.getSystem().displayMetrics
    ))
    shadows[shadowWidth] = drawable
    val shadowDrawable: Drawable = LayerDrawable(shadows)
    view.background = shadowDrawable
}

@BindingAdapter(value = ["viewVisibility"], requireAll = false)
fun setViewVisibility(
    view: View,
    value: String?,
) {
    // A null or empty string passes false, any other string true.
    view.setVisibleOrGone(!value.isNullOrEmpty())
}
