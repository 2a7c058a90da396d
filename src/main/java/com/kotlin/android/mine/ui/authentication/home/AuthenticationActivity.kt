/*
 * Screen offering five kinds of authentication, each keyed by a Long type code (2, 3, 4, 10, 20).
 * Taps on codes 2, 3 and 4 go through checkAuthAndGo, which reads the user's general auth type.
 * Taps on codes 10 and 20 go through checkEcommerceAuth, which reads the user's ecommerceAuthType
 * string. Unless blocked, gotoAuthPage opens a local activity for 2, 3 or 4, or a YouZan path for
 * 10 or 20. For code 2 the view model's permission check runs first, and the observer in initData
 * calls gotoAuthPage(2L) only when the response allows it.
 */
package com.kotlin.android.mine.ui.authentication.home

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import routing.getProvider
import com.kotlin.android.app.router.provider.youzan.IYouZanProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.mine.BR
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ActivityAuthenticationBinding
import com.kotlin.android.mine.ui.authentication.movier.MovierAuthActivity
import com.kotlin.android.mine.ui.authentication.organization.OrganizationAuthActivity
import com.kotlin.android.mine.ui.authentication.reviewer.ReviewerAuthenticationActivity
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.mtime.ktx.ext.toast
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.titlebar.TitleBarManager

@Route(path = "/mine/AuthenticationActivity")
class AuthenticationActivity : BaseVMActivity<AuthenticationViewModel, ActivityAuthenticationBinding>() {

    /**
     * May be null; in that case codes 10 and 20 open nothing in gotoAuthPage, though the info tip
     * toast is still shown.
     */
    private val youZanProvider: IYouZanProvider? = getProvider(IYouZanProvider::class.java)

    /**
     * Maps a type code to its label for the tip messages; any other code yields an empty string,
     * which is then formatted into those messages unchanged.
     */
    private fun getAuthTypeText(authType: Long): String {
        return when (authType) {
            2L -> getString(R.string.mine_authen_reviewer)
            3L -> getString(R.string.mine_authen_movier)
            4L -> getString(R.string.mine_authen_movie_tv_orgnization)
            10L -> getString(R.string.mine_authen_designer)
            20L -> getString(R.string.mine_authen_derivative_organization)
            else -> ""
        }
    }

    private fun gotoAuthPage(authType: Long) {
        // The info tip is shown before every navigation attempt, even for a code that no branch
        // below handles.
        getString(R.string.mine_goto_authen_info_tips).takeIf {
            it.isNotEmpty()
        }?.let {
            showToast(it)
        }
        when(authType) {
            2L -> startActivity(Intent(this, ReviewerAuthenticationActivity::class.java))
            3L -> startActivity(Intent(this, MovierAuthActivity::class.java))
            4L -> startActivity(Intent(this, OrganizationAuthActivity::class.java))
            10L -> youZanProvider?.openYouZanUrl("/certification/transfer/designer")
            20L -> youZanProvider?.openYouZanUrl("/certification/transfer/company")
        }
    }

    /**
     * authType is the type the user already holds and passAuthType is the one requested. If they
     * match, the "current" tip is shown; otherwise both labels are formatted in, e.g. holding 2
     * and requesting 3 names the reviewer and movier labels.
     */
    private fun showHasPassTip(authType: Long, passAuthType: Long) {
        if (authType == passAuthType) {
            getString(R.string.mine_authen_has_pass_current_tip, getAuthTypeText(authType)).takeIf {
                it.isNotEmpty()
            }?.let {
                showToast(it)
            }
        } else {
            getString(R.string.mine_authen_has_pass_tip, getAuthTypeText(authType), getAuthTypeText(passAuthType)).takeIf {
                it.isNotEmpty()
            }?.let {
                showToast(it)
            }
        }
    }

