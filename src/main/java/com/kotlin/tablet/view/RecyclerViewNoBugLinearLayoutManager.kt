/*
 * LinearLayoutManager whose layout pass catches IndexOutOfBoundsException and prints its stack
 * trace instead of crashing. That pass then stops wherever the parent implementation threw.
 */
package com.kotlin.tablet.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖向 LinearLayoutManager：数据与列表不同步时（IndexOutOfBoundsException）本次布局跳过，不崩溃
 */
class RecyclerViewNoBugLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
