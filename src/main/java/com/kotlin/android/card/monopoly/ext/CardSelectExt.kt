package com.kotlin.android.card.monopoly.ext

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.widget.card.view.SelectCardView
import com.kotlin.android.card.monopoly.widget.dialog.CommDialog
import com.kotlin.android.card.monopoly.widget.dialog.PocketCardDialog
import com.kotlin.android.ktx.ext.core.getActivity

/**
 * 从自己口袋里选卡片，选好后以选中的卡片回调 [converter]；视图不在 FragmentActivity 中时不显示
 */
fun View.showCardSelectDialog(
    selectModel: SelectCardView.SelectModel = SelectCardView.SelectModel.SINGLE,
    converter: ((ArrayList<Card>?) -> Unit)? = null
): PocketCardDialog? = (getActivity() as? FragmentActivity)?.showPocketCardDialog(
    data = PocketCardDialog.Data(),
    dialogStyle = PocketCardDialog.Style.PROP_CARD,
    selectModel = selectModel,
    onSelectedBlock = converter
)

/**
 * 提示框：只有确定按钮
 */
fun FragmentActivity.showCommTip(message: CharSequence?): CommDialog = showCardDialog(message = message)
