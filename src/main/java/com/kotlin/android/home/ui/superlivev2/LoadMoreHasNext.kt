/*
 * Function object that returns the hasNext flag of the given list, for use where a list-to-Boolean
 * function is expected.
 */
package com.kotlin.android.home.ui.superlivev2

import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

internal object LoadMoreHasNext : (CommHasNextList<ItemBinder<*>>) -> Boolean {
    override fun invoke(result: CommHasNextList<ItemBinder<*>>): Boolean = result.hasNext
}
