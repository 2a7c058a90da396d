/*
 * Member center screen that lists member goods and lets the user exchange them for points through
 * a dialog. Loading starts in onResume, which asks the view model for data, and the list LiveData
 * result goes through showMemberList, which turns it into adapter binders. An exchange starts when
 * the exchange button on a goods row opens the dialog, whose callback calls exchangeGoods.
 * showExchangeResult then reports the outcome, reloads the list and closes the dialog. The
 * isFirstLoad flag is shared by onResume and showMemberList, and it decides whether failure states
 * may replace the page.
 */
package com.kotlin.android.mine.ui.member

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity
import com.kotlin.android.app.data.entity.member.ExchangeResult
import com.kotlin.android.app.router.provider.sdk.IJsSDKProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.mine.R
import com.kotlin.android.mine.binder.GoodsBinder
import com.kotlin.android.mine.databinding.ActivityMemberCenterBinding
import com.kotlin.android.mine.ui.widgets.dialog.dismissExchangeDialog
import com.kotlin.android.mine.ui.widgets.dialog.findExchangeDialog
import com.kotlin.android.mine.ui.widgets.dialog.showExchangeDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.ext.toast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarBuilder
import router.getProvider

/**
 * 我的会员 会员中心
 * */
@Route(path = "/mine/MemberCenterActivity")
class MemberCenterActivity : BaseVMActivity<MemberCenterViewModel, ActivityMemberCenterBinding>() {

    /**
     * Created in initView by setupRecyclerView, so it stays null until then.
     */
    private var adapter: MultiTypeAdapter? = null
    /**
     * Stays true until the first success, error or network error arrives, and only while it is
     * true do failure and empty results change the state view. An empty result does not clear it.
     */
    private var isFirstLoad = true

    /**
     * Opens the lottery page in the in-app browser, which requires login. If no JS SDK provider is
     * found, nothing happens.
     */
    private fun onDrawLotteryClick(view: View) {
        var provider = getProvider(IJsSDKProvider::class.java)
        provider?.openBrowser(BrowserEntity(
            title = getString(R.string.mine_member_draw_lottery),
            url = "https://activity.example/integrationActivity/capsuleToys?marketingId=230919001",
            needLogin = true
        ))
    }

    /**
     * Only the exchange button of a GoodsBinder row responds. When the dialog passes back a null
     * item, the id and the needed amount both fall back to 0.
     */
    private fun handleListBinder(view: View, binder: MultiTypeBinder<*>) {
        when (view.id) {
            R.id.exchangeTv -> {
                if (binder is GoodsBinder) {
                    showExchangeDialog(binder.bean) {
                        viewModel?.exchangeGoods(
                            it?.id ?: 0,
                            it?.mNeedNum ?: 0
                        )
                    }
                }
            }
        }
    }

    /**
     * Defaults to a refresh; onResume passes isFirstLoad instead, so resumes after the first
     * response pass false.
     */
    private fun fetchData(isRefresh: Boolean = true) {
        viewModel?.loadMemberCenter(isRefresh)
    }

    private fun setViewState(@MultiStateView.ViewState viewState: Int) {
        mViewBinding?.stateView?.setViewState(viewState)
    }

    override fun initVM(): MemberCenterViewModel {
        return viewModels<MemberCenterViewModel>().value
    }

    override fun initExtras() {
        super.initExtras()
        TitleBarBuilder()
            .attachActivity(this)
            .setTitle(R.string.mine_member_center)
            .setRightTextColorRes(R.color.color_20a0da)
            .setRightTextResWithListener(R.string.mine_member_draw_lottery) {
                onDrawLotteryClick(it)
            }
            .applyListeners()
    }

    override fun initListener() {

    }

    override fun beforeInit() {
        super.beforeInit()
        ImmersiveHelper.with(this).setLightStatusBar(true)
    }

    /**
     * Returns early while the exchange dialog is still showing, so the list is not reloaded behind
     * an open dialog.
     */
    override fun onResume() {
        super.onResume()
        val dialog = findExchangeDialog()
        if (dialog?.dialog?.isShowing == true) {
            return
        }
        fetchData(isFirstLoad)
    }

    override fun initView() {
        adapter = mViewBinding?.memberRecyclerView?.setupRecyclerView()
        adapter?.setItemClickListener { view, binder ->
            handleListBinder(view, binder)
        }
        // After the view switches to the error or no-net state, a refresh is requested right away.
        mViewBinding?.stateView?.setMultiStateListener(object :
            MultiStateView.MultiStateListener {
            override fun onMultiStateChanged(@MultiStateView.ViewState viewState: Int) {
                // retry after an error or a network error
                if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
                    fetchData()
                }
            }
        })
    }

    /**
     * The success payload is only used when it is a Pair, but the view is set to content and
     * isFirstLoad is cleared for any success. For example, if the first response is a network
     * error, the no-net view appears and isFirstLoad becomes false, so later failures leave the
     * current view unchanged.
     */
    private fun showMemberList(model: BaseUIModel<*>?) {
        model?.let {
            toggleProgress(model.showLoading)
            it.success?.let { result ->
                // content
                setViewState(MultiStateView.VIEW_STATE_CONTENT)
                (result as? Pair<*, *>)?.let { pair ->
                    viewModel?.buildBinders(pair)?.let { list ->
                        adapter?.replaceBinders(list, false)
                    }
                }
                isFirstLoad = false
            }
            if (it.error != null && isFirstLoad) {
                // error
                setViewState(MultiStateView.VIEW_STATE_ERROR)
                isFirstLoad = false
            }
            if (it.netError != null && isFirstLoad) {
                // network error
                setViewState(MultiStateView.VIEW_STATE_NO_NET)
                isFirstLoad = false
            }
            if (it.isEmpty && isFirstLoad) {
                // empty
                setViewState(MultiStateView.VIEW_STATE_EMPTY)
            }
        }
    }

    /**
     * A bindCode of 1 shows the local success text; any other code shows the server's bindMsg if
     * it is not empty. In both cases the list is reloaded and the dialog closed. Error and
     * network-error messages are only toasted through the app context, and the dialog stays open.
     */
    private fun showExchangeResult(model: BaseUIModel<*>?) {
        model?.let {
            toggleProgress(model.showLoading)
            it.success?.let { result ->
                (result as? ExchangeResult)?.let { bean ->
                    if (bean.bindCode == 1L) {
                        getString(R.string.mine_exchange_goods_success).let { msg ->
                            if (msg.isNotEmpty()) {
                                msg.toast(this)
                            }
                        }
                    } else {
                        bean.bindMsg?.let { msg ->
                            if (msg.isNotEmpty()) {
                                msg.toast(this)
                            }
                        }
                    }
                    fetchData()
                    dismissExchangeDialog()
                }
            }
            it.netError?.let { msg ->
                CoreApp.appContext()?.let { it1 ->
                    if (msg.isNotEmpty()) {
                        msg.toast(it1)
                    }
                }
            }
            it.error?.let { msg ->
                CoreApp.appContext()?.let { it1 ->
                    if (msg.isNotEmpty()) {
                        msg.toast(it1)
                    }
                }
            }
        }
    }

    /**
     * Both observers follow this activity's lifecycle. The list and exchange results come from
     * separate LiveData streams, so each gets its own handler.
     */
    override fun initData() {
        viewModel?.memberListLiveData()?.observe(this) {
            showMemberList(it)
        }
        viewModel?.exchangeResultLiveData()?.observe(this) {
            showExchangeResult(it)
        }
    }
}
