/*
 * Shows a user's want-see list in a pull-to-refresh, pageable list, with a multi-state view and a
 * highlighted count above it. `initParams` reads the user id and type from the arguments and
 * starts an auto refresh. The refresh and load-more callbacks ask the view model for data.
 * `initData` subscribes to the view model's `uiState`, and `renderModel` turns each emission into
 * the view state, the refresh state, the count and the adapter contents. `mAdapter` is lateinit,
 * so `initView` must have set it up before any success model is rendered.
 */
package com.kotlin.android.community.ui.person.wantsee

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.app.data.entity.community.person.WantSeeInfo
import com.kotlin.android.community.R
import com.kotlin.android.community.card.component.item.adapter.CommunityCardBaseBinder
import com.kotlin.android.community.databinding.CommunityWantSeeBinding
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.ktx.ext.core.visible
import com.kotlin.android.ktx.ext.setHighlightText
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setup
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.multistate.MultiStateView
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import multistate.render
import refresh.setRefreshState

class CommunityWantSeeFragment : BaseVMFragment<CommunityWantSeeViewModel, CommunityWantSeeBinding>(),
     OnRefreshLoadMoreListener,
     MultiStateView.MultiStateListener {
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * Stays 0 unless the arguments carry `user_id`; passed unchanged to every `loadData` call.
     */
    var userId = 0L
    var type = 0L

    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is CommunityCardBaseBinder<*> -> {
            }
        }
    }

    override fun releaseResources() {

    }

    /**
     * 初始化参数.
     */
    override fun initParams() {
        // With no arguments both fields keep their 0 defaults.
        arguments?.run {
            type = getLong("type", 0)
            userId = getLong("user_id", 0)
        }
        // Auto refresh ends in `onRefresh`, so the ids must be read before this line or the first
        // load would use stale values.
        binding?.refreshLayout?.autoRefresh()
    }

    /**
     * 初始化View.
     */
    override fun initView() {
        binding?.apply {
            refreshLayout.run {
                setEnableRefresh(true)
                setOnRefreshLoadMoreListener(this@CommunityWantSeeFragment)
            }
            multiStateView.run {
                setMultiStateListener(this@CommunityWantSeeFragment)
            }
            mAdapter = mCommunityWantSeeRv.setup()
            mAdapter.setItemClickListener(::onBinderClick)
        }
    }

    /**
     * 初始化数据.
     */
    override fun initData() {
        observeViewModel()
    }

    /**
     * The keys must match the ones `initParams` reads back.
     */
    fun buildArguments(userId: Long, type: Long): Bundle {
        return Bundler()
            .putLong("user_id", userId)
            .putLong("type", type)
            .get()
    }

    /**
     * Builds a separate fragment whose arguments carry the ids; this instance's fields are not
     * touched.
     */
    fun newInstance(userId: Long, type: Long): CommunityWantSeeFragment {
        val f = CommunityWantSeeFragment()
        f.arguments = buildArguments(userId, type)
        return f
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // `true` marks a refresh and `false` a load-more; `renderModel` later uses the model's
        // `isRefresh` to replace or append.
        viewModel?.loadData(true, userId, type)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel?.loadData(false, userId, type)
    }

    override fun onMultiStateChanged(viewState: Int) {
    }

    override fun onMultiStateClick(stateType: Int) {
        // The error and no-net states offer a retry, which reloads from the top
        if (stateType == MultiStateView.VIEW_STATE_ERROR || stateType == MultiStateView.VIEW_STATE_NO_NET) {
            binding?.refreshLayout?.autoRefresh()
        }
    }

    override fun initVM(): CommunityWantSeeViewModel {
        return viewModels<CommunityWantSeeViewModel>().value
    }

    /**
     * 订阅事件.
     */
    private fun observeViewModel() {
        // Observing with the fragment as lifecycle owner delivers updates only while it is active.
        viewModel?.uiState?.observe(this, { model ->
            renderModel(model)
        })
    }

    private fun renderModel(model: BinderUIModel<WantSeeInfo, List<MultiTypeBinder<*>>>) {
        // Both the state view and the refresh layout read their state from the same model,
        // including failure models that carry no `success`.
        binding?.multiStateView?.render(model)
        binding?.refreshLayout?.setRefreshState(model)
        val successModel = model.success
        successModel?.apply {
            showFavouriteCount(successModel.count)
            // A null binder list leaves the list as it is. A refresh swaps the whole list, and a
            // load-more appends the new page.
            model.binders?.let {
                if (model.isRefresh) {
                    mAdapter.replaceBinders(it)
                } else {
                    mAdapter.addBinders(it)
                }
            }
        }
    }

    private fun showFavouriteCount(count: Long) {
        // The count is formatted into the string resource, for example 12 gives that template with
        // 12 filled in.
        val favouriteText = getString(R.string.favourite_movie_num, count)
        val stringFormat = String.format(favouriteText)
        // Highlighting needs a context for the color, so it is skipped when the fragment is
        // detached.
        context?.run {
            binding?.favouriteCountTv?.setHighlightText(stringFormat, ContextCompat.getColor(this, R.color.color_20a0da))
        }
        // The count view is made visible even if the highlight step was skipped.
        binding?.favouriteCountTv?.visible()
    }

}
