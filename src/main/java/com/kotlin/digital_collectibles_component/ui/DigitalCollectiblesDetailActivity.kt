/*
 * Shows the detail screen for one digital collectible, whose id comes from an intent extra and is
 * loaded through the view model. Four observers registered in startObserve drive the screen. The
 * detail result fills the data bindings and the multi-state view. The real-name result either
 * shows a dialog or requests a bind, and the bind and revoke results show toasts, then navigate or
 * reload. detailData holds the last detail that loaded with bizCode 0, and the click handlers read
 * its nftId and collectionUrl. A login event, or the error or no-net state of the multi-state
 * view, calls loadData again.
 */
package com.kotlin.digital_collectibles_component.ui

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.kotlin.digital_collectibles_component.ui.viewbean.NftDetailViewBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.app.router.provider.main.IMainProvider
import route.TabRoute
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.app.router.provider.digital_collectibles.IDigitalCollectiblesProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.core.copyToClipboard
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.ktx.ext.immersive.transparentStatusBar
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.mtime.ktx.ext.showToast
import app.dialog.showResourceDialog
import app.routing.runIfLogin
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.digital_collectibles_component.NftViewModel
import com.kotlin.digital_collectibles_component.R
import com.kotlin.digital_collectibles_component.databinding.DigitalCollectiblesDetailBinding
import com.kotlin.digital_collectibles_component.ui.viewbean.NftStatus
import provider.ServiceLocator

@Route(path = "/digitalCollectibles/DigitalCollectiblesDetailActivity")
class DigitalCollectiblesDetailActivity : BaseVMActivity<NftViewModel, DigitalCollectiblesDetailBinding>() {

    /**
     * Null until the first detail loads with bizCode 0. It is only ever assigned in the
     * nftDetailUiState observer, so the netError and error branches leave the previous value in
     * place.
     */
    private var detailData: NftDetailViewBean? = null
    /**
     * Stays empty when the extra is missing, and the detail request is still sent with that empty
     * id.
     */
    private var collectiblesId: String = ""

    override fun initCommonTitleView() {
        // The only item added is the back icon, which finishes the activity. The base
        // implementation runs after this bar is built.
        TitleBarManager.createForActivity(this, ThemeStyle.IMMERSIVE)
            .setState(State.REVERSE)
            .addItem(
                iconRes = R.drawable.ic_title_bar_36_back,
                reversedIconRes = R.drawable.ic_title_bar_36_back_reversed,
                listener = {
                    this@DigitalCollectiblesDetailActivity.finish()
                }
            )
        super.initCommonTitleView()
    }

