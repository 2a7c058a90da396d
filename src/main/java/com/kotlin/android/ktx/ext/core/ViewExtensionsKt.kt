/*
 * Extension functions on View, TextView, ImageView and ScrollView that cover resource lookup,
 * visibility, hit tests, margins and padding, drawn backgrounds, bitmap capture and scrolling.
 * Every function works only on its receiver and its arguments, and none of them keeps shared
 * state. The three gradient setters pass their arguments to createGradientDrawable. That function
 * turns color resources into color ints and hands them to buildGradientDrawable. The margin, size
 * and status-bar helpers change the existing layout params and then assign them back, so the view
 * asks for a new layout.
 */
@file:JvmName("ViewExtensionsKt")

package com.kotlin.android.ktx.ext.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.children
import app.statelist.createViewColorStateList

/**
 * formatArgs is spread into Context.getString, so the text follows the resources and locale of
 * this view's context.
 */
fun View.getFormattedString(@StringRes id: Int, vararg formatArgs: Any): String {
    return context.getString(id, *formatArgs)
}

/**
 * Gets a packed ARGB int through ContextCompat, which uses the context's theme; an unknown id
 * throws Resources.NotFoundException.
 */
fun View.resolveColor(@ColorRes colorResId: Int): Int = ContextCompat.getColor(context, colorResId)

/**
 * Returns null when resId is null or context is null; otherwise ContextCompat loads the drawable.
 */
fun View.resolveDrawableRes(@DrawableRes resId: Int?): Drawable? {
    return resId?.let {
        context?.let{
            ContextCompat.getDrawable(context, resId)
        } ?: let {
            null
        }
    } ?: let {
        null
    }
}

/**
 * height and width come from the last layout pass, so both are 0 before the view has been laid
 * out.
 */
fun View.getViewHeight(): Int {
    return height
}

fun View.getViewWidth(): Int {
    return width
}


/**
 * 给TextView颜色设置
 */
fun TextView.setTextColorRes(@ColorRes colorResId: Int): TextView {
    // Returns the receiver so that calls can be chained.
    setTextColor(resolveColor(colorResId))
    return this
}

/**
 * 给View设置圆角背景
 */
fun View.setRoundedBackground(
    @ColorRes colorNormal: Int,
    @ColorRes colorPressed: Int,
    @ColorRes strokeColorNormal: Int? = null,
    @ColorRes strokeColorPressed: Int? = null,
    cornerRadius: Float = 0f,
    strokeWidth: Int = 0
): View {

    // Fill colors use the pressed state over a default state.
    return apply {
        var colorStateList = this.createViewColorStateList(
            pressedColor = resolveColor(colorPressed),
            defaultColor = resolveColor(colorNormal)
        )
        var strokeColorStateList: ColorStateList? = null
        // Picks the stroke color list. With both stroke colors set, it uses stroke pressed over
        // stroke normal. With only strokeColorPressed, it uses that over the fill normal color.
        // With only strokeColorNormal, it uses the fill pressed color over it. With neither, there
        // is no stroke.
        strokeColorStateList = if(strokeColorPressed != null && strokeColorNormal != null){
            this.createViewColorStateList(
                pressedColor = resolveColor(strokeColorPressed),
                defaultColor = resolveColor(strokeColorNormal)
            )
        }else{
            if(strokeColorPressed != null){
                this.createViewColorStateList(
                    pressedColor = resolveColor(strokeColorPressed),
                    defaultColor = resolveColor(colorNormal)
                )
            }else{
                if(strokeColorNormal != null){
                    this.createViewColorStateList(
                        pressedColor = resolveColor(colorPressed),
                        defaultColor = resolveColor(strokeColorNormal)
                    )
                }else{
                    null
                }
            }
        }

        val shape = GradientDrawable()
        shape.setColor(colorStateList)

        // strokeWidth has no effect when no stroke color was given.
        if(strokeColorStateList != null){
            shape.setStroke(strokeWidth, strokeColorStateList)
        }

        // A radius of zero or less leaves square corners.
        if(cornerRadius > 0f){
            shape.cornerRadius = cornerRadius
        }

        // Replaces any existing background with the new shape.
        this.background = shape
    }

}

