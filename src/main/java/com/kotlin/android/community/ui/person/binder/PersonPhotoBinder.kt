/*
 * Binds a community photo entry to its layout. A click on the photo's root view opens the matching
 * UGC topic through the UGC provider, using the photo bean's id.
 */
package com.kotlin.android.community.ui.person.binder

import android.view.View
import app.routing.getProvider
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ItemCommunityPersonPhotoBinding
import com.kotlin.android.community.ui.person.bean.CommunityPhotoViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class PersonPhotoBinder(var viewBean: CommunityPhotoViewBean) : MultiTypeBinder<ItemCommunityPersonPhotoBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_community_person_photo

    override fun isContentSame(newItem: MultiTypeBinder<*>): Boolean {
        // Rows match by id alone, so other field changes under the same id are not treated as new
        // content.
        if (newItem is PersonPhotoBinder && newItem.viewBean.id == viewBean.id) {
            return true
        }
        return false
    }

    override fun dispatchAttach(view: View) {
        when (view.id) {
            // The photo id is passed as the topic id; if no UGC provider is found, the click is
            // ignored.
            R.id.photoRootView -> {
                getProvider(IUgcProvider::class.java)
                    ?.openUgcTopic(viewBean.id)
            }
            else -> super.dispatchAttach(view)
        }
    }
}
