/*
 * Shows one tab of search results. searchType 3 is the combined "all" view, which can only be
 * refreshed; any other value gives a paged list for one type that supports load more and is
 * filtered by filterId. onResume and the bus events read the stored keyword and call reloadData.
 * reloadData clears the adapter and starts autoRefresh, which lands in onRefresh and a view model
 * request. The LiveData observers then fill the adapter and close the refresh or load-more
 * indicator. Item clicks are routed by binder type to follow, join or quit actions, a YouZan page,
 * or a tab-switch event. startObserve and initView both branch on searchType, so they rely on
 * onCreate having already set it from the arguments.
 */
package com.kotlin.android.search.newcomponent.ui.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.app.router.liveevent.event.SearchResultTabAllRefreshState
import com.kotlin.android.app.router.liveevent.event.SearchResultTypeTabState
import com.kotlin.android.app.router.provider.youzan.IYouZanProvider
import com.kotlin.android.bonus.scene.component.postPopupType4
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.ext.get
import com.kotlin.android.mtime.ktx.LocationPrefs
import com.kotlin.android.mtime.ktx.R as KtxR
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.FragSearchResultTypeBinding
import com.kotlin.android.search.newcomponent.ui.result.adapter.AllTypeCountBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.FamilyItemBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.FundingItemBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.PresaleItemBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.UserBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.ViewBeanItemBinder
import com.kotlin.android.search.newcomponent.ui.result.bean.FundingViewBean
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.routing.getProvider
import app.routing.runIfLogin