/**
 * 创建渐变Drawable，Ext颜色优先于颜色资源
 */
fun View.createGradientDrawable(
    @ColorRes colorStart: Int = android.R.color.transparent,
    @ColorRes colorEnd: Int? = null,
    @ColorRes colorCenter: Int = android.R.color.transparent,
    @ColorInt colorStartExt: Int? = null,
    @ColorInt colorEndExt: Int? = null,
    @ColorInt colorCenterExt: Int? = null,
    colors: ColorStateList? = null,
    strokeColor: ColorStateList? = null,
    strokeWidth: Int = 0,
    strokeDashWidth: Float = 0f,
    strokeDashGap: Float = 0f,
    radius: Float = 0f,
    radiusCorners: Int = 15,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
): GradientDrawable {

    // A non-null Ext color int wins over its resource id. Start and center fall back to a
    // transparent resource. endColor stays null only when both colorEndExt and colorEnd are null.
    var startColor: Int =
        colorStartExt ?: colorStart.let { resolveColor(colorStart) }
    var endColor: Int? = colorEndExt ?: colorEnd?.let { resolveColor(it) }
    var centerColor: Int =
        colorCenterExt ?: colorCenter.let { resolveColor(colorCenter) }

    return buildGradientDrawable(
        startColor,
        endColor,
        centerColor,
        colors,
        strokeColor,
        strokeWidth,
        strokeDashWidth,
        strokeDashGap,
        radius,
        radiusCorners,
        orientation
    )
}

/**
 * Checks only this view's own flag, not its ancestors; INVISIBLE and GONE both give false.
 */
fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.setVisible() {
    this.visibility = View.VISIBLE
}

/**
 * false maps to GONE, so the view takes no layout space, unlike setInvisible.
 */
