package com.kotlin.android.youzan.ui

import android.content.Context
import com.youzan.androidsdk.event.Event

/**
 * 支付完成: the shop page reports a finished payment. The page shows the order itself, so the
 * event is only taken in.
 */
class PaymentEvent : Event {
    override fun subscribe(): String = "paymentFinished"

    override fun call(context: Context?, data: String?) {
    }
}
