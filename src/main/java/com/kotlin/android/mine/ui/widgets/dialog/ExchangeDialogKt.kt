/*
 * Extension helpers that find the exchange dialog by one fragment tag, reusing it when present,
 * then set its listener and goods or dismiss it.
 */
package com.kotlin.android.mine.ui.widgets.dialog

import androidx.fragment.app.FragmentActivity
import com.kotlin.android.mine.bean.GoodsViewBean

const val MEMBER_EXCHANGE_TAG = "tag_fragment_member_exchange_dialog"

fun FragmentActivity.findExchangeDialog(): ExchangeDialog? {
    return supportFragmentManager.findFragmentByTag(MEMBER_EXCHANGE_TAG) as? ExchangeDialog
}

fun FragmentActivity.obtainExchangeDialog(): ExchangeDialog {
    // apply binds only to the new instance, so an existing dialog is returned without being
    // re-shown; showNow commits at once, so the next tag lookup finds it.
    return findExchangeDialog() ?: ExchangeDialog()
        .apply {
            showNow(supportFragmentManager, MEMBER_EXCHANGE_TAG)
        }
}

fun FragmentActivity.showExchangeDialog(bean: GoodsViewBean, listener: ((GoodsViewBean?) -> Unit)? = null): ExchangeDialog{
    return obtainExchangeDialog().apply {
        setExchangeListener(listener)
        setGoods(bean)
    }
}

fun FragmentActivity.dismissExchangeDialog(){
    findExchangeDialog()?.dismiss()
}
