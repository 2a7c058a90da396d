/*
 * Shows the collected-person tab: loadData requests a page from the shared PersonCenterViewModel,
 * and loadContent forwards each collectionPersonModel state update to observerMethod.
 */
package com.kotlin.android.community.ui.person.collect

import com.kotlin.android.community.databinding.FragmentCollectionBinding
import com.kotlin.android.community.ui.person.center.BaseContentFragment
import com.kotlin.android.community.ui.person.center.PersonCenterViewModel
import com.kotlin.android.widget.multistate.MultiStateView

class CollectionPersonFragment : BaseContentFragment<PersonCenterViewModel, FragmentCollectionBinding>(),
    MultiStateView.MultiStateListener {

    override fun loadData(isRefresh: Boolean) {
        mViewModel?.loadCollectionPerson(isRefresh)
    }

    override fun loadContent() {
        // This observes with the fragment as lifecycle owner.
        mViewModel?.collectionPersonModel?.uiState?.observe(this) {
            // observerMethod runs on each emitted state; a null view model or person model means
            // no observer is registered.
            it.observerMethod()
        }
    }
}
