/*
 * Shows a nested list of family class rows inside one outer list item. Each bind sets up the inner
 * RecyclerView and fills it with the given FamilyClassItemBinder list. A click on the view-all
 * text opens the full family class list screen with no position, and every other view id goes to
 * the base binder.
 */
package com.kotlin.android.community.family.component.ui.home.adapter

import android.view.View
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ItemCommunityFamilyClassListBinding
import com.kotlin.android.community.family.component.ui.clazz.FamilyClassListActivity
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView

class FamilyClassListBinder(
    val list: List<FamilyClassItemBinder>
) : MultiTypeBinder<ItemCommunityFamilyClassListBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_community_family_class_list
    }

    override fun onBind(binding: ItemCommunityFamilyClassListBinding, position: Int) {
        // This runs on every bind, so the inner binders are replaced each time the outer row is
        // bound, not appended.
        binding.listRecyclerView.setupRecyclerView().replaceBinders(list)
    }

    override fun isContentSame(binder: MultiTypeBinder<*>): Boolean {
        // List == compares the inner binders one by one with equals, not with their isContentSame.
        return (binder is FamilyClassListBinder) &&
                (this.list == binder.list)
    }

    override fun dispatchAttach(view: View) {
        when (view.id) {
            R.id.mFamilyClassListAllTv -> {
                //查看全部
                FamilyClassListActivity.start(view.context)
            }
            else -> {
                super.dispatchAttach(view)
            }
        }
    }
}
