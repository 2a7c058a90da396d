/*
 * Colours one category row from its isSelect flag on each bind and forwards row clicks to the
 * owner. The binder keeps no selection state of its own, so the row's look comes only from the
 * category it holds.
 */
package com.kotlin.android.community.family.component.ui.manage.adapter

import com.kotlin.android.community.family.component.BR
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.kotlin.android.app.data.entity.community.group.GroupCategory
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ItemFamilyCategoryBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 家族分类条目：选中的分类以蓝色显示，点击回调 (分类, 位置)
 */
class FamilyCategoryItemBinder(
    val context: Context,
    val category: GroupCategory,
    private val onItemClick: (GroupCategory, Int) -> Unit
) : MultiTypeBinder<ItemFamilyCategoryBinding>() {

    override val variableId: Int = BR.item

    override fun getLayoutRes(): Int = R.layout.item_family_category

    /**
     * Content equality rests on the GroupCategory alone; the context plays no part.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is FamilyCategoryItemBinder && other.category == category

    override fun onBind(binding: ItemFamilyCategoryBinding, position: Int) {
        binding.categoryText.setTextColor(
            ContextCompat.getColor(
                context,
                if (category.isSelect) R.color.color_20a0da else R.color.color_4e5e73
            )
        )
        // The listener is set again on every bind, replacing whatever a reused view held before.
        binding.root.setOnClickListener { onClick(it) }
    }

    override fun onClick(view: View) {
        // The position is read when the row is clicked rather than captured at bind.
        onItemClick.invoke(category, getPosition())
    }
}
