/*
 * Shows a paged list of item rows in a pull-to-refresh layout wrapped in a multi-state view, and
 * lets the user join or leave an item from the button on its row. The refresh layout's refresh and
 * load-more callbacks call loadData on the view model. The result comes back on uiStateLiveData
 * and goes through updateListState and showData into the adapter, and those steps also finish the
 * refresh layout. Button clicks on a row go through onJoinClick to the view model, and the results
 * come back on joinUiState or outUiState, which drive the progress dialog and the toasts. The
 * first load starts in onResume, and a login-state event clears hasLoaded so that the next resume
 * loads again.
 */
package com.kotlin.android.community.family.component.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.common.CommonResultExtend
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.bonus.scene.component.postPopupType4
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.FragCommunityFamilyListBinding
import com.kotlin.android.community.family.component.ui.clazz.adapter.FamilyClassAdapter
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FamilyFragment : BaseVMFragment<FamilyViewModel, FragCommunityFamilyListBinding>(),
    OnRefreshLoadMoreListener, MultiStateView.MultiStateListener {

    /**
     * Set in initView. showData uses it, so the view must be set up before uiStateLiveData
     * delivers a value, or the lateinit access throws.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * False until onResume starts the first automatic refresh. Each login-state event sets it back
     * to false.
     */
    private var hasLoaded = false

    /**
     * Every observer here uses this fragment as its lifecycle owner, so it stops getting updates
     * when the fragment's lifecycle ends.
     */
    override fun startObserve() {
        val eventBus = LiveEventBus
            .get("login_state", LoginState::class.java)
        eventBus.observe(this) {
            onLoginStateChanged(it)
        }

        registerShowDataObserve()
        registerJoinFamilyObserve()
        registerOutFamilyObserve()
    }

    private fun onLoginStateChanged(loginState: LoginState) {
        // Clearing the flag makes the next onResume reset the view to the content state and refresh
        // the list.
        hasLoaded = false
    }

    /**
     * Reads the viewModels delegate at once, so the view model is scoped to this fragment.
     */
    override fun initVM() = viewModels<FamilyViewModel>().value

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // 放在onResume中来请求初始化
        if (!hasLoaded) {
            // The flag is set before the refresh so that later resumes do not refresh again. If
            // binding is null, the flag still becomes true, and no load happens until the next
            // login event.
            hasLoaded = true
            binding?.let {
                // The view goes back to the content state before the automatic refresh, so an
                // earlier error or empty state does not stay on screen.
                binding?.baseMultiStateView?.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                // autoRefresh shows the header animation and calls onRefresh, which requests the
                // first page.
                binding?.refreshLayoutClassList?.autoRefresh()
            }
        }
    }

    override fun initView() {
        binding?.let {
            it.refreshLayoutClassList.setOnRefreshLoadMoreListener(this)
            it.baseMultiStateView.setMultiStateListener(this)
            mAdapter = it.mCommunityFamilyListRv.setupRecyclerView()
            mAdapter.setItemClickListener { view: View, binder: MultiTypeBinder<*> ->
                onBinderClick(view, binder)
            }
        }
    }

    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        // Only clicks on the mCommunityFamilyBtnFl view of a FamilyClassAdapter row are handled.
        // Any other click is ignored.
        when (binder) {
            is FamilyClassAdapter -> {
                when (view.id) {
                    R.id.mCommunityFamilyBtnFl -> {
                        onJoinClick(binder)
                    }
                }
            }
        }
    }

    private fun onJoinClick(familyClass: FamilyClassAdapter) {
        // joinType 0 calls joinFamily. Any other value, such as 1, calls outFamily. The binder
        // itself is passed along and comes back as extend in the result, so its row can be
        // updated.
        if (familyClass.info.joinType == 0L) {
            viewModel?.joinFamily(familyClass.info.id, familyClass)
        } else {
            viewModel?.outFamily(familyClass.info.id, familyClass)
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The isLoadMore value comes back as loadMore on the UI model and decides whether showData
        // replaces the rows or appends to them.
        viewModel?.loadData(isLoadMore = false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel?.loadData(isLoadMore = true)
    }

    override fun onMultiStateChanged(state: Int) {
        when (state) {
            // Only the error and network-error states set in updateListState retry. The empty
            // state has no retry.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                this.binding?.let {
                    // A retry from the error or no-network state reloads the first page through
                    // onRefresh.
                    it.refreshLayoutClassList?.autoRefresh()
                }
            }
        }
    }

    override fun releaseResources() {
    }

    /**
     * 注册加入Observe
     */
    private fun registerJoinFamilyObserve() {
        // While showLoading is true the progress dialog is shown, and otherwise it is dismissed.
        // Unlike the leave observer, this one does not check the result status on success: the
        // whole result goes to onJoined, and then postPopupType4 runs.
        viewModel?.joinUiState?.observe(
            this,
            Observer<BaseUIModel<CommonResultExtend<CommonResult, FamilyClassAdapter?>>> {
                it.apply {
                    // 显示隐藏加载框
                    if (showLoading) {
                        showProgress()
                    } else {
                        dismissProgressDialog()
                    }
                    success?.apply {
                        extend?.onJoined(result)
                        postPopupType4()
                    }

                    // Error and network-error messages are shown only when they are not empty. An
                    // empty string gives no toast.
                    error?.apply {
                        if (this.isNotEmpty()) {
                            showToast(this)
                        }
                    }

                    netError?.apply {
                        if (this.isNotEmpty()) {
                            showToast(this)
                        }
                    }
                }
            })
    }

    /**
     * 注册退出Observe
     */
    private fun registerOutFamilyObserve() {
        viewModel?.outUiState?.observe(
            this,
            Observer<BaseUIModel<CommonResultExtend<CommonResult, FamilyClassAdapter?>>> {
                it.apply {
                    // 显示隐藏加载框
                    if (showLoading) {
                        showProgress()
                    } else {
                        dismissProgressDialog()
                    }
                    success?.apply {
                        // Status 1 means the leave succeeded, and onOut updates the row. Any other
                        // status shows failMsg when it is present and not empty.
                        if (result.status != 1L) {
                            result.failMsg?.apply {
                                if (this.isNotEmpty()) {
                                    showToast(this)
                                }
                            }

                        } else {
                            extend?.onOut()
                        }
                    }

                    error?.apply {
                        if (this.isNotEmpty()) {
                            showToast(this)
                        }
                    }

                    netError?.apply {
                        if (this.isNotEmpty()) {
                            showToast(this)
                        }
                    }
                }
            })
    }

    // 使用自定义布局显示Toast
    private fun showToast(text: CharSequence) {
        // If the fragment is no longer attached, context is null and no toast is shown.
        val context: Context = this.context ?: return
        val toast = Toast(context.applicationContext)
        val textView = LayoutInflater.from(context.applicationContext)
            .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
        ViewBackgroundBuilder.setBackground(textView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
        textView.text = text
        // The toast shows the inflated TextView, with the background set above, in place of the
        // default toast layout.
        toast.view = textView
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    private fun registerShowDataObserve() {
        viewModel?.uiStateLiveData?.observe(this) { uiModel ->
            updateListState(uiModel)
        }
    }

    /**
     * The success data is applied first, and then isEmpty, error and netError are each checked.
     * Each branch finishes the refresh layout in the direction of the request. For example, an
     * error on the first page finishes the refresh and shows the error state, whose retry is
     * handled in onMultiStateChanged. An error during load-more only finishes the load as failed
     * and keeps the rows already shown.
     */
    private fun updateListState(uiModel: BaseUIModel<*>) {
        uiModel.apply {
            (success as List<MultiTypeBinder<*>>?)?.apply { showData(this, loadMore, noMoreData) }
            binding?.let {
                if (isEmpty) {
                    if (loadMore) {
                        if (noMoreData) {
                            // An empty load-more with noMoreData puts the footer into its
                            // no-more-data state, so the user cannot load further pages.
                            it.refreshLayoutClassList.finishLoadMoreWithNoMoreData()
                        } else {
                            it.refreshLayoutClassList.finishLoadMore(false)
                        }
                    } else {
                        it.refreshLayoutClassList.finishRefresh()
                        // The empty state is used only when the first page is empty. An empty
                        // load-more keeps the rows already shown.
                        it.baseMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                    }
                }

                error?.run {
                    if (loadMore) {
                        it.refreshLayoutClassList.finishLoadMore(false)
                    } else {
                        it.refreshLayoutClassList.finishRefresh()
                        it.baseMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
                    }
                }

                netError?.run {
                    if (loadMore) {
                        it.refreshLayoutClassList.finishLoadMore(false)
                    } else {
                        it.refreshLayoutClassList.finishRefresh()
                        it.baseMultiStateView.setViewState(MultiStateView.VIEW_STATE_NO_NET)
                    }
                }
            }
        }
    }

    /**
     * A refresh replaces every binder, and a load-more appends to them. The refresh layout is
     * finished in the adapter's completion callback, after the adapter has been updated. For
     * example, a first page with noMoreData true calls finishRefreshWithNoMoreData, which stops
     * any further load-more.
     */
    private fun showData(
        binders: List<MultiTypeBinder<*>>,
        loadMore: Boolean,
        noMoreData: Boolean
    ) {
        binding?.let {
            if (!loadMore) {
                mAdapter.replaceBinders(binders) {
                    if (noMoreData) {
                        it.refreshLayoutClassList.finishRefreshWithNoMoreData()
                    } else {
                        it.refreshLayoutClassList.finishRefresh()
                    }
                }
            } else {
                mAdapter.addBinders(binders) {
                    if (noMoreData) {
                        it.refreshLayoutClassList.finishLoadMoreWithNoMoreData()
                    } else {
                        it.refreshLayoutClassList.finishLoadMore()
                    }
                }
            }
        }
    }
}
