/*
 * Binds a title row with no data of its own.
 */
package com.kotlin.tablet.ui.contribute.binder

import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ItemContributeSubjectTitleBinding

/**
 * Static title row; its history entry (id mHistorySubjectLay) goes to the page's click handler.
 */
class ContributeSubjectTitleBinder : MultiTypeBinder<ItemContributeSubjectTitleBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_contribute_subject_title

    override fun onBind(binding: ItemContributeSubjectTitleBinding, position: Int) {
        // The safe call means a layout without that id binds with no listener and no error.
        binding.root.findViewById<android.view.View>(R.id.mHistorySubjectLay)?.setOnClickListener { onClick(it) }
    }

    /**
     * Any two instances count as the same, since the row holds no data.
     */
    override fun isContentSame(oldItem: MultiTypeBinder<*>): Boolean {
        return oldItem is ContributeSubjectTitleBinder
    }
}
