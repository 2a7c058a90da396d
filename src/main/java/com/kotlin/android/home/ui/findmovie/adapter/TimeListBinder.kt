package com.kotlin.android.home.ui.findmovie.adapter

import com.kotlin.android.app.data.entity.toplist.IndexTopListQuery
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemTimeListLayoutBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 找影视的榜单一栏
 */
class TimeListBinder(val data: IndexTopListQuery) : MultiTypeBinder<ItemTimeListLayoutBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_time_list_layout

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is TimeListBinder && other.data == data
}
