/*
 * Lists cards in a SelectCardView and hands the chosen ones to onSelected. onViewCreated picks the
 * source once. A non-null config lists its cards directly with no request, PROP_CARD loads the
 * user's own pocket, and the two TA styles load the cards of data.userId through
 * CardMonopolyApiViewModel. config, data, style and selectModel are read only in onViewCreated, so
 * they must be set before the dialog is shown.
 */
package com.kotlin.android.card.monopoly.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.DialogPocketCardBinding
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.card.view.SelectCardView

/**
 * 口袋卡片弹框：列出 [Data.userId] 口袋里的卡片（[Style.TA_LIMIT_CARD] 为其限量卡，[Style.PROP_CARD] 为自己口袋里的卡片），
 * 选好后点确定，以选中的卡片回调
 */
class PocketCardDialog : DialogFragment() {

    enum class Style {
        /** TA 的普通卡片 */
        TA_CARD,

        /** TA 的限量卡片 */
        TA_LIMIT_CARD,

        /** 自己口袋里的卡片（道具的目标） */
        PROP_CARD
    }

    data class Data(val userId: Long = 0L)

    /**
     * 给定卡片的弹框（不再请求）：[cards] 为列出的卡片，[saveEndTimeOrTs] 为放入对象（如机器人）的 id，
     * [isFromRobot] 为放入机器人的开放口袋
     */
    data class PocketCardDialogConfig(
        val cards: List<Card>? = null,
        val saveEndTimeOrTs: Long = 0L,
        val isFromRobot: Boolean = false
    )

    /** 不为 null 时直接列出这些卡片 */
    var config: PocketCardDialogConfig? = null

    var data: Data = Data()
    var style: Style = Style.TA_CARD
    var selectModel: SelectCardView.SelectModel = SelectCardView.SelectModel.SINGLE
    var onSelected: ((ArrayList<Card>?) -> Unit)? = null

    /**
     * Scoped to this fragment, so each dialog instance gets its own view model.
     */
    private val viewModel by viewModels<CardMonopolyApiViewModel>()
    private var binding: DialogPocketCardBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is held only between onCreateView and onDestroyView; the callbacks use
        // binding?., so code that runs after the view is gone does nothing.
        return DialogPocketCardBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            titleView.setText(
                when (style) {
                    Style.TA_CARD -> R.string.card_monopoly_ta_cards
                    Style.TA_LIMIT_CARD -> R.string.card_monopoly_ta_limit_cards
                    Style.PROP_CARD -> R.string.card_monopoly_my_pocket
                }
            )
            actionView.setText(R.string.card_monopoly_confirm)
            selectCardView.setSelectModel(selectModel)
            closeView.setOnClickListener { dismissAllowingStateLoss() }
            actionView.setOnClickListener {
                // Nothing picked means nothing to hand back; the dialog stays open.
                val cards = selectCardView.getSelectedCards()
                if (cards.isNotEmpty()) {
                    onSelected?.invoke(cards)
                    dismissAllowingStateLoss()
                }
            }
        }
        val preset = config
        // config takes precedence over style: when config is set, no request is made, even for
        // PROP_CARD.
        if (preset != null) {
            binding?.selectCardView?.setData(preset.cards)
        } else if (style == Style.PROP_CARD) {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed; only a
            // result with a non-null success fills the list, and anything else leaves it
            // unchanged.
            viewModel.myPocketCardsLiveData.observe(viewLifecycleOwner) {
                it.success?.let { cards -> binding?.selectCardView?.setData(cards.cardList) }
            }
            viewModel.loadMyPocketCards()
        } else {
            viewModel.friendNormalCardsLiveData.observe(viewLifecycleOwner) {
                it.success?.let { cards -> binding?.selectCardView?.setData(cards.cardList) }
            }
            // TA_CARD and TA_LIMIT_CARD use the same call and differ only in isLimit.
            viewModel.loadFriendNormalCards(data.userId, isLimit = style == Style.TA_LIMIT_CARD)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
