package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule
import java.io.Serializable

/**
 * 创作者数据中心
 */
class DataCenterBean : ProguardRule {

    /**
     * 单篇内容分析
     */
    class SingleAnalysisBean : ProguardRule {

        data class Item(
            var contentId: Long = 0L
        ) : ProguardRule, Serializable
    }
}
