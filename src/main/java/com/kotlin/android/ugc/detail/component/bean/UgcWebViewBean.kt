package com.kotlin.android.ugc.detail.component.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 详情正文（网页内容）
 * @property content String 正文 html
 * @property webType Long 网页类型，写在正文 body 上
 * @property v_id Long 内容ID
 * @property v_type Long 内容类型
 */
data class UgcWebViewBean(
    var content: String = "",
    var webType: Long = 0L,
    var v_id: Long = 0L,
    var v_type: Long = 0L
) : ProguardRule
