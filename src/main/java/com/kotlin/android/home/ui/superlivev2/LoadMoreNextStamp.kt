/*
 * Function object that returns the nextStamp of the given list, which may be null, unchanged.
 */
package com.kotlin.android.home.ui.superlivev2

import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

internal object LoadMoreNextStamp : (CommHasNextList<ItemBinder<*>>) -> String? {
    override fun invoke(result: CommHasNextList<ItemBinder<*>>): String? = result.nextStamp
}
