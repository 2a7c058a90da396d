/*
 * Holds one ticket banner's image and link, built from region publish data.
 */
package com.dravenix.bussiness.ticket.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.common.RegionPublish

data class TicketBannerItem(var appImage: String = "", var appLink: String = "") : ProguardRule {
    companion object {
        /**
         * Returns null when there are no regions or the first region has no items; missing image
         * or link entries become empty strings.
         */
        fun fromRegionPublish(data: RegionPublish) = data.regionList?.firstOrNull()?.items?.map {
            TicketBannerItem(it["appImage"] ?: "", it["appLink"] ?: "")
        }
    }
}
