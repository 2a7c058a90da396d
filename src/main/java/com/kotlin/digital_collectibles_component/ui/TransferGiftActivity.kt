package com.kotlin.digital_collectibles_component.ui

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import androidx.core.text.HtmlCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseActivity
import com.kotlin.android.ktx.ext.immersive.immersive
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
import bizcode.BizCodeChecker

@Route(path = "/digitalCollectibles/TransferGiftActivity")
class TransferGiftActivity : BaseActivity<NftViewModel, ActivityTransferGiftBinding>() {

    private var digitalCollectiblesId: String = ""

    override fun parseIntent(intent: Intent?) {
        super.parseIntent(intent)
        // A missing extra leaves the id empty, and that empty id is still sent by the give request
        // and the detail route.
        digitalCollectiblesId = intent?.getStringExtra("digital_collectibles_id") ?: ""
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager.forActivity(
            this, ThemeStyle.IMMERSIVE
        ).setState(
            State.REVERSE
        ).setTitle(
            title = getString(R.string.digital_collectibles_collection_gift_explain),
            isBold = true,
            titleAlignment = Gravity.CENTER,
            changeable = true,
            alpha = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics
            ).toInt()
        ).addItem(
            isRight = false,
            normalImageRes = R.drawable.ic_title_bar_36_back,
            reversedImageRes = R.drawable.ic_title_bar_36_back_reversed,
            onClickListener = {
                finish()
            }
        )
    }

    override fun bindListeners() {
        vb?.giveBtn?.setOnClickListener {
            mViewModel?.requestGiven(digitalCollectiblesId = digitalCollectiblesId)
        }
        vb?.multiStateView?.setMultiStateListener(object : MultiStateView.MultiStateListener {
            override fun onMultiStateChanged(@MultiStateView.ViewState state: Int) {
                // 1: error, 3: network error -> retry
                when (state) {
                    // States 1 and 3 are the ones set on rule failures, so only failed loads
                    // trigger a rule reload.
                    1, 3 -> reloadData()
                }
            }
        })
    }

    private fun setMultiState(@MultiStateView.ViewState state: Int) {
        vb?.multiStateView?.setViewState(state)
    }

    override fun reloadData() {
        mViewModel?.requestGivenRule()
    }

    override fun startObserve() {
        mViewModel?.givenRuleUiState?.observe(this) {
            // Both observers drive the same progress dialog, so whichever state arrives last
            // decides whether it shows.
            showOrHideProgressDialog(it.showLoading)
            it.success?.let { result ->
                if (BizCodeChecker.isSuccess(result.bizCode)) {
                    // content
                    setMultiState(0)
                    // A null rule shows as empty text rather than failing.
                    vb?.setRule(HtmlCompat.fromHtml(result.rule ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
                    // The give button is shown only after the rule loads with a successful biz
                    // code.
                    vb?.giveBtn?.visibility = View.VISIBLE
                } else {
                    result.bizMsg.showToast()
                    // A business failure uses the same error state as a request error.
                    setMultiState(1)
                }
            }
            it.error?.let { error ->
                error.showToast()
                setMultiState(1)
            }
            it.netError?.let { error ->
                error.showToast()
                setMultiState(3)
            }
        }

        mViewModel?.givenUiState?.observe(this) {
            showOrHideProgressDialog(it.showLoading)
            it.success?.let { result ->
                if (BizCodeChecker.isSuccess(result.bizCode)) {
                    resources.getString(R.string.digital_collectibles_collection_operate_success).showToast()
                } else {
                    result.bizMsg.showToast()
                }
                // Success and business failure both open the detail page for the same id and close
                // this screen; only error and netError keep the user here.
                ServiceLocator.getProvider(IDigitalCollectiblesProvider::class.java)?.startCollectibleDetail(digitalCollectibleId = digitalCollectiblesId)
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

    override fun initImmersive() {
        super.initImmersive()
        immersive().setDarkFont(navigationDarkIcon = false)
            .transparentSystemBar(false)
    }
}
