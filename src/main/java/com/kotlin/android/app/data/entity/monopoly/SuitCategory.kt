/*
 * Pairs a numeric id, default 0, with a nullable card pool type name.
 */
package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

data class SuitCategory(

    var id: Long = 0,

    /**
     * 卡池类型名
     */
    var shortName: String? = null
) : ProguardRule
