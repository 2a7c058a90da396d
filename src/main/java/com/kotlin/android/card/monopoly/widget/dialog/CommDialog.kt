/*
 * Builds its view in code and shows a title, a message that may carry a pocket link, optional
 * number inputs, and cancel and confirm buttons. style and data can be set before or after the
 * view exists: applyStyle and setData call render, which does nothing until onCreateView has made
 * the views, and onViewCreated renders again. Confirm reads the inputs into data for BUY_COUNT and
 * AUCTION, calls positiveListener and then actionListener with data, and dismisses. A link in the
 * message also calls actionListener and dismisses.
 */
package com.kotlin.android.card.monopoly.widget.dialog

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.PropCard
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.widget.dialog.view.LinkTextContentView

/**
 * 卡片大富翁的通用对话框：提示、确认、购买数量、上架拍卖等样式
 */
class CommDialog : DialogFragment() {

    enum class Style {
        /** 提示（只有确定） */
        COMMON,

        /** 确认（确定、取消） */
        COMMON_CANCEL,

        /** 未选卡确认 */
        DRAW_BOX,

        /** 确认购买 */
        SUBMIT_BUY,

        /** 发起交易成功（可去口袋查看） */
        LAUNCH_DEAL_SUCCESS,

        /** 丢弃失败 */
        DISCARD_FAILED,

        /** 购买数量 */
        BUY_COUNT,

        /** 上架拍卖（起拍价、一口价、时限） */
        AUCTION
    }

    /**
     * 对话框的内容与结果：[value] 为购买数量，[startPrice]/[fixPrice]/[timeLimit] 为拍卖参数，
     * [card]/[suit]/[propCard] 为拍卖的对象，[actionEvent] 为内容中被点击的链接
     */
    data class CommDialogConfig(
        var message: CharSequence? = null,
        var title: CharSequence? = null,
        var rightBtnText: String? = null,
        var propCardPrice: Long = 0L,
        var value: Int = 1,
        var startPrice: Long = 0L,
        var fixPrice: Long = 0L,
        var timeLimit: Long = 0L,
        /** 拍卖加价幅度 */
        var increment: Long = 0L,
        var card: Card? = null,
        var suit: Suit? = null,
        var propCard: PropCard? = null,
        var actionEvent: LinkTextContentView.ActionEvent? = null
    )

    private var style: Style = Style.COMMON
    /**
     * The inputs and link clicks change this object in place, so the CommDialogConfig passed to
     * setData is the same object handed back to actionListener.
     */
    private var data: CommDialogConfig = CommDialogConfig()
    private var actionListener: ((data: CommDialogConfig) -> Unit)? = null
    private var positiveListener: (() -> Unit)? = null
    private var negativeListener: (() -> Unit)? = null

    private var titleView: TextView? = null
    private var messageView: LinkTextContentView? = null
    private var countInput: EditText? = null
    private var startPriceInput: EditText? = null
    private var fixPriceInput: EditText? = null
    private var timeLimitInput: EditText? = null
    private var negativeBtn: TextView? = null
    private var positiveBtn: TextView? = null

    fun applyStyle(style: Style) {
        this.style = style
        render()
    }

    fun setData(data: CommDialogConfig) {
        this.data = data
        render()
    }

    fun setActionListener(listener: ((data: CommDialogConfig) -> Unit)?) {
        actionListener = listener
    }

    fun setPositiveListener(listener: (() -> Unit)?) {
        positiveListener = listener
    }

