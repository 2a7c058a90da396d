/*
 * Wraps a (view, binder) list callback in an object that forwards every call, arguments unchanged,
 * to the activity's handleListAction.
 */
package com.kotlin.android.home.ui.toplist

import android.view.View
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

private class CommentListActionHandler(private val activity: TopListDetailActivity) : (View, MultiTypeBinder<*>) -> Unit {
    override fun invoke(p1: View, p2: MultiTypeBinder<*>) {
        activity.handleListAction(p1,p2)
    }
}
