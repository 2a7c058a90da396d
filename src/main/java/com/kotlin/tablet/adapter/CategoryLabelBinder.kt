/*
 * Binds one entry of a shared category list into a label row, reading the entry at the adapter
 * position and marking the label selected from that entry's own isSelect flag.
 */
package com.kotlin.tablet.adapter

import com.kotlin.android.app.data.entity.filmlist.Category
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ItemFilmLabelLayoutBinding

class CategoryLabelBinder(val categories: MutableList<Category>) : MultiTypeBinder<ItemFilmLabelLayoutBinding>() {
    var selectedIndex = -1
    override fun onBind(binding: ItemFilmLabelLayoutBinding, position: Int) {
        // Overwritten on every bind, so it holds the position bound last, not the user's choice.
        selectedIndex = position
        binding.tvLabel.text = categories[position].categoryName
        binding.tvLabel.isSelected = categories[position].isSelect
        binding.binder = this
    }

    override fun getLayoutRes() = R.layout.item_film_label_layout
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is CategoryLabelBinder
    }

}
