/*
 * Callback that binds a category section by passing its binding straight to
 * SuperIpFragment.bindCategorySection.
 */
package com.kotlin.android.home.ui.superip

import com.kotlin.android.home.databinding.ItemSuperIpCategorySectionBinding

internal class CategorySectionBindRef(private val fragment: SuperIpFragment) : (
    ItemSuperIpCategorySectionBinding
) -> Unit {
    override fun invoke(binding: ItemSuperIpCategorySectionBinding) {
        fragment.bindCategorySection(binding)
    }
}
