/*
 * Shows the collected-cinema tab: loadData asks the shared PersonCenterViewModel for a page, and
 * loadContent observes that model's collectionCinemaModel state and hands each update to
 * observerMethod.
 */
package com.kotlin.android.community.ui.person.collect

import com.kotlin.android.community.databinding.FragmentCollectionBinding
import com.kotlin.android.community.ui.person.center.BaseContentFragment
import com.kotlin.android.community.ui.person.center.PersonCenterViewModel
import com.kotlin.android.widget.multistate.MultiStateView

class CollectionCinemaFragment : BaseContentFragment<PersonCenterViewModel, FragmentCollectionBinding>(),
    MultiStateView.MultiStateListener {

    override fun loadData(isRefresh: Boolean) {
        mViewModel?.loadCollectionCinema(isRefresh)
    }


    override fun loadContent() {
        // Nothing is observed if the view model or its cinema model is null.
        mViewModel?.collectionCinemaModel?.uiState?.observe(this) {
            it.observerMethod()
        }
    }
}
