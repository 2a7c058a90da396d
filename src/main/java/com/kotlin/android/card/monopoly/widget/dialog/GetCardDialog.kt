/*
 * Shows a dialog inflated from dialog_get_card, where onViewCreated looks up the close, reward,
 * selectCardView and action views by id and setupViews wires them. The close button only
 * dismisses. The action button runs the action callback and then dismisses, and that dismissal
 * reaches onDismiss, so the action callback always fires before the dismiss callback. Callbacks
 * can be set at any time before the taps.
 */
package com.kotlin.android.card.monopoly.widget.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.widget.card.view.SelectCardView
import com.kotlin.android.card.monopoly.widget.dialog.view.RewardView
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults

class GetCardDialog : DialogFragment() {

    private var dismissCallback: (() -> Unit)? = null
    private var actionCallback: (() -> Unit)? = null

    private var cardData: Data? = null

    /**
     * Each of these is filled by findViewById in onViewCreated and stays null if the layout lacks
     * its id, in which case setupViews skips that view.
     */
    private var closeView: ImageView? = null
    private var rewardView: RewardView? = null
    private var selectCardView: SelectCardView? = null
    private var actionView: TextView? = null

    fun getCardData() = cardData

    fun getDismissCallback() = dismissCallback

    fun getActionCallback() = actionCallback

    fun hideDialog() {
        dialog?.hide()
    }

    /**
     * Stores the data and calls refreshCard right away, whether or not the view has been created.
     */
    fun setCardData(value: Data?) {
        cardData = value
        refreshCard()
    }

    fun setDismissCallback(value: (() -> Unit)?) {
        dismissCallback = value
    }

    fun setActionCallback(value: (() -> Unit)?) {
        actionCallback = value
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    fun showDialog() {
        dialog?.show()
    }

    /**
     * Uses the same window setup as DigBoxDialog: full width, wrap-content height, and no default
     * background or decor padding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with a null parent drops the root's own layout attributes, so the window size
        // set in onActivityCreated governs.
        return inflater.inflate(R.layout.dialog_get_card, null)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one onActionClicked performs after its own
        // callback.
        dismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeView = view.findViewById(R.id.closeView)
        rewardView = view.findViewById(R.id.rewardView)
        selectCardView = view.findViewById(R.id.selectCardView)
        actionView = view.findViewById(R.id.actionView)
        setupViews()
    }

    private fun refreshCard() {

    }

    private fun setupViews() {
        closeView?.apply {
            setOnClickListener { onCloseClicked(this@GetCardDialog, it) }
        }
        selectCardView?.apply {
            // The card view is filled with the fixed list of twenty identical Card instances from
            // createPlaceholderCards, not with cardData.
            setData(createPlaceholderCards())
        }
        actionView?.apply {
            // The 19dp corner radius is converted to pixels with the system display metrics and
            // kept as a float, so at density 3.0 it is 57px.
            setGradientBackgroundWithDefaults(
                startColorResId = R.color.color_feb12a,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    19f,
                    Resources.getSystem().displayMetrics
                )
            )
            setOnClickListener { onActionClicked(this@GetCardDialog, it) }
        }
    }


    private fun createPlaceholderCards() = arrayListOf(
        Card(0L, 0L, "", "", 0L),
        Card(0L, 0L, "", "", 0L),
        Card(0L, 0L, "", "", 0L),
        Card(0L, 0L, "", "", 0L),
        Card(0L, 0L, "", "", 0L),
        Card(0L, 0L, "", "", 0L),
        Card(0L, 0L, "", "", 0L),
        Card(0L, 0L, "", "", 0L),
        Card(0L, 0L, "", "", 0L),
        Card(0L, 0L, "", "", 0L),
        Card(0L, 0L, "", "", 0L),
        Card(0L, 0L, "", "", 0L),
        Card(0L, 0L, "", "", 0L),
        Card(0L, 0L, "", "", 0L),
        Card(0L, 0L, "", "", 0L),
        Card(0L, 0L, "", "", 0L),
        Card(0L, 0L, "", "", 0L),
        Card(0L, 0L, "", "", 0L),
        Card(0L, 0L, "", "", 0L),
        Card(0L, 0L, "", "", 0L)
    )


    data class Data(
        var cardCover: String? = null,
        var title: String? = null,
        var desc: String? = null
    )

    companion object {

        @JvmStatic
        private fun onCloseClicked(dialog: GetCardDialog, v: View) {
            // Allows state loss, so a tap after the host saved its state does not throw.
            dialog.dismissAllowingStateLoss()
        }

        @JvmStatic
        private fun onActionClicked(dialog: GetCardDialog, v: View) {
            // The action callback runs before dismissal, so the caller sees it first and the
            // dismiss callback follows via onDismiss.
            dialog.actionCallback?.invoke()
            dialog.dismissAllowingStateLoss()
        }
    }
}
