/*
 * A vertical layout built in code: a title, a card grid and a row of two equal-width buttons.
 * setSpec sets the grid's slot count and makes every slot usable, and setData fills it. Each
 * button wraps its type in an ActionEvent for the one callback given to setAction, and the discard
 * button stays hidden until showDiscardActionView.
 */
package com.kotlin.android.card.monopoly.widget.card

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.widget.card.view.CheckCardView
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setVisible

/**
 * 开放口袋：标题、卡位网格（规格由 [setSpec] 给出，卡位全部可用），以及“拾取”（带上选中的卡片）
 * 和“放入”（[showDiscardActionView] 后才显示）两个操作，点击以 [ActionEvent] 回调 [setAction]。
 */
class OpenCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class ActionType {
        /** 拾取选中的卡片 */
        PICKUP,

        /** 放入卡片 */
        DISCARD
    }

    /**
     * The cards carried with a click; always empty for DISCARD.
     */
    data class ActionEvent(val actionType: ActionType, val cards: List<Card>)

    /**
     * Null until setAction is called, so clicks before that do nothing.
     */
    private var action: ((ActionEvent) -> Unit)? = null

    private val titleView = TextView(context).apply { textSize = 15f }

    private val checkCardView = CheckCardView(context)

    private val pickupView = actionButton(R.string.card_monopoly_pick_up) {
        // Unlike the pocket buttons, this fires even with no selection and then sends an empty
        // list.
        action?.invoke(ActionEvent(ActionType.PICKUP, ArrayList(checkCardView.selectedCards)))
    }

    private val discardView = actionButton(R.string.card_monopoly_discard) {
        // Never carries cards; the receiver decides what to put in.
        action?.invoke(ActionEvent(ActionType.DISCARD, emptyList()))
    }

    init {
        orientation = VERTICAL
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(checkCardView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val actions = LinearLayout(context).apply {
            gravity = Gravity.CENTER
            addView(pickupView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(discardView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(actions, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        discardView.setGone()
    }

    private fun actionButton(text: Int, click: () -> Unit) = TextView(context).apply {
        gravity = Gravity.CENTER
        setText(text)
        setOnClickListener { click() }
    }

    fun setSpec(spec: CheckCardView.Spec) {
        checkCardView.spec = spec
        // limit follows the spec's slot count: COFFER gives 6 slots and a limit of 6, CARD 12 and
        // 12.
        checkCardView.limit = spec.spec
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun showDiscardActionView() {
        discardView.setVisible()
    }

    fun setAction(action: (ActionEvent) -> Unit) {
        this.action = action
    }

    fun setData(cards: List<Card>?) {
        checkCardView.data = cards
    }
}
