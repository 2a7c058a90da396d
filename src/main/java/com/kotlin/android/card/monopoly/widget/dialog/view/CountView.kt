/*
 * Lays out a one-row quantity picker: a label on the left, then a bordered 110dp box holding a
 * minus button, the current number and a plus button. The number view's text is the only stored
 * count. Each button click parses that text, asks its CountBtnView for the next value (kept
 * between 1 and 10) and passes the result to setNumValue. setNumValue rewrites the text and
 * enables or disables the buttons to match. getNumValue reads the same text back, so every change
 * to the count should go through setNumValue to keep the buttons and the number consistent.
 */
package com.kotlin.android.card.monopoly.widget.dialog.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.android.card.monopoly.R as CardMonopolyR
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.ktx.ext.core.getColor
import com.kotlin.android.ktx.ext.core.getString
import com.kotlin.android.ktx.ext.core.setBackground

class CountView : LinearLayout {
    val COUNT_MAX = 10
    val COUNT_MIN = 1
    /**
     * This is 30dp in pixels from the system display metrics; the label, the box and all three of
     * its children share this height.
     */
    private val mHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 30f, Resources.getSystem().displayMetrics
    ).toInt()

    /**
     * Each child is lazy, so it is built once on first use; building managerView creates
     * reduceView, numView and addView in that order.
     */
    private val infoView by lazy { initInfoView(context) }
    private val managerView by lazy { initManagerView(context) }
    private val addView by lazy { initAddView(context) }
    private val numView by lazy { initNumView(context) }
    private val reduceView by lazy { initReduceView(context) }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        orientation = HORIZONTAL
        // The zero width relies on the weight of 62, which only a LinearLayout parent applies.
        layoutParams = LayoutParams(
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 30f, Resources.getSystem().displayMetrics
            ).toInt(),
            62f
        )
        // This calls the ViewGroup method, not the addView button property; the label is added
        // first so it sits to the left of the box.
        addView(infoView)
        addView(managerView)
    }

    fun getNumValue(): Long {
        // Parses the number text back; this class only ever sets that text from an Int, so the
        // parse holds.
        return numView.text.toString().toLong()
    }

    /**
     * reset 为 true 时数量恢复为最小值并禁用加减按钮，否则按数量更新按钮状态
     */
    fun setNumValue(num: Int, reset: Boolean? = false) {
        if (reset == true) {
            reduceView.setState(reduceView.STATE_UNENABLE)
            addView.setState(addView.STATE_UNENABLE)
            numView.text = "$COUNT_MIN"
        } else {
            // For example, 10 disables plus and enables minus, 1 enables plus and disables minus,
            // and 5 enables both.
            if (num >= COUNT_MAX) {
                addView.setState(addView.STATE_UNENABLE)
                reduceView.setState(reduceView.STATE_ENABLE)
            } else if (num == COUNT_MIN) {
                addView.setState(addView.STATE_ENABLE)
                reduceView.setState(reduceView.STATE_UNENABLE)
            } else {
                addView.setState(addView.STATE_ENABLE)
                reduceView.setState(reduceView.STATE_ENABLE)
            }
            numView.text = "$num"
        }
    }


    internal fun initInfoView(context: Context): TextView {
        val view = TextView(context)
        val params = LayoutParams(
            0, mHeight, 38f
        )
        view.layoutParams = params
        view.gravity = Gravity.CENTER_VERTICAL
        view.text = view.getString(CardMonopolyR.string.str_count_manager)
        view.setTextColor(view.getColor(CardMonopolyR.color.color_4e5e73))
        return view
    }

    /**
     * The three children have width 0 with weights 27, 46 and 27, so the fixed 110dp is split
     * among them in that ratio.
     */
    internal fun initManagerView(context: Context): LinearLayout {
        val layout = LinearLayout(context)
        layout.orientation = HORIZONTAL
        val params = LayoutParams(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 110f, Resources.getSystem().displayMetrics
            ).toInt(), mHeight
        )
        layout.layoutParams = params
        layout.setBackground(
            solid = CardMonopolyR.color.color_ffffff,
            stroke = CardMonopolyR.color.color_cacfdd,
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
            ).toInt(),
            radiusTL = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics
            )
        )
        // The order of adding sets the visual order: minus, then the number, then plus.
        layout.addView(reduceView)
        layout.addView(numView)
        layout.addView(addView)

        return layout
    }

    internal fun initAddView(context: Context): CountBtnView {
        val view = CountBtnView(context)
        val params = LayoutParams(
            0, mHeight, 27f
        )
        view.layoutParams = params
        view.gravity = Gravity.CENTER
        view.setTextColor(view.getColor(CardMonopolyR.color.color_4e5e73))
        view.setAddText()
        // The starting states match the initial number 1: plus is enabled here, and minus is
        // disabled in initReduceView.
        view.setState(view.STATE_ENABLE)
        // At 9 a click yields 10, and setNumValue then disables this button; at 10 the computed
        // value stays 10.
        view.onClick {
            setNumValue(view.setAddOnClick(numView.text.toString().toInt()))
        }
        return view
    }

    internal fun initReduceView(context: Context): CountBtnView {
        val view = CountBtnView(context)
        val params = LayoutParams(
            0, mHeight, 27f
        )
        view.layoutParams = params
        view.gravity = Gravity.CENTER
        view.setTextColor(view.getColor(CardMonopolyR.color.color_4e5e73))
        view.setReduceText()
        view.setState(view.STATE_UNENABLE)
        // From 2 a click yields 1, and setNumValue then disables this button.
        view.onClick {
            setNumValue(view.setReduceOnClick(numView.text.toString().toInt()))
        }
        return view
    }

    internal fun initNumView(context: Context): TextView {
        val view = TextView(context)
        val params = LayoutParams(
            0, mHeight, 46f
        )
        view.layoutParams = params
        view.gravity = Gravity.CENTER
        // Starts at COUNT_MIN; this text holds the count and is read by both click handlers and by
        // getNumValue.
        view.text = "$COUNT_MIN"
        view.setTextColor(view.getColor(CardMonopolyR.color.color_4e5e73))
        view.setBackground(
            stroke = CardMonopolyR.color.color_cacfdd,
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
            ).toInt()
        )
        return view
    }


}
