/*
 * Shows the gift-transfer rules for one collectible and lets the user send it. The collectible id
 * comes from the launching intent. initData asks the view model for the rule text. startObserve
 * either renders that text or switches the multi-state view to an error or no-net state, and the
 * listener then requests the rule again. The give button sends the gift request for the same id;
 * any success response, whatever its business code, opens the collectible's detail screen and
 * closes this one.
 */
package com.kotlin.digital_collectibles_component.ui

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import androidx.core.text.HtmlCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.ktx.ext.immersive.transparentStatusBar
import com.kotlin.android.mtime.ktx.ext.progressdialog.showOrHideProgressDialog
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.app.router.provider.digital_collectibles.IDigitalCollectiblesProvider
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.digital_collectibles_component.NftViewModel
import com.kotlin.digital_collectibles_component.R
import com.kotlin.digital_collectibles_component.databinding.ActivityTransferGiftBinding

import router.ServiceLocator

@Route(path = "/digitalCollectibles/TransferGiftActivity")
class TransferGiftActivity : BaseVMActivity<NftViewModel, ActivityTransferGiftBinding>() {

    /**
     * Set in handleIntent from the launching intent, then reused for the give request and for
     * opening the detail screen afterwards.
     */
    private var digitalCollectiblesId: String = ""

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        digitalCollectiblesId = intent?.getStringExtra("digital_collectibles_id") ?: ""
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager.createForActivity(
            this, ThemeStyle.IMMERSIVE
        ).setState(
            State.REVERSE
        ).setTitle(
            title = getString(R.string.digital_collectibles_collection_gift_explain),
            isBold = true,
            gravity = Gravity.CENTER
        ).addItem(
            isLeft = true,
            iconRes = R.drawable.ic_title_bar_36_back,
            reversedIconRes = R.drawable.ic_title_bar_36_back_reversed,
            listener = {
                finish()
            }
        )
    }

    override fun initListener() {
        // The rule observer makes this button visible only after a rule loads with bizCode 0.
        binding?.giveBtn?.setOnClickListener {
            viewModel?.requestGiven(id = digitalCollectiblesId)
        }
        // The listener runs on every state change, so each switch to error or no-net made by the
        // rule observer starts a new rule request.
        binding?.multiStateView?.setMultiStateListener(object : MultiStateView.MultiStateListener {
            override fun onMultiStateChanged(@MultiStateView.ViewState state: Int) {
                // error or network error -> retry
                when (state) {
                    // The error and no-net states are the ones set on rule failures, so only
                    // failed loads trigger a rule reload.
                    MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> reloadData()
                }
            }
        })
    }

    private fun setMultiState(@MultiStateView.ViewState state: Int) {
        binding?.multiStateView?.setViewState(state)
    }

    private fun reloadData() {
        viewModel?.requestGivenRule()
    }

    override fun initData() {
        reloadData()
    }

    override fun initView() {
    }

    override fun startObserve() {
        viewModel?.givenRuleUiState?.observe(this) {
            // Both observers drive the same progress dialog, each from its own showLoading flag.
            showOrHideProgressDialog(it.showLoading)
            it.success?.let { result ->
                if (result.bizCode == 0L) {
                    // content
                    setMultiState(MultiStateView.VIEW_STATE_CONTENT)
                    // A null rule renders as empty text; legacy mode separates block-level HTML
                    // elements with blank lines.
                    binding?.setRule(HtmlCompat.fromHtml(result.rule ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
                    binding?.giveBtn?.visibility = View.VISIBLE
                } else {
                    // A non-zero bizCode counts as a failed load, so the server message is shown
                    // and the error state leads to a reload through the listener.
                    result.bizMsg.showToast()
                    setMultiState(MultiStateView.VIEW_STATE_ERROR)
                }
            }
            it.error?.let { error ->
                error.showToast()
                setMultiState(MultiStateView.VIEW_STATE_ERROR)
            }
            it.netError?.let { error ->
                error.showToast()
                setMultiState(MultiStateView.VIEW_STATE_NO_NET)
            }
        }

        // Result of the give request; unlike the rule observer, it never changes the multi-state
        // view and only toasts on errors.
        viewModel?.givenUiState?.observe(this) {
            showOrHideProgressDialog(it.showLoading)
            it.success?.let { result ->
                if (result.bizCode == 0L) {
                    resources.getString(R.string.digital_collectibles_collection_operate_success).showToast()
                } else {
                    result.bizMsg.showToast()
                }
                // Runs for both zero and non-zero bizCode, so a refused transfer also leaves for
                // the detail page; if no provider is found, only finish runs.
                ServiceLocator.getProvider(IDigitalCollectiblesProvider::class.java)?.startCollectibleDetail(digitalCollectiblesId)
                finish()
            }
            it.error?.let { error ->
                error.showToast()
            }
            it.netError?.let { error ->
                error.showToast()
            }
        }
    }

    override fun initTheme() {
        super.initTheme()
        // Applied after the base theme, turning off dark status-bar font and transparency for this
        // screen.
        immersive().statusBarDarkFont(false)
            .transparentStatusBar(false)
    }
}
