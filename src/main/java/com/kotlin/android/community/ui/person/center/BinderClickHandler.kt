package com.kotlin.android.community.ui.person.center

import android.view.View
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * desc   : Binder点击处理
 */
class BinderClickHandler(
    private val activity: CommunityPersonActivity
) : (View, MultiTypeBinder<*>) -> Unit{
    /**
     * Forwards adapter item clicks to the activity's onItemClick.
     */
    override fun invoke(view: View, binder: MultiTypeBinder<*>) {
        activity.onItemClick(view, binder)
    }
}
