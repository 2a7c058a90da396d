/*
 * Stacks a bold centered title above a smaller subtitle in a vertical LinearLayout, with the
 * subtitle hidden until isSubTitleVisible is set to true. Each public property stores its value
 * and pushes it straight into the matching child TextView, so styling can change after
 * construction. Both children are created lazily; initView, run from init, triggers that creation
 * and adds them in title-then-subtitle order.
 */
package com.kotlin.android.widget.titlebar.item

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.android.ktx.ext.core.resolveColor
import com.kotlin.android.widget.R

class CenterSubTitleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val titleView: TextView by lazy {
        TextView(context).apply {
            // The layout-params gravity centers the child inside this LinearLayout, while the
            // TextView gravity set just after centers the text within the child.
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
            gravity = Gravity.CENTER
            typeface = Typeface.DEFAULT_BOLD
            textSize = 16F
            setTextColor(resolveColor(R.color.color_1d2736))
        }
    }
    private val subTitleView: TextView by lazy {
        TextView(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
            gravity = Gravity.CENTER
            // Reads subTitleSize and subTitleColor at first access, which happens in initView
            // after their defaults (10 sp and the same color resource as the title) are set.
            textSize = subTitleSize
            setTextColor(subTitleColor)
            visibility = View.GONE
        }
    }

    private fun initView() {
        orientation = VERTICAL
        // A parent that adds this view with its own LayoutParams replaces these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        addView(titleView)
        addView(subTitleView)
    }

    var titleSize: Float = 16F
        set(value) {
            field = value
            titleView.textSize = value
        }

    var titleColor: Int = resolveColor(R.color.color_1d2736)
        set(value) {
            field = value
            titleView.setTextColor(value)
        }

    var subTitleSize: Float = 10F
        set(value) {
            field = value
            subTitleView.textSize = value
        }

    var subTitleColor: Int = resolveColor(R.color.color_1d2736)
        set(value) {
            field = value
            subTitleView.setTextColor(value)
        }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.visibility = View.VISIBLE
            titleView.text = value
        }

    var subTitle: CharSequence
        get() = subTitleView.text
        set(value) {
            // Only changes the text; the subtitle stays hidden until isSubTitleVisible is true.
            subTitleView.text = value
        }

    var isSubTitleVisible: Boolean = false
        set(value) {
            field = value
            subTitleView.visibility = if (value) View.VISIBLE else View.GONE
        }

    // Runs after the properties above are initialized, since initView reads them.
    init {
        initView()
    }

}
