/*
 * Renders one ticket order row in a multi-type list from a TicketOrderItemViewBean and routes the
 * row's clicks to other screens. onBind styles the rating and pay buttons, then fills the rating,
 * the total price and, for unpaid orders, a live payment countdown. The countdown timer is the
 * only state kept between calls: each new bind cancels the old timer before starting a new one,
 * and onUnbind cancels it and clears it. isContentSame lets the adapter treat two binders as equal
 * when their beans are equal.
 */
package com.kotlin.android.ticket.order.component.binder

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.text.HtmlCompat
import app.dialog.CommonDialog
import app.routing.getProvider
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getCurrentTimeMillis
import com.kotlin.android.ticket.order.component.CountdownTextTimer
import com.kotlin.android.ticket.order.component.R
import com.kotlin.android.ticket.order.component.bean.TicketOrderItemViewBean
import com.kotlin.android.ticket.order.component.databinding.ItemTicketOrderBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class TicketOrderBinder(var bean: TicketOrderItemViewBean) : MultiTypeBinder<ItemTicketOrderBinding>() {

    /**
     * Looked up once per binder; may be null, so every navigation call below goes through ?.
     */
    private val mainProvider = getProvider(IMainProvider::class.java)
    /**
     * Only one timer runs per binder, because it is replaced on rebind and cleared on unbind.
     */
    private  var countDownTimer: CountDownTimer? = null

    /**
     * The three bind steps only read bean and the binding, so their order does not matter. Only
     * bindRemainTime creates a timer.
     */
    override fun onBind(binding: ItemTicketOrderBinding, position: Int) {
        super.onBind(binding, position)
        with(ViewBackgroundBuilder) {
            setGradientBackgroundRes(binding.gotoRatingTv, GradientDrawable.Orientation.BL_TR, R.color.color_20a0da, R.color.color_1bafe0, 25)
            setSolidBackgroundResWithRadius(binding.payTv, R.color.color_feb12a, 25)
        }
        bindRating()
        bindTotalPrice()
        bindRemainTime()
    }

    // Confirmation dialog for deleting the order; an unpaid order cannot be deleted
    private fun showDeleteDialog() {
        if (bean.isNoPay) {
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

    /**
     * A null or empty rating leaves ratingTv unchanged.
     */
    private fun bindRating() {
        if (TextUtils.isEmpty(bean.rating)) {
            return
        }
        val rating = SpannableString(bean.getRatingFormat())
        // Bold-italic covers rating.length characters starting at index 3, so the formatted text
        // must place the rating right after three leading characters. For example, rating "8.5"
        // styles indices 3 to 6.
        rating.setSpan(StyleSpan(Typeface.BOLD_ITALIC), 3, 3 + bean.rating.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding?.ratingTv?.text = rating
    }

    /**
     * The countdown runs only for unpaid orders whose deadline is still ahead. A deadline that has
     * already passed returns at once, and no timer is created.
     */
    private fun bindRemainTime() {
        if (bean.isNoPay) {
            val endTime = bean.orderEndTime - getCurrentTimeMillis()
            if (endTime <= 0) {
                return
            }
            // Cancelling before replacing stops an earlier timer from this binder from writing to
            // the same views after a rebind.
            countDownTimer?.cancel()
            countDownTimer = CountdownTextTimer(endTime) { min, sec, finished ->
                if (finished) {
                    // When the countdown ends, both the pay button and the remaining-time text are
                    // hidden. They are not refreshed again.
                    binding?.payTv?.setGone()
                    binding?.remainTimeTv?.setGone();
                } else {
                    updateRemainTimeText(min, sec)
                }
            }
            countDownTimer?.start()
        }
    }

    private fun bindTotalPrice() {
        val totalPrice = SpannableString(bean.totalPriceFormat)
        // Characters from index 4 to the end of the formatted price get the color_4e5e73 color.
        // The first four characters keep the view's default color.
        totalPrice.setSpan(ForegroundColorSpan(getColor(R.color.color_4e5e73)), 4, totalPrice.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding?.totalPriceTv?.text = totalPrice
    }

    private fun updateRemainTimeText(min: String, sec: String) {
        // Minutes and seconds are shown in the highlight color, and the labels around them in a
        // muted color. The text is parsed as HTML into styled text.
        val remainTimeText = "<font  color=\"#8798AF\">剩余时间: </font> <font color=\"#FEB12A\">$min</font> <font color=\"#8798AF\"> 分</font> <font color=\"#FEB12A\">$sec</font> <font color=\"#8798AF\"> 秒</font>"
        binding?.remainTimeTv?.text = HtmlCompat.fromHtml(remainTimeText, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
    }

    /**
     * Cancelling here stops a recycled or removed row from going on with its countdown callbacks.
     */
    override fun onUnbind(binding: ItemTicketOrderBinding?) {
        super.onUnbind(binding)
        countDownTimer?.cancel()
        countDownTimer = null
    }


    override fun dispatchAttach(view: View) {
        when (view.id) {
            // A tap on the order body opens the order detail. Whether payment is needed comes from
            // isNoPay.
            R.id.orderCL -> mainProvider?.startOrderDetailActivity(bean.orderId, isBuyAgain = false, isNeedPay = bean.isNoPay)
            R.id.cinemaTv -> mainProvider?.openUser(bean.cinemaId)
            R.id.gotoRatingTv -> getProvider(IPublishProvider::class.java)?.startEditorActivity(3L, movieId = bean.movieId, movieName = bean.movieName)
            // The pay button opens the same detail screen as the row body, but with isNeedChange =
            // true.
            R.id.payBtn -> mainProvider?.startOrderDetailActivity(bean.orderId, isBuyAgain = false, isNeedPay = bean.isNoPay, isNeedChange = true)
            else -> super.dispatchAttach(view)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_ticket_order
    }

    /**
     * Two binders count as the same content only when both are TicketOrderBinder and their beans
     * are equal. Any other binder type is always different.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        if (other is TicketOrderBinder) {
            return other.bean == bean
        }
        return false
    }
}
