/*
 * Shows a paged list of contributed history activities and lets the user read each one's synopsis.
 * initView sets up the RecyclerView adapter and load-more, and loadData asks
 * ContributeHistoryViewModel for the first page. startObserve turns each uiState2 emission into
 * ActivitysBinder rows, replacing the list for a first-page result and appending for a load-more
 * result. onMultiStateChanged reloads the first page from the error and no-net states.
 */
package com.kotlin.tablet.ui.history

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.filmlist.HistoryActivityInfo
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.back
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ActivityContributeHistoryBinding
import com.kotlin.tablet.ui.contribute.binder.ActivitysBinder
import com.kotlin.tablet.view.show
import refresh.bindRefreshState
import state.bindViewState

/**
 * 贡献历史<br></br>
 */
@Route(path = "/tablet/ContributeHistoryActivity")
class ContributeHistoryActivity : BaseVMActivity<ContributeHistoryViewModel, ActivityContributeHistoryBinding>(),
    MultiStateView.MultiStateListener{

    /**
     * Assigned only in initView, but read in the uiState2 observer, so initView has to run before
     * the first emission; otherwise the read throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    override fun initTheme() {
        ImmersiveBar.with(this)
            .statusBarColor(getColor(R.color.color_ffffff))
            .statusBarDarkFont(true)
    }

    override fun initCommonTitleView() {
        TitleBarManager.forActivity(this)
            .setTitle(
                titleRes = R.string.tablet_film_list_history_subject
            )
            .back {
                finish()
            }
    }

    override fun initView() {
        binding?.apply {
            mAdapter = historyRv
                .createMultiTypeAdapter(LinearLayoutManager(this@ContributeHistoryActivity))
                .setItemClickListener(::handleClick)
            refreshLayout.apply {
                // With pull-to-refresh off, the first page comes only from loadData (isRefresh
                // true). Load-more passes false, so the view model continues from the page stamp
                // stored in its UI model.
                setEnableRefresh(false)
                setOnLoadMoreListener {
                    viewModel?.reqHistoryData(false)
                }
            }
            multiStateView.setMultiStateListener(this@ContributeHistoryActivity)
        }
    }

    override fun startObserve() {
        viewModel?.uiState2?.observe(this) { uiModel ->

            uiModel?.apply {
                binding?.refreshLayout?.apply {
                    bindRefreshState(uiModel)
                }

                binding?.multiStateView?.apply {
                    bindViewState(uiModel)
                }

                // Only a non-null success changes the list. For example, a retry after an error
                // arrives with isRefresh true and replaces every row, while a load-more result
                // appends its rows after the current ones.
                success?.let { historyInfo ->
                    if (isRefresh) {
                        mAdapter.replaceBinders(
                            mapActivities(historyInfo)
                        )
                    } else {
                        mAdapter.addBinders(
                            mapActivities(historyInfo)
                        )
                    }
                }
            }
        }
    }

    private fun mapActivities(info: HistoryActivityInfo): List<MultiTypeBinder<*>> {
        // A null activitys list maps to an empty list, so a refresh with no entries clears the
        // adapter and a load-more adds nothing.
        return info.activitys?.map {
            ActivitysBinder(it)
        } ?: arrayListOf()
    }

    private fun handleClick(view: View, binder: MultiTypeBinder<*>) {
        // The click listener receives every binder type, and any binder other than ActivitysBinder
        // is ignored because only that type carries activitys.
        if (binder !is ActivitysBinder) {
            return
        }

        // Only a click on the mSubjectHostLay view reacts; clicks on any other view id fall
        // through with no effect.
        when (view.id) {
            R.id.mSubjectHostLay -> {
                this@ContributeHistoryActivity.show(
                    getString(R.string.tablet_film_list_activity_info),
                    binder.activitys.synopsis)
            }
        }
    }

    /**
     * Always requests the first page. onMultiStateChanged also calls it to retry.
     */
    override fun loadData() {
        viewModel?.reqHistoryData(true)
    }

    override fun onMultiStateChanged(state: Int) {
        // Only the error and no-net states reload the first page. Any other state passed to retry
        // is ignored.
        if (state == MultiStateView.VIEW_STATE_ERROR || state == MultiStateView.VIEW_STATE_NO_NET) {
            loadData()
        }
    }
}
