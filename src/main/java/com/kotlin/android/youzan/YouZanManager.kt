package com.kotlin.android.youzan

import android.app.Activity
import android.content.Context
import com.kotlin.android.app.router.ext.openAppLink
import com.kotlin.android.app.router.provider.share.IShareProvider
import com.youzan.androidsdk.InitConfig
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.model.goods.GoodsShareModel
import com.youzan.androidsdkx5.YouZanSDKX5Adapter
import router.ServiceLocator

/**
 * 有赞: sets up the YouZan SDK, completes shop addresses and answers the shop pages' messages.
 */
object YouZanManager {

    private const val CLIENT_ID = "YOUZAN_CLIENT_ID"
    private const val APP_KEY = "YOUZAN_APP_KEY"
    private const val BASE_URL = "https://shop.example"

    fun init(context: Context) {
        if (YouzanSDK.isReady()) {
            return
        }
        YouzanSDK.init(
            context.applicationContext,
            InitConfig.builder()
                .clientId(CLIENT_ID)
                .appkey(APP_KEY)
                .adapter(YouZanSDKX5Adapter())
                .build()
        )
    }

    /**
     * A full address stays as it is; a shop path gets the shop's address in front; empty stays empty.
     */
    fun withBaseUrl(url: String): String {
        return when {
            url.isEmpty() -> ""
            url.startsWith("http://") || url.startsWith("https://") -> url
            url.startsWith("/") -> BASE_URL + url
            else -> "$BASE_URL/$url"
        }
    }

    /**
     * A shop page's own message: its data is an app link to one of the app's pages.
     */
    fun handleJsBridgeMessage(activity: Activity, action: String, data: String) {
        if (data.isNotEmpty()) {
            openAppLink(activity, data)
        }
    }

    fun handleYouzanMessage(activity: Activity, action: String, data: String) {
        handleJsBridgeMessage(activity, action, data)
    }

    /**
     * Shares the goods the shop page hands over (title and link).
     */
    fun shareGoods(model: GoodsShareModel?) {
        model ?: return
        ServiceLocator.findService(IShareProvider::class.java)?.share(model.title.orEmpty(), model.link.orEmpty())
    }
}
