/*
 * DataCenterBean has no fields of its own and only groups the nested types. DataCenterDetailBean
 * reuses EarthBean as one entry of its per-day list. Single-analysis items are Serializable, so
 * they can go through Java serialization.
 */
package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule
import java.io.Serializable

/**
 * 创作者数据中心
 */
class DataCenterBean : ProguardRule {

    /**
     * 地球：所选内容类型、时间范围内的互动统计
     */
    data class EarthBean(
        var viewCount: Long = 0L,
        var praiseUpCount: Long = 0L,
        var commentCount: Long = 0L,
        var collectCount: Long = 0L
    ) : ProguardRule

    /**
     * 单篇内容分析
     */
    class SingleAnalysisBean(
        var hasNext: Boolean = false,
        var nextStamp: String? = null,
        var items: List<Item>? = null
    ) : ProguardRule {

        /**
         * One content item. Its nested Interactive is also Serializable, as Java serialization
         * requires for the field it holds.
         */
        data class Item(
            var contentId: Long = 0L,
            var interactive: Interactive? = null
        ) : ProguardRule, Serializable {

            /**
             * The same four counts as EarthBean, declared in a different order.
             */
            data class Interactive(
                var viewCount: Long = 0L,
                var collectCount: Long = 0L,
                var commentCount: Long = 0L,
                var praiseUpCount: Long = 0L
            ) : ProguardRule, Serializable
        }
    }
}

/**
 * 数据中心：单篇内容的统计详情（逐日）
 */
data class DataCenterDetailBean(
    var statisticsDetailsInfos: List<DataCenterBean.EarthBean>? = null
) : ProguardRule
