/*
 * Adapts the activity's item child click handling to the plain (View, binder) function type that
 * list adapters take.
 */
package com.kotlin.android.ugc.detail.component.ui

import android.view.View
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

internal class ListActionHandler(private val activity: BaseUgcDetailActivity<*, *>) : (View, MultiTypeBinder<*>) -> Unit {
    override fun invoke(v: View, data: MultiTypeBinder<*>) {
        activity.onItemChildClick(v, data)
    }
}
