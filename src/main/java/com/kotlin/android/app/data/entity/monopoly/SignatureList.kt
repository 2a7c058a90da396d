package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 留言列表
 */
data class SignatureList(
    var signatureList: List<Signature>? = null
) : ProguardRule
