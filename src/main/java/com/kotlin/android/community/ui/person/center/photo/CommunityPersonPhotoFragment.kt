/*
 * Shows one user's photo albums as a paged list with pull-to-refresh and load-more. The refresh
 * layout calls PersonPhotoViewModel.loadData, and each uiState result goes through handleUiModel
 * into showData. showData appends the page to the shared binders list and passes that whole list
 * to the adapter. A refresh clears binders and re-arms showCreateItem first, so the create-album
 * entry comes back at the top, but only when the signed-in user's id equals userId. The first load
 * runs in onResume, guarded by loaded, which a login_state event resets.
 */
package com.kotlin.android.community.ui.person.center.photo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.community.databinding.CommunityPersonPhotoBinding
import com.kotlin.android.community.ui.person.binder.PersonPhotoCreateBinder
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setOnClickListener
import com.kotlin.android.widget.multistate.MultiStateView
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CommunityPersonPhotoFragment : BaseVMFragment<PersonPhotoViewModel, CommunityPersonPhotoBinding>(),
    OnRefreshLoadMoreListener, MultiStateView.MultiStateListener {

    /**
     * Set true on the first resume that loads; the login observer clears it so the next resume
     * reloads.
     */
    private var loaded = false
    /**
     * Read from the "user_id" argument and stays 0 when arguments are absent.
     */
    private var userId: Long = 0
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * Stays true until the create entry has been added in the current refresh cycle, so load-more
     * pages never add it a second time.
     */
    private var showCreateItem = true
    /**
     * Holds every page loaded since the last refresh, so after two pages of 10 the adapter
     * receives all 20 (plus the create entry for the owner).
     */
    private var binders = arrayListOf<MultiTypeBinder<*>>()

    fun onLazyLoad() {

    }

    /**
     * An error or no-network state starts an automatic refresh, which reaches onRefresh through
     * the listener set in initView.
     */
    override fun onMultiStateChanged(state: Int) {
        if (state == MultiStateView.VIEW_STATE_ERROR || state == MultiStateView.VIEW_STATE_NO_NET) {
            mBinding?.mRefreshLayout?.autoRefresh()
        }
    }

    override fun initParams() {
        arguments?.let {
            userId = it.getLong("user_id", 0L)
        }
    }

    override fun initView() {
        mBinding?.let {
            it.mRefreshLayout.setEnableRefresh(true)
            it.mRefreshLayout.setOnRefreshLoadMoreListener(this)
            it.mMultiStateView.setMultiStateListener(this)
            // mAdapter is assigned only here, and only when the binding exists; showData reads it,
            // so data must not arrive before this runs.
            mAdapter = it.mCommunityPhotoRv.createMultiTypeAdapter()
            mAdapter.setOnClickListener(::onBinderClick)
        }
    }

    override fun initData() {
        // A login change forces a reload on the next resume
        LiveEventBus.get("login_state", LoginState::class.java).observe(this) {
            loaded = false
        }
        observeViewModel()
    }

    /**
     * Clearing binders and re-arming showCreateItem before loading makes the first page replace
     * the old list instead of being appended to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        showCreateItem = true
        binders.clear()
        mViewModel?.loadData(true, userId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel?.loadData(false, userId)
    }

    override fun createViewModel(): PersonPhotoViewModel = viewModels<PersonPhotoViewModel>().value

    fun createArguments(userId: Long): Bundle {
        // Uses the same "user_id" key that initParams reads back.
        return Bundler().putLong("user_id", userId).get()
    }

    fun newInstance(userId: Long): CommunityPersonPhotoFragment? {
        val fragment = CommunityPersonPhotoFragment()
        fragment.arguments = createArguments(userId)
        return fragment
    }

    private fun observeViewModel() {
        mViewModel?.uiState?.observe(this) {
            handleUiModel(it)
        }
    }

    /**
     * Each branch ends whichever animation matches isRefresh, either refresh or load-more, so the
     * layout never stays spinning.
     */
    private fun handleUiModel(it: BaseUIModel<CommHasNextList<MultiTypeBinder<*>>>) {
        it.success?.let { data ->
            showData(data.items ?: arrayListOf(), it.isRefresh, it.noMoreData)
        }
        // On an empty refresh, showData still runs with no items, so the owner still gets the
        // create entry. An empty load-more ends as failed rather than as no-more-data.
        if (it.isEmpty) {
            mBinding?.let { binding ->
                if (it.isRefresh) {
                    binding.mRefreshLayout.finishRefresh()
                    showData(arrayListOf(), it.isRefresh, it.noMoreData)
                } else {
                    binding.mRefreshLayout.finishLoadMore(false)
                }
            }
        }
        it.error?.let { _ ->
            mBinding?.let { binding ->
                if (it.isRefresh) {
                    binding.mRefreshLayout.finishRefresh()
                } else {
                    binding.mRefreshLayout.finishLoadMore(false)
                }
            }
        }
        it.netError?.let { _ ->
            mBinding?.let { binding ->
                if (it.isRefresh) {
                    binding.mRefreshLayout.finishRefresh()
                } else {
                    binding.mRefreshLayout.finishLoadMore(false)
                }
            }
        }
    }


    private fun showData(data: List<MultiTypeBinder<*>>, isRefresh: Boolean, noMoreData: Boolean) {
        // Only the owner of the page gets the create-album entry
        if (showCreateItem) {
            UserManager.instance.getUser()?.let { u ->
                if (u.userId == userId) {
                    showCreateItem = false
                    binders.add(PersonPhotoCreateBinder())
                }
            }
        }
        binders.addAll(data)
        // The layout is finished inside the adapter callback. The no-more-data variant is chosen
        // when noMoreData is set.
        if (isRefresh) {
            mAdapter.replaceBinders(binders, true) {
                mBinding?.let { binding ->
                    if (noMoreData) {
                        binding.mRefreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        binding.mRefreshLayout.finishRefresh()
                    }
                }
            }
        } else {
            mAdapter.replaceBinders(binders, false) {
                mBinding?.let { binding ->
                    if (noMoreData) {
                        binding.mRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.mRefreshLayout.finishLoadMore()
                    }
                }
            }
        }
    }

    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        // Only the create entry reacts to clicks; other binders fall through the when.
        when (binder) {
            is PersonPhotoCreateBinder -> {
                val fragment = CreateAlbumDialogFragment.newInstance()
                fragment.show(childFragmentManager, "tag_create_dialog_fragment")
                // When an album is created, a full refresh reloads the list so the new album
                // appears.
                fragment.setOnAlbumCreatedListener(object : CreateAlbumDialogFragment.OnAlbumCreatedListener {
                    override fun onAlbumCreated() {
                        mBinding?.let {
                            onRefresh(it.mRefreshLayout)
                        }
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The guard keeps repeated resumes from reloading. It sets the content state before
        // autoRefresh, so the multi-state view is not left on an error screen.
        if (!loaded) {
            loaded = true
            mBinding?.let {
                it.mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                it.mRefreshLayout.autoRefresh()
            }
        }
    }
}
