/*
 * Shows one suit as a tappable row. Construction inflates view_suit_item into this FrameLayout,
 * styles its label and sets a click listener. Each later assignment of data pushes the suit into
 * the inflated image, title and label views. A click hands the current data to action, which is
 * read at click time, so it can be set after construction. When the view is attached, the parent's
 * fitsSystemWindows flag is copied onto this view and its direct children.
 */
package com.kotlin.android.card.monopoly.widget.card.item

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.widget.card.image.SuitImageView
import com.kotlin.android.ktx.ext.core.getFormattedString
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults

/**
 * 描述: 套装条目
 */
class SuitsItemView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context , attrs: AttributeSet) : super(context , attrs)

    constructor(context: Context , attrs: AttributeSet , defStyleAttr: Int) : super(context , attrs , defStyleAttr)

    /**
     * Assigning a value refills the child views at once. A null suit, or a null suitName or
     * mixCount, shows an empty title and a count of 0.
     */
    var data: Suit? = null
        set(value) {
            field = value
            fillCardView()
        }

    /**
     * Called with the current data on every click. While it is null, clicks do nothing.
     */
    var action: ((data: Suit?) -> Unit?)? = null

    init {
        initView()
    }

    private fun fillCardView() {
        // The reference is qualified with this@SuitsItemView because, inside apply, a bare data
        // would resolve to the SuitImageView's own property. The TextView blocks below need no
        // qualifier.
        findViewById<SuitImageView>(R.id.suitImageView)?.apply {
            data = this@SuitsItemView.data
        }
        findViewById<TextView>(R.id.titleView)?.apply {
            text = data?.suitName ?: ""
        }
        findViewById<TextView>(R.id.labelView)?.apply {
            text = this@SuitsItemView.getFormattedString(R.string.collect_suit_count , data?.mixCount ?: 0L)
        }
    }

    private fun initView() {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(View.inflate(context , R.layout.view_suit_item , null))
        findViewById<TextView>(R.id.labelView)?.apply {
            // The 8dp corner radius is converted with the system display metrics, not this view's
            // context. At density 3.0 it becomes 24px.
            setGradientBackgroundWithDefaults(
                    R.color.color_feb12a ,
                    cornerRadius = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP , 8f ,
                            Resources.getSystem().displayMetrics
                    ) ,
                    direction = 5
            )
        }
        setOnClickListener {
            action?.invoke(data)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val parentView = parent as ViewGroup
        fitsSystemWindows = parentView.fitsSystemWindows
        children.forEach {
            it.fitsSystemWindows = fitsSystemWindows
        }
    }
}
