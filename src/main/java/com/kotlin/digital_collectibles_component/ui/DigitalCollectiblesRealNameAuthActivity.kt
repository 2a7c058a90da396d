/*
 * Runs the real-name verification screen: it collects a name, ID card number and phone number,
 * checks them locally, then asks NftViewModel to submit them. The result comes back through
 * realNameAuthUiState, which startObserve turns into toasts and, on success, closes the screen.
 * When the user is logged in with a bound mobile, the phone field is filled with that number and
 * locked. Tapping blank areas hides the keyboard and clears field focus.
 */
package com.kotlin.digital_collectibles_component.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.digital_collectibles_component.NftViewModel
import com.kotlin.digital_collectibles_component.R
import com.kotlin.digital_collectibles_component.databinding.RealNameAuthBinding
import app.validation.isMobilePhone
import com.kotlin.android.mtime.ktx.R as KtxR

/**
 * 实名认证Activity
 */
@Route(path = "/digitalCollectibles/DigitalCollectiblesRealNameAuthActivity")
class DigitalCollectiblesRealNameAuthActivity : BaseVMActivity<NftViewModel, RealNameAuthBinding>() {

    override fun initTheme() {
        super.initTheme()
        // A white status bar needs dark icons to stay readable.
        immersive()
            .statusBarColor(getColor(R.color.color_ffffff))
            .statusBarDarkFont(true)
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()

        TitleBarManager.createForActivity(this)
            .setTitle(titleRes = R.string.digital_collectibles_real_name_auth)
            .addItem(
                iconRes = R.drawable.ic_title_bar_36_back,
                listener = {
                    finish()
                })
    }

    override fun initData() {
    }

    override fun initView() {
        updateRealNameInfo()
    }

    private fun updateRealNameInfo() {
        // The number is prefilled only when the user is logged in and has a non-empty bound
        // mobile. Making the field non-focusable stops that bound number from being edited.
        // Otherwise the hint view is hidden and the user types a number.
        if (UserManager.instance.isLoggedIn() && !UserManager.instance.getBindMobile().isNullOrEmpty()){
            binding?.etPhone?.setText(UserManager.instance.getBindMobile())
            binding?.etPhone?.isCursorVisible = false
            binding?.etPhone?.focusable = View.NOT_FOCUSABLE
            binding?.boundPhoneView?.visibility = View.VISIBLE
        } else {
            binding?.boundPhoneView?.visibility = View.GONE
        }
    }

    override fun initListener() {
        binding?.btnSubmit?.setOnClickListener {
            // The checks run in a fixed order: name, ID card, phone present, then phone format.
            // The first failure shows its message and stops the click, so only one toast appears
            // per tap.
            if ("${binding?.etName?.text}".isEmpty()) {
                getString(R.string.digital_collectibles_name_cant_be_empty).showToast()
                return@setOnClickListener
            }
            if ("${binding?.etIdCard?.text}".isEmpty()) {
                getString(R.string.digital_collectibles_id_card_cant_be_empty).showToast()
                return@setOnClickListener
            }
            if ("${binding?.etPhone?.text}".isEmpty()) {
                getString(R.string.digital_collectibles_phone_number_cant_be_empty).showToast()
                return@setOnClickListener
            }
            // The format check runs only on non-empty text, so an empty field gets its own
            // message.
            if (!isMobilePhone("${binding?.etPhone?.text}")) {
                getString(R.string.digital_collectibles_phone_number_invalid).showToast()
                return@setOnClickListener
            }
            // The same text that passed the checks is sent. The outcome arrives asynchronously
            // through realNameAuthUiState rather than as a return value.
            viewModel?.requestRealNameAuth(
                idCard = "${binding?.etIdCard?.text}",
                name = "${binding?.etName?.text}",
                phone = "${binding?.etPhone?.text}"
            )
        }
    }

    override fun startObserve() {
        // The success, error and netError fields of each emitted state are checked independently,
        // so any non-null ones each produce a toast.
        viewModel?.realNameAuthUiState?.observe(this@DigitalCollectiblesRealNameAuthActivity) {
            it.success?.let {
                val bizCode = it.bizCode
                // Only a bizCode of 0 counts as verified. Any other code, for example 1, shows the
                // server's bizMsg and leaves the screen open for correction.
                if (bizCode == 0L ) {
                    getString(R.string.digital_collectibles_auth_success).showToast(this@DigitalCollectiblesRealNameAuthActivity)
                    finish()
                } else {
                    it.bizMsg.showToast(this@DigitalCollectiblesRealNameAuthActivity) // 失败时显示错误消息
                }
            }
            it.error?.showToast()
            it.netError?.showToast()
        }
    }
    /**
     * The activity's onTouchEvent sees only touches that no child view consumed, so this fires for
     * taps outside the inputs.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                hideKeyboardAndClearFocus()
            }
        }

        return super.onTouchEvent(event)
    }
    private fun hideKeyboardAndClearFocus() {
        val view = currentFocus
        // This does nothing when no view has focus. Otherwise it clears focus on all three fields
        // so no cursor stays active after the keyboard closes.
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            binding?.etName?.clearFocus()
            binding?.etIdCard?.clearFocus()
            binding?.etPhone?.clearFocus()
        }
    }

    /**
     * 用自定义样式的Toast显示文本，文本为空或没有Context时不显示
     */
    private fun CharSequence?.showToast(context: Context? = CoreApp.instance) {
        // Null messages, such as an absent error, are skipped here, which lets callers pass
        // optional fields without checking them first.
        if (this.isNullOrEmpty() || context == null) {
            return
        }
        // The toast shows the inflated view_toast TextView on a black shape background with radius
        // 6, built from the application context of the given context.
        val toast = Toast(context.applicationContext)
        val view = LayoutInflater.from(context.applicationContext)
            .inflate(KtxR.layout.view_toast, null) as TextView
        ShapeExt.setShapeBackground(view, KtxR.color.color_000000, 6)
        view.text = this
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }
}
