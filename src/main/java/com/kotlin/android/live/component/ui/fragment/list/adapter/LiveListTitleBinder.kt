/*
 * Binds a section header row in the live list by drawing a title string and a background image
 * into item_live_list_title. Both resource ids are fixed when the binder is built.
 */
package com.kotlin.android.live.component.ui.fragment.list.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.kotlin.android.live.component.R
import com.kotlin.android.live.component.databinding.ItemLiveListTitleBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 标题项
 */
class LiveListTitleBinder(@DrawableRes private val imageRes: Int, @StringRes private val titleRes: Int) :
    MultiTypeBinder<ItemLiveListTitleBinding>() {

    override fun onBind(binding: ItemLiveListTitleBinding, position: Int) {
        binding.apply {
            titleText.setText(titleRes)
            titleBgImage.setImageResource(imageRes)
        }
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Any two title binders count as the same content, even when their image or title
        // resources differ.
        return other is LiveListTitleBinder
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_live_list_title
    }

}
