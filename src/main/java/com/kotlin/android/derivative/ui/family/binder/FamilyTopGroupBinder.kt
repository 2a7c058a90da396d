/*
 * Shows a list row that holds a horizontal inner RecyclerView of top groups. onBind sets up the
 * inner list with a horizontal LinearLayoutManager and adds TopGroupDecoration if the list has no
 * decoration yet. It then adds one DerivativeTopGroupBinderItem for each entry of
 * topGroupsResult.groupList.
 */
package com.kotlin.android.derivative.ui.family.binder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.derivative.DerivativeTopGroupsResult
import com.kotlin.android.derivative.R
import com.kotlin.android.derivative.databinding.ItemDerivativeFamilyTopBinding
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class FamilyTopGroupBinder(data: DerivativeTopGroupsResult): MultiTypeBinder<ItemDerivativeFamilyTopBinding>() {

    var topGroupsResult: DerivativeTopGroupsResult = data

    override fun getLayoutRes(): Int = R.layout.item_derivative_family_top

    override fun onBind(binding: ItemDerivativeFamilyTopBinding, position: Int) {
        super.onBind(binding, position)

        val adapter = binding.rvTopGroup.setupRecyclerView(
            LinearLayoutManager(
                binding.rvTopGroup.context,
                RecyclerView.HORIZONTAL,
                false
            )
        )

        // A reused row keeps its decorations between binds. Without this check, each rebind would
        // add another TopGroupDecoration and stack the spacing.
        if (binding.rvTopGroup.itemDecorationCount == 0) {
            binding.rvTopGroup.addItemDecoration(TopGroupDecoration())
        }

        // If groupList is null, no inner binders are added.
        topGroupsResult.groupList?.let {
            for (value in it) {
                adapter.addBinder(DerivativeTopGroupBinderItem(value))
            }
        }
    }

    /**
     * This ignores topGroupsResult, so any FamilyTopGroupBinder counts as the same content.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is FamilyTopGroupBinder
    }
}
