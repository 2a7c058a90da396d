/*
 * Shows a list of cards in a four-column grid with 5dp horizontal spacing and no click handling.
 * Construction sets the grid manager and spacing decoration, then posts the adapter assignment.
 * Assigning data passes the list to a lazily built SuitCardAdapter. On attach, the parent's
 * fitsSystemWindows flag is copied onto this view and its children.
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
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.widget.AverItemDecoration
import com.kotlin.android.card.monopoly.widget.card.adapter.SuitCardAdapter

/**
 * 描述: 缺失卡片
 */
class LackCardView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * At density 2.0, 5dp truncates to 10px. It is declared above init so initView sees the
     * computed value.
     */
    private val edge = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP ,
            5f ,
            Resources.getSystem().displayMetrics
    ).toInt()

    private val spanCount = 4

    init {
        initView()
    }

    /**
     * A list, null included, goes straight to setCards. This may happen before the posted runnable
     * has attached the adapter.
     */
    var data: List<Card>? = null
        set(value) {
            field = value
            fillData()
        }

    /**
     * The delegate is set up after init runs, so it is first used only from the data setter or the
     * posted runnable.
     */
    private val mAdapter: SuitCardAdapter by lazy { SuitCardAdapter() }

    private fun initView() {
        layoutManager = GridLayoutManager(context , spanCount)
        addItemDecoration(AverItemDecoration(spanCount = spanCount, horizontalSpacing = edge))
        isNestedScrollingEnabled = false
        // Deferred with post because mAdapter's lazy delegate is initialized only after init.
        // Touching it synchronously here would hit an uninitialized delegate.
        post {
            // 适配器
            adapter = mAdapter
        }
    }

    private fun fillData() {
        mAdapter.setCards(data)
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
