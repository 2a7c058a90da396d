/*
 * Receives the SDK's goods share callback and forwards the share model to
 * YouZanManager.shareGoods.
 */
package com.kotlin.android.youzan.ui

import android.content.Context
import com.kotlin.android.youzan.YouZanManager
import com.youzan.androidsdk.event.AbsShareEvent
import com.youzan.androidsdk.model.goods.GoodsShareModel

/**
 * 自定义分享回调
 */
class ShareEventListener : AbsShareEvent() {
    override fun call(context: Context?, goodsShareModel: GoodsShareModel?) {
        // A null model is passed on as it is, since nothing here checks for null.
        YouZanManager.shareGoods(goodsShareModel)
    }
}
