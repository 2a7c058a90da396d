/*
 * Shows the user's shipping addresses in a paged list and lets them add, edit or mark one as
 * default. Each onResume asks the view model for the first page. startObserve then feeds the page
 * state into the refresh layout, the multi-state view and the adapter. Setting a default goes
 * through the view model, and a successful result triggers a fresh first-page load. Adding or
 * editing opens the input screen through the mine provider.
 */
package com.kotlin.android.mine.ui.address

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.mine.address.UserAddress
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.ext.observe
import com.kotlin.android.ktx.ext.click.clickDebounce
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ActivityShippingAddressListBinding
import com.kotlin.android.mine.databinding.EmptyAddressBinding
import com.kotlin.android.mine.ui.address.adapter.ShippingAddressAdapter
import com.kotlin.android.mine.ui.address.viewmodel.ShippingAddressListViewModel
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.back
import multistate.bind
import provider.getProvider
import refresh.bind

/**
 * 收货地址列表页
 */

@Route(path = "/mine/ShippingAddressListActivity")
class ShippingAddressListActivity : BaseVMActivity<ShippingAddressListViewModel, ActivityShippingAddressListBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * Shared by the observers and by navigation: its current item count decides the last argument
     * passed to the input screen.
     */
    private val adapter = ShippingAddressAdapter()

    override fun onMultiStateClick(state: Int) {
        // 1 和 3 时重新加载
        when (state) {
            MultiStateView.VIEW_STATE_ERROR,
            MultiStateView.VIEW_STATE_NO_NET -> {
                initData()
            }
        }
    }

    /**
     * A null address opens the input screen for a new entry. The last argument is 1 only when the
     * adapter holds no items at the moment of the click, so it follows what has been loaded so
     * far.
     */
    private fun gotoAddressInputActivity(userAddress: UserAddress? = null) {
        getProvider(IMineProvider::class.java) {
            startShippingAddressInputActivity(
                this@ShippingAddressListActivity,
                userAddress,
                if (adapter.getItems().isEmpty()) 1 else 0
            )
        }
    }

    // 编辑默认收货地址
    private fun onItemSettingDefaultClick(userAddress: UserAddress, position: Int) {
        // The outcome arrives through binderUiState, which startObserve handles.
        mViewModel?.setDefaultAddress(userAddress, position)
    }

    override fun onMultiStateChanged(state: Int) {
    }

    // 编辑
    private fun onItemEditClick(userAddress: UserAddress, position: Int) {
        gotoAddressInputActivity(userAddress)
    }

    override fun startObserve() {

        // isRefresh picks replace or append. A first-page load from onResume replaces the list,
        // while a load-more request adds its items after the existing ones.
        observe(mViewModel?.addressPageUiState) { uiModel ->

            mBinding?.run {
                refreshLayout.bind(uiModel)

                stateView.bind(uiModel)

                showProgressDialog(uiModel.showLoading)

                // 处理列表数据
                uiModel.success?.run {
                    if (uiModel.isRefresh)
                        adapter.setItems(items)
                    else
                        adapter.addItems(items)
                }
            }
        }

        // Handles the set-default result. A successful result reloads page one so every item shows
        // the updated default; a failed result shows the server message as a toast.
        observe(mViewModel?.binderUiState) { uiModel ->
            showProgressDialog(uiModel.showLoading)
            uiModel.error?.showToast()
            uiModel.netError?.showToast()
            uiModel.binders?.let { binders ->
                if (binders.result.success) {
                    mViewModel?.getUserAddressPages(true)
                } else {
                    binders.result.message?.showToast()
                }
            }
        }
    }

    override fun initView() {
        mBinding?.run {
            titleBar.setTitle(titleRes = R.string.mine_address_title)
                .back {
                    finish()
                }

            // 初始化空布局
            val empty = EmptyAddressBinding.inflate(LayoutInflater.from(baseContext))
            // The empty-address layout is registered for the empty state, so it shows when the
            // bound state is empty.
            stateView.setViewForState(
                empty.root,
                MultiStateView.VIEW_STATE_EMPTY,
                false
            )
            // Registering here routes taps on the state view to onMultiStateClick.
            stateView.setMultiStateListener(this@ShippingAddressListActivity)

            empty.addAddressView.clickDebounce {
                gotoAddressInputActivity()
            }

            addAddressView.clickDebounce {
                gotoAddressInputActivity()
            }

            // Passing false asks for the next page, whose items the observer appends.
            refreshLayout.setOnLoadMoreListener { mViewModel?.getUserAddressPages(false) }

            adapter.run {
                // Function references send the adapter's per-item callbacks to this activity.
                addressSelectListener = ::onItemSettingDefaultClick
                addressEditListener = ::onItemEditClick
            }

            recyclerView.adapter = adapter
        }
    }

    override fun initTheme() {
        super.initTheme()
        immersive().statusBarDarkFont(true)
    }

    override fun initData() {}

    /**
     * initData does nothing, so this is where the list loads. Reloading on every resume also shows
     * changes made on the input screen after returning from it.
     */
    override fun onResume() {
        super.onResume()
        mViewModel?.getUserAddressPages(true)
    }

}
