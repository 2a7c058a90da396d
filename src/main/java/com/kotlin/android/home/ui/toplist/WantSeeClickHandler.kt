/*
 * Forwards each click, with its TopListItem and binder unchanged, to the activity's
 * onClickWantSee, keeping the activity as the single handler.
 */
package com.kotlin.android.home.ui.toplist

import com.kotlin.android.app.data.entity.toplist.TopListItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

private class WantSeeClickHandler(private val activity: TopListDetailActivity) : (TopListItem, MultiTypeBinder<*>) -> Unit {
    override fun invoke(p1: TopListItem, p2: MultiTypeBinder<*>) {
        activity.onClickWantSee(p1,p2)    }
    }
