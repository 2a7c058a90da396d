/*
 * Shows the user's real-name authentication details, or sends the user elsewhere when there is no
 * authentication. initData requests the info once through NftViewModel, and the observer in
 * startObserve decides the outcome. A zero bizCode with realNameAuth true binds the view bean and
 * shows content. A zero bizCode without authentication opens the collectible record screen through
 * the provider and closes this page. A nonzero bizCode toasts bizMsg and shows the error state,
 * while request errors and network errors are toasted and mapped to the error and no-network
 * states.
 */
package com.kotlin.digital_collectibles_component.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.app.data.entity.nft.RealNameAuthInfoResult
import com.kotlin.android.app.router.provider.digital_collectibles.IDigitalCollectiblesProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import com.kotlin.android.mtime.ktx.ext.progressdialog.showOrHideProgressDialog
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.digital_collectibles_component.NftViewModel
import com.kotlin.digital_collectibles_component.R
import com.kotlin.digital_collectibles_component.databinding.RealNameAuthInfoBinding
import com.kotlin.digital_collectibles_component.ui.viewbean.RealNameAuthInfoViewBean
import router.ServiceLocator

@Route(path = "/digitalCollectibles/RealNameAuthInfoActivity")
class RealNameAuthInfoActivity :
    BaseVMActivity<NftViewModel, RealNameAuthInfoBinding>() {

    override fun startObserve() {
        viewModel?.apply {
            realNameAuthInfoUiState.observe(
                this@RealNameAuthInfoActivity,
                Observer<BinderUIModel<RealNameAuthInfoResult, RealNameAuthInfoViewBean>> {
                    it?.apply {
                        showOrHideProgressDialog(showLoading)
                        // bizCode is read only from success. If bizCode is 0 and binders is null,
                        // the page stays in whatever state it already had.
                        success?.let { result ->
                            if (result.bizCode == 0L) {
                                binders?.let { viewBean ->
                                    if (viewBean.realNameAuth) {
                                        updateViewState(MultiStateView.VIEW_STATE_CONTENT)
                                        binding?.setData(viewBean)
                                    } else {
                                        ServiceLocator.getProvider(IDigitalCollectiblesProvider::class.java)
                                            ?.startCollectibleRecord()
                                        // Finishing right after starting the record screen removes
                                        // this page from the back stack, so pressing back does not
                                        // return to an unfilled info page.
                                        finish()
                                    }
                                }
                            } else {
                                // Business failures arrive inside a success payload, so they are
                                // shown here with the server's bizMsg rather than through error.
                                toast(result.bizMsg)
                                updateViewState(MultiStateView.VIEW_STATE_ERROR)
                            }
                        }
                        error?.let {
                            toast(it)
                            updateViewState(MultiStateView.VIEW_STATE_ERROR)
                        }
                        // This is checked after error, so when both are set the no-network state
                        // is the one that stays.
                        netError?.let {
                            toast(it)
                            updateViewState(MultiStateView.VIEW_STATE_NO_NET)
                        }
                    }
                }
            )
        }
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()

        TitleBarManager.createForActivity(this)
            .setTitle(
                titleRes = R.string.digital_collectibles_real_name_auth,
            )
            .addItem(
                iconRes = R.drawable.ic_title_bar_36_back,
                listener = { finish() }
            )
    }

    override fun initTheme() {
        super.initTheme()
        immersive()
            .statusBarColor(getColor(R.color.color_ffffff))
    }

    override fun initData() {
        // Called from initData only and not from onResume, so returning to the page does not fetch
        // the info again.
        viewModel?.requestRealNameAuthInfo()
    }

    override fun initListener() {

    }

    override fun initView() {
    }

    /**
     * 更新页面状态（0：内容，1：错误，3：网络错误）
     */
    private fun updateViewState(@MultiStateView.ViewState viewState: Int) {
        binding?.stateView?.setViewState(viewState)
    }

    /**
     * 显示短时提示，内容为空时不显示
     */
    private fun toast(message: CharSequence?) {
        // The toast is built from the application context, so it does not depend on this activity,
        // which may already be finishing.
        val context: Context? = CoreApp.getAppContext()
        if (message.isNullOrEmpty() || context == null) {
            return
        }
        val toast = Toast(context.applicationContext)
        val view = LayoutInflater.from(context.applicationContext)
            .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
        ShapeExt.setShapeBackground(view, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
        view.text = message
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }
}
