package com.kotlin.tablet.adapter

import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ItemContributeBottomBinding

/**
 * One row of the contribute bottom dialog; a tap on the row goes to the adapter's item click listener.
 */
class ContributeBottomItem(val bottomText: String) : MultiTypeBinder<ItemContributeBottomBinding>() {

    override fun onBind(binding: ItemContributeBottomBinding, position: Int) {
        binding.setItem(this)
    }

    override fun getLayoutRes() = R.layout.item_contribute_bottom

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is ContributeBottomItem && other.bottomText == bottomText
    }
}