fun View.setVisibleOrGone(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Tests a point in screen coordinates against the view's on-screen bounds. The bounds are strict,
 * so edge pixels fail, and a null view gives false. For example, a 50x40 view at screen (100,200)
 * accepts x between 100 and 150 and y between 200 and 240, both exclusive, so x=100 is rejected.
 */
fun View?.containsScreenPoint(x: Float, y: Float): Boolean {
    var result = false
    this?.let {
        val array = IntArray(2)
        it.getLocationOnScreen(array)
        val xLeft = array[0]
        val xRight = xLeft + it.width
        val yTop = array[1]
        val yBottom = yTop + it.height

        if (x > xLeft && x < xRight) {
            if (y > yTop && y < yBottom) {
                result = true
            }
        }
    }
    return result
}


/**
 * Compares the view's left, top, right and bottom, which are relative to its parent, so rect must
 * be in the parent's space. The test is true when the top or bottom edge falls inside rect's
 * vertical range and the left or right edge falls inside its horizontal range, both inclusive. For
 * example, rect (0,0,100,100) and a view spanning 80..150 by 90..200 gives true. A null view gives
 * false.
 */
fun View?.isWithinRect(rect: Rect): Boolean {
    var result = false
    this?.let {
        if ((rect.top <= it.top && it.top <= rect.bottom)
            || (rect.top <= it.bottom && it.bottom <= rect.bottom)) {
            if ((rect.left <= it.left && it.left <= rect.right)
                || (rect.left <= it.right && it.right <= rect.right)) {
                result = true
            }
        }
    }
    return result
}

/**
 * 获取View所在的Activity
 */
inline fun View?.getActivity(): Activity? {
    // Walks the ContextWrapper chain through baseContext until it finds an Activity. It returns
    // null for a null view or when the chain ends at a context that is not a wrapper.
    var context: Context? = this?.context
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}


/**
 * 将drawable图片资源设置bounds
 */
fun View.resolveDrawable(
    @DrawableRes drawableResId: Int?,
    width: Int? = null,
    height: Int? = null
): Drawable? = context?.let { it.getDrawableWithBounds(drawableResId, width, height) }


/**
 * 对TextView 设置不同颜色的文本
 */
fun View.setColoredText(
    text: String,
    @ColorRes colorResId: Int
): View = apply {
    // Receivers that are not TextViews are returned unchanged.
    if (this is TextView) {
        setTextColor(resolveColor(colorResId))
        setText(text)
    }
}


/**
 * paddingTop + lineHeight * lines + paddingBottom
 */
fun TextView.getTextBlockHeight(lines: Int = 1): Int {
    return if (lines > 0) {
        paddingTop + lineHeight * lines + paddingBottom
    } else {
        paddingTop + paddingBottom
    }
}

/**
 * 文字高度：descent - ascent
 */
fun TextView.getTextHeight(): Int {
    // ascent is negative, so descent minus ascent is the positive glyph height of the current
    // paint; padding and line spacing are not included.
    return paint.fontMetricsInt.let {
        it.descent - it.ascent
    }
}

/**
 * 给TextView设置四周的图片
 */
@SuppressLint("ResourceType")
fun TextView.setCompoundDrawables(
    @DrawableRes left: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes right: Int = 0,
    @DrawableRes bottom: Int = 0,
    drawablePadding: Int = 0
): TextView = apply {
    // An id of 0 leaves that side without a drawable, and each drawable keeps its intrinsic size.
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    // A negative padding is clamped to 0.
    compoundDrawablePadding = if (drawablePadding > 0) drawablePadding else 0
}

// Margin
fun View.setLeftMargin(margin: Int) {
    // Changes the params in place and assigns them back so that a layout is requested. When the
    // params are not MarginLayoutParams, the set does nothing and the matching getter returns 0.
    layoutParams = layoutParams.apply {
        (this as? ViewGroup.MarginLayoutParams)?.leftMargin = margin
    }
}

fun View.getMarginLeft(): Int {
    return (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
}

fun View.setRightMargin(margin: Int) {
    layoutParams = layoutParams.apply {
        (this as? ViewGroup.MarginLayoutParams)?.rightMargin = margin
    }
}

fun View.getMarginRight(): Int {
    return (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
}

fun View.setTopMargin(margin: Int) {
    layoutParams = layoutParams.apply {
        (this as? ViewGroup.MarginLayoutParams)?.topMargin = margin
    }
}

fun View.getMarginTop(): Int {
    return (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
}

fun View.setBottomMargin(margin: Int) {
    layoutParams = layoutParams.apply {
        (this as? ViewGroup.MarginLayoutParams)?.bottomMargin = margin
    }
}

fun View.getMarginBottom(): Int {
    return (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
}

/**
 * MarginLayoutParamsCompat follows the layout direction, so start and end swap sides in
 * right-to-left layouts.
 */
fun View.setMarginStart(margin: Int) {
    layoutParams = layoutParams.apply {
        (this as? ViewGroup.MarginLayoutParams)?.apply {
            MarginLayoutParamsCompat.setMarginStart(this, margin)
        }
    }
}

fun View.getMarginStart(): Int {
    return (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        MarginLayoutParamsCompat.getMarginStart(it)
    } ?: 0
}

fun View.setMarginEnd(margin: Int) {
    layoutParams = layoutParams.apply {
        (this as? ViewGroup.MarginLayoutParams)?.apply {
            MarginLayoutParamsCompat.setMarginEnd(this, margin)
        }
    }
}

fun View.getMarginEnd(): Int {
    return (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        MarginLayoutParamsCompat.getMarginEnd(it)
    } ?: 0
}

// Margin
fun View.setMarginsFromRect(rect: Rect) {
    // Copies the rect's left, top, right and bottom straight into the four margins; the rect is
    // not read as a position.
    layoutParams = layoutParams.apply {
        (this as? ViewGroup.MarginLayoutParams)?.setMargins(rect.left, rect.top, rect.right, rect.bottom)
    }
}

// Padding
fun View.getStartPadding(): Int = paddingStart
fun View.getEndPadding(): Int = paddingEnd
fun View.getTopPadding(): Int = paddingTop
fun View.getBottomPadding(): Int = paddingBottom

fun View.setPaddingStart(padding: Int) {
    setPadding(padding, paddingTop, paddingEnd, paddingBottom)
}

fun View.setPaddingEnd(padding: Int) {
    setPadding(paddingStart, paddingTop, padding, paddingBottom)
}

fun View.setPaddingTop(padding: Int) {
    setPadding(paddingStart, padding, paddingEnd, paddingBottom)
}

fun View.setPaddingBottom(padding: Int) {
    setPadding(paddingStart, paddingTop, paddingEnd, padding)
}

/**
 * 给View设置渐变背景
 */
fun View.setGradientBackground(
    @ColorRes colorStart: Int = android.R.color.transparent,
    @ColorRes colorEnd: Int? = null,
    @ColorRes colorCenter: Int = android.R.color.transparent,
    @ColorInt colorStartExt: Int? = null,
    @ColorInt colorEndExt: Int? = null,
    @ColorInt colorCenterExt: Int? = null,
    colors: ColorStateList? = null,
    strokeColor: ColorStateList? = null,
    strokeWidth: Int = 0,
    strokeDashWidth: Float = 0f,
    strokeDashGap: Float = 0f,
    radius: Float = 0f,
    radiusCorners: Int = 15,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
): View {
    // Follows the same color rules as createGradientDrawable, replaces the background and returns
    // the view for chaining.
    background = this.createGradientDrawable(
        colorStart,
        colorEnd,
        colorCenter,
        colorStartExt,
        colorEndExt,
        colorCenterExt,
        colors,
        strokeColor,
        strokeWidth,
        strokeDashWidth,
        strokeDashGap,
        radius,
        radiusCorners,
        orientation
    )
    return this
}

/**
 * 给ImageView加载渐变图片
 */
fun ImageView.setGradientImage(
    @ColorRes colorStart: Int = android.R.color.transparent,
    @ColorRes colorEnd: Int? = null,
    @ColorRes colorCenter: Int = android.R.color.transparent,
    @ColorInt colorStartExt: Int? = null,
    @ColorInt colorEndExt: Int? = null,
    @ColorInt colorCenterExt: Int? = null,
    colors: ColorStateList? = null,
    strokeColor: ColorStateList? = null,
    strokeWidth: Int= 0,
    strokeDashWidth: Float = 0f,
    strokeDashGap: Float = 0f,
    radius: Float = 0f,
    radiusCorners: Int = 15,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
) = apply {
    // Sets the drawable as the image content, not the background; apply returns the ImageView.
    setImageDrawable(createGradientDrawable(
        colorStart,
        colorEnd,
        colorCenter,
        colorStartExt,
        colorEndExt,
        colorCenterExt,
        colors,
        strokeColor,
        strokeWidth,
        strokeDashWidth,
        strokeDashGap,
        radius,
        radiusCorners,
        orientation
    ))
}

/**
 * 给View设置渐变前景
 */
fun View.setGradientForeground(
    @ColorRes colorStart: Int = android.R.color.transparent,
    @ColorRes colorEnd: Int? = null,
    @ColorRes colorCenter: Int = android.R.color.transparent,
    @ColorInt colorStartExt: Int? = null,
    @ColorInt colorEndExt: Int? = null,
    @ColorInt colorCenterExt: Int? = null,
    colors: ColorStateList? = null,
    strokeColor: ColorStateList? = null,
    strokeWidth: Int = 0,
    strokeDashWidth: Float = 0f,
    strokeDashGap: Float = 0f,
    radius: Float = 0f,
    radiusCorners: Int = 15,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
): View {
    // View.setForeground is available only from API 23.
    foreground = this.createGradientDrawable(
        colorStart,
        colorEnd,
        colorCenter,
        colorStartExt,
        colorEndExt,
        colorCenterExt,
        colors,
        strokeColor,
        strokeWidth,
        strokeDashWidth,
        strokeDashGap,
        radius,
        radiusCorners,
        orientation
    )
    return this
}

/**
 * 启动Activity
 */
fun View.startActivityOfClass(clazz: Class<*>) {
    // Hands off to the view's context, so the receiver only supplies that context.
    context.startClassActivity(clazz)
}

/**
 * View 转为 Bitmap
 */
fun View.captureBitmap(): Bitmap {
    // For a ScrollView it uses the summed child height, so content outside the visible area is
    // drawn as well. RGB_565 has no alpha, so transparent areas do not stay transparent. A width
    // or height of 0 makes createBitmap throw.
    val height = if (this is ScrollView) getContentHeight() else this.height
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    val c = Canvas(bitmap)
    // save and restore around draw stop any canvas state changed by draw from lasting.
    c.save()
    draw(c)
    c.restore()
    return bitmap
}


/**
 * 把View的顶部外边距设为状态栏高度
 */
fun View?.applyStatusBarTopMargin() {
    this?.let{
        // Reads the system status_bar_height dimension. When that value is not positive, it tries
        // reflection, and any failure there leaves the margin at 0.
        val resourceId = Resources.getSystem().getIdentifier("status_bar_height","dimen","android")
        var statusBarHeight: Int  = Resources.getSystem().getDimensionPixelSize(resourceId)
        // 系统资源取不到状态栏高度时，通过反射读取
        if (statusBarHeight <= 0){
            try{
                val c = Class.forName("com.android.internal.R\$dimen")
                val obj = c.newInstance()
                val field = c.getField("status_bar_height")
                val x = field.get(obj).toString().toInt()
                statusBarHeight = Resources.getSystem().getDimensionPixelSize(x)
            }catch (e: Exception){
                e.printStackTrace()
                statusBarHeight = 0
            }
        }
        // When the params are not MarginLayoutParams, the original params are assigned back
        // unchanged.
        val layoutParams = layoutParams
        var lp: ViewGroup.MarginLayoutParams? = layoutParams as? ViewGroup.MarginLayoutParams
        lp?.topMargin = statusBarHeight
        setLayoutParams(lp ?: layoutParams)
    }
}

/**
 * 平滑滚动指定距离，不超出内容范围
 */
fun ScrollView?.smoothScrollByClamped(scrollY: Int) {
    // Keeps the target between 0 and the first child's height minus the view height. With a child
    // of 1000, a view of 400 and a current scrollY of 500, +200 aims at 700 and is clamped to 600.
    // From 100, -300 goes to 0. A scrollY of 0, or an empty ScrollView, does nothing.
    this?.let{
        if (childCount > 0) {
            val addY = scrollY + getScrollY()
            val maxY = getChildAt(0).height - getHeight()
            if(scrollY > 0) {
                smoothScrollTo(0,if (addY > maxY) maxY else addY)
            }else if(scrollY < 0) {
                smoothScrollTo(0,if (addY < 0) 0 else addY)
            }
        }
    }
}

/**
 * 从父布局中移除
 */
fun View?.removeFromParent() {
    // Does nothing when the view is null or its parent is not a ViewGroup.
    var viewGroup = this?.let {
        it.parent as? ViewGroup
    }

    viewGroup?.let{
        it.removeView(this)
    }

}

fun View.setSelectableBackground() {
    // Bind to selectableItemBackground
    val outValue = TypedValue()
    // resolveRefs is true, so resourceId holds the final drawable resource of the theme attribute;
    // the current background is replaced.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

fun View.setSelectableBackgroundBorderless() {
    // Bind to selectableItemBackgroundBorderless
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

/**
 * 获取内容的高度
 */
fun ScrollView.getContentHeight(): Int {
    // Adds up the laid-out heights of all direct children, so before layout the result is 0.
    var contentHeight = 0
    children.apply {
        forEach {
            contentHeight += it.height
        }
    }
    return contentHeight
}

/**
 * 设置View的高度
 */
fun View.setHeight(height: Int) {
    // Takes pixels or the MATCH_PARENT and WRAP_CONTENT constants; assigning the params back
    // requests a new layout.
    layoutParams = this.layoutParams.apply{
        this.height = height
    }
}

/**
 * 设置View的宽度
 */
fun View.setWidth(width: Int) {
    layoutParams = this.layoutParams.apply {
        this.width = width
    }
}

/**
 * 恢复 View 的位移、缩放和透明度
 */
fun View.resetView() {
    // Rotation and pivot are not changed.
    translationX = 0f
    translationY = 0f
    scaleX = 1f
    scaleY = 1f
    alpha = 1f
}

/**
 * 圆角容器：[color] 填充、[radius]（像素）圆角的背景，子 View 按该圆角裁剪
 */
fun View.setChildViewRadius(@ColorRes color: Int, radius: Float): View {
    // clipToOutline clips the view and its children to the outline of this rounded background; any
    // earlier background is replaced.
    background = GradientDrawable().apply {
        setColor(resolveColor(color))
        cornerRadius = radius
    }
    clipToOutline = true
    return this
}
