package com.kotlin.android.app.data.entity.community.content

import com.kotlin.android.app.data.ProguardRule

/**
 * 我的内容：某类型的内容个数（调用方尚未读取其字段）
 */
class ContentTypeCount : ProguardRule
