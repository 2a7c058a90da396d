package com.kotlin.android.app.data.entity.upload

import com.kotlin.android.app.data.ProguardRule

/**
 * 申请上传视频的结果：[videoId] 视频 id，[token] 上传凭证
 */
data class ApplyUpload(
    var videoId: Long = 0L,
    var token: String? = null
) : ProguardRule
