/*
 * A centred dialog where the user enters an extra coin amount and an optional message for a deal
 * card, and submits them through CardMonopolyApiViewModel.dealAddPrice. It then observes
 * auctionResultLiveData to show a progress indicator, report the outcome, pass the returned
 * bizCode to resultCallback and close itself. The caller must set dealCard before the user
 * confirms, or submitting does nothing.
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
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.DialogDealAddPriceBinding
import com.kotlin.android.card.monopoly.ext.showCommDialog
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.dialog.view.DealCardView
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.DialogStyle
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.mtime.ktx.R as MtimeR
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgressDefaults

class DealAddPriceDialog : BaseVMDialogFragment<CardMonopolyApiViewModel, DialogDealAddPriceBinding>() {

    /**
     * Called with bizCode only when a success result arrives, in both of its branches; error and
     * netError results never invoke it.
     */
    var resultCallback: ((bizCode: Long) -> Unit)? = null //提交结果回调

    /**
     * Every assignment runs onDealCardChanged, which currently has no body; submitPrice reads this
     * field only at click time.
     */
    var dealCard: DealCardView.DealCardInfo? = null
        set(value) {
            field = value
            onDealCardChanged()
        }

    override fun initVM(): CardMonopolyApiViewModel {
        // The view model is scoped to this dialog fragment, so results observed here come only
        // from its own requests.
        return viewModels<CardMonopolyApiViewModel>().value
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
            closeView.setOnClickListener(::onCancelClicked)//关闭界面
            postscriptView.let {//留言
                it.setGradientBackgroundWithDefaults(
                    startColorResId = R.color.color_ffffff,
                    strokeWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
                    ).toInt(),
                    strokeColorResId = R.color.color_36c096,
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 19f, Resources.getSystem().displayMetrics
                    )
                )
                it.hint = getString(R.string.postscript)
                // The counter's limit comes from the message field's own maxLength, so the shown
                // count and the input cap stay aligned.
                numProgressView.setLimit(it.maxLength)
                it.setInputChange { count ->
                    numProgressView.setProgress(count)
                }
            }
            coinView.let {//加价
                it.setGradientBackgroundWithDefaults(
                    startColorResId = R.color.color_ffffff,
                    strokeWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
                    ).toInt(),
                    strokeColorResId = R.color.color_36c096,
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 19f, Resources.getSystem().displayMetrics
                    )
                )
                // Eleven digits allow at most 99,999,999,999, far below the 19-digit maximum of
                // Long, so the later toLong cannot overflow because of length.
                it.maxLength = 11
                it.hint = getString(R.string.add_price)
                it.unit = getString(R.string.g)
                it.inputType = InputType.TYPE_CLASS_NUMBER
            }
            actionView.let {//提交
                it.setGradientBackgroundWithDefaults(
                    startColorResId = R.color.color_feb12a,
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 19f, Resources.getSystem().displayMetrics
                    )
                )
            }
            actionView.setOnClickListener(::onConfirmClicked)//提交
        }
    }

    override fun startObserve() {
        viewModel?.run {
            auctionResultLiveData?.observe(this@DealAddPriceDialog) {
                it ?: return@observe
                // Progress is toggled on every emission before any result handling, so a loading
                // state with no result still shows or hides the indicator.
                toggleProgressDefaults(it.showLoading)
                it.success?.run {
                    // A bizCode of -3 shows its message in a dialog titled "交易加价" after closing;
                    // any other code shows a toast instead. Both branches invoke the callback
                    // before dismissing.
                    if (this.bizCode == -3L) {
                        this@DealAddPriceDialog.resultCallback?.invoke(this.bizCode)//回调结果
                        dismissAllowingStateLoss()//关闭界面
                        showCommDialog(
                            data = CommDialog.CommDialogConfig(this.bizMessage, title = "交易加价")
                        )
                    } else {
                        this.bizMessage?.showToastNoTint()//提示
                        this@DealAddPriceDialog.resultCallback?.invoke(this.bizCode)//回调结果
                        dismissAllowingStateLoss()//关闭界面
                    }
                }
                // Errors are handled separately from success and leave the dialog open, so the
                // user can submit again.
                it.error?.showToastNoTint()//提示
                it.netError?.showToastNoTint()//提示
            }
        }
    }

    // 用黑色背景的提示布局显示文字
    private fun CharSequence.showToastNoTint() {
        // An empty message shows nothing.
        if (isEmpty()) return
        // If the fragment no longer has a context, no toast is shown.
        val appContext = context?.applicationContext ?: return
        val toast = Toast(appContext)
        // The view is inflated with no parent because it becomes the toast's own view.
        val textView = LayoutInflater.from(appContext).inflate(MtimeR.layout.view_toast, null) as TextView
        ViewBackgroundBuilder.setBackground(textView, MtimeR.color.color_000000, 6)
        textView.text = this
        toast.view = textView
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

//========================= launch =====================

    private fun onDealCardChanged() {
    }

//=========================== logic ====================

    //提交报价
    private fun submitPrice() {
        // Without a deal card or its item data, confirming returns quietly and sends no request.
        val dealCard = this@DealAddPriceDialog.dealCard ?: return
        val detailInfo = dealCard.itemData ?: return
        binding?.run {
            // A blank amount is sent as 0, so submitting with only a message gives price = 0.
            val price = if (coinView.text.isNotEmpty()) {
                coinView.text.toLong()
            } else {
                0L
            }
            // A missing recordDetail is sent as record id 0, and the message is the postscript
            // text as typed.
            viewModel?.dealAddPrice(
                recordId = detailInfo.recordDetail ?: 0L,
                price = price,
                message = postscriptView.text
            )
        }
    }

//========================= event ======================

    private fun onCancelClicked(view: View) {
        // The click is reported to GrowingIO tracking before the dialog closes.
        ViewClickInjector.viewOnClick(null, view)
        dismissAllowingStateLoss()
    }

    // 提交报价
    private fun onConfirmClicked(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        // The click is tracked first, then the price is submitted; the dialog stays open until the
        // observer receives a success result.
        submitPrice()
    }
}
