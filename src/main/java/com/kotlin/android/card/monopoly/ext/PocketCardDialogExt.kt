/*
 * Shows the pocket card dialog under one fragment tag, closing any earlier one first. The config
 * overload goes through the general one with PROP_CARD style and a fresh Data, then sets config
 * and the selection callback on the dialog it gets back.
 */
package com.kotlin.android.card.monopoly.ext

import androidx.fragment.app.FragmentActivity
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.widget.card.view.SelectCardView
import com.kotlin.android.card.monopoly.widget.dialog.PocketCardDialog

/**
 * Both the dismiss lookup and show use this tag.
 */
const val pocketCardDialogTag = "tag_fragment_card_monopoly_pocket_card_dialog"

/**
 * 显示口袋卡片弹框，一次只开一个：已开着的先关掉
 */
fun FragmentActivity.showPocketCardDialog(
    data: PocketCardDialog.Data,
    dialogStyle: PocketCardDialog.Style = PocketCardDialog.Style.TA_CARD,
    selectModel: SelectCardView.SelectModel = SelectCardView.SelectModel.SINGLE,
    onSelectedBlock: ((ArrayList<Card>?) -> Unit)? = null
): PocketCardDialog {
    (supportFragmentManager.findFragmentByTag(pocketCardDialogTag) as? PocketCardDialog)?.dismissAllowingStateLoss()
    return PocketCardDialog().apply {
        this.data = data
        style = dialogStyle
        this.selectModel = selectModel
        onSelected = onSelectedBlock
        show(supportFragmentManager, pocketCardDialogTag)
    }
}

/**
 * 列出 [pocketCardDialogConfig] 给定的自己口袋里的卡片，选好后回调 [converter]
 */
fun FragmentActivity.showPocketCardDialog(
    pocketCardDialogConfig: PocketCardDialog.PocketCardDialogConfig,
    selectModel: SelectCardView.SelectModel = SelectCardView.SelectModel.SINGLE,
    converter: ((ArrayList<Card>?) -> Unit)? = null
): PocketCardDialog = showPocketCardDialog(
    data = PocketCardDialog.Data(),
    dialogStyle = PocketCardDialog.Style.PROP_CARD,
    selectModel = selectModel
).apply {
    // These are set after the inner call has already called show; onSelected was null at that
    // point, because no callback was passed in.
    config = pocketCardDialogConfig
    onSelected = converter
}
