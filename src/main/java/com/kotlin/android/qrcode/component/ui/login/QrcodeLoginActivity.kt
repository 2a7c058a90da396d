/*
 * Shows a screen that confirms a QR-code login for the uuid passed in the launching intent. The
 * title bar is set up first, then the uuid is read from the KEY_UUID extra. Tapping titleTv hands
 * that uuid to QrcodeLoginViewModel, and cancelTv closes the screen. startObserve turns each UI
 * state into a progress dialog, toasts and finishing the screen, and reopens the scanner when the
 * login does not succeed.
 */
package com.kotlin.android.qrcode.component.ui.login

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.qrcode.IQRcodeProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDefaults
import com.kotlin.android.qrcode.component.R
import com.kotlin.android.qrcode.component.databinding.ActQrcodeLoginBinding
import com.kotlin.android.widget.titlebar.TitleBarBuilder
import routing.getProvider

/**
 * @desc 扫码登录
 */
@Route(path = "/qrcode/QrcodeLoginActivity")
class QrcodeLoginActivity : BaseVMActivity<QrcodeLoginViewModel, ActQrcodeLoginBinding>() {

    companion object {
        /**
         * Intent extra key the caller must set with the login uuid; without it, taps on titleTv
         * never send a request.
         */
        const val KEY_UUID = "key_uuid"
    }

    /**
     * Replaced in initData by the intent extra, so it is null when the extra is missing.
     */
    private var uuid: String? = ""

    override fun initExtras() {
        super.initExtras()
        // The title bar's back button closes the screen without sending a login.
        TitleBarBuilder()
                .attachActivity(this)
                .setTitle(R.string.qrcode_login_title)
                .setLeftClickListener { finish() }
                .applyListeners()
    }

    override fun initData() {
        uuid = intent?.getStringExtra(KEY_UUID)
    }

    override fun initListener() {}

    override fun initView() {
        binding?.cancelTv?.setOnThrottleClickListener {
            finish()
        }
        binding?.titleTv?.setOnThrottleClickListener {
            // A null uuid makes the tap do nothing.
            uuid?.let {
                viewModel?.qrcodeLogin(it)
            }

        }
    }

    override fun startObserve() {

        viewModel?.uiStateLiveData?.observe(this) { model ->
            if (model.showLoading) {
                // The loading flag drives one progress dialog: it is shown while the request runs
                // and dismissed by any later state.
                showProgressDefaults()
            } else {
                dismissProgressDialog()
            }
            model.success?.let {
                if (!it.bizMsg.isNullOrEmpty()) {
                    toast(it.bizMsg)
                }
                // The screen closes on every result; when isSuccess() is false, the scanner is
                // opened again through IQRcodeProvider so the user can scan a fresh code.
                finish()
                if (it.isSuccess().not()) {
                    getProvider(IQRcodeProvider::class.java)?.openScanner()
                }
            }
            // Error and network-error states only toast non-empty messages and leave the screen
            // open for another try.
            model.error?.let {
                if (it.isNotEmpty()) {
                    toast(it)
                }
            }
            model.netError?.let {
                if (it.isNotEmpty()) {
                    toast(it)
                }
            }
        }
    }

    override fun initVM(): QrcodeLoginViewModel {
        return viewModels<QrcodeLoginViewModel>().value
    }

    private fun toast(text: CharSequence?) {
        // Builds a toast from the shared view_toast layout on a black background instead of the
        // default toast view.
        val toast = Toast(applicationContext)
        val view = LayoutInflater.from(applicationContext)
                .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
        ViewBackgroundBuilder.setColorBackground(view, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
        view.text = text
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }
}
