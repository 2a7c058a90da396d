/*
 * Builds GradientDrawable backgrounds and foregrounds and installs them directly on views: linear
 * gradients, solid fills with uniform or per-corner radii, outlined shapes and a pressed/normal
 * selector. Colours arrive either as resource ids, turned into colour ints through the view with
 * resolveColor, or as ready ARGB ints. Radii are given in dp and converted to pixels with the
 * system display metrics. Most setters return the object itself so calls can be chained, and the
 * many one-line methods pass straight to setRoundedBackgroundRes or setStrokedBackground. The
 * radius helpers that adjust an existing background depend on a sibling setter having just
 * installed a GradientDrawable.
 */
package com.kotlin.android.mtime.ktx.ext

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.kotlin.android.ktx.ext.core.resolveColor
import com.kotlin.android.mtime.ktx.R

/**
 * A stateless singleton: each method writes straight to the view it receives and keeps nothing
 * between calls, so on one view a later call simply replaces the background an earlier one set.
 */
@Deprecated(message = "替代", replaceWith = ReplaceWith("com.kotlin.android.ktx.ext.core.setBackground"))
object ViewBackgroundBuilder {
    // 渐变
    fun setForegroundGradient(
        view: ImageView?,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        @ColorInt startColor: Int,
        @ColorInt endColor: Int,
        radius: Int = 15
    ): ViewBackgroundBuilder {
        // A null view is skipped without error, and the object is still returned so a chain
        // continues.
        view ?: return this
        // The array order is the gradient order: startColor is drawn at the start of orientation,
        // for example at the top for TOP_BOTTOM.
        val bg = GradientDrawable(
            orientation,
            intArrayOf(startColor, endColor)
        )
        // dp are converted with the system density rather than the view's context; at density 3
        // the default 15 dp becomes 45 px.
        bg.cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            radius.toFloat(),
            Resources.getSystem().displayMetrics
        )
        // This sets the foreground, so the gradient is drawn over the image content instead of
        // behind it as in the other gradient setters.
        view.foreground = bg
        return this
    }

    // 渐变
    fun setGradientBackgroundRes(
        view: View?,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        @ColorRes startColor: Int,
        @ColorRes endColor: Int,
        radius: Int = 15
    ): ViewBackgroundBuilder {
        view ?: return this
        // Unlike setGradientBackgroundColor, both arguments here are colour resource ids and are
        // turned into colour ints through the view before the drawable is built.
        val bg = GradientDrawable(
            orientation,
            intArrayOf(view.resolveColor(startColor), view.resolveColor(endColor))
        )
        bg.cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            radius.toFloat(),
            Resources.getSystem().displayMetrics
        )
        view.background = bg
        return this
    }

    // 渐变
    fun setGradientBackgroundColor(
        view: View?,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        @ColorInt startColor: Int,
        @ColorInt endColor: Int,
        radius: Int = 15
    ): ViewBackgroundBuilder {
        view ?: return this
        val bg = GradientDrawable(
            orientation,
            intArrayOf(startColor, endColor)
        )
        bg.cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            radius.toFloat(),
            Resources.getSystem().displayMetrics
        )
        view.background = bg
        return this
    }

    /**
     * Resolves the colour resource and delegates to setSolidBackgroundColor, so solid adds the
     * same dp padding; unlike most setters the view here must be non-null.
     */
    fun setSolidBackgroundRes(view: View, @ColorRes color: Int, solid: Boolean = true): ViewBackgroundBuilder {
        setSolidBackgroundColor(view, view.resolveColor(color), solid)
        return this
    }

    /**
     * A filled rectangle of one resolved colour with every corner rounded by radius dp; most alias
     * methods below end up here.
     */
    fun setRoundedBackgroundRes(view: View?, @ColorRes color: Int, radius: Int = 3): ViewBackgroundBuilder {
        view ?: return this
        // A new drawable is made on each call, so two views never share one whose colour or radius
        // a later call could change.
        val bg = GradientDrawable()
        bg.setColor(view.resolveColor(color))
        bg.cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            radius.toFloat(),
            Resources.getSystem().displayMetrics
        )
        view.background = bg
        return this
    }

    /**
     * 以下名字都是 [setRoundedBackgroundRes]：圆角（dp）纯色背景
     */
    fun setColorBackground(view: View?, @ColorRes color: Int, radius: Int = 3): ViewBackgroundBuilder =
        setRoundedBackgroundRes(view, color, radius)

    /**
     * Same result as setRoundedBackgroundRes under another name, as with each one-line setter
     * through setBackgroundColorAndRadius.
     */
    fun setShapeBackground(view: View?, @ColorRes color: Int, radius: Int = 3): ViewBackgroundBuilder =
        setRoundedBackgroundRes(view, color, radius)

    fun setRoundBackground(view: View?, @ColorRes color: Int, radius: Int = 3): ViewBackgroundBuilder =
        setRoundedBackgroundRes(view, color, radius)

    fun setCornerBackground(view: View?, @ColorRes color: Int, radius: Int = 3): ViewBackgroundBuilder =
        setRoundedBackgroundRes(view, color, radius)

    /** [setRoundedBackgroundRes] on the view itself, as the PK vote row writes it. */
    fun View.setBackgroundStyle(corner: Int = 3, @ColorRes bgColor: Int): ViewBackgroundBuilder =
        setRoundedBackgroundRes(this, bgColor, corner)

    /** [setCornerBackground] on the view itself. */
    @JvmName("setCornerBackgroundOf")
    fun View.setCornerBackground(@ColorRes color: Int, radius: Int = 3): ViewBackgroundBuilder =
        setRoundedBackgroundRes(this, color, radius)

    /** [setCornerRadii] under the name the share poster calls (each corner its own radius, dp). */
    fun setCornerBackground(
        view: View?,
        @ColorRes color: Int,
        topLeft: Int,
        topRight: Int,
        bottomRight: Int,
        bottomLeft: Int
    ): ViewBackgroundBuilder = setCornerRadii(view, color, topLeft, topRight, bottomRight, bottomLeft)

    /**
     * Draws no outline: color is the fill, exactly as in setRoundedBackgroundRes; outlined shapes
     * come from setStrokedBackground.
     */
    fun setStroke(view: View?, @ColorRes color: Int, radius: Int = 3): ViewBackgroundBuilder =
        setRoundedBackgroundRes(view, color, radius)

    fun applyStyle(view: View?, @ColorRes color: Int, radius: Int = 3): ViewBackgroundBuilder =
        setRoundedBackgroundRes(view, color, radius)

    fun setBgColor(view: View?, @ColorRes color: Int, radius: Int = 3): ViewBackgroundBuilder =
        setRoundedBackgroundRes(view, color, radius)

    fun setBackground(view: View?, @ColorRes color: Int, radius: Int = 3): ViewBackgroundBuilder =
        setRoundedBackgroundRes(view, color, radius)

    fun setBackgroundColorAndRadius(view: View?, @ColorRes color: Int, radius: Int = 3): ViewBackgroundBuilder =
        setRoundedBackgroundRes(view, color, radius)

    /**
     * With solid true the view's existing padding is overwritten with 2, 1, 2, 1 dp (left, top,
     * right, bottom) before the square-cornered fill is set; pass false to keep the current
     * padding.
     */
    fun setSolidBackgroundColor(view: View?, @ColorInt color: Int, solid: Boolean = true): ViewBackgroundBuilder {
        view ?: return this
        if (solid) {
            setPaddingDp(view)
        }
        val bg = GradientDrawable()
        bg.setColor(color)
        // Square corners here; the WithRadius variants round this same drawable afterwards.
        bg.cornerRadius = 0f
        view.background = bg
        return this
    }

    /**
     * Builds the fill and optional padding through setSolidBackgroundRes, then rounds the drawable
     * that call just installed.
     */
    fun setSolidBackgroundResWithRadius(
        view: View?,
        @ColorRes color: Int,
        radius: Int = 3,
        solid: Boolean = true
    ): ViewBackgroundBuilder {
        view ?: return this
        setSolidBackgroundRes(view, color, solid)
        // The cast relies on setSolidBackgroundRes having just set a GradientDrawable on this
        // non-null view, so the two steps must stay in this order.
        val bg = view.background as GradientDrawable
        // Radius 3 dp at density 2 gives 6 px; the fill colour and any padding from the previous
        // step stay as they were.
        bg.cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            radius.toFloat(),
            Resources.getSystem().displayMetrics
        )
        return this
    }

    /**
     * 设置描边
     */
    fun setStrokedBackground(
        view: View,
        @ColorRes color: Int = R.color.color_ffffff,
        radius: Int = 3,
        @ColorRes strokeColor: Int,
        strokeWidth: Int = 1,
        solid: Boolean = true
    ): ViewBackgroundBuilder {
        // Installs the filled, rounded base first; the stroke is then added to that same drawable,
        // so this order is required.
        setSolidBackgroundResWithRadius(view, color, radius, solid)
        val bg = view.background as GradientDrawable
        // strokeWidth goes to setStroke as pixels, not dp, so the default 1 is one physical pixel
        // at any density.
        bg.setStroke(strokeWidth, view.resolveColor(strokeColor))
        return this
    }

    /** A [strokeWidth] px outline of [strokeColorId] on white, corners [cornerRadius] dp. */
    fun background(view: View, strokeWidth: Int, @ColorRes strokeColorId: Int, cornerRadius: Int): ViewBackgroundBuilder =
        setStrokedBackground(view, radius = cornerRadius, strokeColor = strokeColorId, strokeWidth = strokeWidth)

    /** A [strokeWidth] px outline of [strokeColor] on white, default corners. */
    fun setSolidBackgroundWithBorder(view: View, @ColorRes strokeColor: Int, strokeWidth: Int): ViewBackgroundBuilder =
        setStrokedBackground(view, strokeColor = strokeColor, strokeWidth = strokeWidth)

    /** A [strokeWidth] px outline of [strokeColor] on white, corners [cornerRadius] dp. */
    fun setStrokeBackground(view: View, cornerRadius: Int, @ColorRes strokeColor: Int, strokeWidth: Int): ViewBackgroundBuilder =
        setStrokedBackground(view, radius = cornerRadius, strokeColor = strokeColor, strokeWidth = strokeWidth)

    /** A solid [color] background, corners [radius] dp (the filled button beside a stroked one). */
    fun setOutlineBackground(view: View, @ColorRes color: Int, radius: Int): ViewBackgroundBuilder =
        setRoundedBackgroundRes(view, color, radius)

    /** A solid [colorRes] background, corners [cornerRadius] dp. */
    fun backgroundResource(view: View, @ColorRes colorRes: Int, cornerRadius: Int): ViewBackgroundBuilder =
        setRoundedBackgroundRes(view, colorRes, cornerRadius)

    /**
     * ARGB-int counterpart of setSolidBackgroundResWithRadius: fill and optional padding come from
     * setSolidBackgroundColor, then the drawable that call set is rounded.
     */
    fun setSolidBackgroundColorWithRadius(
        view: View?,
        @ColorInt color: Int,
        radius: Int = 3,
        solid: Boolean = true
    ): ViewBackgroundBuilder {
        view ?: return this
        setSolidBackgroundColor(view, color, solid)
        (view.background as GradientDrawable).cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            radius.toFloat(),
            Resources.getSystem().displayMetrics
        )
        return this
    }

    fun setCornerRadii(
        view: View?,
        @ColorRes color: Int,
        topLeft: Int,
        topRight: Int,
        bottomRight: Int,
        bottomLeft: Int
    ): ViewBackgroundBuilder {
        view ?: return this
        val bg = GradientDrawable()
        bg.setColor(view.resolveColor(color))
        // cornerRadii takes eight floats, an x and a y radius per corner in the order top-left,
        // top-right, bottom-right, bottom-left, so each argument is converted and written twice to
        // give circular corners; for example topLeft 8 at density 2 puts 16f in slots 0 and 1.
        bg.cornerRadii = floatArrayOf(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                topLeft.toFloat(),
                Resources.getSystem().displayMetrics
            ),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                topLeft.toFloat(),
                Resources.getSystem().displayMetrics
            ),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                topRight.toFloat(),
                Resources.getSystem().displayMetrics
            ),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                topRight.toFloat(),
                Resources.getSystem().displayMetrics
            ),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                bottomRight.toFloat(),
                Resources.getSystem().displayMetrics
            ),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                bottomRight.toFloat(),
                Resources.getSystem().displayMetrics
            ),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                bottomLeft.toFloat(),
                Resources.getSystem().displayMetrics
            ),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                bottomLeft.toFloat(),
                Resources.getSystem().displayMetrics
            )
        )
        view.background = bg
        return this
    }

    /**
     * A pressed/normal selector in which each state's stroke has the same colour as its own fill,
     * corners 30 dp by default.
     */
    fun setSelectorBackground(
        view: View?,
        @ColorRes pressedColor: Int = R.color.color_dbb177,
        @ColorRes normalColor: Int = R.color.color_d1a568,
        radius: Int = 30,
        strokeWidth: Int = 1
    ): ViewBackgroundBuilder {
        setPressedStateBackground(
            view,
            pressedColor,
            pressedColor,
            normalColor,
            normalColor,
            radius,
            strokeWidth
        )
        return this
    }

    fun setPressedStateBackground(
        view: View?,
        @ColorRes pressedFill: Int,
        @ColorRes pressedStroke: Int,
        @ColorRes normalFill: Int,
        @ColorRes normalStroke: Int,
        radius: Int,
        strokeWidth: Int = 1
    ): ViewBackgroundBuilder {
        if (view == null) {
            return this
        }
        val px = Resources.getSystem().displayMetrics
        // mutate gives this drawable its own state, so the colour, radius and stroke set below do
        // not alter other drawables loaded from the same resource.
        val pressedBg = ContextCompat.getDrawable(view.context, R.drawable.bg_rect_corner)?.mutate() as GradientDrawable
        pressedBg.setColor(view.resolveColor(pressedFill))
        pressedBg.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius.toFloat(), px)
        pressedBg.setStroke(strokeWidth, view.resolveColor(pressedStroke))
        val normalBg = ContextCompat.getDrawable(view.context, R.drawable.bg_rect)?.mutate() as GradientDrawable
        normalBg.setColor(view.resolveColor(normalFill))
        normalBg.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius.toFloat(), px)
        normalBg.setStroke(strokeWidth, view.resolveColor(normalStroke))
        val selectorNormalViewShape = StateListDrawable()
        // press 状态与非 press 状态
        selectorNormalViewShape.addState(intArrayOf(android.R.attr.state_pressed), pressedBg)
        // The empty state set matches every state and StateListDrawable uses the first matching
        // entry, so this catch-all must come after the pressed entry or the pressed look would
        // never show.
        selectorNormalViewShape.addState(intArrayOf(), normalBg)
        view.background = selectorNormalViewShape
        return this
    }

    /**
     * 依次为左，上，右，下（dp）
     */
    private fun setPaddingDp(
        view: View?,
        left: Int = 2,
        top: Int = 1,
        right: Int = 2,
        bottom: Int = 1
    ) {
        view ?: return
        val px = Resources.getSystem().displayMetrics
        // Each dp value is converted and then truncated by toInt; at density 2.75, 1 dp gives 2.75
        // px and so 2 px, and 2 dp gives 5.5 px and so 5 px.
        view.setPadding(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, left.toFloat(), px).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, top.toFloat(), px).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, right.toFloat(), px).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottom.toFloat(), px).toInt()
        )
    }
}

/**
 * [ViewBackgroundBuilder] 的其它名字
 */
typealias ShapeExt = ViewBackgroundBuilder

/**
 * Another name for the same object, as is each alias below; calls through any of them reach the
 * one singleton.
 */
typealias TextViewExtKt = ViewBackgroundBuilder

typealias TextViewExtensions = ViewBackgroundBuilder

typealias ViewStyleExt = ViewBackgroundBuilder
