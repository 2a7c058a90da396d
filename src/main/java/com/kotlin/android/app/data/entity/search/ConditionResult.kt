package com.kotlin.android.app.data.entity.search

import com.kotlin.android.app.data.ProguardRule
import java.io.Serializable

/**
 * 找影视的筛选条件：类型、地区、排序、年代
 */
data class ConditionResult(
    var genres: List<Content>? = null,
    var locations: List<Content>? = null,
    var sorts: List<Content>? = null,
    var years: List<Content>? = null
) : ProguardRule, Serializable {

    /**
     * 一个条件：[value] 为类型/地区/排序的取值，年代用 [from]、[to]
     */
    data class Content(
        var name: String? = null,
        var value: Long? = null,
        var from: Long? = null,
        var to: Long? = null
    ) : ProguardRule, Serializable
}