    fun setNegativeListener(listener: (() -> Unit)?) {
        negativeListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // 16 dp converted to pixels; at density 3 this is 48 px of padding on each side.
        val pad = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundResource(R.color.color_ffffff)
            titleView = TextView(context).apply { gravity = Gravity.CENTER; textSize = 17f }
            addView(titleView)
            messageView = LinkTextContentView(context).apply {
                // A link click records which link was tapped in actionEvent and closes the dialog
                // without calling positiveListener.
                setAction { event ->
                    data.actionEvent = event
                    actionListener?.invoke(data)
                    dismissAllowingStateLoss()
                }
            }
            addView(messageView)
            countInput = numberInput(context, R.string.card_monopoly_buy_count)
            startPriceInput = numberInput(context, R.string.card_monopoly_start_price)
            fixPriceInput = numberInput(context, R.string.card_monopoly_fix_price)
            timeLimitInput = numberInput(context, R.string.card_monopoly_time_limit)
            // All four inputs are created hidden by numberInput; render shows only those the style
            // needs.
            listOf(countInput, startPriceInput, fixPriceInput, timeLimitInput).forEach { addView(it) }
            val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            negativeBtn = button(context, R.string.card_monopoly_cancel).apply {
                setOnClickListener {
                    negativeListener?.invoke()
                    dismissAllowingStateLoss()
                }
            }
            positiveBtn = button(context, R.string.card_monopoly_confirm).apply {
                setOnClickListener { onPositive() }
            }
            buttons.addView(negativeBtn, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            buttons.addView(positiveBtn, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(buttons)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        render()
    }

    private fun numberInput(context: android.content.Context, hint: Int): EditText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        setHint(hint)
        visibility = View.GONE
    }

    private fun button(context: android.content.Context, text: Int): TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        minHeight = (44 * resources.displayMetrics.density).toInt()
        setText(text)
    }

    private fun render() {
        // messageView doubles as the marker that the view tree exists.
        val message = messageView ?: return
        titleView?.text = data.title
        titleView?.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Only LAUNCH_DEAL_SUCCESS appends the pocket link to the message.
        message.setContent(data.message, style == Style.LAUNCH_DEAL_SUCCESS)
        countInput?.visibility = if (style == Style.BUY_COUNT) View.VISIBLE else View.GONE
        // BUY_COUNT fills the count from data.value and replaces the title with the price text
        // built from propCardPrice, showing it even when data.title is empty. Each render rewrites
        // the field, so a later applyStyle or setData discards what the user typed.
        if (style == Style.BUY_COUNT) {
            countInput?.setText(data.value.toString())
            titleView?.text = getString(R.string.card_monopoly_prop_price, data.propCardPrice)
            titleView?.visibility = View.VISIBLE
        }
        val auction = style == Style.AUCTION
        listOf(startPriceInput, fixPriceInput, timeLimitInput).forEach {
            it?.visibility = if (auction) View.VISIBLE else View.GONE
        }
        // Cancel is shown for every style except COMMON, DISCARD_FAILED and LAUNCH_DEAL_SUCCESS,
        // which only have confirm.
        val withCancel = style != Style.COMMON && style != Style.DISCARD_FAILED && style != Style.LAUNCH_DEAL_SUCCESS
        negativeBtn?.visibility = if (withCancel) View.VISIBLE else View.GONE
        // A null or empty rightBtnText falls back to the confirm string.
        positiveBtn?.text = data.rightBtnText?.takeIf { it.isNotEmpty() } ?: getString(R.string.card_monopoly_confirm)
    }

    private fun onPositive() {
        when (style) {
            Style.BUY_COUNT -> {
                // A blank, non-numeric, zero or negative count, or one too large for Int, returns
                // here, so the dialog stays open and no listener runs; "3" sets value to 3.
                val count = countInput?.text?.toString()?.toIntOrNull() ?: 0
                if (count <= 0) {
                    return
                }
                data.value = count
            }
            Style.AUCTION -> {
                // Each auction field that is empty or not a valid Long is stored as 0.
                data.startPrice = startPriceInput?.text?.toString()?.toLongOrNull() ?: 0L
                data.fixPrice = fixPriceInput?.text?.toString()?.toLongOrNull() ?: 0L
                data.timeLimit = timeLimitInput?.text?.toString()?.toLongOrNull() ?: 0L
            }
            else -> Unit
        }
        // positiveListener runs before actionListener, and both run before the dialog is
        // dismissed.
        positiveListener?.invoke()
        actionListener?.invoke(data)
        dismissAllowingStateLoss()
    }
}
