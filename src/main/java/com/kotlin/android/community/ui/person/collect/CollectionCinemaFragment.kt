package com.kotlin.android.community.ui.person.collect

import com.kotlin.android.community.databinding.FragmentCollectionBinding
import com.kotlin.android.community.ui.person.center.BaseContentFragment
import com.kotlin.android.community.ui.person.center.PersonCenterViewModel
import com.kotlin.android.widget.multistate.MultiStateView

class CollectionCinemaFragment : BaseContentFragment<PersonCenterViewModel, FragmentCollectionBinding>(),
    MultiStateView.MultiStateListener {

    override fun loadData(isRefresh: Boolean) {
        getViewModel()?.loadCollectionCinema(isRefresh)
    }


    override fun loadContent() {
        // Observing with this fragment as owner ties updates to its lifecycle. If the view model
        // is null, nothing is observed.
        getViewModel()?.getCollectionCinemaModel()?.uiState?.observe(this) {
            // The !! assumes uiState never emits null. A null would throw here.
            showModel(it!!)
        }
    }
}
