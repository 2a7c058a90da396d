/*
 * Renders an older-style ticket order row from a TicketOrderOldItemViewBean and routes its clicks.
 * onBind sets dp-sized backgrounds, fills the total price and starts a countdown for unpaid
 * orders. The countdown uses either the seat re-selection deadline or the payment deadline. When
 * the countdown finishes, the pay controls are hidden and a notice dialog is shown; confirming the
 * dialog detaches this row from its adapter. The timer and the last notice dialog are kept in
 * fields so that each can be replaced instead of duplicated.
 */
package com.kotlin.android.ticket.order.component.binder

import android.app.Activity
import android.content.res.Resources
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import androidx.core.text.HtmlCompat
import app.dialog.CommonDialog
import app.routing.getProvider
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.ktx.ext.core.runIfNotFinishing
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getCurrentTimeMillis
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.ticket.order.component.CountdownTextTimer
import com.kotlin.android.ticket.order.component.R
import com.kotlin.android.ticket.order.component.bean.TicketOrderOldItemViewBean
import com.kotlin.android.ticket.order.component.databinding.ItemTicketOldOrderBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class TicketOrderOldBinder(var bean: TicketOrderOldItemViewBean) : MultiTypeBinder<ItemTicketOldOrderBinding>() {

    private val mainProvider = getProvider(IMainProvider::class.java)
    /**
     * Used only by the pay button when the order is in seat re-selection.
     */
    private val ticketProvider = getProvider(ITicketProvider::class.java)

    /**
     * Holds the latest finish notice, so a later notice can dismiss the earlier one first.
     */
    private var dialog: CommonDialog? = null
    private var countDownTimer: CountDownTimer? = null

    override fun onBind(binding: ItemTicketOldOrderBinding, position: Int) {
        super.onBind(binding, position)
        with(ViewBackgroundBuilder) {
            // Sizes are converted from dp to pixels with the system display metrics. At density
            // 3.0, the 2dp radius becomes 6px and the 1dp stroke becomes 3px.
            setStrokedBackground(
                binding.dsTagTv,
                radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                strokeColor = R.color.color_f97d3f,
                strokeWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
            // toInt truncates. At density 3.0, 14.5dp gives 43.5px and becomes a radius of 43px.
            setRoundedBackgroundRes(binding.payBtnTv, R.color.color_f97d3f, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                14.5f,
                Resources.getSystem().displayMetrics
            ).toInt())
        }

        bindTotalPrice()
        startCountDown()
    }

    // Confirmation dialog for deleting the order; an unpaid order cannot be deleted
    private fun showDeleteDialog() {
        if (bean.isNotPay) {
            binding?.rootLayout?.context?.let {
                CommonDialog.Builder(it).setTitle(R.string.ticket_order_tips)
                    .setContent(R.string.ticket_order_cant_cancel_no_pay)
                    .setSureButton(R.string.ticket_order_do_sure) { dialogInterface, _ ->
                        dialogInterface?.dismiss()
                    }.create().show()
            }
        } else {
            binding?.rootLayout?.context?.let {
                CommonDialog.Builder(it).setTitle(R.string.ticket_order_tips)
                    .setContent(R.string.ticket_order_delete_order_not_recovery)
                    .setSureButton(R.string.ticket_order_do_sure_delete) { dialogInterface, _ ->
                        dialogInterface?.dismiss()
                        binding?.rootLayout?.let { layout -> super.dispatchDetach(layout) }
                    }
                    .setCancelButton(R.string.ticket_order_do_cancel) { dialogInterface, _ ->
                        dialogInterface?.dismiss()
                    }.create().show()
            }
        }
    }

    private fun bindTotalPrice() {
        // Text from index 4 to the end is tinted color_4e5e73. The leading four characters keep
        // the default color.
        val totalPrice = SpannableString(bean.totalPriceFormat)
        totalPrice.setSpan(
            ForegroundColorSpan(getColor(R.color.color_4e5e73)),
            4, totalPrice.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding?.totalPriceTv?.text = totalPrice
    }

    private fun startCountDown() {
        // The deadline is reSelectSeatEndTime while the seat is being re-selected, and payEndTime
        // otherwise. A deadline already in the past starts no timer.
        if (bean.notPay()) {
            val endTime = if (bean.reSelectSeat) {
                bean.reSelectSeatEndTime - getCurrentTimeMillis()
            } else {
                bean.payEndTime - getCurrentTimeMillis()
            }
            if (endTime <= 0) {
                return
            }
            // Cancelling first keeps only one timer writing to payTipTv when the row is bound
            // again.
            countDownTimer?.cancel()
            countDownTimer = CountdownTextTimer(endTime) { min, sec, finished ->
                if (finished) {
                    binding?.payBtnTv?.setGone();
                    binding?.payTipTv?.setGone();
                    // The finish dialog is shown after the pay controls are hidden, so the row
                    // behind it no longer offers payment.
                    showOrderFinishDialog()
                } else {
                    updateRemainTimeText(min, sec)
                }
            }
            countDownTimer?.start()
        }
    }

    private fun updateRemainTimeText(min: String, sec: String) {
        // Minutes and seconds are shown in orange between grey labels. The markup is parsed by
        // HtmlCompat into styled text.
        val remainTimeText =
            "<font  color=\"#989898\">剩余时间: </font> <font color=\"#F1883D\">$min</font> <font color=\"#989898\"> 分</font> <font color=\"#F1883D\">$sec</font> <font color=\"#989898\"> 秒</font>"
        binding?.payTipTv?.text =
            HtmlCompat.fromHtml(remainTimeText, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
    }

    private fun showOrderFinishDialog() {
        // The context is passed to runIfNotFinishing as an Activity, or as null when it is not
        // one.
        runIfNotFinishing(binding?.root?.context as? Activity) {
            binding?.root?.context?.let { context ->
                // 先尝试移除旧的dialog
                dialog?.dismiss()
                // Confirming removes this row through detachFromAdapter and then closes the
                // dialog.
                dialog = CommonDialog.Builder(context)
                    .setContent(getString(R.string.ticket_order_count_down_finished))
                    .setSureButton(getString(R.string.ticket_iknow)) { view, _ ->
                        detachFromAdapter()
                        view?.dismiss()
                    }.create()
                dialog?.show()
            }
        }
    }

    override fun dispatchAttach(view: View) {
        when (view.id) {
            R.id.orderRootView -> {
                // The row body opens the order detail, with the payment flag from isNotPay and a
                // final positional argument of true.
                mainProvider?.startOrderDetailActivity(bean.orderId, false, bean.isNotPay, true)
            }
            R.id.payBtn -> {
                // In seat re-selection, the pay button sets a ticket reminder for the order
                // instead of opening the detail screen.
                if (bean.reSelectSeat) {
                    ticketProvider?.setTicketRemind(bean.orderId, true)
                } else {
                    mainProvider?.startOrderDetailActivity(bean.orderId, false, bean.isNotPay)
                }
            }

            else -> super.dispatchAttach(view)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_ticket_old_order
    }

    /**
     * Equality is by bean and only between TicketOrderOldBinder instances. Any other binder type
     * is reported as different content.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        if (other is TicketOrderOldBinder) {
            return other.bean == bean
        }
        return false
    }
}
