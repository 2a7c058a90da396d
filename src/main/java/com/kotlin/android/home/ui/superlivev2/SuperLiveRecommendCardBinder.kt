package com.kotlin.android.home.ui.superlivev2

import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.statistics.sensors.SensorsManager
import org.json.JSONObject
import router.ServiceLocator

/**
 * A non-blank webUrl takes priority over contentId. Returns false when neither applies. Only
 * detail opens are tracked; web page opens send no event.
 */
private fun onRecommendCardClick(item: RecommendCardItem, position: Int): Boolean {
    return if (!item.webUrl.isBlank()) {
        ServiceLocator.getProvider(IMainProvider::class.java) {
            startWebPage(item.webUrl)
        }
        true
    } else if (item.contentId > 0) {
        ServiceLocator.getProvider(IUgcProvider::class.java) {
            launchDetail(item.contentId, item.ugcId)
        }

        // 点击埋点
        SensorsManager.track(
            "information_click",
            JSONObject().apply {
                put("contentId", item.contentId)
                put("contentTitle", item.contentTitle)
                put("contentRank", position)
            }
        )
        true
    } else false
}
