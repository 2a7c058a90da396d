/*
 * Shows one family class as a row and, on a throttled tap, opens the family class list screen with
 * that row's adapter position. Two of these binders count as having the same content only when
 * their items compare equal.
 */
package com.kotlin.android.community.family.component.ui.home.adapter

import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ItemCommunityFamilyClassBinding
import com.kotlin.android.community.family.component.ui.clazz.FamilyClassListActivity
import com.kotlin.android.community.family.component.ui.clazz.bean.FamilyClassItem
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class FamilyClassItemBinder(
    val item: FamilyClassItem
) : MultiTypeBinder<ItemCommunityFamilyClassBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_community_family_class

    override fun onBind(binding: ItemCommunityFamilyClassBinding, position: Int) {
        binding.root.setOnThrottleClickListener {
            // Only the adapter position goes to the list screen; the item itself is not passed.
            FamilyClassListActivity.start(context, position)
        }
    }

    override fun isContentSame(binder: MultiTypeBinder<*>): Boolean {
        // Uses == on the items, so this is field-by-field equality if FamilyClassItem is a data
        // class, and identity otherwise.
        return (binder is FamilyClassItemBinder) && (this.item == binder.item)
    }
}
