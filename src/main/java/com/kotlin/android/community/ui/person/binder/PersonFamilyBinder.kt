/*
 * Binds a family group to its item layout. On each bind it paints a white background with rounded
 * corners, and a click on the root view asks the family provider to join that group by its
 * groupId.
 */
package com.kotlin.android.community.ui.person.binder

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import app.routing.getProvider
import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider
import com.kotlin.android.community.BR
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ItemCommunityPersonFamilyBinding
import com.kotlin.android.community.ui.person.bean.PersonFamilyViewBean
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class PersonFamilyBinder(var bean: PersonFamilyViewBean) : MultiTypeBinder<ItemCommunityPersonFamilyBinding>() {

    /**
     * Makes item the binding variable the base binder fills for this layout.
     */
    override val variableId: Int = BR.item

    override fun getLayoutRes(): Int = R.layout.item_community_person_family

    override fun onBind(binding: ItemCommunityPersonFamilyBinding, position: Int) {
        // The base binding runs first, then the background is applied on top of the bound root
        // layout.
        super.onBind(binding, position)
        val solidColor = R.color.color_ffffff
        // Converts 4dp to pixels with the system display metrics and truncates; e.g. density 2.75
        // gives 11.0, so 11 px.
        val radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            Resources.getSystem().displayMetrics
        ).toInt()
        ViewBackgroundBuilder.setSolidBackgroundResWithRadius(
            binding.rootLayout,
            solidColor,
            radius
        )
    }

    override fun isContentSame(newItem: MultiTypeBinder<*>): Boolean {
        // Only status is compared, so two binders with different groups but the same status count
        // as the same content.
        if (newItem is PersonFamilyBinder && newItem.bean.status == bean.status) {
            return true
        }
        return false
    }

    override fun dispatchAttach(view: View) {
        when (view.id) {
            R.id.familyRootView -> {
                // Join is requested with the bean's groupId as familyId; without a registered
                // provider nothing happens.
                getProvider(ICommunityFamilyProvider::class.java)
                    ?.joinFamily(familyId = bean.groupId)
            }
            else -> super.dispatchAttach(view)
        }
    }
}
