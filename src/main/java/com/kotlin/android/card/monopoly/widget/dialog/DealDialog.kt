/*
 * A centred dialog for offering a card in the trading house. It shows the chosen deal card and
 * collects a floor price in coins and a postscript, then passes them to the view model's
 * startTrade. Callers set the deal data and a result callback from outside. startObserve watches
 * the trade result: it toggles a progress indicator and shows messages as toasts. When a success
 * model arrives, it passes the bizCode to the callback and dismisses the dialog.
 */
package com.kotlin.android.card.monopoly.widget.dialog

import android.content.res.Resources
import android.text.InputType
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.DialogDealBinding
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.dialog.view.DealCardView
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.DialogStyle
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgressDefaults

/**
 * 交易行弹框
 */
class DealDialog : BaseVMDialogFragment<CardMonopolyApiViewModel, DialogDealBinding>() {

    /**
     * Receives the bizCode of a trade response. When it is null, no one is notified.
     */
    private var resultCallback: ((Long) -> Unit)? = null

    private var dealData: DealCardView.DealCardInfo? = null

    private fun submitDeal() {
        binding?.let {
            // If no deal data has been set, the confirm click does nothing.
            val cardInfo = dealData ?: return
            // An empty field becomes 0, so "" submits a price of 0. Because initInput caps the
            // field at 11 characters, any digit string fits in a Long.
            val sellPrice = it.coinView.text.run {
                if (this.isNotEmpty()) this.toLong() else 0L
            }
            // Missing user, card or prop-card IDs are sent as 0.
            viewModel?.startTrade(
                cardInfo.userInfo?.userId ?: 0,
                cardInfo.card?.cardId ?: 0,
                cardInfo.propCard?.cardId ?: 0,
                sellPrice,
                it.postscriptView.text
            )
        }
    }

    /**
     * Before the view exists the binding is null and nothing happens. For that reason initView
     * applies dealData again.
     */
    private fun refreshDealCard() {
        binding?.let {
            it.dealCardView?.setData(dealData)
        }
    }

    fun getResultCallback(): ((Long) -> Unit)? = resultCallback

    override fun initVM(): CardMonopolyApiViewModel = viewModels<CardMonopolyApiViewModel>().value

    fun setDealData(value: DealCardView.DealCardInfo?) {
        dealData = value
        refreshDealCard()
    }

    fun setResultCallback(callback: ((Long) -> Unit)?) {
        resultCallback = callback
    }

    override fun initListener() {
    }

    override fun initData() {

    }

    override fun initArguments() {
        dialogStyle = DialogStyle.CENTER
    }

    override fun initView() {
        binding?.run {
            closeView.setOnClickListener(::onCancelClick)
            dealCardView.setData(dealData)
        }
        initInput()
    }

    override fun startObserve() {
        // The fragment is the lifecycle owner, so results stop arriving once it is destroyed.
        viewModel?.getTradeResultModel()?.observe(this) {
            it?.let { model ->
                toggleProgressDefaults(model.showLoading)
                model.success?.let {
                    // A bizCode of 1 shows no message. For any other code, bizMessage is shown if
                    // it is not empty. The callback still receives the code in both cases.
                    if (it.bizCode != 1L && !it.bizMessage.isNullOrEmpty()) {
                        showToast(it.bizMessage)
                    }
                    getResultCallback()?.invoke(it.bizCode)
                    dismissAllowingStateLoss()
                }
                // error and netError are checked on every emission. showToast ignores null or
                // empty values.
                showToast(model.error)
                showToast(model.netError)
            }
        }
    }

    private fun initInput() {
        // 1dp stroke and 19dp corner radius, converted to pixels
        val strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
        ).toInt()
        val cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 19f, Resources.getSystem().displayMetrics
        )
        binding?.run {
            postscriptView.apply {
                setGradientBackgroundWithDefaults(
                    cornerRadius = cornerRadius,
                    startColorResId = R.color.color_ffffff,
                    strokeColorResId = R.color.color_36c096,
                    strokeWidth = strokeWidth
                )
                hint = getString(R.string.postscript)
            }
            // The counter's limit follows the postscript's maxLength. The counter advances with
            // each input change.
            numProgressView.setLimit(postscriptView.maxLength)
            postscriptView.setInputChange {
                numProgressView.setProgress(it)
            }
            coinView.apply {
                setGradientBackgroundWithDefaults(
                    cornerRadius = cornerRadius,
                    startColorResId = R.color.color_ffffff,
                    strokeColorResId = R.color.color_36c096,
                    strokeWidth = strokeWidth
                )
                // Eleven digits at most means the largest price is 99999999999, which is well
                // below the Long maximum.
                maxLength = 11
                hint = getString(R.string.floor_price)
                unit = getString(R.string.g)
                // The number class makes the field take digits only.
                inputType = InputType.TYPE_CLASS_NUMBER
            }
            actionView.apply {
                setGradientBackgroundWithDefaults(
                    startColorResId = R.color.color_feb12a,
                    cornerRadius = cornerRadius
                )
                setOnClickListener(::onConfirmClick)
            }
        }
    }

    fun getDealData(): DealCardView.DealCardInfo? = dealData

    /**
     * Shows a short custom toast when the message is not empty.
     */
    private fun showToast(message: CharSequence?) {
        // After the fragment detaches, context is null and no toast is shown.
        if (message.isNullOrEmpty()) return
        val context = context ?: return
        // The toast is built on the application context with a custom TextView in place of the
        // default toast view.
        val toast = Toast(context.applicationContext)
        val textView = LayoutInflater.from(context.applicationContext)
            .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
        ViewBackgroundBuilder.setBackground(
            textView,
            com.kotlin.android.mtime.ktx.R.color.color_000000,
            6
        )
        textView.text = message
        toast.view = textView
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    /**
     * Closing does not invoke the result callback, so the caller hears nothing when the user
     * cancels.
     */
    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        submitDeal()
    }

}
