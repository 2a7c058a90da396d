/*
 * Loads and observes either a user's own content or their collection, depending on contentType.
 * The value 1 picks the content path and any other value picks the collection path.
 */
package com.kotlin.android.community.ui.person.center.content.article

import com.kotlin.android.community.databinding.FragmentCommunityCenterContentBinding
import com.kotlin.android.community.ui.person.center.BaseContentFragment
import com.kotlin.android.community.ui.person.center.PersonCenterViewModel
import com.kotlin.android.widget.multistate.MultiStateView

class CommunityCenterContentFragment :
    BaseContentFragment<PersonCenterViewModel, FragmentCommunityCenterContentBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * doRefresh, type and userId are passed unchanged to the chosen view model loader.
     */
    override fun loadData(doRefresh: Boolean) {
        if (contentType == 1L) {
            mViewModel?.loadContent(doRefresh, type, userId)
        } else {
            mViewModel?.loadCollectionContent(doRefresh, type, userId)
        }
    }

    override fun loadContent() {
        // It observes the same model that loadData fills, so the two methods must branch on
        // contentType the same way.
        if (contentType == 1L) {
            mViewModel?.contentModel?.uiState?.observe(this) {
                it.observerMethod()
            }
        } else {
            mViewModel?.collectionContentModel?.uiState?.observe(this) {
                it.observerMethod()
            }
        }
    }
}