class SearchResultTypeFragment : BaseVMFragment<SearchResultViewModel, FragSearchResultTypeBinding>(),
    OnRefreshLoadMoreListener, MultiStateView.MultiStateListener {

    /**
     * The city id and coordinates are read once, when the fragment object is built, so a later
     * location change does not reach this instance.
     */
    private val cityId: Long = LocationPrefs.getCityIdLong()
    private val longitude: Double = LocationPrefs.getLongitude()
    private val latitude: Double = LocationPrefs.getLatitude()
    /**
     * Stays null until initView builds it. Every use goes through a safe call, so list updates
     * that arrive before then do nothing.
     */
    private var adapter: MultiTypeAdapter? = null
    private var keyword: String = ""//搜索关键字
    /**
     * Set by reloadData and cleared only in onRefresh. If it is still true, no refresh has run
     * since the last reload request, and onResume then reloads again without showing the progress
     * dialog.
     */
    private var needRefresh = false
    /**
     * Comes from the key_union_search_type argument in onCreate and defaults to 3 when that
     * argument is missing.
     */
    var searchType: Long = 3 //  3,全部
        private set
    /**
     * Passed to unionSearchByType for non-all tabs. setFilterId changes it, and onResume resets it
     * to 0 when the keyword changes.
     */
    var filterId: Long? = null
        private set

    override fun initData() {
    }

    /**
     * Exactly one of the two result streams is observed, chosen by searchType. The follow, join
     * and quit observers are registered for every tab.
     */
    override fun startObserve() {
        if (searchType == 3L) {
            allUIStateObserve()
        } else {
            typeUIStateObserve()
        }

        followObserve()
        joinFamilyObserve()
        outFamilyObserve()
        // Any login state event clears the list and requests it again.
        LiveEventBus.get("login_state", LoginState::class.java).observe(this) {
            reloadData()
        }
        // Only the all tab reacts to this event. It takes the current stored keyword before
        // reloading, unlike the type tabs, which pick up a new keyword in onResume.
        LiveEventBus.get("search_result_tab_all_refresh", SearchResultTabAllRefreshState::class.java)
            .observe(this) {
                if (this@SearchResultTypeFragment.searchType == 3L) {
                    keyword = get("sp_union_search_keyword", "")
                    showProgress()
                    reloadData()
                }
            }
    }

    /**
     * Leaves needRefresh true until onRefresh runs. The empty view is hidden here so that an empty
     * result from an earlier search does not stay on screen during the reload.
     */
    private fun reloadData() {
        adapter?.clearBinders()
        binding?.emptyView?.visibility = View.GONE
        binding?.refreshLayout?.autoRefresh()
        needRefresh = true
    }

    /**
     * Each flag is checked on its own, so one emission could show a list and also set an error
     * state. Every emission dismisses the progress dialog whatever it carries.
     */
    private fun allUIStateObserve() {
        viewModel?.resultUiState?.observe(this) { uiModel ->
            dismissProgressDialog()
            // The all tab has no paging, so every success replaces the whole list.
            uiModel.success?.let { showList(it) }
            if (uiModel.isEmpty) {
                binding?.refreshLayout?.finishRefresh()
                binding?.emptyView?.visibility = View.VISIBLE
            }
            if (uiModel.error != null) {
                binding?.refreshLayout?.finishRefresh()
                // error state
                binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_ERROR)
            }
            if (uiModel.netError != null) {
                binding?.refreshLayout?.finishRefresh()
                // network error state
                binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_NO_NET)
            }
        }
    }

    /**
     * Stops the refresh indicator before swapping in the new binders.
     */
    private fun showList(list: List<MultiTypeBinder<*>>) {
        binding?.refreshLayout?.finishRefresh()
        adapter?.replaceBinders(list)
    }

    /**
     * uiModel.loadMore tells whether the emission answers a page append or a first-page request,
     * and each branch passes it on so the matching indicator is finished.
     */
    private fun typeUIStateObserve() {
        viewModel?.typeUiState?.observe(this) { uiModel ->
            dismissProgressDialog()
            uiModel.success?.let { applyListWithLoadMore(it, uiModel.loadMore, uiModel.noMoreData) }
            if (uiModel.isEmpty) {
                //empty
                applyLoadState(uiModel.loadMore, MultiStateView.VIEW_STATE_EMPTY)
            }
            if (uiModel.error != null) {
                applyLoadState(uiModel.loadMore, MultiStateView.VIEW_STATE_ERROR)
            }
            if (uiModel.netError != null) {
                applyLoadState(uiModel.loadMore, MultiStateView.VIEW_STATE_NO_NET)
            }
        }
    }

    /**
     * First page, loadMore false with noMoreData true: the list is replaced and the refresh
     * finishes with no more data, so the footer will not ask for page 2. Later page, loadMore true
     * with noMoreData false: the items are appended and load more stays enabled.
     */
    private fun applyListWithLoadMore(
        list: List<MultiTypeBinder<*>>,
        loadMore: Boolean,
        noMoreData: Boolean
    ) {
        if (!loadMore) {
            adapter?.replaceBinders(list)
            if (noMoreData) {
                binding?.refreshLayout?.finishRefreshWithNoMoreData()
            } else {
                binding?.refreshLayout?.finishRefresh()
            }
        } else {
            adapter?.addBinders(list)
            if (noMoreData) {
                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                binding?.refreshLayout?.finishLoadMore()
            }
        }
    }

    /**
     * A failed append finishes load more as unsuccessful and keeps the items already shown. A
     * failed first-page request changes the views only while the layout is still refreshing, and
     * it disables further loading by finishing with no more data.
     */
    private fun applyLoadState(loadMore: Boolean, @MultiStateView.ViewState state: Int) {
        if (loadMore) {
            binding?.refreshLayout?.finishLoadMore(false)
        } else {
            if (binding?.refreshLayout?.isRefreshing == true) {
                binding?.refreshLayout?.finishRefreshWithNoMoreData()
                // The empty state is shown by the empty view instead of the state view
                if (state == MultiStateView.VIEW_STATE_EMPTY) {
                    binding?.emptyView?.visibility = View.VISIBLE
                } else {
                    binding?.multiStateView?.setViewState(state)
                }
            }
        }
    }

    /**
     * showLoading turns the progress dialog on or off. On a successful result, extend is expected
     * to be the UserBinder that onUserBinderClickListener passed to follow, and its follow state
     * is updated in place. A failed result shows bizMsg, and error or netError text is shown in
     * the same toast style.
     */
    private fun followObserve() {
        viewModel?.followState?.observe(this) { uiModel ->
            if (uiModel != null) {
                toggleProgress(uiModel.showLoading)
            }
            uiModel?.apply {
                success?.let { state ->
                    if (state.result.isSuccess()) {
                        if (state.extend is UserBinder) {
                            (state.extend as UserBinder).updateFollowState()
                        }
                    } else {
                        // A null bizMsg is turned into an empty string, and an empty message shows
                        // no toast.
                        var msg = state.result.bizMsg
                        if (msg == null) {
                            msg = ""
                        }
                        if (msg.isNotEmpty()) {
                            context?.apply {
                                if (msg.isNotEmpty()) {
                                    // Builds a custom toast from the application context:
                                    // view_toast is inflated as a TextView, given a rounded
                                    // color_000000 background with radius 6, and shown for a short
                                    // duration. The same steps are repeated for every message
                                    // toast below.
                                    val toast =
                                        Toast(applicationContext)
                                    val view = LayoutInflater.from(applicationContext)
                                        .inflate(KtxR.layout.view_toast, null) as TextView
                                    ViewBackgroundBuilder.setRoundedBackgroundRes(view, KtxR.color.color_000000, 6)
                                    view.text = msg
                                    toast.view = view
                                    toast.duration = Toast.LENGTH_SHORT
                                    toast.show()
                                }
                            }
                        }
                    }
                }

                if (error != null) {
                    error?.let { msg ->
                        if (msg.isNotEmpty()) {
                            context?.apply {
                                if (msg.isNotEmpty()) {
                                    val toast =
                                        Toast(applicationContext)
                                    val view = LayoutInflater.from(applicationContext)
                                        .inflate(KtxR.layout.view_toast, null) as TextView
                                    ViewBackgroundBuilder.setRoundedBackgroundRes(view, KtxR.color.color_000000, 6)
                                    view.text = msg
                                    toast.view = view
                                    toast.duration = Toast.LENGTH_SHORT
                                    toast.show()
                                }
                            }
                        }
                    }
                }

                if (netError != null) {
                    netError?.let { msg ->
                        if (msg.isNotEmpty()) {
                            context?.apply {
                                if (msg.isNotEmpty()) {
                                    val toast =
                                        Toast(applicationContext)
                                    val view = LayoutInflater.from(applicationContext)
                                        .inflate(KtxR.layout.view_toast, null) as TextView
                                    ViewBackgroundBuilder.setRoundedBackgroundRes(view, KtxR.color.color_000000, 6)
                                    view.text = msg
                                    toast.view = view
                                    toast.duration = Toast.LENGTH_SHORT
                                    toast.show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A status of 1 counts as a joined family. extend is cast to FamilyItemBinder, which holds
     * only while joinFamily receives the binder from onFamilyBinderClickListener, and a different
     * type would make the cast throw. A successful join also posts the type 4 bonus popup.
     */
    private fun joinFamilyObserve() {
        viewModel?.joinFamilyState?.observe(this) {
            toggleProgress(it.showLoading)
            it.success?.apply {
                if (result.status == 1L) {
                    (extend as FamilyItemBinder).onJoinResult(result)
                    postPopupType4()
                } else if (result.failMsg?.isNotEmpty() == true) {
                    context?.apply {
                        result.failMsg?.let { msg ->
                            if (msg.isNotEmpty()) {
                                val toast = Toast(applicationContext)
                                val view = LayoutInflater.from(applicationContext)
                                    .inflate(KtxR.layout.view_toast, null) as TextView
                                ViewBackgroundBuilder.setRoundedBackgroundRes(view, KtxR.color.color_000000, 6)
                                view.text = msg
                                toast.view = view
                                toast.duration = Toast.LENGTH_SHORT
                                toast.show()
                            }
                        }
                    }
                }
            }
            // Request errors and network errors are toasted only when their text is non-empty.
            it.error?.let { msg ->
                if (msg.isNotEmpty()) {
                    context?.apply {
                        val toast = Toast(applicationContext)
                        val view = LayoutInflater.from(applicationContext)
                            .inflate(KtxR.layout.view_toast, null) as TextView
                        ViewBackgroundBuilder.setRoundedBackgroundRes(view, KtxR.color.color_000000, 6)
                        view.text = msg
                        toast.view = view
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }
            }
            it.netError?.let { msg ->
                if (msg.isNotEmpty()) {
                    context?.apply {
                        val toast = Toast(applicationContext)
                        val view = LayoutInflater.from(applicationContext)
                            .inflate(KtxR.layout.view_toast, null) as TextView
                        ViewBackgroundBuilder.setRoundedBackgroundRes(view, KtxR.color.color_000000, 6)
                        view.text = msg
                        toast.view = view
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }
            }
        }
    }

    /**
     * Mirrors joinFamilyObserve. Status 1 calls onQuitFamily on the FamilyItemBinder held in
     * extend, and otherwise failMsg, error or netError is shown as a toast.
     */
    private fun outFamilyObserve() {
        viewModel?.outFamilyState?.observe(this) {
            toggleProgress(it.showLoading)
            // 退出成功
            it.success?.apply {
                if (result.status == 1L) {
                    (extend as FamilyItemBinder).onQuitFamily()
                } else if (result.failMsg?.isNotEmpty() == true) {
                    context?.apply {
                        result.failMsg?.let { msg ->
                            if (msg.isNotEmpty()) {
                                val toast = Toast(applicationContext)
                                val view = LayoutInflater.from(applicationContext)
                                    .inflate(KtxR.layout.view_toast, null) as TextView
                                ViewBackgroundBuilder.setRoundedBackgroundRes(view, KtxR.color.color_000000, 6)
                                view.text = msg
                                toast.view = view
                                toast.duration = Toast.LENGTH_SHORT
                                toast.show()
                            }
                        }
                    }
                }
            }
            it.error?.let { msg ->
                if (msg.isNotEmpty()) {
                    context?.apply {
                        val toast = Toast(applicationContext)
                        val view = LayoutInflater.from(applicationContext)
                            .inflate(KtxR.layout.view_toast, null) as TextView
                        ViewBackgroundBuilder.setRoundedBackgroundRes(view, KtxR.color.color_000000, 6)
                        view.text = msg
                        toast.view = view
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }
            }
            it.netError?.let { msg ->
                if (msg.isNotEmpty()) {
                    context?.apply {
                        val toast = Toast(applicationContext)
                        val view = LayoutInflater.from(applicationContext)
                            .inflate(KtxR.layout.view_toast, null) as TextView
                        ViewBackgroundBuilder.setRoundedBackgroundRes(view, KtxR.color.color_000000, 6)
                        view.text = msg
                        toast.view = view
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }
            }
        }
    }

    override fun releaseResources() {
    }

    /**
     * The all tab turns off load more and registers only the refresh listener, so onLoadMore runs
     * only for type tabs. The multi-state listener is registered for both.
     */
    override fun initView() {
        binding?.recyclerView?.let {
            adapter = it.setupRecyclerView()
            adapter?.setItemClickListener { v: View, binder: MultiTypeBinder<*> ->
                onBinderClick(v, binder)
            }
        }
        if (searchType == 3L) {
            binding?.refreshLayout?.setEnableLoadMore(false)
            binding?.refreshLayout?.setOnRefreshListener(this)
        } else {
            binding?.refreshLayout?.setOnRefreshLoadMoreListener(this)
        }
        binding?.multiStateView?.setMultiStateListener(this)
    }

    /**
     * Funding, view-bean and presale items all open their viewBean url. Clicks on any other binder
     * type are ignored.
     */
    private fun onBinderClick(v: View, binder: MultiTypeBinder<*>) {
        if (binder is UserBinder) {
            onUserBinderClickListener(v, binder)
        } else if (binder is FamilyItemBinder) {
            onFamilyBinderClickListener(v, binder)
        } else if (binder is FundingItemBinder) {
            onFundingBinderClickListener(binder.viewBean)
        } else if (binder is ViewBeanItemBinder) {
            onFundingBinderClickListener(binder.viewBean)
        } else if (binder is PresaleItemBinder) {
            onFundingBinderClickListener(binder.viewBean)
        } else if (binder is AllTypeCountBinder) {
            onAllTypeCountBinderClick(v, binder)
        }
    }

    private fun onFamilyBinderClickListener(v: View, binder: FamilyItemBinder) {
        // Only the join button reacts. runIfLogin gates the action, and isJoin 0 sends a join
        // while any other value sends a quit. The binder goes with the request so that the
        // matching observer can update it.
        when (v.id) {
            R.id.mItemSearchResultFamilyJoinLayout -> {
                runIfLogin {
                    if (binder.bean.isJoin == 0L) {
                        viewModel?.joinFamily(binder.bean.familyId, binder)
                    } else {
                        viewModel?.outFamily(binder.bean.familyId, binder)
                    }
                }
            }
        }
    }

    private fun onFundingBinderClickListener(viewBean: FundingViewBean) {
        // Nothing happens if no IYouZanProvider is registered.
        getProvider(IYouZanProvider::class.java)?.openYouZanUrl(viewBean.url)
    }

    private fun onAllTypeCountBinderClick(v: View, binder: AllTypeCountBinder) {
        when (v.id) {
            // A click on the count label posts binder.type as a SearchResultTypeTabState on the
            // search_result_type_tab event.
            R.id.mItemSearchResultAllTypeTotalCountTv -> {
                LiveEventBus.get("search_result_type_tab", SearchResultTypeTabState::class.java)
                    .post(SearchResultTypeTabState(binder.type))
            }
        }
    }

    private fun onUserBinderClickListener(v: View, binder: UserBinder) {
        when (v.id) {
            // The action code sent is 2 when isFocus is 1 and 1 otherwise. For example, a user
            // with isFocus 1 produces follow(2, userId, binder).
            R.id.mItemSearchResultUserFollowLayout -> {
                runIfLogin {
                    viewModel?.follow(
                        if (binder.userItem.isFocus == 1L) 2 else 1,
                        binder.userItem.userId,
                        binder
                    )
                }
            }
        }
    }

    /**
     * Clears needRefresh first, so onResume treats the reload as done. The all tab searches with
     * the keyword and location only, ignoring filterId, and type tabs request the first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        needRefresh = false
        if (searchType == 3L) {
            viewModel?.unionSearchByAll(keyword, cityId, longitude, latitude)
        } else {
            requestData(false)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        requestData(true)
    }

    /**
     * Stores the new filter and starts a reload, which reaches unionSearchByType through
     * onRefresh.
     */
    fun setFilterId(filterId: Long) {
        this.filterId = filterId
        reloadData()
    }

    private fun requestData(loadMore: Boolean) {
        // The view model receives loadMore to choose between the first page and the next page.
        viewModel?.unionSearchByType(keyword, searchType, cityId, longitude, latitude, loadMore, filterId)
    }

    /**
     * An error or no-network state shows the progress dialog and starts autoRefresh, which leads
     * back to onRefresh.
     */
    override fun onMultiStateChanged(@MultiStateView.ViewState state: Int) {
        // retry on error or network error
        if (state == MultiStateView.VIEW_STATE_ERROR || state == MultiStateView.VIEW_STATE_NO_NET) {
            showProgress()
            binding?.refreshLayout?.autoRefresh()
        }
    }

    /**
     * If the arguments or the key are missing, searchType keeps the value 3.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            searchType = getLong("key_union_search_type", 3)
        }
    }

    /**
     * Because && binds tighter than ||, a reload happens when the stored keyword is non-empty and
     * differs from the current one, or when a reload is still pending. For example, with keyword
     * "a" and stored "b", filterId is reset to 0 and the list reloads with the progress dialog.
     * With stored "" and needRefresh false, nothing happens. With needRefresh true, keyword and
     * filterId are overwritten even if the stored value is empty, and no progress dialog is shown.
     */
    override fun onResume() {
        super.onResume()
        val key = get("sp_union_search_keyword", "")
        if (key.isNotEmpty() && keyword != key || needRefresh) {
            keyword = key
            filterId = 0
            if (!needRefresh) {
                showProgress()
            }
            reloadData()
        }
    }
}
