/*
 * Lays out suits in a three-column grid with 25dp spacing and forwards item clicks to action.
 * Construction sets the grid manager and a spacing decoration, then posts the adapter assignment.
 * Assigned data goes to a lazily built IssueSuitsAdapter, whose click callback reads action only
 * when a click happens. On attach, the parent's fitsSystemWindows flag is copied onto this view
 * and its children.
 */
package com.kotlin.android.card.monopoly.widget.card.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.card.monopoly.widget.AverItemDecoration
import com.kotlin.android.card.monopoly.widget.card.adapter.IssueSuitsAdapter

/**
 * 描述: 发行套装
 */
class IssueSuitsView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * This is declared above init so that it is already computed when initView builds the
     * decoration. At density 2.0, 25dp truncates to 50px.
     */
    private val edge = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
        25f,
        Resources.getSystem().displayMetrics
    ).toInt()

    private val spanCount = 3

    /**
     * Each assignment adds another AverItemDecoration with this bottom edge. Decorations added
     * earlier stay registered, including the one from initView, which used edgeBottom 0.
     */
    var edgeBottom = 0
        set(value) {
            field = value
            addItemDecoration(
                    AverItemDecoration(
                            spanCount = spanCount,
                            horizontalSpacing = edge,
                            verticalSpacing = edge,
                            edgeBottom = value,
                    )
            )
        }

    init {
        initView()
    }

    /**
     * A null list is passed on to setSuits unchanged. The adapter may not be attached yet when
     * this runs.
     */
    var data: List<Suit>? = null
        set(value) {
            field = value
            mAdapter.setSuits(value)
        }

    /**
     * Its lazy delegate is initialized after init, in declaration order, so initView must not
     * touch it directly. Only the posted assignment and the data setter reach it, and both run
     * after construction.
     */
    private val mAdapter: IssueSuitsAdapter by lazy {
        IssueSuitsAdapter { suit ->
            action?.invoke(suit)
        }
    }

    var action: ((suit: Suit?) -> Unit?)? = null

    private fun initView() {
        // 布局管理器
        layoutManager = GridLayoutManager(context , spanCount)
        addItemDecoration(
                AverItemDecoration(
                    spanCount = spanCount,
                    horizontalSpacing = edge,
                    verticalSpacing = edge,
                    edgeBottom = edgeBottom,
                )
        )
        isNestedScrollingEnabled = false
        // Deferred to after construction, when mAdapter's delegate exists.
        post {
            // 适配器
            adapter = mAdapter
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
