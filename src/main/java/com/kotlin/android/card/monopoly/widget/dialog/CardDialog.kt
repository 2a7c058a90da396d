/*
 * A center-styled dialog shows the cards and gold from the chest at `dialogData.position`, lets
 * the user pick several cards, and asks the view model to draw that chest. Assigning `dialogData`
 * redraws the selector and title. Tapping the action button builds a comma-separated card id
 * string for `drawBox`. The observer on `drawBoxLiveData` then closes, re-shows or replaces the
 * dialog depending on `bizCode`, `error` or `netError`.
 */
package com.kotlin.android.card.monopoly.widget.dialog

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.IntRange
import androidx.fragment.app.viewModels
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.PocketCards
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.DialogCardBinding
import com.kotlin.android.card.monopoly.ext.showCommDialog
import com.kotlin.android.card.monopoly.ext.showConfirmDialog
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.card.view.SelectCardView
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.DialogStyle
import com.kotlin.android.ktx.ext.core.resolveColor
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.span.colorRanges
import com.kotlin.android.ktx.ext.span.toSpannable
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.ext.showToast

/**
 * 领取宝箱卡片和金币的弹窗，卡片可多选
 */
class CardDialog : BaseVMDialogFragment<CardMonopolyApiViewModel, DialogCardBinding>() {

    /**
     * Every assignment calls `refreshView`, but nothing is drawn while `binding` is null.
     * Assigning null leaves the old content on screen.
     */
    var dialogData: Data? = null
        set(value) {
            field = value
            refreshView()
        }

    /**
     * Runs only when the user confirms the dialog for codes -4 or -6. Whether it is set also
     * decides if that dialog shows a cancel button.
     */
    var dismissCallback: (() -> Unit)? = null

    /**
     * Receives the `pocketCards` returned with `bizCode` 1, which may be null.
     */
    var pocketCardsCallback: ((PocketCards?) -> Unit)? = null

    private fun refreshView() {
        binding?.run {
            dialogData?.run {
                selectCardView.setData(cardList)
                // With three cards and 50 gold, the title reads "获得卡片 3 张 金币 50" with both numbers
                // tinted. A null card list shows 0.
                titleView.text = "获得卡片 ".toSpannable()
                    .append(
                        (cardList?.size ?: 0).toString()
                            .toSpannable()
                            .colorRanges(
                                color = titleView.resolveColor(R.color.color_feb12a)
                            )
                    )
                    .append(" 张 金币 ")
                    .append(
                        gold.toString()
                            .toSpannable()
                            .colorRanges(
                                color = titleView.resolveColor(R.color.color_feb12a)
                            )
                    )
            }
        }
    }

    override fun initVM() = viewModels<CardMonopolyApiViewModel>().value

    override fun initView() {}

    override fun initArguments() {
        dialogStyle = DialogStyle.CENTER
    }

    override fun initListener() {
        binding?.run {
            closeView.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // The 19dp corner radius is converted to pixels with the system display metrics rather
            // than the fragment's own resources.
            actionView.setGradientBackgroundWithDefaults(
                R.color.color_feb12a,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    19f,
                    Resources.getSystem().displayMetrics
                )
            )
            actionView.setOnClickListener {
                drawBox(selectCardView.getSelectedCards())
            }
            // Multi-select mode lets `getSelectedCards` return any number of cards, including
            // none.
            selectCardView.setSelectModel(SelectCardView.SelectModel.MULTIPART)
        }
    }

    override fun startObserve() {
        viewModel?.run {
            drawBoxLiveData?.observe(this@CardDialog) {
                it?.run {
                    // Runs on every emission, so the `showLoading` flag decides whether the
                    // progress indicator is shown or hidden.
                    toggleProgress(showLoading)
                    success?.run {
                        when (this.bizCode) {
                            1L -> {
                                pocketCardsCallback?.invoke(this.pocketCards)
                                showToast(this.bizMessage)
                                dismissAllowingStateLoss()
                            }

                            -4L, -6L -> {
                                // Both codes close this dialog first. The confirm dialog uses
                                // `bizMessage`, or the `pocket_is_full` string when that is null.
                                dismissAllowingStateLoss()
                                showConfirmDialog(
                                    bizMessage ?: getString(R.string.pocket_is_full),
                                    hasCancel = dismissCallback != null,
                                ) {
                                    dismissCallback?.invoke()
                                }
                            }

                            else -> {
                                // Any other code brings back the dialog, which may have been
                                // hidden by the empty-selection warning, so the user can try
                                // again.
                                showDialog()
                                showToast(this.bizMessage)
                            }
                        }
                    }
                    // `error` and `netError` both close the dialog without a message.
                    error?.run {
                        dismissAllowingStateLoss()
                    }
                    netError?.run {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Sends the draw request, or first warns when cards were offered but none are selected.
     */
    private fun drawBox(cards: List<Card>) {
        // 有可选卡片却一张都没选时，先隐藏弹窗并提示确认
        if (!dialogData?.cardList.isNullOrEmpty() && cards.isEmpty()) {
            // Hiding instead of dismissing keeps the fragment, so choosing negative can show it
            // again. Choosing positive draws with an empty id string.
            hideDialog()
            showCommDialog(
                CommDialog.Style.DRAW_BOX,
                CommDialog.CommDialogConfig(getString(R.string.warning_not_pick_card)),
                onNegative = {
                    showDialog()
                },
                onPositive = {
                    dialogData?.position?.let { position ->
                        viewModel?.drawBox(position.toLong(), "")
                    }
                }
            )
        } else {
            // Selected cards with ids 12 and 7 produce "12,7". An empty selection produces "",
            // which happens only when the card list is null or empty.
            val cardIds = StringBuilder()
            cards.forEachIndexed { index, card ->
                if (index > 0) {
                    cardIds.append(",")
                }
                cardIds.append(card.cardId)
            }
            // No request is sent while `dialogData` is null.
            dialogData?.position?.let { position ->
                viewModel?.drawBox(position.toLong(), cardIds.toString())
            }
        }
    }

    /**
     * The `IntRange` annotation marks 0 to 4 as the expected positions; it is not checked when the
     * program runs.
     */
    data class Data(
        @param:IntRange(from = 0, to = 4) var position: Int = 0,
        var gold: Long = 0L,
        var cardList: List<Card>? = null
    )
}
