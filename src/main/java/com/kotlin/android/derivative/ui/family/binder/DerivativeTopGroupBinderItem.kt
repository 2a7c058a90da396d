/*
 * Multi-type list item for one top group: it loads the group logo at 50×50 dp in pixels and shows
 * the group name. A debounced click asks the community family provider, looked up through
 * ServiceLocator, to join the group. topGroup is mutable and read on each bind, so assigning a new
 * value shows only after the next onBind.
 */
package com.kotlin.android.derivative.ui.family.binder

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.app.data.entity.derivative.DerivativeTopGroupsItem
import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider
import com.kotlin.android.derivative.R
import com.kotlin.android.derivative.databinding.ItemDerivativeFamilyTopItemBinding
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.click.clickDelay
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import provider.ServiceLocator

class DerivativeTopGroupBinderItem(data: DerivativeTopGroupsItem) : ItemBinder<ItemDerivativeFamilyTopItemBinding>() {

    var topGroup: DerivativeTopGroupsItem = data

    override fun getLayoutRes(): Int = R.layout.item_derivative_family_top_item

    override fun onBind(binding: ItemDerivativeFamilyTopItemBinding, position: Int) {
        super.onBind(binding, position)
        binding.apply {
            ivIcon.loadImage(
                topGroup.logoPath,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    50f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    50f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
            )
            tvName.text = topGroup.name
            llGroup.clickDelay {
                // A null groupId is sent as 0; if ServiceLocator returns no provider, the safe
                // call skips the join.
                ServiceLocator.get(ICommunityFamilyProvider::class.java)?.joinFamily(topGroup.groupId ?: 0)
            }
        }
    }

    /**
     * Sameness is judged by type alone: any other DerivativeTopGroupBinderItem compares as same
     * content, whatever its topGroup holds.
     */
    override fun isContentSame(other: ItemBinder<*>): Boolean {
        return other is DerivativeTopGroupBinderItem
    }
}
