/*
 * Builds a fixed pill-shaped link label: a FrameLayout holding one white text view with a leading
 * link icon, on a colored rounded background. The init block creates the text view through
 * getTextView, places it with dp margins and vertical centering, and then applies the shape
 * background. No attributes or later calls are needed for the view to look complete.
 */
package com.kotlin.android.ugc.detail.component.ui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getDrawable
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.ugc.detail.component.R

/**
 * 详情链接View
 */
class UgcLinkView @JvmOverloads constructor(
    var ctx: Context,
    var attrs: AttributeSet? = null,
    var defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {

    init {
        // Clears any existing children so the frame holds only the text view added below.
        removeAllViews()
        val textView = getTextView()
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        // Dip-to-pixel conversions use the system display metrics rather than the view's context;
        // 10dp becomes 10 times the system density, truncated to an int.
        layoutParams.leftMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            Resources.getSystem().displayMetrics
        ).toInt()
        layoutParams.rightMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            14f,
            Resources.getSystem().displayMetrics
        ).toInt()
        addView(
            textView,
            layoutParams
        )
        // 圆角只作用于右侧两个角
        setShapeBackground(
            colorRes = R.color.color_20a0da,
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                30f,
                Resources.getSystem().displayMetrics
            ),
            direction = 10
        )
    }

    private fun getTextView(): TextView {
        return TextView(ctx).apply {
            setTextColor(getColor(R.color.white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            text = getString(R.string.ugc_detail_component_link_content)
            val drawable = getDrawable(R.drawable.ic_content_link)
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size first; if the resource yields null, the text shows with no icon.
            drawable?.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            setCompoundDrawables(
                drawable,
                null,
                null,
                null
            )
            compoundDrawablePadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6f,
                Resources.getSystem().displayMetrics
            ).toInt()  //drawable padding
            gravity = Gravity.CENTER
        }
    }
}
