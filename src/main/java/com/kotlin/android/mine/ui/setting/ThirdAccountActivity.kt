/*
 * Shows the user's linked third-party accounts in a list, and a tap on an entry's status text can
 * request an unbind. initData asks the view model for the list. startObserve feeds each list
 * result into the shared adapter and the multi-state view. A successful unbind triggers a fresh
 * list request, so the list reloads after each unbind. The adapter field is filled in initView and
 * read by the observers through safe calls.
 */
package com.kotlin.android.mine.ui.setting

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.darkFont
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.mine.R
import com.kotlin.android.mine.binder.ThirdAccountBinder
import com.kotlin.android.mine.databinding.ActivityThirdAccountBindBinding
import com.kotlin.android.mine.ui.setting.viewmodel.ThirdAccountViewModel
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.doOnMultiViewClick
import com.kotlin.android.widget.adapter.multitype.notifyAdapterChanged
import com.kotlin.android.widget.adapter.multitype.setupMultiType
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarManager

/**
 * 第三方账号绑定页面
 */

@Route(path = "/mine/ThirdAccountActivity")
class ThirdAccountActivity : BaseVMActivity<ThirdAccountViewModel, ActivityThirdAccountBindBinding>() {

    /**
     * Set once in initView and read by the list observer for updates and for its item count.
     */
    private var adapter : MultiTypeAdapter? = null

    /**
     * Called on every list outcome so that both the pull-to-refresh and the load-more indicators
     * stop, whichever one started the request.
     */
    private fun finishRefreshingLayout() {
        binding?.apply {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }

    private fun showViewState(@MultiStateView.ViewState state: Int) {
        binding?.apply {
            stateView.viewState = state
        }
    }

    override fun initView() {
        binding?.apply {
            // recyclerView
            contentRv.apply {
                // setupMultiType attaches a linear layout manager and returns the adapter used by
                // the click handler and the observers.
                val multiTypeAdapter = setupMultiType(LinearLayoutManager(this@ThirdAccountActivity))
                //点击绑定
                multiTypeAdapter.doOnMultiViewClick { v, binder ->
                    when (v.id) {
                        R.id.status_text -> {
                            val accountBinder = binder as ThirdAccountBinder
                            // Only an entry whose bindStatus is 0 sends an unbind request, keyed
                            // by its platformId; taps on an entry with any other status do
                            // nothing.
                            if (accountBinder.accountBean.bindStatus == 0) {
                                viewModel?.unbindAccount(accountBinder.accountBean.platformId)
                            }
                        }
                    }
                }
                this@ThirdAccountActivity.adapter = multiTypeAdapter
            }
        }
    }

    override fun initImmersiveBar() {
        super.initImmersiveBar()
        ImmersiveBar.with(this)
            .statusBarColor(getColor(R.color.color_ffffff))
            .darkFont(true)
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager.createForActivity(this)
            .setTitle(titleRes = R.string.mine_third_account_bind)
            .addItem(
                iconRes = R.drawable.ic_title_bar_36_back,
            ) {
                onBackPressed()
            }
    }

    override fun startObserve() {
        viewModel?.bindListUiState?.observe(this) {
            it?.apply {
                it.success?.let { data ->
                    showViewState(MultiStateView.VIEW_STATE_CONTENT)
                    finishRefreshingLayout()
                    // Content state is set before the update and is replaced by the empty state
                    // when the list has no items, so zero accounts shows the empty view.
                    adapter?.notifyAdapterChanged(data.list)
                    if (data.list.isEmpty()) {
                        showViewState(MultiStateView.VIEW_STATE_EMPTY)
                    }
                }

                it.netError?.let {
                    finishRefreshingLayout()
                    // A failure replaces the screen with the no-network view only when nothing is
                    // listed yet; if items are already shown, the old list stays visible.
                    if ((adapter?.itemCount ?: 0) == 0) {
                        showViewState(MultiStateView.VIEW_STATE_NO_NET)
                    }
                }

                it.error?.let {
                    finishRefreshingLayout()
                    if ((adapter?.itemCount ?: 0) == 0) {
                        showViewState(MultiStateView.VIEW_STATE_ERROR)
                    }
                }
            }
        }

        viewModel?.unbindUiState?.observe(this){
            it?.apply {
                it.success?.let {
                    // Reloads the list so the changed bind status appears after a successful
                    // unbind.
                    viewModel?.getBindList(this@ThirdAccountActivity)
                }
                it.netError?.let {

                }
                it.error?.let {

                }
            }
        }

    }

    override fun initData() {
        viewModel?.getBindList(this)
    }


}
