/*
 * Shows the result of using a prop card. It is a full-width panel whose background, text colors
 * and title highlight switch between a success look and a failure look. View references are looked
 * up in onViewCreated. Assigning data re-renders through refresh, and onViewCreated renders again
 * so that data set before the view existed still appears. Any dismissal runs dismissCallback.
 */
package com.kotlin.android.card.monopoly.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.util.Range
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.PropCard
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView
import com.kotlin.android.ktx.ext.span.colorRanges
import com.kotlin.android.ktx.ext.span.toSpannable
import com.kotlin.android.mtime.ktx.getColor

class UsePropDialog : DialogFragment() {

    /**
     * Only isSuccess equal to true selects the success look. False and null both select the
     * failure look.
     */
    data class Data(
        var propCard: PropCard? = null,
        var card: Card? = null,
        var isSuccess: Boolean? = false,
        var message: String? = null
    )

    private var panelView: LinearLayout? = null
    private var cardImageView: CardImageView? = null
    private var closeView: ImageView? = null
    private var titleView: TextView? = null
    private var descView: TextView? = null
    private var divideView: View? = null

    /**
     * Before onViewCreated the view fields are null, so the safe calls in bindContent change no
     * views on an early assignment. The data is applied later, when onViewCreated calls refresh.
     */
    var data: Data? = null
        set(value) {
            field = value
            refresh()
        }

    var dismissCallback: (() -> Unit)? = null

    var confirmCallback: (() -> Unit)? = null

    private fun refresh() {
        if (data != null) {
            bindContent()
        }
    }

    private fun bindContent() {
        data?.let { data ->
            if (data.isSuccess == true) {
                panelView?.setBackgroundResource(R.mipmap.ic_dialog_panel_prop_success)
                titleView?.setTextColor(getColor(R.color.color_ffffff))
                descView?.setTextColor(getColor(R.color.color_ffffff))
                divideView?.setBackgroundColor(getColor(R.color.color_ffffff))
            } else {
                panelView?.setBackgroundResource(R.mipmap.ic_dialog_panel_prop_failed)
                titleView?.setTextColor(getColor(R.color.color_1d2736))
                descView?.setTextColor(getColor(R.color.color_1d2736))
                divideView?.setBackgroundColor(getColor(R.color.color_1d2736))
            }
            // With no card, a Card carrying only the prop's tool cover is shown, so a bare prop
            // still has a picture.
            cardImageView?.setCard(data.card ?: Card(cardCover = data.propCard?.toolCover))

            descView?.text = data.message ?: ""

            // 标题：道具名高亮
            val name = data.card?.cardName ?: data.propCard?.toolName ?: ""
            // The name falls back from the card's name to the prop's tool name, then to empty. The
            // range from 0 to name.length is colored in the formatted title, so a 5-character name
            // gives Range(0, 5). Success uses one highlight color and failure another.
            titleView?.apply {
                text = if (data.isSuccess == true) {
                    colorRanges(
                        getString(R.string.use_prop_success_, name).toSpannable(),
                        arrayOf(Range<Int>(0, name.length)),
                        getColor(R.color.color_fee62e)
                    )
                } else {
                    colorRanges(
                        getString(R.string.use_prop_failed_, name).toSpannable(),
                        arrayOf(Range<Int>(0, name.length)),
                        getColor(R.color.color_20a0da)
                    )
                }
            }
        }
    }

    private fun bindCloseListener() {
        closeView?.setOnClickListener { dismissAllowingStateLoss() }
    }

    /**
     * Hiding and showing only toggle the dialog window, without dismissing it, so onDismiss and
     * dismissCallback do not run. Both calls do nothing while the dialog is null.
     */
    fun hideDialog(){
        this.dialog?.hide()
    }

    fun showDialog() {
        this.dialog?.show()
    }


    /**
     * Touch-outside cancellation is tied to the same flag. If the dialog is not created yet, only
     * the fragment flag is set.
     */
    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent, so the root's XML layout params are not applied.
        // The window size is set in onActivityCreated instead.
        return inflater.inflate(R.layout.dialog_use_prop, null)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback runs after the superclass dismissal handling. This covers the close button
        // and any other dismissal.
        dismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        panelView = view.findViewById(R.id.panelView)
        cardImageView = view.findViewById(R.id.cardImageView)
        closeView = view.findViewById(R.id.closeView)
        titleView = view.findViewById(R.id.titleView)
        descView = view.findViewById(R.id.descView)
        divideView = view.findViewById(R.id.divideView)

        // The listener is bound and the view is rendered only after every view field has been
        // assigned above.
        bindCloseListener()
        refresh()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Removes the decor padding and the default background, and makes the window full width
        // with content height, so the panel's own mipmap background spans the screen width.
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(null)
        }
    }

}