    private fun checkAuthAndGo(authType: Long) {
        // A held type of 2, 3 or 4 only shows a tip and never navigates, and -1 shows the
        // under-review toast. Any other value lets the request proceed.
        when(UserManager.getInstanceLazy().getUserAuthType()) {
            2L -> showHasPassTip(2L,  authType)
            3L -> showHasPassTip(3L, authType)
            4L -> showHasPassTip(4L, authType)
            -1L -> getString(R.string.mine_request_indentifity_ing).takeIf {
                it.isNotEmpty()
            }?.let {
                showToast(it)
            }
            else -> if (authType == 2L) {
                // The result comes back through permissionLiveData, handled in initData.
                viewModel?.checkPermission()
            } else {
                gotoAuthPage(authType)
            }

        }
    }

    private fun checkEcommerceAuth(authType: Long) {
        // A missing user or a missing field becomes "" and falls to the else branch, which
        // navigates. A "10" holder may reopen the designer page but gets a tip for 20, and the
        // reverse holds for "20".
        when (UserManager.getInstanceLazy().getUser()?.ecommerceAuthType ?: "") {
            "-1" -> {
                getString(R.string.mine_authen_you_zan_audit).takeIf {
                    it.isNotEmpty()
                }?.let {
                    showToast(it)
                }
                return
            }
            "10" -> {
                if (authType == 10L) {
                    gotoAuthPage(authType)
                } else {
                    showHasPassTip(10L,  authType)
                }
                return
            }
            "20" -> {
                if (authType == 20L) {
                    gotoAuthPage(authType)
                } else {
                    showHasPassTip(20L, authType)
                }
                return
            }
            else -> gotoAuthPage(authType)
        }
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()

        TitleBarManager.forActivity(this)
            .setTitle(titleRes = R.string.mine_authen_title)
            .addItem(iconRes = R.drawable.ic_title_bar_36_back) {
                finish()
            }
    }

    /**
     * The view model is bound before loadContent fills its lists, so the layout receives those
     * first values.
     */
    override fun initExtras() {
        mBinding?.setVariable(BR.data, viewModel)

        viewModel?.loadContent()
    }

    override fun beforeInit() {
        super.beforeInit()
        // Requests dark status-bar text.
        ImmersiveHelper.of(this).statusBarDarkFont(true)
    }

    override fun initView() {
        mBinding?.apply {
            // Every item button uses a throttled listener, which guards against a quick double tap
            // launching the same check twice.
            movierAuthItem.authBtn.setOnThrottleClickListener {
                checkAuthAndGo(3L)
            }
            reviewerAuthItem.authBtn.setOnThrottleClickListener {
                checkAuthAndGo(2L)
            }
            organizationAuthItem.authBtn.setOnThrottleClickListener {
                checkAuthAndGo(4L)
            }
            designerAuthItem.authBtn.setOnThrottleClickListener {
                checkEcommerceAuth(10L)
            }
            derivativeAuthItem.authBtn.setOnThrottleClickListener {
                checkEcommerceAuth(20L)
            }
        }
    }

    override fun initData() {
        viewModel?.permissionLiveData?.observe(this) {
            // Progress visibility follows showLoading on every emission, including error
            // emissions.
            it?.let { response ->
                toggleProgress(response.showLoading)

                // Navigates only when both success and permission are true. Since gotoAuthPage
                // returns Unit, run executes only when takeIf gives null, and then any non-empty
                // server error is toasted.
                response.success?.takeIf {
                    it.success && it.permission
                }?.let {
                    gotoAuthPage(2L)
                } ?: kotlin.run {
                    response.success?.error?.takeIf {
                        it.isNotEmpty()
                    }?.toast()
                }

                // Network and general errors are checked independently, so one emission can raise
                // more than one toast.
                response.netError?.takeIf {
                    it.isNotEmpty()
                }?.toast()

                response.error?.takeIf {
                    it.isNotEmpty()
                }?.toast()
            }
        }
    }
}
