/*
 * Hands itself to the layout's todayPerformsBinder data-binding variable, so the layout's
 * expressions read performBean through this binder. Two binders hold the same content when their
 * performBean values are equal.
 */
package com.kotlin.android.mine.binder

import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.TodayPerformViewBean
import com.kotlin.android.mine.databinding.MineItemTodayPerformsBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class TodayPerformBinder(data: TodayPerformViewBean) :
    MultiTypeBinder<MineItemTodayPerformsBinding>() {

    val performBean = data

    override fun onBind(binding: MineItemTodayPerformsBinding, position: Int) {
        super.onBind(binding, position)
        // Without this assignment the layout's bound expressions would have no source for this
        // item.
        binding.todayPerformsBinder = this
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is TodayPerformBinder && other.performBean == performBean
    }

    override fun getLayoutRes(): Int {
        return R.layout.mine_item_today_performs
    }

}
