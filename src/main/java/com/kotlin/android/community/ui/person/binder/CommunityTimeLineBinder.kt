/*
 * Wraps one WantSeeViewBean as a row of the multi-type list, inflated from
 * item_community_time_line.
 */
package com.kotlin.android.community.ui.person.binder

import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ItemCommunityTimeLineBinding
import com.kotlin.android.community.ui.person.bean.WantSeeViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 个人主页时间轴（想看）item，点击交给列表的点击监听
 */
class CommunityTimeLineBinder(val item: WantSeeViewBean) : MultiTypeBinder<ItemCommunityTimeLineBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_community_time_line

    /**
     * Compares the wrapped beans with data-class equality, so a change in any constructor
     * property, such as showDate or count, makes the list treat the row as changed.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is CommunityTimeLineBinder && other.item == item
}
