/*
 * Shows the discovery page's category block as a four-column grid. Each cell opens the category
 * list activity at its own index, and the header link opens it at index 0. The grid's binders are
 * rebuilt from the list on each bind.
 */
package com.kotlin.android.community.family.component.ui.find.binder

import androidx.recyclerview.widget.GridLayoutManager
import com.kotlin.android.app.data.entity.community.group.GroupCategory
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ItemCategoryFindFamilyBinding
import com.kotlin.android.community.family.component.databinding.ItemCategoryItemFindFamilyBinding
import com.kotlin.android.community.family.component.ui.clazz.FamilyClassListActivity
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupAdapter

/**
 * 发现页顶部的家族分类：每个分类打开分类家族列表的对应一页，右侧“全部”打开第一页
 */
class FindFamilyCategoryBinder(
    val list: List<GroupCategory>
) : MultiTypeBinder<ItemCategoryFindFamilyBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_category_find_family

    /**
     * Two blocks match when their category lists are equal element by element.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is FindFamilyCategoryBinder && other.list == list

    override fun onBind(binding: ItemCategoryFindFamilyBinding, position: Int) {
        binding.tvTitle.setText(R.string.family_category)
        // Uses the default position 0, which selects the first class.
        binding.llRight.setOnClickListener { FamilyClassListActivity.start(it.context) }
        // Creates a four-column grid. Each category keeps its index in this list as its position.
        binding.ctlRv.setupAdapter(GridLayoutManager(binding.root.context, 4))
            .replaceBinders(list.mapIndexed { index, category -> CategoryItemBinder(category, index) })
    }

    private class CategoryItemBinder(
        val category: GroupCategory,
        val index: Int
    ) : MultiTypeBinder<ItemCategoryItemFindFamilyBinding>() {

        override fun getLayoutRes(): Int = R.layout.item_category_item_find_family

        /**
         * Compares only the category, so cells whose categories are equal count as the same
         * content even when their indices differ.
         */
        override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
            other is CategoryItemBinder && other.category == category

        override fun onBind(binding: ItemCategoryItemFindFamilyBinding, position: Int) {
            binding.ivIcon.loadImage(category.logo)
            // A missing name shows as empty text.
            binding.tvName.text = category.primaryCategoryName ?: ""
            // Example: the third cell starts the activity with position 2. The activity clamps it
            // into its own class list.
            binding.llContainer.setOnClickListener { FamilyClassListActivity.start(it.context, index) }
        }
    }
}
