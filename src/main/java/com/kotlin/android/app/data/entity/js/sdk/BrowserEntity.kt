package com.kotlin.android.app.data.entity.js.sdk

import com.kotlin.android.app.data.ProguardRule
import java.io.Serializable

/**
 * 网页链接：[title] 标题，[url] 地址，[showTitle] 是否显示标题栏（以 key_data 传给 H5 页）
 */
data class BrowserEntity @JvmOverloads constructor(
    var title: String = "",
    var url: String = "",
    var showTitle: Boolean = true,
    var needLogin: Boolean = false
) : ProguardRule, Serializable
