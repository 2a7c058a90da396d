/*
 * Lets the user type a blockchain number, query it through NftViewModel, and see the matching
 * collectible or a message. initListener wires the input field, its clear icon and the confirm
 * button, which either shows a prompt toast or calls requestQueryBlockchain. startObserve then
 * reacts to each blockchainQueryUiState emission by toggling the progress dialog and handling the
 * result. A success with bizCode 0 swaps the guidance panel for the result panel and binds it,
 * while other outcomes show a dialog or a toast. Tapping the bound result card opens the
 * collectible detail through a provider from ServiceLocator.
 */
package com.kotlin.digital_collectibles_component.ui

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.digital_collectibles.IDigitalCollectiblesProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import com.kotlin.android.mtime.ktx.ext.progressdialog.showOrHideProgressDialog
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.digital_collectibles_component.NftViewModel
import com.kotlin.digital_collectibles_component.R
import com.kotlin.digital_collectibles_component.databinding.BlockchainQueryBinding
import app.dialog.showResourceDialog
import locator.ServiceLocator
import com.kotlin.android.mtime.ktx.R as MtimeKtxR

/**
 * 区块链查询 Activity
 */
@Route(path = "/digitalCollectibles/BlockchainQueryActivity")
class BlockchainQueryActivity : BaseVMActivity<NftViewModel, BlockchainQueryBinding>() {

    /**
     * Does nothing when no view has focus. Otherwise it hides the keyboard using the focused
     * view's window token, then clears focus from the input field so its cursor goes away.
     */
    private fun hideKeyboard() {
        currentFocus?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
            binding?.etBlockchainNo?.clearFocus()
        }
    }

    // 按下时收起软键盘
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Android delivers touches here only when no child view consumed them, so a press on empty
        // space dismisses the keyboard. Returning super's result leaves normal touch handling
        // unchanged.
        if (event.action == MotionEvent.ACTION_DOWN) {
            hideKeyboard()
        }
        return super.onTouchEvent(event)
    }

    override fun initListener() {
        // The clear icon tracks the field's contents, so deleting the last character hides it
        // again.
        binding?.etBlockchainNo?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    binding?.imgClear?.visibility = View.VISIBLE
                } else {
                    binding?.imgClear?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding?.imgClear?.setOnClickListener {
            // Clearing the text fires onTextChanged with empty text, which hides this icon as
            // well.
            binding?.etBlockchainNo?.text?.clear()
        }

        binding?.btnConfirm?.setOnClickListener {
            // Only a zero-length field triggers the prompt. Any other text, including spaces, is
            // sent to the query exactly as typed.
            if (binding?.etBlockchainNo?.text.toString().isEmpty()) {
                val message = getString(R.string.digital_collectibles_plz_enter_block_chain)
                val app = CoreApp.instance
                if (app != null && message.isNotEmpty()) {
                    // Builds a custom toast by inflating view_toast as a TextView, giving it a
                    // black shape background with value 6, and showing it for the short duration.
                    // The error branches in startObserve repeat this pattern.
                    with(Toast(app.applicationContext)) {
                        val textView = LayoutInflater.from(app.applicationContext)
                            .inflate(MtimeKtxR.layout.view_toast, null) as TextView

                        ShapeExt.setShapeBackground(textView, MtimeKtxR.color.color_000000, 6)
                        textView.text = message

                        this.view = textView
                        this.duration = Toast.LENGTH_SHORT
                        this.show()
                    }
                }
            } else {
                viewModel?.requestQueryBlockchain(binding?.etBlockchainNo?.text.toString())
            }
        }

        binding?.clCollectionInfo?.setOnClickListener {
            // Navigation happens only when the bound bean allows it and has a non-null id. If no
            // provider is registered, the tap does nothing.
            if (binding?.viewBean?.canJumpToDetail() == true) {
                binding?.viewBean?.id?.let {
                    ServiceLocator.get(IDigitalCollectiblesProvider::class.java)?.startCollectibleDetail(it)
                }
            }
        }
    }

    override fun startObserve() {
        viewModel?.blockchainQueryUiState?.observe(this) {
            // The loading dialog is updated first on every emission, before any result or error in
            // the same state is handled.
            showOrHideProgressDialog(it.showLoading)

            it.success?.apply {
                // bizCode 0 is the only code treated as a found result; for example, 1 shows the
                // empty-query dialog. A code of 0 with null binders leaves the screen unchanged.
                if (this.bizCode == 0L) {
                    it.binders?.let { detail ->
                        binding?.clQueryResult?.visibility = View.VISIBLE
                        binding?.clNewUserGuidance?.visibility = View.GONE
                        // Setting viewBean feeds the result layout's bindings and is also what the
                        // card click handler reads.
                        binding?.viewBean = detail
                    }
                } else {
                    // The trailing lambda is empty, so either button only closes the dialog.
                    showResourceDialog(
                        this@BlockchainQueryActivity,
                        contentResource = R.string.digital_collectibles_block_chain_query_empty,
                        sureText = R.string.digital_collectibles_collection_i_know,
                        cancelText = R.string.digital_collectibles_collection_empty
                    ) {
                    }
                }
            }

            // error and netError are checked independently, so one state carrying both shows two
            // toasts.
            it.error?.apply {
                val app = CoreApp.instance
                if (this.isNotEmpty() && app != null) {
                    with(Toast(app.applicationContext)) {
                        val textView = LayoutInflater.from(app.applicationContext)
                            .inflate(MtimeKtxR.layout.view_toast, null) as TextView

                        ShapeExt.setShapeBackground(textView, MtimeKtxR.color.color_000000, 6)
                        // this@apply is the error string itself.
                        textView.text = this@apply

                        this.view = textView
                        this.duration = Toast.LENGTH_SHORT
                        this.show()
                    }
                }
            }

            it.netError?.apply {
                val app = CoreApp.instance
                if (this.isNotEmpty() && app != null) {
                    with(Toast(app.applicationContext)) {
                        val textView = LayoutInflater.from(app.applicationContext)
                            .inflate(MtimeKtxR.layout.view_toast, null) as TextView

                        ShapeExt.setShapeBackground(textView, MtimeKtxR.color.color_000000, 6)
                        textView.text = this@apply

                        this.view = textView
                        this.duration = Toast.LENGTH_SHORT
                        this.show()
                    }
                }
            }
        }
    }

    /**
     * All setup happens in initListener and startObserve, so this method and initData stay empty.
     */
    override fun initView() {
    }

    override fun initData() {
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        // Builds an immersive, reversed-state title bar with a bold, centred title and a left back
        // icon that finishes the activity.
        TitleBarManager.createForActivity(this, ThemeStyle.IMMERSIVE)
            .setState(State.REVERSE)
            .setTitle(
                getString(R.string.digital_collectibles_block_chain_info_query),
                isBold = true,
                gravity = Gravity.CENTER
            )
            .addItem(
                isLeft = true,
                iconRes = R.drawable.ic_title_bar_36_back,
                reversedIconRes = R.drawable.ic_title_bar_36_back_reversed,
                listener = { finish() }
            )
    }

    override fun initTheme() {
        super.initTheme()
        // Passing false keeps the status bar text light over the immersive background.
        immersive()
            .statusBarDarkFont(false)
    }
}
