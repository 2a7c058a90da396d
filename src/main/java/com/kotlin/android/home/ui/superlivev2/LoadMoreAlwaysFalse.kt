/*
 * Function object that ignores the list it is given and returns false for every input.
 */
package com.kotlin.android.home.ui.superlivev2

import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

internal object LoadMoreAlwaysFalse : (CommHasNextList<ItemBinder<*>>) -> Boolean {
    override fun invoke(result: CommHasNextList<ItemBinder<*>>): Boolean = false
}
