/*
 * Holds a page of multi-type binder items with a total count and a hasNext flag. By default the
 * list is empty and more pages are assumed.
 */
package com.kotlin.android.ticket.order.component.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

data class ListViewBean(
    var hasNext: Boolean = true,
    var totalCount: Long = 0,
    var list: MutableList<MultiTypeBinder<*>> = mutableListOf(),
    var hasOldOrder: Boolean  = false, //标识是否具有老票务的订单
) : ProguardRule
