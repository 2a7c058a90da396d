package com.kotlin.tablet.ui.contribute.binder

import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ItemContributeSubjectTitleBinding

/**
 * There is no bind override, so the layout shows only its static content.
 */
class ContributeSubjectTitleBinder : MultiTypeBinder<ItemContributeSubjectTitleBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_contribute_subject_title

    /**
     * Any two title binders are treated as the same content.
     */
    override fun isContentSame(oldItem: MultiTypeBinder<*>): Boolean {
        return oldItem is ContributeSubjectTitleBinder
    }
}
