/*
 * Shows a box's cards and gold in a center-styled dialog, lets the user pick several cards, and
 * sends that choice through the view model's drawBox call. Setting boxData calls updateInfo, which
 * fills the card picker and builds the highlighted title. The action button passes the picked
 * cards to submitSelection, which either asks for confirmation or joins the card ids. startObserve
 * then reacts to drawBoxLiveData by closing the dialog, re-showing it or handing pocket cards to
 * onPocketCards, depending on bizCode.
 */
package com.kotlin.android.card.monopoly.widget.dialog

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.IntRange
import androidx.fragment.app.viewModels
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.PocketCards
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.DialogOpenBoxBinding
import com.kotlin.android.card.monopoly.ext.showCommDialog
import com.kotlin.android.card.monopoly.ext.showMessageDialog
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.card.view.SelectCardView
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.DialogStyle
import com.kotlin.android.ktx.ext.core.resolveColor
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.span.colorRangesExt
import com.kotlin.android.ktx.ext.span.toSpannable
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.ext.showToast

/**
 * 描述：开箱弹窗
 */
class OpenBoxDialog : BaseVMDialogFragment<CardMonopolyApiViewModel, DialogOpenBoxBinding>() {

    /**
     * position is sent to drawBox as a Long; gold and cardList only feed the title and the picker,
     * and a null cardList counts as zero cards.
     */
    data class Data(
        @IntRange(from = 0, to = 4) var position: Int = 0,
        var gold: Long = 0,
        var cardList: List<Card>? = null
    )

    var boxData: Data? = null
        set(value) {
            field = value
            // If the binding is not yet available, updateInfo does nothing here, and initView
            // fills the title and card list once the view exists.
            updateInfo()
        }

    /**
     * When null, the pocket-full message dialog gets false as its second argument; otherwise its
     * action runs this callback.
     */
    var onRetry: (() -> Unit)? = null

    /**
     * Receives box.pocketCards only for bizCode 1, before the toast and the dismiss.
     */
    var onPocketCards: ((PocketCards?) -> Unit)? = null

    override fun initVM(): CardMonopolyApiViewModel {
        return viewModels<CardMonopolyApiViewModel>().value
    }

    override fun initArguments() {
        dialogStyle = DialogStyle.CENTER
    }

    override fun initView() {
        updateInfo()
    }

    override fun initListener() {
        binding?.run {
            closeView.setOnClickListener {
                dismissAllowingStateLoss()
            }
            actionView.run {
                setGradientBackgroundWithDefaults(
                    R.color.color_feb12a,
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        19f,
                        Resources.getSystem().displayMetrics
                    )
                )
                setOnClickListener {
                    submitSelection(selectCardView.selectedCards)
                }
            }

            // Multi-select lets selectedCards hold several cards, which is why submitSelection
            // joins their ids.
            selectCardView.selectModel = SelectCardView.SelectModel.MULTIPART
        }
    }

    override fun startObserve() {
        viewModel?.drawBoxLiveData?.observe(this) {
            // Null states are ignored; loading is toggled for every non-null state before any
            // result is handled.
            it ?: return@observe
            toggleProgress(it.showLoading)
            it.success?.let { box ->
                when (box.bizCode) {
                    1L -> {
                        onPocketCards?.invoke(box.pocketCards)
                        showToast(box.bizMessage)
                        dismissAllowingStateLoss()
                    }

                    -4L, -6L -> {
                        // For -4 and -6 the dialog is closed before the message appears, and the
                        // pocket_is_full string is used when bizMessage is null.
                        dismissAllowingStateLoss()
                        showMessageDialog(
                            box.bizMessage ?: getString(R.string.pocket_is_full),
                            onRetry != null
                        ) {
                            onRetry?.invoke()
                        }
                    }
                    else -> {
                        // Any other code re-shows the dialog that submitSelection may have hidden,
                        // so the user can choose again.
                        showDialog()
                        showToast(box.bizMessage)
                    }
                }
            }
            // An error or network error closes the dialog without calling onPocketCards or
            // onRetry.
            it.error?.let {
                dismissAllowingStateLoss()
            }
            it.netError?.let {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * With 3 cards and 500 gold, the title reads "获得卡片 3 张 金币 500", with 3 and 500 in the
     * highlight color.
     */
    private fun updateInfo() = binding?.run {
        val data = boxData ?: return@run
        selectCardView.setData(data.cardList)
        titleView.text = "获得卡片 ".toSpannable()
            .append(
                data.cardList.orEmpty().size.toString().toSpannable()
                    .colorRangesExt(
                        color = titleView.resolveColor(R.color.color_feb12a)
                    )
            )
            .append(
                " 张 金币 "
            )
            .append(
                data.gold.toString().toSpannable()
                    .colorRangesExt(
                        color = titleView.resolveColor(R.color.color_feb12a)
                    )
            )
    }

    /**
     * 提交选取的卡片
     */
    private fun submitSelection(selectedCards: List<Card>) {
        val data = boxData
        // A box with a null or empty card list skips the confirmation and goes to the else branch,
        // which sends an empty id string.
        if (!data?.cardList.isNullOrEmpty() && selectedCards.isEmpty()) {
            // 箱中有卡片却未选择时，先提示确认
            hideDialog()
            showCommDialog(
                CommDialog.Style.DRAW_BOX,
                CommDialog.CommDialogConfig(
                    message = getString(R.string.warning_not_pick_card)
                ),
                onNegative = {
                    showDialog()
                },
                onPositive = {
                    boxData?.run {
                        // Confirming sends an empty cardIds string, drawing the box without
                        // keeping any card; boxData is read again at confirm time.
                        viewModel?.drawBox(
                            position = position.toLong(),
                            cardIds = ""
                        )
                    }
                }
            )
        } else {
            // Picked cards with ids 11, 12 and 13 give "11,12,13", with a comma only between ids.
            val cardIds = StringBuilder()
            selectedCards.forEachIndexed { index, card ->
                if (index > 0) {
                    cardIds.append(",")
                }
                cardIds.append(card.cardId)
            }
            // If boxData is null, no request is sent and the dialog stays open.
            boxData?.run {
                viewModel?.drawBox(
                    position = position.toLong(),
                    cardIds = cardIds.toString()
                )
            }
        }
    }

}
