/*
 * Lists a user's crowdfunding or design goods and opens each one in the YouZan web view. onCreate
 * reads userId and listType from the arguments. initView then picks the list layout, and the
 * refresh, load-more and state-view callbacks all call requestFunding, which asks the view model
 * for data. startObserve renders each UI state: a refresh replaces the items and an empty refresh
 * shows the empty view, while load-more appends. listType must be set before initView, because the
 * layout manager is chosen only once.
 */
package com.kotlin.android.community.ui.person.center.funding

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.app.router.provider.youzan.IYouZanProvider
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.FragCommunityPersonFundingBinding
import com.kotlin.android.community.ui.person.binder.PersonGoodsPublishBinder
import com.kotlin.android.community.ui.person.binder.PersonWorksBinder
import com.kotlin.android.community.ui.person.binder.PersonFundingBinder
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.notifyAdapterAdded
import com.kotlin.android.widget.adapter.multitype.notifyAdapterChanged
import com.kotlin.android.widget.adapter.multitype.setOnClickListener
import com.kotlin.android.widget.adapter.multitype.setupAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import multistate.bindMultiState
import refresh.setRefreshState
import router.LoginHelper
import router.ServiceLocator

class CommunityPersonFundingFragment :
    BaseVMFragment<CommunityPersonFundingViewModel, FragCommunityPersonFundingBinding>(),
    OnRefreshLoadMoreListener, MultiStateView.MultiStateListener {

    companion object {
        /**
         * Column count used for the grid when listType is 1.
         */
        const val SPAN_COUNT = 2
    }

    /**
     * Taken from the "user_id" argument. It stays 0 if there are no arguments.
     */
    private var userId = 0L
    /**
     * Defaults to 1 only when the arguments lack "type". With no arguments at all it stays 0,
     * which gives a linear list and the design create path.
     */
    private var listType = 0L

    private var adapter: MultiTypeAdapter? = null

    /**
     * 1dp converted to pixels with system metrics and truncated, for example 3px at density 3.
     */
    private val borderWidth: Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt()
    /**
     * 10dp kept as a float, for example 30f at density 3.
     */
    private val cornerRadius: Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics)

    /**
     * Re-evaluated on each access. It is true only for a logged-in user viewing their own id.
     */
    private val isOwnPage: Boolean
        get() = LoginHelper.isLogin() && userId == UserManager.instance.getUserId()

    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is PersonWorksBinder -> {
                startYouZanWebView(binder.viewBean.pageUrl)
            }
            is PersonFundingBinder -> {
                startYouZanWebView(binder.viewBean.pageUrl)
            }
            is PersonGoodsPublishBinder -> {
                // The publish card's create page depends on listType: 1 opens the crowdfunding
                // path, any other value the design path.
                startYouZanWebView(if (listType == 1L) "/goods/crowdfunding/manage/create" else "/goods/design/manage/create")
            }
        }
    }

    private fun requestFunding(isRefresh: Boolean) {
        viewModel?.loadFundingList(userId, listType, isRefresh)
    }

    private fun startYouZanWebView(url: String) {
        ServiceLocator.getProvider(IYouZanProvider::class.java)?.apply {
            openYouZanUrl(url)
        }
    }

    /**
     * The button shows only on the user's own page with items present, and its click opens
     * youZanAllUrl. When it is hidden, no click listener is attached.
     */
    private fun updateMoreUI(hasMore: Boolean, youZanAllUrl: String) {
        binding?.apply {
            mMoreTv.setVisible(isOwnPage && hasMore)
            if (mMoreTv.isVisible) {
                mMoreTv.click {
                    startYouZanWebView(youZanAllUrl)
                }
            }
        }
    }

    override fun loadData() {
        requestFunding(true)
    }

    override fun initView() {
        binding?.apply {
            mMoreTv.setGradientBackgroundWithDefaults(strokeColorResId = R.color.color_c2c2ce, strokeWidth = borderWidth, cornerRadius = cornerRadius)
            // A grid with SPAN_COUNT columns is used for type 1, and a single column otherwise.
            adapter = if (listType == 1L) {
                mFundingRv.setupAdapter(GridLayoutManager(context, SPAN_COUNT))
            } else {
                mFundingRv.setupAdapter(LinearLayoutManager(context))
            }
            adapter?.setOnClickListener { view, binder ->
                onBinderClick(view, binder)
            }
            mRefreshLayout.setOnRefreshListener(this@CommunityPersonFundingFragment)
            mRefreshLayout.setOnLoadMoreListener(this@CommunityPersonFundingFragment)
            multiStateView.setMultiStateListener(this@CommunityPersonFundingFragment)
        }
    }

    override fun startObserve() {
        viewModel?.getUiStateLiveData()?.observe(this) { model ->

            showProgressDialog(model.showLoading)

            // The refresh header and footer follow the model's state.
            binding?.mRefreshLayout.setRefreshState(model)

            binding?.multiStateView.bindMultiState(model)

            model.success?.let { homeFunding ->
                if (model.isRefresh) {
                    val binders = model.binders
                    if (!binders.isNullOrEmpty()) {
                        // A refresh replaces the whole list. Visibility of the "more" button comes
                        // from homeFunding.items, not from the binders.
                        adapter?.notifyAdapterChanged(binders)
                        updateMoreUI(!homeFunding.items.isNullOrEmpty(), homeFunding.youZanAllUrl.orEmpty())
                    } else {
                        // An empty refresh switches the state view to empty. The adapter and the
                        // "more" button keep their previous state.
                        binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_EMPTY
                    }
                } else {
                    // Load-more results are appended only when the page has binders. Empty pages
                    // leave the list unchanged.
                    model.binders?.let { binders ->
                        if (binders.size > 0) {
                            adapter?.notifyAdapterAdded(binders)
                        }
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestFunding(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passing false sends the results through the append branch in startObserve.
        requestFunding(false)
    }

    override fun onMultiStateChanged(viewState: Int) {
        // Only the error and no-net states trigger a reload. Items are cleared before the refetch.
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            // Clears the old items so the reload starts from an empty list.
            adapter?.clearBinders()
            requestFunding(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userId = it.getLong("user_id")
            // A missing "type" key defaults to 1, the grid layout.
            listType = it.getLong("type", 1)
        }
    }
}
