/*
 * Shows a timeline as a paged list with pull-to-refresh and load-more. Loading starts from
 * refreshLayout: its refresh and load-more listeners call requestData, which asks the view model
 * to load a page. Results come back through the observed timeLineModel.uiState into renderModel.
 * renderModel replaces or appends list items, shows or hides the progress dialog, stops the
 * refresh indicators and, only after a refresh that leaves the list empty, switches the state view
 * to empty, no-network or error. Choosing a retry from those states triggers autoRefresh again, so
 * every reload takes the same listener path.
 */
package com.kotlin.android.community.ui.person.timeline

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.CommunityTimeLineBinding
import com.kotlin.android.community.ui.person.center.CommunityPersonViewModel
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mtime.ktx.ext.progressdialog.showOrHideProgressDialog
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarManager

@Route(path = "/community/CommunityTimeLineActivity")
class CommunityTimeLineActivity : BaseVMActivity<CommunityPersonViewModel, CommunityTimeLineBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * Set in initView; while it is null, hasItems counts zero items and renderModel skips all list
     * updates.
     */
    private var adapter: MultiTypeAdapter? = null

    override fun initTheme() {
        super.initTheme()
        immersive()
            .statusBarColor(getColor(R.color.color_ffffff))
            .statusBarDarkFont(true)
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager.forActivity(this)
            .setTitle(
                title = getString(R.string.time_line),
                isBold = true,
                gravity = Gravity.CENTER
            )
            .addItem(
                iconRes = R.drawable.ic_title_bar_36_back,
                reversedIconRes = R.drawable.ic_title_bar_36_back_reversed,
                listener = {
                    finish()
                })
    }

    override fun initView() {
        // Routes state-view changes to onMultiStateChanged, which retries from the error and
        // no-network states.
        binding?.stateView?.setMultiStateListener(this)

        binding?.rvPersonTimeLine?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this)
            // The adapter is built from the layout manager assigned just above, so that assignment
            // must come first.
            adapter = recyclerView.createMultiTypeAdapter(
                recyclerView.layoutManager
            )
            adapter?.setItemClickListener(::onBinderClick)
            recyclerView.adapter = adapter
        }

        setupRefreshListeners()
    }

    override fun startObserve() {
        viewModel?.timeLineModel?.uiState?.observe(this) {
            renderModel(it)
        }
    }

    override fun initData() {
        // The first load goes through autoRefresh rather than requestData, so the refresh
        // indicator shows and the result arrives with isRefresh true.
        binding?.refreshLayout?.autoRefresh()
    }

    /**
     * Pass true to replace the list from the first page and false to append the next page; the
     * default is false.
     */
    fun requestData(isRefresh: Boolean = false) {
        viewModel?.loadTimeLine(isRefresh)
    }

    fun <T> renderModel(model: BinderUIModel<T, List<MultiTypeBinder<*>>>) {
        model.binders?.let { binders ->
            // content state
            setStateView(MultiStateView.VIEW_STATE_CONTENT)
            // On refresh the old binders are removed first, and the new page is added only in the
            // removal callback, so the list is replaced rather than extended.
            if (model.isRefresh) {
                adapter?.let {
                    // toMutableList makes a snapshot copy, so removal is not handed the adapter's
                    // own live list.
                    val curItems = it.getCurrentBinders().toMutableList() ?: mutableListOf()
                    it.removeBinders(curItems) {
                        adapter?.addBinders(binders)
                    }
                }
            } else {
                // Load-more appends after the existing items.
                adapter?.addBinders(binders)
            }

            //是否无更多数据
            binding?.refreshLayout?.setNoMoreData(model.noMoreData)
        }

        //是否显示loading
        showOrHideProgressDialog(model.showLoading)

        //请求结束, 关闭刷新状态
        model.success?.let {
            // finishLoading stops both indicators because this method does not know which gesture
            // started the request.
            finishLoading()
        }
        //数据是否为空
        model.isEmpty
        // For example, an empty load-more result keeps the current list, and an empty refresh
        // shows the empty state only if the adapter still holds no items.
        if (model.isRefresh && model.isEmpty && hasItems().not()) {
            // empty state
            setStateView(MultiStateView.VIEW_STATE_EMPTY)
        }
        //网络错误
        model.netError?.let {
            finishLoading()
            // Network errors replace the list with the no-network view only on a refresh with
            // nothing shown; otherwise existing items stay visible.
            if (model.isRefresh && hasItems().not()) {
                // network error state
                setStateView(MultiStateView.VIEW_STATE_NO_NET)
            }
        }
        //其它业务异常
        model.error?.let {
            finishLoading()
            if (model.isRefresh && hasItems().not()) {
                // error state
                setStateView(MultiStateView.VIEW_STATE_ERROR)
            }
        }
    }

    /**
     * 是否有item
     */
    private fun hasItems() = (adapter?.itemCount ?: 0) > 0

    /**
     * 结束刷新、加载
     */
    private fun finishLoading() {
        binding?.refreshLayout?.finishLoadMore()
        binding?.refreshLayout?.finishRefresh()
    }

    /**
     * 设置刷新监听
     */
    private fun setupRefreshListeners() {
        binding?.refreshLayout?.apply {
            setOnRefreshListener {
                requestData(true)
            }
            setOnLoadMoreListener {
                requestData(false)
            }
        }
    }

    fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
    }

    override fun onMultiStateChanged(viewState: Int) {
        // error or network error: retry by refreshing
        when (viewState) {
            // Both failure states retry by starting a fresh refresh.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                binding?.refreshLayout?.autoRefresh()
            }
            else -> {
            }
        }
    }

    /**
     * The annotation limits callers to MultiStateView view-state constants.
     */
    private fun setStateView(@MultiStateView.ViewState viewState: Int) {
        binding?.stateView?.setViewState(viewState)
    }
}