    override fun initView() {
        // The let only checks that tvTokenId exists, so its current text is copied whether or not
        // any detail has loaded.
        binding?.copyView?.setOnClickListener {
            binding?.tvTokenId?.let {
                copyToClipboard(binding?.tvTokenId?.text.toString())
                showToast(R.string.digital_collectibles_copy_success)
            }
        }
        binding?.loginView?.setOnClickListener {
            // Login is required first. The chain continues in the realNameAuthInfoUiState
            // observer, which decides between the auth dialog and a bind request.
            runIfLogin {
                viewModel?.requestRealNameAuthInfo()
            }
        }
        binding?.multiStateView?.setMultiStateListener(object : MultiStateView.MultiStateListener {
            override fun onMultiStateChanged(state: Int) {
                // Reload from the error and network error states
                when (state) {
                    MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                        loadData()
                    }
                }
            }
        })
        binding?.bottomBinding?.collectionView?.setOnClickListener {
            // A missing detail and a detail without a URL both fail this check and show the same
            // toast.
            if (detailData?.collectionUrl.isNullOrEmpty()) {
                getString(R.string.digital_collectibles_collection_net_error).showToast()
            } else {
                detailData?.collectionUrl?.let {
                    ServiceLocator.get(IDigitalCollectiblesProvider::class.java)?.startCollectibleSearch(it)
                }
            }
        }
        binding?.bottomBinding?.jumpView?.setOnClickListener {
            // Does nothing until a detail with an nftId has loaded.
            detailData?.nftId?.let {
                ServiceLocator.get(IDigitalCollectiblesProvider::class.java)?.startCollectibleOrder(it)
            }
        }
        binding?.giveRevokeView?.setOnClickListener {
            detailData?.nftId?.let {
                // The revoke request is sent only after the user confirms. Its result is handled
                // by the givenRevokeUiState observer.
                showResourceDialog(
                    context = binding?.root?.context,
                    contentResource = R.string.digital_collectibles_collection_given_revoke_tips,
                    sureText = R.string.digital_collectibles_collection_given_revoke_ok,
                    cancelText = R.string.digital_collectibles_collection_given_revoke_cancel,
                ) {
                    viewModel?.requestGivenRevoke(it)
                }
            }
        }
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        collectiblesId = intent?.getStringExtra("digital_collectibles_id").orEmpty()
    }

    /**
     * Called for the first load, retries from the state view, login events, failed binds and
     * finished revokes. Every result is handled by the nftDetailUiState observer.
     */
    override fun loadData() {
        viewModel?.requestNftDetail(collectiblesId)
    }

    override fun initData() {
        loadData()
    }

    override fun initListener() {
    }

    override fun initTheme() {
        super.initTheme()
        // Makes the status bar transparent and turns off the dark status bar font.
        immersive().transparentStatusBar(false).statusBarDarkFont(false)
    }

    override fun startObserve() {
        // Reloads the detail only when a login_state event reports that the user is logged in.
        LiveEventBus.get("login_state", LoginState::class.java).observe(this, this::onLoginStateChanged)
        viewModel?.nftDetailUiState?.observe(this) {
            // The success, netError and error fields are checked separately, so one emission could
            // apply more than one branch, and the last setViewState call decides the state.
            showProgressDialog(it.showLoading)
            it.success?.apply {
                setViewState(MultiStateView.VIEW_STATE_CONTENT)
                // A response with a non-zero bizCode is handled as a failure: its bizMsg is shown
                // and the error state is set.
                if (bizCode == 0L) {
                    // The same binders object is given to the root binding and the three included
                    // bindings.
                    it.binders?.apply {
                        binding?.binders = it.binders
                        binding?.infoBinding?.binders = it.binders
                        binding?.chainBinding?.binders = it.binders
                        binding?.bottomBinding?.binders = it.binders
                        detailData = this
                        // The label is shown, with fixed colors and text, only when the status
                        // equals NftStatus.STATUS_4. Any other status hides it.
                        if (detailData?.status == NftStatus.STATUS_4.value) {
                            binding?.statusView?.visibility = View.VISIBLE
                            binding?.statusView?.setBackgroundColor(getColor(R.color.color_bcecff))
                            binding?.statusView?.text = "\u8f6c\u8d60\u4e2d"
                            binding?.statusView?.setTextColor(getColor(R.color.color_20a0da))
                        } else {
                            binding?.statusView?.visibility = View.GONE
                        }
                    }
                } else {
                    showToast(bizMsg)
                    setViewState(MultiStateView.VIEW_STATE_ERROR)
                }
            }
            it.netError?.apply {
                // Clears the bindings, but detailData still holds the last loaded detail.
                binding?.binders = null
                setViewState(MultiStateView.VIEW_STATE_NO_NET)
            }
            it.error?.apply {
                binding?.binders = null
                setViewState(MultiStateView.VIEW_STATE_ERROR)
            }
        }
        viewModel?.realNameAuthInfoUiState?.observe(this) {
            it.success?.apply {
                // A value of 0 opens a dialog that leads to the provider's record screen. Any
                // other value requests a bind for the loaded nftId, which is skipped when no
                // detail has loaded.
                if (realNameAuth == 0) {
                    showResourceDialog(
                        context = binding?.root?.context,
                        contentResource = R.string.digital_collectibles_real_name_auth_tips,
                        sureText = R.string.digital_collectibles_goto_real_name_auth
                    ) {
                        ServiceLocator.get(IDigitalCollectiblesProvider::class.java)?.startCollectibleRecord()
                    }
                } else {
                    detailData?.nftId?.let {
                        viewModel?.requestBindCollection(it)
                    }
                }
            }
        }
        viewModel?.bindCollectionUiState?.observe(this) {
            it.success?.apply {
                // On success it opens the main activity on that tab and then the collectibles
                // screen. On a business failure it shows bizMsg and reloads the detail.
                if (bizCode == 0L) {
                    showToast(R.string.digital_collectibles_bind_success)
                    // 我的页（主页第 4 个标签）
                    ServiceLocator.get(IMainProvider::class.java)?.startMainActivity(TabRoute(3))
                    ServiceLocator.get(IDigitalCollectiblesProvider::class.java)?.startCollectibleMine()
                } else {
                    bizMsg?.showToast()
                    loadData()
                }
            }
            it.error?.showToast()
            it.netError?.showToast()
        }
        // Unlike the bind result, every success reloads the detail, whatever its bizCode.
        viewModel?.givenRevokeUiState?.observe(this) {
            showProgressDialog(it.showLoading)
            it.success?.apply {
                if (bizCode == 0L) {
                    resources.getString(R.string.digital_collectibles_collection_given_revoke_success).showToast()
                } else {
                    bizMsg?.showToast()
                }
                loadData()
            }
            it.error?.showToast()
            it.netError?.showToast()
        }
    }

    /**
     * The state passed in must be one of the MultiStateView.ViewState constants.
     */
    private fun setViewState(@MultiStateView.ViewState state: Int) {
        binding?.multiStateView?.setViewState(state)
    }

    /**
     * Null events and logged-out events are ignored.
     */
    private fun onLoginStateChanged(state: LoginState?) {
        state?.apply {
            if (isLogin) {
                loadData()
            }
        }
    }
}
