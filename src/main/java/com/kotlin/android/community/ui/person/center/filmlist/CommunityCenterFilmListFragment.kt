/*
 * Shows a user's film lists inside the person center. loadData asks the shared
 * PersonCenterViewModel for the film list of userId, and loadContent observes that list's UI
 * state. Clicking the host area of a created-list card opens the list's detail page through the
 * tablet provider.
 */
package com.kotlin.android.community.ui.person.center.filmlist

import android.view.View
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.android.community.databinding.FragmentCommunityCenterFilmListBinding
import com.kotlin.android.community.ui.person.center.BaseContentFragment
import com.kotlin.android.community.ui.person.center.PersonCenterViewModel
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.tablet.R
import com.kotlin.tablet.ui.mine.binder.MineMyCreateBinder
import router.ServiceLocator

/**
 *  影单管理页面
 */
class CommunityCenterFilmListFragment : BaseContentFragment<PersonCenterViewModel, FragmentCommunityCenterFilmListBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * Passes refresh and the inherited userId straight to the view model. Results arrive through
     * the uiState observed in loadContent.
     */
    override fun loadData(refresh: Boolean) {
        viewModel?.loadFilmList(refresh, userId)
    }

    override fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        super.onBinderClick(view, binder)
        if (binder is MineMyCreateBinder) {
            when (view.id) {
                R.id.mMyCreateHostLay -> {
                    // A null filmListId falls back to 0. If no ITabletProvider is registered, the
                    // click does nothing.
                    ServiceLocator.get(ITabletProvider::class.java)
                        ?.startFilmListDetailsActivity(1L, binder.bean.filmListId ?: 0)
                }
            }
        }
    }

    override fun loadContent() {

        // Uses the fragment as lifecycle owner, so emissions stop once it is destroyed.
        viewModel?.filmListModel?.uiState?.observe(this) { model ->
            model.observerMethod()
        }
    }

}
